/*
 * Signs in to the shared watch session before each test, then opens the remote control screen and
 * taps the reboot row. The row only opens a confirmation dialog, and the command reaches the
 * server after its OK button is pressed. The server's per-watch command list is cut at the count
 * taken before the click, so only the commands that follow it are checked, and there must be
 * exactly one, code 13.
 */
package cn.dradaria.care.activities.remote_control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import app.data.ResourceIds;

import binding.RemoteControlBinding;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.contact.WatchSession;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import vendorserver.CareServer;
import cn.dradaria.care.activities.main.TestAccount;


/** Remote control: the watch is rebooted only after the parent confirms. */
@RunWith(RobolectricTestRunner.class)
public class RemoteControlTest {

    /**
     * Runs before every test, so each one starts with the session watch signed in.
     */
    @Before
    public void signIn() throws Exception {
        WatchSession.signIn();
    }

    @Test
    public void rebootIsSentAfterConfirming() throws Exception {
        RemoteControlActivity screen = Robolectric.buildActivity(RemoteControlActivity.class).setup().get();
        // Lets the screen's startup requests finish before the command count is taken.
        WatchSession.settle();
        RemoteControlBinding b = TestAccount.field(screen, "binding");
        List<Integer> sent = CareServer.shared().commandsSentTo(WatchSession.IMEI);
        // Marks where the click's commands begin in the list, so commands sent earlier in the
        // session are ignored.
        int before = sent.size();
        b.rebootItem.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Pressing OK must both close the dialog and send the command.
        dialog.findViewById(R.id.confirm_ok).performClick();
        assertFalse(dialog.isShowing());
        // The success toast shows the server answered, so the command list is complete before it
        // is compared.
        TestAccount.waitUntil(() -> screen.getString(ResourceIds.operation_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Collections.singletonList(13), sent.subList(before, sent.size()));
    }
}
