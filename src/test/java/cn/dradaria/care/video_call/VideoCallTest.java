/*
 * Tests the outgoing call screen VideoChatViewActivity, with RtcEngine's current instance
 * reporting the joined channel. Before each test the parent from the WithWatch rule is stored as
 * the Room user and the watch as a device, camera and audio permissions are granted, MediaPlayer
 * is given media info and the ToastUtils throttle is reset. The call is then started through the
 * account API, and its app id, uid, channel and video id go into the screen's intent. An
 * unanswered call must leave the channel at 40 s, show a no-answer toast and close. An answered
 * one must show its controls, survive past 40 s and start VideoChattingService on pause.
 */
package cn.dradaria.care.video_call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.data.InputRules;
import app.data.ResourceIds;
import app.data.ViewIds;
import app.util.ToastUtils;

import cn.dradaria.care.activities.main.TestAccount;
import cn.dradaria.care.bean.VideoCallResponse;
import cn.dradaria.care.service.VideoChattingService;

import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import io.agora.rtc2.RtcEngine;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;


@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
    private static final String IMEI = "860000000000001";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so a test can drive the lifecycle, as the pause in the second test does.
     */
    private ActivityController<VideoChatViewActivity> controller;
    private VideoChatViewActivity screen;

    @Rule
    public final TestAccount.WithWatch watch = new TestAccount.WithWatch(IMEI);

    /** The parent calls the watch: the stand-in starts the call the screen joins. */
    @Before
    public void callTheWatch() throws Exception {
        UserInfo user = new UserInfo();
        user.setOpenid(watch.parent.openid);
        user.setAccesstoken(watch.parent.token);
        DeviceInfo device = new DeviceInfo();
        device.setImei(IMEI);
        MyDataBase.getInstance(app).getUserInfoDao().insertOrReplace(user);
        MyDataBase.getInstance(app).getDeviceInfoDao().insertOrReplace(device);
        // Granted before setup, so the screen starts with audio and camera already allowed.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // the app lets one toast of this kind through every 3 s, across the tests of this JVM
        java.lang.reflect.Field lastToast = ToastUtils.class.getDeclaredField("lastToastTime");
        // The field is static, hence the null target; setAccessible allows writing it, and 0 makes
        // the last toast look long past, so this test's toast is not suppressed.
        lastToast.setAccessible(true);
        lastToast.set(null, 0L);
        // blockingFirst waits for the server's answer, whose app id, uid, channel and video id are
        // what the screen joins with.
        VideoCallResponse started = TestAccount.api().getVideoCallInfo(IMEI, watch.parent.token, watch.parent.openid, "phone", 1).blockingFirst();
        Intent call = new Intent(app, VideoChatViewActivity.class)
                .putExtra("agora_app_id", started.getAppid()).putExtra("agora_uid", started.getUid())
                .putExtra("direction", InputRules.DIRECTION_OUTGOING)
                .putExtra("channel_id", started.getChannelID()).putExtra("video_id", started.getVideo_id());
        // setup runs the activity through create, start and resume, so the screen has joined its
        // channel before any test begins.
        controller = Robolectric.buildActivity(VideoChatViewActivity.class, call).setup();
        screen = controller.get();
    }

    @Test
    public void unansweredCallHangsUpAfter40Seconds() throws Exception {
        // The channel the call joined is the watch's imei.
        assertEquals(IMEI, RtcEngine.getCurrent().getChannel());

        // At 39 s the call is still up; the next single second crosses the 40 s no-answer limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(39));
        assertEquals(IMEI, RtcEngine.getCurrent().getChannel());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(null, RtcEngine.getCurrent().getChannel());
        assertEquals(app.getString(ResourceIds.call_no_answer), ShadowToast.getTextOfLatestToast());
        // The server is told the call ended; its answer closes the screen.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            // Each pass waits 50 ms and idles the looper, up to 100 passes or about 5 s, for the
            // reply that finishes the screen.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void answeredCallShowsControlsIsNotHungUpAndKeepsItsServiceInBackground() {
        // The call controls stay hidden until the call is answered.
        assertEquals(View.GONE, screen.findViewById(ViewIds.mute_button).getVisibility());

        // Simulates a remote user joining, which the screen treats as the call being answered.
        RtcEngine.getCurrent().remoteUserJoined(9);
        // 41 s is past the 40 s no-answer limit, so an answered call must outlast it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41));

        assertEquals(View.VISIBLE, screen.findViewById(ViewIds.mute_button).getVisibility());
        assertEquals(IMEI, RtcEngine.getCurrent().getChannel());
        assertFalse(screen.isFinishing());

        // Pausing an answered call must start VideoChattingService, which the next assertion reads
        // from the application's started services.
        controller.pause();
        assertEquals(VideoChattingService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
