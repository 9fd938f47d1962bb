/*
 * Opens the remote control screen, taps its sleep-off row and captures the intent that screen
 * started for a result. It then builds the sleep time screen from that intent, picks both times
 * through their dialogs and saves. The two activities are built separately, so the result intent
 * is handed back by hand with receiveResult. The final check asks the server for config type 19
 * and reads its boot-off switch, so the save is checked on the server as well as on screen.
 */
package cn.dradaria.care.activities.remote_control;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.binding.DetailPanelBinding;
import binding.RemoteControlBinding;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.contact.WatchSession;
import cn.dradaria.care.activities.main.TestAccount;
import cn.dradaria.care.request.GetConfigRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Remote control: the watch's sleep times are picked, saved and shown on the remote control screen. */
@RunWith(RobolectricTestRunner.class)
public class SleepOffTimeTest {

    @Test
    public void sleepTimesAreSavedAndShown() throws Exception {
        WatchSession.signIn();
        RemoteControlActivity remote = Robolectric.buildActivity(RemoteControlActivity.class).setup().get();
        WatchSession.settle();
        RemoteControlBinding rb = TestAccount.field(remote, "binding");
        TestAccount.tap(rb.sleepOffItem);
        Intent next = shadowOf(remote).peekNextStartedActivityForResult().intent;

        // The screen is built from the captured intent, so it gets the same extras the remote
        // control screen sent.
        SleepOffTimeSetActivity screen = Robolectric.buildActivity(SleepOffTimeSetActivity.class, next).setup().get();
        DetailPanelBinding b = TestAccount.field(screen, "binding");
        b.iconImage3.performClick();
        b.firstPanel.performClick();
        // Each panel opens a time picker, and it is confirmed with its wheel untouched.
        ShadowDialog.getLatestDialog().findViewById(R.id.CONFIRM_BUTTON).performClick();
        b.secondPanel.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.CONFIRM_BUTTON).performClick();
        // The second panel's time, confirmed without scrolling, reads 12:00.
        assertEquals("12:00", b.label2.getText().toString());
        TestAccount.tap(screen.findViewById(R.id.btn_right));
        // The result intent is read only once the screen is finishing.
        TestAccount.waitUntil(screen::isFinishing);

        // Passing the same intent that was started matches the pending request, so the remote
        // control screen updates its sleep-off text from the returned data.
        shadowOf(remote).receiveResult(next, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        // The start and end times are joined with a dash, and both are 12:00 here.
        assertEquals("12:00-12:00", rb.sleepOffTimeText.getText().toString());
        GetConfigRequest query = new GetConfigRequest();
        query.setDeviceId(WatchSession.IMEI);
        query.setType(19);
        // A value of 1 from the server shows the switch was stored there, not only drawn on
        // screen.
        assertEquals(1, TestAccount.api().querySystemConfig(query).blockingFirst().getData().getBootOffSwitch());
    }
}
