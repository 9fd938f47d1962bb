/*
 * Flips the battery screen's long-life mode twice from its footer row and waits for each change.
 * It then checks that a newly built screen reaches the same mode. The mode is always read from the
 * private longLifeMode field.
 */
package cn.dradaria.care.activities.battery_saving;

import static org.junit.Assert.assertEquals;

import app.binding.CardItemBinding;
import app.util.AppUtils;

import cn.dradaria.care.activities.contact.WatchSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import cn.dradaria.care.activities.main.TestAccount;

/** Battery saving: the long-life row turns the mode off and on again, once the watch accepts each change. */
@RunWith(RobolectricTestRunner.class)
public class BatterySavingTest {

    @Test
    public void longLifeRowFlipsTheMode() throws Exception {
        WatchSession.signIn();
        BatterySavingActivity screen = Robolectric.buildActivity(BatterySavingActivity.class).setup().get();
        // WatchSession.settle sleeps and idles the main looper for 20 ms, fifteen times over
        // (about 300 ms), so the first load can set longLifeMode before it is read.
        WatchSession.settle();
        CardItemBinding b = TestAccount.field(screen, "binding");
        int before = TestAccount.<Integer>field(screen, "longLifeMode");
        b.footerLayout.performClick();
        int first = AppUtils.getOppositeSex(before);
        TestAccount.waitUntil(() -> mode(screen) == first);
        b.footerLayout.performClick();
        TestAccount.waitUntil(() -> mode(screen) == AppUtils.getOppositeSex(first));
        // Pins the values to 1 and 2: if the first flip gave 1, the second flip must leave 2, and
        // the other way round.
        assertEquals(first == 1 ? 2 : 1, mode(screen));
        BatterySavingActivity reopened = Robolectric.buildActivity(BatterySavingActivity.class).setup().get();
        TestAccount.waitUntil(() -> mode(reopened) == mode(screen));
    }

    private static int mode(BatterySavingActivity screen) {
        return TestAccount.<Integer>field(screen, "longLifeMode");
    }
}
