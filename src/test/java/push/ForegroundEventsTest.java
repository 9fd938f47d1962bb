/*
 * Robolectric tests that publish watch events through the test broker while the main screen is
 * open, then check what the parent sees. A JUnit rule sets up a parent account with a watch.
 * Before each test the main screen opens and the test waits until MQTT is connected and the watch
 * is stored; after each test MQTT disconnects. Dialog checks find a showing dialog by its text,
 * confirm it and return the screen that opens, while other checks watch started activities or the
 * data cache.
 */
package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.data.InputRules;
import app.data.ResourceIds;
import app.util.AppUtils;

import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.activities.main.TestAccount;
import cn.dradaria.care.activities.watch_sms.WatchSmsTest;
import cn.dradaria.care.chat.watch_msg.WatchMessageActivity;
import cn.dradaria.care.fragments.LocationFragment;
import cn.dradaria.care.video_call.VideoChatViewActivity;

import com.google.android.material.tabs.TabLayout;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.bean.DeviceMsgResponse;
import com.lk.baselibrary.mqtt.event.SecurityGuardEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import tools.TestBroker;
import vendorserver.LocationRoutes;

/** Watch events the server publishes while the main screen is open reach what the parent sees. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundEventsTest {
    /**
     * The IMEI differs from the one MqttEventsTest uses.
     */
    static final String IMEI = "860000000000002";
    @Rule
    public final TestAccount.WithWatch watch = new TestAccount.WithWatch(IMEI);
    private MainActivity main;

    @Before
    public void openMainScreen() throws Exception {
        MqttManager.getInstance().disconnect(); // an earlier test's parent, on that parent's topic
        main = watch.parent.openMain();
        // Events are published only after the connection is up and the watch is stored, so that
        // none are lost or dropped for an unknown watch.
        TestAccount.waitUntil(() -> MqttManager.getInstance().isConnected()
                && MyApplication.getAppComponent().database().getDeviceInfoDao().getById(IMEI) != null);
    }

    @After
    public void disconnect() {
        // Disconnecting keeps this parent's connection from carrying over into the next test.
        MqttManager.getInstance().disconnect();
    }

    /**
     * Depth-first search: true if this view or any descendant is a TextView whose text equals the
     * given text; a view that is not a ViewGroup ends the loop at once.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Waits for the dialog with this text, confirms it and returns the screen that opens. */
    private Intent confirmDialogShowing(String text) throws Exception {
        // Only dialogs that are still showing are searched, and the first with the text is taken.
        Dialog dialog = TestAccount.waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && shows(d.getWindow().getDecorView(), text)).findFirst().orElse(null));
        assertNotNull("no dialog: " + text, dialog);
        // Draining the activities the main screen started on its own means that the next started
        // activity after the tap is the one the confirmation opened.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the main screen started itself
        }
        // tap looks for the view showing the confirm text and reports whether it found and clicked
        // one.
        assertTrue(WatchSmsTest.tap(dialog.getWindow().getDecorView(), main.getString(ResourceIds.confirm)));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void alertsAndBindRequestsShowInTheAppsDialogAndLeadToTheWatchsMessages() throws Exception {
        String guard = "{\"type\":\"securityGuard\",\"imei\":\"" + IMEI + "\",\"scene\":3,\"topic\":1,\"time\":0}";
        TestBroker.publish(watch.parent.openid, guard);
        // The expected text is built by the same AppUtils method the app uses, from the same JSON
        // parsed as a SecurityGuardEvent.
        Intent next = confirmDialogShowing(AppUtils.getSecurityGuardMessage(main, AppUtils.fromJson2(guard, SecurityGuardEvent.class)));
        assertEquals(WatchMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(IMEI, next.getStringExtra("bind_imei"));

        String request = "{\"type\":\"familyMember\",\"imei\":\"" + IMEI + "\",\"topic\":1,\"scene\":1,"
                + "\"phone\":\"13911112222\",\"name\":\"Lin\",\"relationship\":\"Mum\",\"relationship_image_id\":\"2\"}";
        TestBroker.publish(watch.parent.openid, request);
        // The expected text combines the relationship and phone number sent in the request.
        next = confirmDialogShowing("Mum (13911112222) asks to join the watch's family. Tap to review");
        assertEquals(IMEI, next.getStringExtra("bind_imei"));
    }

    @Test
    public void aVideoCallFromTheWatchOpensTheCallScreen() throws Exception {
        TestBroker.publish(watch.parent.openid, "{\"type\":\"accountMessage\",\"imei\":\"" + IMEI + "\",\"message\":{\"type\":\"video\",\"imei\":\"" + IMEI
                + "\",\"openid\":\"" + watch.parent.openid + "\",\"video_type\":1,\"appid\":\"app\",\"token\":\"tk\",\"uid\":7,"
                + "\"channelID\":\"channel-1\",\"video_id\":\"v1\",\"distinguishability_width\":320,\"distinguishability_heiger\":240}}");
        // Other activities may start first, so the wait keeps skipping until it sees the call
        // screen.
        Intent call = TestAccount.waitFor(() -> {
            Intent i = shadowOf(main).getNextStartedActivity();
            return i != null && VideoChatViewActivity.class.getName().equals(i.getComponent().getClassName()) ? i : null;
        });
        assertNotNull(call);
        // The payload's channelID, uid and incoming direction reach the call screen as
        // "channel_id", "agora_uid" and "direction".
        assertEquals("channel-1", call.getStringExtra("channel_id"));
        assertEquals(7, call.getIntExtra("agora_uid", 0));
        assertEquals(InputRules.DIRECTION_INCOMING, call.getIntExtra("direction", -1));
    }

    @Test
    public void aBatteryReportRefreshesTheWatchsLocationTime() throws Exception {
        ((TabLayout) TestAccount.field(main, "tabLayout")).getTabAt(1).select();
        // Selecting the location tab and idling the main looper attaches the fragment; the test
        // then waits for it to register on EventBus so the refresh is not missed.
        ShadowLooper.idleMainLooper();
        LocationFragment page = TestAccount.field(main, "locationFragment");
        TestAccount.waitUntil(() -> EventBus.getDefault().isRegistered(page));
        // Milliseconds are rounded down to a whole second and moved 60 seconds ahead, so time /
        // 1000 is exact; for example 1234567 becomes 1234000 + 60000 = 1294000, checked as 1294.
        long time = System.currentTimeMillis() / 1000 * 1000 + 60000;
        LocationRoutes.addTrackPoint(IMEI, 22.55, 114.06, time);

        // Only a battery report is sent, but the test expects it to bring the new track point into
        // the cached last location.
        TestBroker.publish(watch.parent.openid, "{\"type\":\"accountMessage\",\"imei\":\"" + IMEI + "\",\"message\":{\"type\":\"battery\",\"imei\":\"" + IMEI + "\",\"battery\":80}}");
        TestAccount.waitUntil(() -> {
            DeviceMsgResponse shown = MyApplication.getAppComponent().getDataCache().getMsgResponse();
            return shown != null && shown.getLastLocation() != null && shown.getLastLocation().getTimestamp() == time / 1000; // the last location carries seconds
        });
    }
}
