/*
 * Opens the reset screen after sign-in and moves the main looper's clock forward in two steps. The
 * confirm button must be locked at 2 seconds and clickable at 11, with its label back to the reset
 * text.
 */
package cn.dradaria.care.activities.reset_watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import app.data.ResourceIds;

import cn.dradaria.care.activities.contact.WatchSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import cn.dradaria.care.activities.main.TestAccount;

/** Reset: the confirm button stays locked for ten seconds before a reset can be sent. */
@RunWith(RobolectricTestRunner.class)
public class ResetWatchTest {

    @Test
    public void resetIsHeldForTenSeconds() throws Exception {
        WatchSession.signIn();
        ResetWatchActivity screen = Robolectric.buildActivity(ResetWatchActivity.class).setup().get();
        app.binding.ButtonEditBarBinding b = TestAccount.field(screen, "binding");
        Button confirm = b.confirmButton;
        // After 2 of the 10 seconds the button must still refuse clicks.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(confirm.isClickable());
        // Nine more seconds makes 11 in all, past the hold, so the countdown is over.
        ShadowLooper.idleMainLooper(9, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(confirm.isClickable());
        assertEquals(screen.getString(ResourceIds.reset_watch), confirm.getText().toString());
    }
}
