/*
 * Drives GroupChatActivity for group "g" + WatchSession.IMEI. signIn stores the device with that
 * group ID, and open builds the screen from JSON-made extras. Each test then polls the activity's
 * private messages list through TestAccount.field while text, emoji, pictures and voice are sent,
 * received or paged. Group history is not cleared between tests, so tests count from the size
 * found at open or look at the list's last entries. Recording tests share holdRecordButton, which
 * switches the input to voice and holds the button. RefusingRecorder replaces MediaRecorder for
 * one test.
 */
package cn.dradaria.care.chat.group_chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ListBinding;
import app.binding.ListScreenBinding;
import app.common.CryptoUtils;
import app.data.ResourceIds;

import audio.AudioPlayer;
import audio.AudioRecorder;

import cn.dradaria.care.activities.contact.WatchSession;
import cn.dradaria.care.activities.watch_sms.WatchSmsTest;
import cn.dradaria.care.chat.friend.FriendActivity;
import cn.dradaria.care.response.AllChatInfoResponse;

import cn.dradaria.common.utils.permission.PermissionUtils;

import com.google.gson.Gson;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.dao.ChatMessage;
import com.lk.baselibrary.dao.DeviceInfo;

import me.iwf.photopicker.PhotoPickerActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import cn.dradaria.care.activities.main.TestAccount;

/** Group chat: a typed text and an emoji go to the group, show in the list and are stored; pulling down pages back; a received voice plays. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {
    /**
     * Same "g" + IMEI form as the session chat's ID.
     */
    private static final String GROUP = "g" + WatchSession.IMEI;

    /** The signed-in parent's watch, with its group chat. */
    static void signIn() throws Exception {
        // The device returned by signIn gets this group ID and is written back with
        // insertOrReplace, so repeated calls keep overwriting one row.
        DeviceInfo device = WatchSession.signIn();
        device.setGroupid(GROUP);
        MyApplication.getAppComponent().database().getDeviceInfoDao().insertOrReplace(Collections.singletonList(device));
    }

    /**
     * The extras are beans built by Gson from JSON: group GROUP named "Family", the watch as
     * device, and an empty member list.
     */
    private static GroupChatActivity open() throws Exception {
        Gson gson = new Gson();
        Intent intent = new Intent(MyApplication.getAppContext(), GroupChatActivity.class)
                .putExtra("group_chat_info", gson.fromJson("{\"groupid\":\"" + GROUP + "\",\"name\":\"Family\"}", AllChatInfoResponse.GroupInfo.class))
                .putExtra("group_chat_device", gson.fromJson("{\"imei\":\"" + WatchSession.IMEI + "\",\"name\":\"Watch 0001\"}", AllChatInfoResponse.GroupChatDevice.class))
                .putParcelableArrayListExtra("group_chat_members", new ArrayList<AllChatInfoResponse.GroupChatMember>());
        GroupChatActivity screen = Robolectric.buildActivity(GroupChatActivity.class, intent).setup().get();
        // Callers read messages only after this settle, so they start from whatever the screen has
        // loaded at open.
        WatchSession.settle();
        return screen;
    }

    @Test
    public void typedTextIsSentShownAndStored() throws Exception {
        signIn();
        GroupChatActivity screen = open();
        List<ChatMessage> messages = TestAccount.field(screen, "messages");
        // Earlier tests leave messages in the group, so counts are taken from this size; with
        // before = 3, the text must land at index 3 and the size become 4.
        int before = messages.size();
        ListScreenBinding bottom = TestAccount.field(screen.chatBottomView, "binding");
        bottom.searchField.setText("hello family");
        bottom.actionButton.performClick();
        // The input is emptied as soon as send is clicked, before the send finishes.
        assertEquals("", bottom.searchField.getText().toString());
        TestAccount.waitUntil(() -> messages.size() == before + 1 && messages.get(before).getMessage_id() != null);
        assertEquals("hello family", messages.get(before).getContent());
        assertEquals(before + 1, screen.recyclerView.getAdapter().getItemCount());
        String id = messages.get(before).getMessage_id();
        // The message ID set after sending is then looked up in the screen's local database.
        TestAccount.waitUntil(() -> screen.database.getChatMessageDao().getByMessageId(id) != null);

        bottom.badgeIcon.performClick();
        WatchSession.settle();
        // The third emoji in the panel, index 2; the check below expects content "2" and type 4.
        bottom.recyclerList.getChildAt(2).performClick();
        TestAccount.waitUntil(() -> messages.size() == before + 2 && messages.get(before + 1).getMessage_id() != null);
        assertEquals(4, messages.get(before + 1).getType());
        assertEquals("2", messages.get(before + 1).getContent());
    }

    /** What another member or the watch says in the group shows in the open chat, with who said it. */
    @Test
    public void othersMessagesShowInTheOpenChat() throws Exception {
        signIn();
        GroupChatActivity screen = open();
        // Waits for MQTT before the other members speak, so their messages can arrive while the
        // chat is open.
        TestAccount.waitUntil(() -> push.MqttManager.getInstance().isConnected());
        TestAccount mum = TestAccount.register().admittedBy(WatchSession.parent, WatchSession.IMEI);
        // Sent by a second account that the parent admitted; it must show as the newest row with
        // relationship index 2.
        TestAccount.api().sendGroupMessage(GROUP, mum.text("cake at four")).blockingFirst();
        List<ChatMessage> messages = TestAccount.field(screen, "messages");
        TestAccount.waitUntil(() -> !messages.isEmpty() && "cake at four".equals(messages.get(messages.size() - 1).getContent()));
        assertEquals(2, messages.get(messages.size() - 1).getRelationshipIndex());
        vendorserver.CareServer.shared().chats.watchSends(WatchSession.IMEI, "group", "see you");
        TestAccount.waitUntil(() -> "see you".equals(messages.get(messages.size() - 1).getContent()));
        // The watch's message is also checked on the newest row, this time for sender type "2".
        assertEquals("2", messages.get(messages.size() - 1).getSenderType());
        mum.unbind(WatchSession.IMEI); // else she would become the admin when the parent leaves
    }

    @Test
    public void pullingDownLoadsTheOlderPage() throws Exception {
        signIn();
        // Sends "old 0" to "old 24", each awaited, before the screen opens.
        for (int i = 0; i < 25; i++) {
            TestAccount.api().sendGroupMessage(GROUP, WatchSession.parent.text("old " + i)).blockingFirst();
        }
        GroupChatActivity screen = open();
        List<ChatMessage> messages = TestAccount.field(screen, "messages");
        // The first page holds twenty, oldest first, so index 19 is the newest, "old 24", and "old
        // 5" to "old 24" are shown.
        TestAccount.waitUntil(() -> messages.size() == 20);
        assertEquals("old 24", messages.get(19).getContent());
        SwipeRefreshLayout.OnRefreshListener pull = TestAccount.field(screen.refreshLayout, "mListener");
        assertNotNull(pull);
        pull.onRefresh();
        // The older page may also bring messages from earlier tests, so the size is at least 25.
        // This test's 25 sit at the end, so "old 0" is 25 from the end; with 30 loaded that is
        // index 5.
        TestAccount.waitUntil(() -> messages.size() >= 25);
        assertEquals("old 0", messages.get(messages.size() - 25).getContent());
    }
    @Test
    public void clearingTheChatFromTheMembersScreenEmptiesTheList() throws Exception {
        signIn();
        GroupChatActivity screen = open();
        List<ChatMessage> messages = TestAccount.field(screen, "messages");
        ListScreenBinding bottom = TestAccount.field(screen.chatBottomView, "binding");
        // A message is sent first so that clearing has something to remove.
        bottom.searchField.setText("to be cleared");
        bottom.actionButton.performClick();
        TestAccount.waitUntil(() -> !messages.isEmpty() && messages.get(messages.size() - 1).getMessage_id() != null);
        TestAccount.titleBar(screen).btnRight.performClick();
        Intent members = TestAccount.started(screen, FriendActivity.class);

        // group chats' members screen: a build without session chats
        System.setProperty("app.flag.sessionChat", "false");
        // finally clears the flag even when a step fails; a leftover property would run later
        // tests without session chats.
        try {
            FriendActivity friends = Robolectric.buildActivity(FriendActivity.class, members).setup().get();
            ListBinding list = TestAccount.field(friends, "binding");
            list.retryButton.performClick();
            assertTrue(WatchSmsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), friends.getString(ResourceIds.confirm)));
            // dataChanged turns true once the clear has gone through on the members screen.
            TestAccount.waitUntil(() -> TestAccount.<Boolean>field(friends, "dataChanged"));
        } finally {
            System.clearProperty("app.flag.sessionChat");
        }
        // Hands RESULT_OK with no data back to the chat under the members intent, as if the
        // members screen had closed; the chat must then empty its list.
        shadowOf(screen).receiveResult(members, Activity.RESULT_OK, null);
        WatchSession.settle();
        assertTrue(messages.isEmpty());
    }
    @Test
    public void aPickedPictureIsSent() throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.STORAGE[0], Manifest.permission.CAMERA);
        GroupChatActivity screen = open();
        List<ChatMessage> messages = TestAccount.field(screen, "messages");
        pick(screen, picture(screen));
        // Type 2 with a message ID means the picked picture was sent.
        TestAccount.waitUntil(() -> !messages.isEmpty() && messages.get(messages.size() - 1).getType() == 2
                && messages.get(messages.size() - 1).getMessage_id() != null);
    }

    /** Holding a sent picture opens its menu; letting go does not open the picture too. */
    @Test
    public void holdingASentPictureDoesNotOpenIt() throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.STORAGE[0], Manifest.permission.CAMERA);
        GroupChatActivity screen = open();
        List<ChatMessage> messages = TestAccount.field(screen, "messages");
        int before = messages.size();
        pick(screen, picture(screen));
        TestAccount.waitUntil(() -> messages.size() == before + 1 && messages.get(before).getMessage_id() != null);
        WatchSession.settle();
        // Activities started earlier are dropped so the check at the end sees only what the touch
        // started.
        shadowOf(screen).clearNextStartedActivities();
        android.view.View image = TestAccount.field(screen.recyclerView.findViewHolderForAdapterPosition(before), "imageView");
        // DOWN at time 0, then the looper idles 1000 ms, past the long-press timeout, and UP
        // arrives at time 1000: a long press, which must not open the picture.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        image.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 5, 5, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    /** A picked file that is no picture is not sent: its message shows as failed. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedFileThatIsNoPictureShowsAsFailed() throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.STORAGE[0], Manifest.permission.CAMERA);
        GroupChatActivity screen = open();
        List<ChatMessage> messages = TestAccount.field(screen, "messages");
        File notes = new File(screen.getCacheDir(), "notes.jpg");
        Files.write(notes.toPath(), "not a picture".getBytes());
        pick(screen, notes);
        // The message is still listed, with send state 2.
        TestAccount.waitUntil(() -> !messages.isEmpty() && messages.get(messages.size() - 1).getSendState() == 2);
    }

    /** An 8x8 PNG in the screen's cache. */
    private static File picture(GroupChatActivity screen) throws Exception {
        // Each call overwrites the same file in the screen's cache.
        File photo = new File(screen.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** Picks file in the chat's picture picker. */
    private static void pick(GroupChatActivity screen, File file) throws Exception {
        ListScreenBinding bottom = TestAccount.field(screen.chatBottomView, "binding");
        bottom.actionIcon.performClick();
        bottom.mainLayout.performClick();
        WatchSession.settle();
        // The two bottom-bar clicks must start PhotoPickerActivity for a result; the picked path
        // is sent back under "SELECTED_PHOTOS".
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PhotoPickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(file.getPath()));
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
    }
    @Test
    public void aHeldRecordingIsSentAsVoice() throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        GroupChatActivity screen = open();
        List<ChatMessage> messages = TestAccount.field(screen, "messages");
        ListScreenBinding bottom = holdRecordButton(screen);
        // The header shows while the button is held.
        assertEquals(android.view.View.VISIBLE, bottom.headerLayout.getVisibility());
        // Bytes are written into the file that the recorder reports as its output path, so the
        // send has a non-empty file.
        String path = TestAccount.field(AudioRecorder.getInstance(), "filePath");
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[]{'#', '!', 'A', 'M', 'R', '\n'});
        }
        // Sleeps on the real clock, which idling the looper does not advance, so the hold lasts
        // over a second in both.
        Thread.sleep(1100);
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        bottom.titleText.dispatchTouchEvent(MotionEvent.obtain(0, 1100, MotionEvent.ACTION_UP, 5, 5, 0));
        // Type 3 with a message ID means the recording went out.
        TestAccount.waitUntil(() -> !messages.isEmpty() && messages.get(messages.size() - 1).getType() == 3
                && messages.get(messages.size() - 1).getMessage_id() != null);
    }

    /** Slid off the button and back onto it before letting go: the recording is still sent. */
    @Test
    public void aRecordingSlidOffAndBackIsStillSent() throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        GroupChatActivity screen = open();
        List<ChatMessage> messages = TestAccount.field(screen, "messages");
        ListScreenBinding bottom = holdRecordButton(screen);
        try (FileOutputStream out = new FileOutputStream(TestAccount.<String>field(AudioRecorder.getInstance(), "filePath"))) {
            out.write(new byte[]{'#', '!', 'A', 'M', 'R', '\n'});
        }
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Moves far above the button, then back onto it, before the UP event.
        bottom.titleText.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_MOVE, 5, -10000, 0));
        bottom.titleText.dispatchTouchEvent(MotionEvent.obtain(0, 600, MotionEvent.ACTION_MOVE, 5, 5, 0));
        Thread.sleep(1100);
        bottom.titleText.dispatchTouchEvent(MotionEvent.obtain(0, 1100, MotionEvent.ACTION_UP, 5, 5, 0));
        TestAccount.waitUntil(() -> !messages.isEmpty() && messages.get(messages.size() - 1).getType() == 3
                && messages.get(messages.size() - 1).getMessage_id() != null);
    }

    /** A recorder that the device does not let start, as when another app holds the microphone. */
    @Implements(MediaRecorder.class)
    public static class RefusingRecorder extends ShadowMediaRecorder {
        @Implementation
        protected void start() {
            // Any start of recording fails, as it would with a busy microphone.
            throw new IllegalStateException("microphone busy");
        }
    }

    /** A recording that cannot start says so. */
    @Test
    @Config(shadows = RefusingRecorder.class)
    public void aRecordingThatCannotStartSaysSo() throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        holdRecordButton(open());
        // The failure is reported with the app's default error toast.
        assertEquals(RuntimeEnvironment.getApplication().getString(ResourceIds.defaultError), ShadowToast.getTextOfLatestToast());
    }

    /** Turns the chat's input to voice and presses and holds the record button. */
    private static ListScreenBinding holdRecordButton(GroupChatActivity screen) throws Exception {
        ListScreenBinding bottom = TestAccount.field(screen.chatBottomView, "binding");
        // rightIcon turns the input to voice before the record button is pressed.
        bottom.rightIcon.performClick();
        WatchSession.settle();
        // A DOWN event, then a long click; callers later send MOVE and UP events to the same view,
        // which continue this press.
        bottom.titleText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        bottom.titleText.performLongClick();
        return bottom;
    }

    @Test
    public void aReceivedVoiceMessagePlaysWhenTapped() throws Exception {
        signIn();
        // Voice bytes are uploaded once and compared byte for byte with the file that gets played.
        byte[] voice = {'#', '!', 'A', 'M', 'R', '\n', 0, (byte) 0xF3, '\r', '\n'};
        TestAccount grandma = TestAccount.register();
        // Uploads the voice as a second registered account, with parts "3" and "2.0". The reply's
        // content is the URL that the message must carry.
        String url = TestAccount.api()
                .sendGroupAudio(GROUP, RequestBody.create((MediaType) null, grandma.openid), RequestBody.create((MediaType) null, grandma.token),
                        RequestBody.create((MediaType) null, "3"), RequestBody.create((MediaType) null, "2.0"),
                        MultipartBody.Part.createFormData("content", "chat", RequestBody.create(MediaType.parse("audio/amr"), voice)))
                .blockingFirst().getContent();
        // The expected local copy: the external files dir, "/watch/record/", the MD5 hex of the
        // URL, then ".amr".
        File played = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("") + "/watch/record/" + CryptoUtils.md5Hex(url) + ".amr");
        // Registers a 60000 ms duration for that path, so the shadow media player can prepare and
        // play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(played.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        GroupChatActivity screen = open();
        List<ChatMessage> messages = TestAccount.field(screen, "messages");
        // Waits until the newest row is bound, since its content view is clicked next.
        TestAccount.waitUntil(() -> !messages.isEmpty() && screen.recyclerView.findViewHolderForAdapterPosition(messages.size() - 1) != null);
        assertEquals(url, messages.get(messages.size() - 1).getContent());
        TestAccount.<android.view.View>field(screen.recyclerView.findViewHolderForAdapterPosition(messages.size() - 1), "contentLayout").performClick();
        TestAccount.waitUntil(AudioPlayer.getInstance()::isPlaying);
        // Playback must come from the downloaded copy, which holds exactly the uploaded bytes.
        assertArrayEquals(voice, Files.readAllBytes(played.toPath()));
    }
}
