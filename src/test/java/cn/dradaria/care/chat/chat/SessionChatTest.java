/*
 * Drives the parent's session chat with the watch through Robolectric. openSession logs in through
 * the main screen, taps the one listed session and builds the ChatAllActivity that the tap starts;
 * every test here, and ReportGroupMemberTest, begins from it. Messages reach the chat through
 * TestAccount.api() requests or through MQTT pushes. Each test then polls the activity's private
 * messages list, read by reflection. History for chat "g" + IMEI survives between tests, so
 * clearHistory empties it after each one. The Room database survives within the JVM, so tests
 * count only their own contents there.
 */
package cn.dradaria.care.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.PopupWindow;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ListScreenBinding;
import app.data.ResourceIds;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.contact.WatchSession;
import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.activities.main.TestAccount;
import cn.dradaria.care.activities.watch_sms.WatchSmsTest;
import cn.dradaria.care.chat.chat.holder.BaseChatViewHolder;
import cn.dradaria.care.tinychat.bean.SessionData;
import cn.dradaria.care.tinychat.bean.TinyChatMessage;
import cn.dradaria.care.tinychat.request.ClearMessageRequest;
import cn.dradaria.care.tinychat.request.MessageListRequest;
import cn.dradaria.care.tinychat.request.SendTextMessageRequest;
import cn.dradaria.common.utils.permission.PermissionUtils;

import com.dorrelix.location.GuardRules;
import com.google.android.material.tabs.TabLayout;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.dao.room.MyDataBase;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import push.MqttManager;

import tools.TestBroker;

/** Session chat: the chat tab lists the watch's session, a tap opens its chat, where a typed text, an emoji or a picked picture is sent; pulling down pages back and stores the pages; a message's menu clears the chat; a message pushed from an earlier year is listed with its date. */
@RunWith(RobolectricTestRunner.class)
public class SessionChatTest {
    /**
     * Public so ReportGroupMemberTest opens the same watch's session; every chat and group ID
     * below is "g" followed by this value.
     */
    public static final String IMEI = "860000000000002";
    /**
     * Binds this IMEI to a fresh account for each test; that account is watch.parent throughout.
     */
    @Rule
    public final TestAccount.WithWatch watch = new TestAccount.WithWatch(IMEI);

    /** Logs the parent in, goes to the chat tab and taps the watch's session; returns the chat it opens. */
    public static ChatAllActivity openSession(TestAccount parent) throws Exception {
        MainActivity main = parent.openMain();
        ((TabLayout) TestAccount.field(main, "tabLayout")).getTabAt(0).select();
        // The lambda returns null until the list exists and holds exactly one row, which keeps
        // waitFor polling; the value it finally returns is the list itself.
        ListView sessions = TestAccount.waitFor(() -> {
            ListView list = main.findViewById(R.id.wechat_chat_layout);
            return list != null && list.getCount() == 1 ? list : null;
        });
        // The single row's item is the name cached for this IMEI, so the tapped row is this
        // watch's session.
        assertEquals(MyApplication.getAppComponent().getDataCache().findDeviceByImei(IMEI).getName(), sessions.getItemAtPosition(0));
        // getNextStartedActivity removes the intent it returns, so this empty loop drains
        // everything started so far. After it, TestAccount.started can only see the activity that
        // the tap below starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the main screen started itself
        }
        // A freshly built row view, position 0 and id 0 stand for a tap on the first session.
        sessions.performItemClick(sessions.getAdapter().getView(0, null, sessions), 0, 0);
        Intent next = TestAccount.started(main, ChatAllActivity.class);
        assertEquals("g" + IMEI, next.<SessionData>getParcelableExtra("session_info").getChatID());
        // setup() takes the activity through create, start and resume, so callers get a screen
        // that is already loading its messages.
        return Robolectric.buildActivity(ChatAllActivity.class, next).setup().get();
    }

    /** The watch's chat history is kept by the stand-in for the whole run: each test starts from an empty one. */
    @After
    public void clearHistory() {
        // Runs after every test so the next one finds no history for "g" + IMEI; blockingFirst
        // holds the teardown until the reply arrives.
        ClearMessageRequest clear = new ClearMessageRequest();
        clear.setToken(watch.parent.token);
        clear.setChatID("g" + IMEI);
        clear.setClearType(2);
        TestAccount.api().clearChatMessages(clear).blockingFirst();
    }

    /**
     * Returns the activity's own list object, not a copy. Tests keep this reference and poll it,
     * so it must be the list the activity keeps updating.
     */
    private static List<TinyChatMessage> shown(ChatAllActivity chat) throws Exception {
        return TestAccount.field(chat, "messages");
    }

    /** A text of this account to the watch's session chat, its content still to be set. */
    private static SendTextMessageRequest sessionText(TestAccount from) {
        // The caller still sets the content. Chat and group ID are both "g" + IMEI, and content
        // type 101 matches the type of the message pushed in
        // aMessageFromAnEarlierYearIsListedWithItsDate.
        SendTextMessageRequest text = new SendTextMessageRequest();
        text.setToken(from.token);
        text.setChatID("g" + IMEI);
        text.setGroupID("g" + IMEI);
        text.setContentType(101);
        return text;
    }

    /** Texts "old from" .. "old to-1" that the parent sent to the chat from elsewhere. */
    private void sentElsewhere(int from, int to) {
        // One request object is reused and only its content changes; for example, sentElsewhere(0,
        // 12) sends "old 0" through "old 11" in that order, each send awaited.
        SendTextMessageRequest text = sessionText(watch.parent);
        for (int i = from; i < to; i++) {
            text.setContent("old " + i);
            TestAccount.api().sendTinyChatMessage(text).blockingFirst();
        }
    }

    @Test
    public void aReopenedSessionPagesBackAndStoresEveryMessage() throws Exception {
        sentElsewhere(0, 12);
        ChatAllActivity first = openSession(watch.parent);
        List<TinyChatMessage> earlier = shown(first);
        // Only ten of the twelve messages arrive: the chat loads a first page of ten.
        TestAccount.waitUntil(() -> earlier.size() == 10);
        first.finish();
        // Sent while no chat is open, so the server now holds "old 0" to "old 14" and the reopened
        // chat must fetch the three new ones.
        sentElsewhere(12, 15);
        ChatAllActivity chat = Robolectric.buildActivity(ChatAllActivity.class, first.getIntent()).setup().get();
        List<TinyChatMessage> shown = shown(chat);
        TestAccount.waitUntil(() -> shown.size() == 10);
        // With fifteen messages held, the newest ten are "old 5" to "old 14". The list runs oldest
        // first, so index 0 is "old 5".
        assertEquals("old 5", shown.get(0).getContent());
        // Reads SwipeRefreshLayout's private mListener and calls it directly, which runs the same
        // code a pull-down would.
        SwipeRefreshLayout.OnRefreshListener pull = TestAccount.field(chat.swipeRefreshLayout, "mListener");
        pull.onRefresh();
        // The older page brings "old 0" to "old 4" to the front: 10 + 5 = 15 rows, with "old 0" at
        // index 0.
        TestAccount.waitUntil(() -> shown.size() == 15);
        assertEquals("old 0", shown.get(0).getContent());
        // the database outlives a test in this JVM: this test's messages are counted
        TestAccount.waitUntil(() -> MyDataBase.getInstance(chat).getTinyChatMessageDao().getByGroupId("g" + IMEI).stream()
                .filter(m -> String.valueOf(m.getContent()).startsWith("old ")).count() == 15);
    }

    @Test
    public void theTappedSessionOpensAndATypedTextIsSentToIt() throws Exception {
        ChatAllActivity chat = openSession(watch.parent);
        ListScreenBinding bottom = TestAccount.field(chat.chatBottomView, "binding");
        bottom.searchField.setText("home by six, home by six, home by six, home by six, home by six");
        // typing over the whole text counts only what it leaves
        bottom.searchField.getText().replace(0, bottom.searchField.length(), "home by five");
        // The long text was replaced as a whole before this tap, so only "home by five" may be
        // sent.
        TestAccount.tap(bottom.actionButton);
        List<TinyChatMessage> shown = shown(chat);
        // Waiting for a non-null id as well as the row means the send has finished before the
        // history is asked for below.
        TestAccount.waitUntil(() -> shown.size() == 1 && shown.get(0).getId() != null);
        assertEquals("home by five", shown.get(0).getContent());

        MessageListRequest history = new MessageListRequest();
        history.setToken(watch.parent.token);
        history.setChatID("g" + IMEI);
        history.setNum(10);
        List<TinyChatMessage> held = TestAccount.api().getChatMessages(history).blockingFirst().getData().getMsgs();
        // The history is read oldest first, so its last entry is the newest message, the one just
        // typed.
        assertEquals("home by five", held.get(held.size() - 1).getContent());

        // a tapped emoji is sent as a sticker
        TestAccount.tap(bottom.badgeIcon);
        // The emoji panel is ready once the recycler has laid out ten children; the third child,
        // index 2, is tapped.
        TestAccount.waitUntil(() -> bottom.recyclerList.getChildCount() == 10);
        TestAccount.tap(bottom.recyclerList.getChildAt(2));
        TestAccount.waitUntil(() -> shown.size() == 2 && shown.get(1).getId() != null);
        assertEquals(110, shown.get(1).getContentType());
        assertEquals("2", shown.get(1).getContent());
    }

    @Test
    public void aMessageFromAnEarlierYearIsListedWithItsDate() throws Exception {
        MqttManager.getInstance().disconnect(); // an earlier test's connection listens for its own account
        ChatAllActivity chat = openSession(watch.parent);
        // The push is published only after the MQTT client reports connected, so there is a
        // listener to receive it.
        TestAccount.waitUntil(() -> MqttManager.getInstance().isConnected());
        Calendar sent = Calendar.getInstance();
        // A timestamp one year back; run in year Y, the pushed message is dated in Y - 1, and the
        // check below needs that year in the shown time.
        sent.add(Calendar.YEAR, -1);
        String pushed = "{\"type\":\"api_messageVoice\",\"imei\":\"" + IMEI + "\",\"message\":{\"id\":\"m-old\",\"groupID\":\"g" + IMEI
                + "\",\"sendID\":\"" + IMEI + "\",\"contentType\":101,\"content\":\"last year\",\"sendTime\":" + sent.getTimeInMillis() + "}}";
        // Published to the topic named by the parent's openid, carrying the group ID and this IMEI
        // as sender.
        TestBroker.publish(watch.parent.openid, pushed);
        List<TinyChatMessage> shown = shown(chat);
        TestAccount.waitUntil(() -> shown.size() == 1);
        // The row is laid out first, because findViewHolderForAdapterPosition returns null for
        // positions that are not laid out.
        GuardRules.layOut(chat.recyclerView);
        BaseChatViewHolder row = TestAccount.field(chat.recyclerView.findViewHolderForAdapterPosition(0), "messageHelper");
        String shownTime = row.timeView.getText().toString();
        // The shown time doubles as the failure message, so a wrong date is printed when the check
        // fails.
        assertTrue(shownTime, shownTime.contains(String.valueOf(sent.get(Calendar.YEAR))));
    }

    /** What the watch or another member says in the session shows in the chat that is open, the member named by her relation; the chat opens again after. */
    @Test
    public void theWatchsMessageShowsInTheOpenChat() throws Exception {
        ChatAllActivity chat = openSession(watch.parent);
        TestAccount.waitUntil(() -> MqttManager.getInstance().isConnected());
        // The watch itself speaks in the session, so the first row must carry the IMEI as sender
        // ID.
        vendorserver.CareServer.shared().chats.watchSends(IMEI, "session", "at the gate");
        List<TinyChatMessage> shown = shown(chat);
        TestAccount.waitUntil(() -> shown.size() == 1 && "at the gate".equals(shown.get(0).getContent()));
        assertEquals(IMEI, shown.get(0).getSendID());

        // A second account joins the watch's members; her text arrives as row 1, after the watch's
        // message.
        TestAccount mum = TestAccount.register().admittedBy(watch.parent, IMEI);
        SendTextMessageRequest text = sessionText(mum);
        text.setContent("cake at four");
        TestAccount.api().sendTinyChatMessage(text).blockingFirst();
        TestAccount.waitUntil(() -> shown.size() == 2);
        chat.finish();
        // A new screen from the same intent loads the two messages again; the loop checks that the
        // closed screen and the new one both name her "Mum".
        ChatAllActivity again = Robolectric.buildActivity(ChatAllActivity.class, chat.getIntent()).setup().get();
        for (ChatAllActivity screen : new ChatAllActivity[] {chat, again}) {
            List<TinyChatMessage> rows = shown(screen);
            TestAccount.waitUntil(() -> rows.size() == 2);
            GuardRules.layOut(screen.recyclerView);
            BaseChatViewHolder row = TestAccount.field(screen.recyclerView.findViewHolderForAdapterPosition(1), "messageHelper");
            assertEquals("Mum", row.nameView.getText().toString());
        }
        mum.unbind(IMEI); // else she would become the admin when the parent leaves
    }

    /** The first view under root that a long press acts on. */
    private static View longPressable(View root) {
        // A pre-order, depth-first search: a long-clickable root is returned before any child is
        // looked at.
        if (root.isLongClickable()) {
            return root;
        }
        // A view that is no ViewGroup fails this condition at once, so a leaf without long click
        // yields null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = longPressable(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aPickedPictureIsSentAndItsMenuClearsTheChat() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.STORAGE[0], Manifest.permission.CAMERA);
        ChatAllActivity chat = openSession(watch.parent);
        List<TinyChatMessage> shown = shown(chat);
        ListScreenBinding bottom = TestAccount.field(chat.chatBottomView, "binding");
        // Two clicks on the bottom bar lead to an activity started for a result; the test reads
        // that request next and answers it.
        bottom.actionIcon.performClick();
        bottom.mainLayout.performClick();
        WatchSession.settle();
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        // An 8x8 PNG written to the cache is the one path returned under "SELECTED_PHOTOS".
        File photo = new File(chat.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        TestAccount.waitUntil(() -> shown.size() == 1 && shown.get(0).getId() != null);
        assertEquals(102, shown.get(0).getContentType());
        MessageListRequest history = new MessageListRequest();
        history.setToken(watch.parent.token);
        history.setChatID("g" + IMEI);
        history.setNum(10);
        // clearHistory emptied the chat after the previous test, so the server holds exactly one
        // message here, the picture.
        assertEquals(1, TestAccount.api().getChatMessages(history).blockingFirst().getData().getMsgs().size());
        // Row 0 may not take the long press itself, so the press goes to the first long-clickable
        // view inside it; the popup window it opens is read next.
        longPressable(GuardRules.row(chat.recyclerView, 0)).performLongClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(WatchSmsTest.tap(menu.getContentView(), chat.getString(R.string.chat_menu_clear)));
        assertEquals("Delete all messages of this chat, on this phone and on the server?",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.confirm_message)).getText().toString());
        // Confirming the dialog must empty both the open list and the server history, checked in
        // that order.
        assertTrue(WatchSmsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), chat.getString(ResourceIds.confirm)));
        TestAccount.waitUntil(shown::isEmpty);
        assertTrue(TestAccount.api().getChatMessages(history).blockingFirst().getData().getMsgs().isEmpty());
    }
}
