/*
 * Checks the location mode screen and the find-watch screen for a signed-in watch session. The
 * first test opens LocationModeActivity with mode 2, which the screen marks on its second row. It
 * then taps the third row, waits for the mode_modified toast and checks the checked icon moved. A
 * screen reopened with no extra must then mark the same row from the watch's settings. The second
 * test taps the find-watch action and waits for the findWatchSent toast.
 */
package cn.dradaria.care.activities.locationmode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.binding.DialogItemBinding;
import app.binding.ProfileCardBinding2;
import app.data.DrawableIds;
import app.data.ResourceIds;
import app.res3.IconRes;

import cn.dradaria.care.activities.contact.WatchSession;
import cn.dradaria.care.activities.find_watch.FindWatchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import cn.dradaria.care.activities.main.TestAccount;

/** Choosing a location mode marks it once the watch accepts and it reads back; find-watch sends its ring. */
@RunWith(RobolectricTestRunner.class)
public class LocationModeTest {
    @Test
    public void choosingAModeMarksIt() throws Exception {
        // Signed in inside each test, since there is no @Before here.
        WatchSession.signIn();
        Intent intent = new Intent().putExtra("location_mode", 2);
        LocationModeActivity screen = Robolectric.buildActivity(LocationModeActivity.class, intent).setup().get();
        ProfileCardBinding2 b = TestAccount.field(screen, "binding");
        // The row mark is compared by the resource the drawable was created from.
        assertEquals(IconRes.checked, shadowOf(b.imageTwo.getDrawable()).getCreatedFromResId());

        // Tapping the third row asks for the new mode.
        b.containerThree.performClick();
        // Waits for the confirmation toast, since the change is accepted asynchronously.
        TestAccount.waitUntil(() -> screen.getString(ResourceIds.mode_modified).equals(ShadowToast.getTextOfLatestToast()));
        // After acceptance the third row is checked and the second unchecked, so only one row is
        // marked.
        assertEquals(IconRes.checked, shadowOf(b.imageThree.getDrawable()).getCreatedFromResId());
        assertEquals(DrawableIds.unchecked, shadowOf(b.imageTwo.getDrawable()).getCreatedFromResId());
        // opened without the mode, the screen reads it from the watch's settings
        ProfileCardBinding2 reopened = TestAccount.field(Robolectric.buildActivity(LocationModeActivity.class).setup().get(), "binding");
        // Polls because the reopened screen gets the mode later from the watch's settings; the
        // null check must come first since shadowOf needs a drawable.
        TestAccount.waitUntil(() -> reopened.imageThree.getDrawable() != null
                && shadowOf(reopened.imageThree.getDrawable()).getCreatedFromResId() == IconRes.checked);
    }

    @Test
    public void findWatchSendsTheRing() throws Exception {
        WatchSession.signIn();
        FindWatchActivity screen = Robolectric.buildActivity(FindWatchActivity.class).setup().get();
        DialogItemBinding b = TestAccount.field(screen, "binding");
        // Sends the ring request.
        b.actionButton.performClick();
        // The findWatchSent toast shows once the request has gone through.
        TestAccount.waitUntil(() -> screen.getString(ResourceIds.findWatchSent).equals(ShadowToast.getTextOfLatestToast()));
    }
}
