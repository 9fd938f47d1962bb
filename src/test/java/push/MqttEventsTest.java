/*
 * Robolectric tests for MQTT guard alerts with the app in the foreground and in the background.
 * setUp starts the test servers, puts a user and a stored watch into the data cache and registers
 * this test on EventBus so that its onDialog collects DialogEvents. The foreground test resumes a
 * plain activity, waits for the connection, publishes through the broker and expects a
 * DialogEvent. The background test marks the process as cached and calls the dispatcher directly,
 * then expects a notification instead.
 */
package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.data.DataCache;

import cn.dradaria.care.activities.main.TestAccount;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.mqtt.event.DialogEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import tools.TestBroker;
import tools.TestServers;

@RunWith(RobolectricTestRunner.class)
public class MqttEventsTest {
    private static final String IMEI = "860000000000001";
    private static final String GUARD = "{\"type\":\"securityGuard\",\"imei\":\"" + IMEI + "\",\"scene\":3,\"topic\":1,\"time\":0}";
    /**
     * A blocking queue lets the test wait with a timeout for events posted from any thread.
     */
    private final BlockingQueue<DialogEvent> dialogs = new LinkedBlockingQueue<>();
    private DataCache cache;

    @Subscribe
    public void onDialog(DialogEvent event) {
        dialogs.add(event);
    }

    @Before
    public void setUp() throws Exception {
        TestServers.start();
        cache = MyApplication.getAppComponent().getDataCache();
        UserInfo user = new UserInfo();
        user.setOpenid("parent-1");
        cache.setUser(user);
        DeviceInfo device = new DeviceInfo();
        device.setImei(IMEI);
        cache.setDevice(device);
        MyApplication.getAppComponent().database().getDeviceInfoDao().insertOrReplace(device); // a stored watch: the app connects
        // Registration comes after the cache holds the user and the device, so events are
        // collected only once that state is in place.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps events from later tests out of this queue.
        EventBus.getDefault().unregister(this);
        MqttManager.getInstance().disconnect();
    }

    @Test
    public void guardAlertFromBrokerReachesScreensWhileAppIsInForeground() throws Exception {
        // Resuming any activity puts the app in the foreground, and the connection then opens.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        TestAccount.waitUntil(() -> MqttManager.getInstance().isConnected());

        TestBroker.publish("parent-1", GUARD);

        // poll waits up to 10 seconds and returns null on timeout, which the next assertion
        // reports.
        DialogEvent dialog = dialogs.poll(10, TimeUnit.SECONDS);
        assertNotNull(dialog);
        assertEquals(IMEI, dialog.getImei());
        assertEquals(3, dialog.getScene());

        // Once the only activity is paused and stopped, the connection closes.
        screen.pause().stop();
        TestAccount.waitUntil(() -> !MqttManager.getInstance().isConnected());
    }

    @Test
    public void inBackgroundGuardAlertIsPostedAsNotification() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo app = new ActivityManager.RunningAppProcessInfo(context.getPackageName(), 1, null);
        // The process list holds only this app with cached importance, so the app counts as in the
        // background.
        app.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(app));

        // The dispatcher is called directly with the JSON, without a broker connection.
        new MqttEventDispatcher(cache).onMessageArrived(GUARD);

        assertTrue(dialogs.isEmpty());
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The alert is expected as notification id 0, with a content intent that carries the
        // watch's IMEI as "bind_imei".
        Notification n = shadowOf(nm).getNotification(0);
        assertNotNull(n);
        assertEquals(IMEI, shadowOf(n.contentIntent).getSavedIntent().getStringExtra("bind_imei"));
    }
}
