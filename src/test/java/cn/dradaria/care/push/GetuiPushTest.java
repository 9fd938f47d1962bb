package cn.dradaria.care.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import app.common.PrefsStore;
import app.common.SharedPrefsUtils;

import cn.dradaria.care.activities.main.TestAccount;
import cn.dradaria.care.activities.splash.SplashActivity;
import cn.dradaria.care.chat.group_chat.GroupChatActivity;
import cn.dradaria.care.chat.watch_msg.WatchMessageActivity;
import cn.dradaria.care.response.AllChatInfoResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class GetuiPushTest {
    /**
     * Group chat payload shared by two tests; its title and chatId are the values expected back on
     * the notification and its intent.
     */
    private static final String GROUP_CHAT = "{\"type\":4,\"imei\":\"860000000000001\",\"chatId\":\"g860000000000001\","
            + "\"title\":\"Family group\",\"content\":\"New voice message\"}";

    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    private void push(String payload) {
        // The JSON travels as a UTF-8 byte array under payload, next to fixed taskid, messageid
        // and clientid values.
        Intent intent = new Intent(context, GetuiIntentService.class)
                .putExtra("taskid", "t1").putExtra("messageid", "m1").putExtra("clientid", "c1")
                .putExtra("payload", payload.getBytes(StandardCharsets.UTF_8));
        // Tests assert straight after push returns, so whatever the service does must be visible
        // once startCommand comes back.
        Robolectric.buildService(GetuiIntentService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void groupChatPushPostsNotificationThatOpensSplashPushDispatch() {
        PrefsStore.getOrCreateInstance(context).putBoolean("agree_protocol", true);

        push(GROUP_CHAT);

        // get(0) relies on this being the first notification posted in the test.
        Notification n = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Family group", shadowOf(n).getContentTitle().toString());
        // The saved intent is read from the PendingIntent's shadow; it targets SplashActivity
        // rather than the chat, so the splash does the dispatching.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        // A type 4 payload becomes the singleGroupMessage path, and the payload's chatId is copied
        // into an extra.
        assertEquals("npush://cn.dradaria.care/singleGroupMessage", open.getDataString());
        assertEquals("g860000000000001", open.getStringExtra("chatId"));
    }

    @Test
    public void pushIsIgnoredUntilProtocolIsAgreed() {
        PrefsStore.getOrCreateInstance(context).putBoolean("agree_protocol", false);

        push(GROUP_CHAT);

        // With agree_protocol false, no notification is posted at all.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void cancelledVideoCallRemovesItsNotification() {
        // Gives every MediaPlayer source 3000 ms of media info, so any player the call push
        // prepares does not fail under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        PrefsStore.getOrCreateInstance(context).putBoolean("agree_protocol", true);
        push("{\"type\":2,\"imei\":\"860000000000001\",\"title\":\"Video call\",\"content\":\"Calling\",\"videoId\":\"v1\"}");
        // The call notification is posted with id 0, the id the cancel below must clear.
        assertNotNull(shadowOf(notifications).getNotification(0));

        // The follow-up payload carries only a type and the same imei; it must remove the
        // notification and empty the stored video_call_payload.
        push("{\"type\":3,\"imei\":\"860000000000001\"}");

        assertEquals(null, shadowOf(notifications).getNotification(0));
        assertEquals("", PrefsStore.getInstance().getString("video_call_payload", ""));
    }

    /** A push tapped while the splash is still up is the one dispatched, not the launch intent. */
    @Test
    public void aPushTappedWhileTheSplashRunsIsDispatched() {
        // With agree_protocol false the splash stays on its consent step and starts nothing by
        // itself, so any started activity comes from the new intent.
        PrefsStore.getOrCreateInstance(context).putBoolean("agree_protocol", false);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();

        // Delivered through onNewIntent, the way a notification tap reaches a splash that is
        // already running; the addressBook path with a deviceId must lead to WatchMessageActivity
        // with that id as bind_imei.
        splash.newIntent(new Intent(context, SplashActivity.class).setData(Uri.parse("npush://cn.dradaria.care/addressBook"))
                .putExtra("deviceId", "860000000000003"));

        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WatchMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("860000000000003", next.getStringExtra("bind_imei"));
    }

    /** A tapped chat push opens the chat it names, as the stand-in describes it. */
    @Test
    public void aTappedGroupChatPushOpensTheGroupChat() throws Exception {
        String imei = "860000000000002";
        // Registers a parent bound to this imei on the server; the finally block unbinds it so
        // later tests can bind the same watch.
        TestAccount parent = TestAccount.register().bind(imei);
        try {
            parent.loginOnScreen();
            PrefsStore.getOrCreateInstance(context).putBoolean("agree_protocol", true);
            // firstUse false skips the guide, so the splash goes on toward the logged-in route.
            SharedPrefsUtils.putBoolean("firstUse", false);
            Intent tapped = new Intent(context, SplashActivity.class).setData(Uri.parse("npush://cn.dradaria.care/chatGroupMessage"))
                    .putExtra("chatId", "g" + imei);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tapped).setup().get();
            // Waits for the first started GroupChatActivity; other starts the splash makes first
            // are consumed by getNextStartedActivity and dropped.
            Intent chat = TestAccount.waitFor(() -> {
                Intent next = shadowOf(splash).getNextStartedActivity();
                return next != null && GroupChatActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
            });
            assertNotNull(chat);
            // Both parcelables must be filled: the group id is the chatId from the tapped link,
            // and the device is the bound watch.
            assertEquals("g" + imei, chat.<AllChatInfoResponse.GroupInfo>getParcelableExtra("group_chat_info").getGroupid());
            assertEquals(imei, chat.<AllChatInfoResponse.GroupChatDevice>getParcelableExtra("group_chat_device").getImei());
        } finally {
            parent.unbind(imei);
        }
    }
}
