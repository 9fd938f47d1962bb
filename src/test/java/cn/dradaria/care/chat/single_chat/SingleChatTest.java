package cn.dradaria.care.chat.single_chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ListScreenBinding;

import cn.dradaria.care.activities.contact.WatchSession;
import cn.dradaria.care.response.AllChatInfoResponse;

import com.google.gson.Gson;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.dao.ChatMessage;
import com.lk.baselibrary.dao.room.ChatMessageDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import cn.dradaria.care.activities.main.TestAccount;

/** Chat with one watch: a typed text reaches the watch, shows in the list and is stored; the group's messages stay in the group. */
@RunWith(RobolectricTestRunner.class)
public class SingleChatTest {

    private static SingleChatActivity open() throws Exception {
        Intent intent = new Intent(MyApplication.getAppContext(), SingleChatActivity.class)
                .putExtra("single_chat_info", new Gson().fromJson("{\"imei\":\"" + WatchSession.IMEI + "\",\"name\":\"Watch 0001\"}", AllChatInfoResponse.SingleChatInfo.class));
        SingleChatActivity screen = Robolectric.buildActivity(SingleChatActivity.class, intent).setup().get();
        WatchSession.settle();
        return screen;
    }

    @Test
    public void typedTextIsSentToTheWatchAndStored() throws Exception {
        WatchSession.signIn();
        SingleChatActivity screen = open();
        List<ChatMessage> messages = TestAccount.field(screen, "messages");
        int before = messages.size();
        ListScreenBinding bottom = TestAccount.field(TestAccount.field(screen, "chatBottomView"), "binding");
        bottom.searchField.setText("dinner at six");
        bottom.actionButton.performClick();
        TestAccount.waitUntil(() -> messages.size() == before + 1 && messages.get(before).getMessage_id() != null);
        assertEquals("dinner at six", messages.get(before).getContent());
        String id = messages.get(before).getMessage_id();
        TestAccount.waitUntil(() -> MyApplication.getAppComponent().database().getChatMessageDao().getByMessageId(id) != null);
    }

    /** Pulled down while the only message is still on its way to the server: nothing older to load, the spinner stops. */
    @Test
    public void pullingDownBeforeTheFirstTextIsSentStopsTheSpinner() throws Exception {
        WatchSession.signIn();
        ChatMessageDao stored = MyApplication.getAppComponent().database().getChatMessageDao();
        stored.getAll().forEach(stored::delete); // a first chat: no message of earlier tests kept here
        SingleChatActivity screen = open();
        ListScreenBinding bottom = TestAccount.field(TestAccount.field(screen, "chatBottomView"), "binding");
        bottom.searchField.setText("first words");
        bottom.actionButton.performClick();
        SwipeRefreshLayout refresh = TestAccount.field(screen, "refreshLayout");
        refresh.setRefreshing(true);
        TestAccount.<SwipeRefreshLayout.OnRefreshListener>field(refresh, "mListener").onRefresh();
        assertFalse(refresh.isRefreshing());
    }

    /** What the watch says to the parent shows in his open single chat; another member's single chat stays out of it and of his history. */
    @Test
    public void theWatchsMessageShowsInTheOpenChat() throws Exception {
        WatchSession.signIn();
        List<ChatMessage> messages = TestAccount.field(open(), "messages");
        TestAccount.waitUntil(() -> push.MqttManager.getInstance().isConnected());
        TestAccount mum = TestAccount.register().admittedBy(WatchSession.parent, WatchSession.IMEI);
        TestAccount.api().sendSingleMessage(WatchSession.IMEI, mum.text("from mum")).blockingFirst();
        vendorserver.CareServer.shared().chats.watchSends(WatchSession.IMEI, "single", "to mum", mum.openid);
        vendorserver.CareServer.shared().chats.watchSends(WatchSession.IMEI, "single", "pick me up", WatchSession.parent.openid);
        TestAccount.waitUntil(() -> !messages.isEmpty() && "pick me up".equals(messages.get(messages.size() - 1).getContent()));
        List<ChatMessage> again = TestAccount.field(open(), "messages");
        TestAccount.waitUntil(() -> again.stream().anyMatch(m -> "pick me up".equals(m.getContent())));
        for (List<ChatMessage> shown : List.of(messages, again)) {
            assertTrue(shown.stream().noneMatch(m -> "from mum".equals(m.getContent()) || "to mum".equals(m.getContent())));
        }
        mum.unbind(WatchSession.IMEI); // else she would become the admin when the parent leaves
    }

    /** What is said in the watch's group chat stays there: the single chat shows its own history only. */
    @Test
    public void theGroupChatsMessagesStayOutOfTheSingleChat() throws Exception {
        WatchSession.signIn();
        String toGroup = "to the group " + System.nanoTime(), toWatch = "to the watch " + System.nanoTime();
        TestAccount.api().sendGroupMessage("g" + WatchSession.IMEI, WatchSession.parent.text(toGroup)).blockingFirst();
        TestAccount.api().sendSingleMessage(WatchSession.IMEI, WatchSession.parent.text(toWatch)).blockingFirst();

        List<ChatMessage> messages = TestAccount.field(open(), "messages");
        TestAccount.waitUntil(() -> messages.stream().anyMatch(m -> toWatch.equals(m.getContent())));
        assertTrue(messages.stream().noneMatch(m -> toGroup.equals(m.getContent())));
    }
}
