package cn.dradaria.care.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import app.binding.ListScreenBinding;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.activities.main.TestAccount;
import cn.dradaria.care.tinychat.bean.SessionData;
import cn.dradaria.care.tinychat.bean.TinyChatMessage;
import cn.dradaria.care.tinychat.request.MessageListRequest;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Session chat: the chat tab lists the watch's session, a tap opens its chat, and a typed text is sent to it. */
@RunWith(RobolectricTestRunner.class)
public class SessionChatTest {
    public static final String IMEI = "860000000000002";
    @Rule
    public final TestAccount.WithWatch watch = new TestAccount.WithWatch(IMEI);

    /** Logs the parent in, goes to the chat tab and taps the watch's session; returns the chat it opens. */
    public static ChatAllActivity openSession(TestAccount parent) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, parent.loginOnScreen()).setup().get();
        ((TabLayout) TestAccount.field(main, "tabLayout")).getTabAt(0).select();
        ListView sessions = TestAccount.waitFor(() -> {
            ListView list = main.findViewById(R.id.wechat_chat_layout);
            return list != null && list.getCount() == 1 ? list : null;
        });
        assertEquals("Watch 0002", sessions.getItemAtPosition(0));
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the main screen started itself
        }
        sessions.performItemClick(sessions.getAdapter().getView(0, null, sessions), 0, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatAllActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g" + IMEI, next.<SessionData>getParcelableExtra("session_info").getChatID());
        return Robolectric.buildActivity(ChatAllActivity.class, next).setup().get();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theTappedSessionOpensAndATypedTextIsSentToIt() throws Exception {
        ChatAllActivity chat = openSession(watch.parent);
        ListScreenBinding bottom = TestAccount.field(chat.chatBottomView, "binding");
        bottom.searchField.setText("home by five");
        TestAccount.tap(bottom.actionButton);
        Field messages = ChatActivity.class.getDeclaredField("messages");
        messages.setAccessible(true);
        List<TinyChatMessage> shown = (List<TinyChatMessage>) messages.get(chat);
        TestAccount.waitUntil(() -> shown.size() == 1 && shown.get(0).getId() != null);
        assertEquals("home by five", shown.get(0).getContent());

        MessageListRequest history = new MessageListRequest();
        history.setToken(watch.parent.token);
        history.setChatID("g" + IMEI);
        history.setNum(10);
        List<TinyChatMessage> held = TestAccount.api().getChatMessages(history).blockingFirst().getData().getMsgs();
        assertEquals("home by five", held.get(held.size() - 1).getContent());
    }
}
