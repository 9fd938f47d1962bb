package cn.dradaria.care.activities.remote_control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Button;

import app.data.ResourceIds;

import binding.RemoteControlBinding;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.contact.WatchSession;
import cn.dradaria.care.activities.reset_watch.ResetWatchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/** Remote control: reboot after confirming; resetting the watch is held back for ten seconds. */
@RunWith(RobolectricTestRunner.class)
public class RemoteControlTest {

    @Before
    public void signIn() throws Exception {
        WatchSession.signIn();
    }

    @Test
    public void rebootIsSentAfterConfirming() throws Exception {
        RemoteControlActivity screen = Robolectric.buildActivity(RemoteControlActivity.class).setup().get();
        WatchSession.settle();
        RemoteControlBinding b = WatchSession.field(screen, "binding");
        b.rebootItem.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.confirm_ok).performClick();
        assertFalse(dialog.isShowing());
        WatchSession.waitUntil(() -> screen.getString(ResourceIds.operation_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void resetIsHeldForTenSeconds() throws Exception {
        ResetWatchActivity screen = Robolectric.buildActivity(ResetWatchActivity.class).setup().get();
        app.binding.ButtonEditBarBinding b = WatchSession.field(screen, "binding");
        Button confirm = b.confirmButton;
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(confirm.isClickable());
        ShadowLooper.idleMainLooper(9, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(confirm.isClickable());
        assertEquals(screen.getString(ResourceIds.reset_watch), confirm.getText().toString());
    }
}
