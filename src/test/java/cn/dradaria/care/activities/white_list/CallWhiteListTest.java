/*
 * Signs in, opens the call white list screen and taps its body and header rows. After each tap it
 * polls the screen's callWhitelist and autoAnswer fields until the new value comes back. The body
 * row takes callWhitelist from 1 to 2 across two taps, and the header row sets autoAnswer to 1. A
 * reopened screen must load both values.
 */
package cn.dradaria.care.activities.white_list;

import static org.junit.Assert.assertEquals;

import app.binding.ThreeColumnBinding;

import cn.dradaria.care.activities.contact.WatchSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import cn.dradaria.care.activities.main.TestAccount;

/** White list and auto answer: each row flips its switch once the watch accepts it. */
@RunWith(RobolectricTestRunner.class)
public class CallWhiteListTest {

    @Test
    public void tappingTheRowsFlipsBothSwitches() throws Exception {
        WatchSession.signIn();
        CallWhiteListActivity screen = Robolectric.buildActivity(CallWhiteListActivity.class).setup().get();
        ThreeColumnBinding b = TestAccount.field(screen, "binding");
        // Lets the screen load its current settings before any row is tapped.
        WatchSession.settle();
        b.bodyLayout.performClick();
        TestAccount.waitUntil(() -> field(screen, "callWhitelist") == 1);
        b.headerLayout.performClick();
        TestAccount.waitUntil(() -> field(screen, "autoAnswer") == 1);
        b.bodyLayout.performClick();
        TestAccount.waitUntil(() -> field(screen, "callWhitelist") == 2);
        // The second body tap leaves autoAnswer at 1, so each row changes only its own setting.
        assertEquals(1, field(screen, "autoAnswer"));
        CallWhiteListActivity reopened = Robolectric.buildActivity(CallWhiteListActivity.class).setup().get();
        // A fresh screen polled for 2 and 1 shows both settings were stored, not only kept on the
        // first screen.
        TestAccount.waitUntil(() -> field(reopened, "callWhitelist") == 2 && field(reopened, "autoAnswer") == 1);
    }

    private static int field(CallWhiteListActivity screen, String name) {
        // Reads the named private Integer field and unboxes it, so each poll sees the latest
        // value.
        return TestAccount.<Integer>field(screen, name);
    }
}
