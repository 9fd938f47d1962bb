/*
 * Runs two video calls through the shared CareServer between the parent of the WithWatch rule and
 * the watch, with MainActivity open for the parent. In the first, a call placed from the group
 * chat's bottom bar opens VideoChatViewActivity; once MQTT is connected, the server's watchEnds
 * for that video id must close the screen, and isVideoHangUp must stop returning code 0. In the
 * second, the server records a call from the watch and its push is delivered before MainActivity
 * starts, and MainActivity must then open that call. Answering joins the channel, and a second tap
 * only shows a toast.
 */
package cn.dradaria.care.video_call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.binding.ListScreenBinding;

import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.activities.main.TestAccount;
import cn.dradaria.care.chat.group_chat.GroupChatActivity;
import cn.dradaria.care.push.GetuiIntentService;
import cn.dradaria.care.response.AllChatInfoResponse;

import com.google.gson.Gson;

import io.agora.rtc2.RtcEngine;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import app.common.PrefsStore;

import push.MqttManager;

import vendorserver.CareServer;

/** Video calls between the parent and the watch, kept by the stand-in from their start to their end. */
@RunWith(RobolectricTestRunner.class)
public class WatchCallTest {
    private static final String IMEI = "860000000000001";
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final TestAccount.WithWatch watch = new TestAccount.WithWatch(IMEI);

    private ActivityController<MainActivity> main;

    /** The main screen is closed, so that it hears no later test's events. */
    @After
    public void closeMain() {
        if (main != null) {
            // Takes the screen down in lifecycle order, so its own teardown runs.
            main.pause().stop().destroy();
        }
    }

    @Before
    public void phone() {
        // Granted at the start of each test, before any screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    /** The next screen the activity starts that is of this class. */
    private static Intent started(Activity from, Class<?> screen) throws InterruptedException {
        // Starts of other classes are consumed and dropped while waiting, so the caller cannot
        // read them afterwards.
        return TestAccount.waitFor(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            return next != null && screen.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
    }

    @Test
    public void aCallFromTheGroupChatEndsWhenTheWatchRejectsIt() throws Exception {
        // The parent is logged in and MainActivity is built from the resulting intent; the field
        // keeps it so closeMain can destroy it.
        main = Robolectric.buildActivity(MainActivity.class, watch.parent.loginOnScreen()).setup();
        Gson gson = new Gson();
        // GroupInfo and GroupChatDevice are parsed from JSON with Gson, so only groupid, name and
        // imei are filled, and the member list is empty.
        Intent open = new Intent(app, GroupChatActivity.class)
                .putExtra("group_chat_info", gson.fromJson("{\"groupid\":\"g" + IMEI + "\",\"name\":\"Family\"}", AllChatInfoResponse.GroupInfo.class))
                .putExtra("group_chat_device", gson.fromJson("{\"imei\":\"" + IMEI + "\",\"name\":\"Watch 0001\"}", AllChatInfoResponse.GroupChatDevice.class))
                .putParcelableArrayListExtra("group_chat_members", new ArrayList<AllChatInfoResponse.GroupChatMember>());
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, open).setup().get();
        // The bottom bar's binding is reached by field name through TestAccount.field.
        ListScreenBinding bottom = TestAccount.field(TestAccount.field(chat, "chatBottomView"), "binding");
        // The chat starts a video call after these two clicks, made in this order.
        bottom.actionIcon.performClick();
        bottom.overlayLayout.performClick();

        Intent call = started(chat, VideoChatViewActivity.class);
        // The channel id is the watch's imei.
        assertEquals(IMEI, call.getStringExtra("channel_id"));
        String id = call.getStringExtra("video_id");
        VideoChatViewActivity screen = Robolectric.buildActivity(VideoChatViewActivity.class, call).setup().get();
        // Code 0 from isVideoHangUp while the call is live; the final assertion expects a
        // different code once the watch has ended it.
        assertEquals(0, TestAccount.api().isVideoHangUp(watch.parent.openid, id).blockingFirst().getCode());
        // The watch's end is sent only once MqttManager reports a connection.
        TestAccount.waitUntil(MqttManager.getInstance()::isConnected);

        // The server acts as the watch rejecting the call with this id.
        CareServer.shared().chats.watchEnds(id);

        TestAccount.waitUntil(screen::isFinishing);
        assertNotEquals(0, TestAccount.api().isVideoHangUp(watch.parent.openid, id).blockingFirst().getCode());
    }

    @Test
    public void theWatchsCallPushedWhileAwayIsPickedUpOnReopening() throws Exception {
        Intent login = watch.parent.loginOnScreen();
        // The server records a call from the watch to this parent and returns its video id.
        String id = CareServer.shared().chats.watchCalls(IMEI, watch.parent.openid);
        // the push the phone got while the app was away
        PrefsStore.getOrCreateInstance(app).putBoolean("agree_protocol", true);
        Intent push = new Intent(app, GetuiIntentService.class).putExtra("taskid", "t1").putExtra("messageid", "m1").putExtra("clientid", "c1")
                .putExtra("payload", ("{\"type\":2,\"imei\":\"" + IMEI + "\",\"videoId\":\"" + id + "\"}").getBytes(StandardCharsets.UTF_8));
        // Delivered before MainActivity exists, like a push that arrived while the app was closed.
        Robolectric.buildService(GetuiIntentService.class, push).create().startCommand(0, 1);

        // Started after the push; on opening it must pick up the pending call and start
        // VideoChatViewActivity for it.
        main = Robolectric.buildActivity(MainActivity.class, login).setup();

        Intent call = started(main.get(), VideoChatViewActivity.class);
        assertEquals(id, call.getStringExtra("video_id"));
        assertEquals(IMEI, call.getStringExtra("channel_id"));
        // answered, a second tap on Answer only says so
        VideoChatViewActivity screen = Robolectric.buildActivity(VideoChatViewActivity.class, call).setup().get();
        // The first tap answers, and waitUntil confirms the channel was joined before the second
        // tap.
        TestAccount.tap(screen.findViewById(cn.dradaria.care.R.id.accept_button));
        TestAccount.waitUntil(() -> IMEI.equals(RtcEngine.getCurrent().getChannel()));
        TestAccount.tap(screen.findViewById(cn.dradaria.care.R.id.accept_button));
        assertEquals("You have already answered this call", ShadowToast.getTextOfLatestToast());
    }
}
