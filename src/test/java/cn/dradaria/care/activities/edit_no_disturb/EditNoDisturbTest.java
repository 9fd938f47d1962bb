/*
 * Checks which no-disturb rules the edit screen accepts. Each test signs in a watch session,
 * builds a ConfigTimeRule and sends it to EditNoDisturbActivity as Gson JSON in the
 * NO_DISTURB_INFO extra. It then taps save on the screen's binding. An accepted rule finishes the
 * screen; a refused one leaves it open with a toast naming the reason.
 */
package cn.dradaria.care.activities.edit_no_disturb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import app.binding.DetailSheetBinding;

import cn.dradaria.care.activities.contact.WatchSession;
import cn.dradaria.care.bean.ConfigTimeRule;

import data.Strings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import cn.dradaria.care.activities.main.TestAccount;

/** No disturb: a rule with a name, two intervals and weekdays is saved; incomplete rules are refused. */
@RunWith(RobolectricTestRunner.class)
public class EditNoDisturbTest {

    /**
     * Runs before each test, so every opened screen works against a signed-in watch.
     */
    @Before
    public void signIn() throws Exception {
        WatchSession.signIn();
    }

    /**
     * Each interval is passed as "begin-end" and split at the hyphen, so "08:00-11:30" gives begin
     * 08:00 and end 11:30; a string without a hyphen throws ArrayIndexOutOfBoundsException. week
     * is passed through as the seven-character string the rule stores.
     */
    private static EditNoDisturbActivity open(String name, String am, String pm, String week) {
        ConfigTimeRule rule = new ConfigTimeRule();
        rule.setName(name);
        rule.setWeek(week);
        // A new rule must already hold intervals named am and pm, or these setters fail on null.
        rule.getIntervalByName("am").setBeginTime(am.split("-")[0]);
        rule.getIntervalByName("am").setEndTime(am.split("-")[1]);
        rule.getIntervalByName("pm").setBeginTime(pm.split("-")[0]);
        rule.getIntervalByName("pm").setEndTime(pm.split("-")[1]);
        // The screen receives the rule as JSON text, not as a parcel; add_or_edit is set to true.
        Intent intent = new Intent().putExtra("NO_DISTURB_INFO", new com.google.gson.Gson().toJson(rule))
                .putExtra("add_or_edit", true);
        return Robolectric.buildActivity(EditNoDisturbActivity.class, intent).setup().get();
    }

    @Test
    public void completeRuleIsSaved() throws Exception {
        EditNoDisturbActivity screen = open("School", "08:00-11:30", "14:00-16:30", "1111100");
        DetailSheetBinding b = TestAccount.field(screen, "binding");
        // The rule's name, read back from the JSON, is shown in labelEight.
        assertEquals("School", b.labelEight.getText().toString());
        // actionTwo is the save action here; performClick calls it directly.
        b.actionTwo.performClick();
        // Waits for the screen to finish, since saving completes asynchronously.
        TestAccount.waitUntil(screen::isFinishing);
    }

    @Test
    public void overlappingIntervalsAreRefused() throws Exception {
        // The morning ends at 15:00 and the afternoon starts at 14:00, an overlap of one hour.
        EditNoDisturbActivity screen = open("Class", "08:00-15:00", "14:00-16:30", "1111100");
        DetailSheetBinding b = TestAccount.field(screen, "binding");
        b.actionTwo.performClick();
        // The refusal must name the invalid time, not any other check.
        assertEquals(screen.getString(Strings.time_invalid), ShadowToast.getTextOfLatestToast());
        // Checked right after the toast: a refused rule must not close the screen.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void ruleWithoutWeekdaysIsRefused() throws Exception {
        // Both intervals are valid and do not overlap, so the all-zero week is the only problem
        // left.
        EditNoDisturbActivity screen = open("Nap", "08:00-09:00", "14:00-15:00", "0000000");
        DetailSheetBinding b = TestAccount.field(screen, "binding");
        b.actionTwo.performClick();
        assertEquals(screen.getString(Strings.repeat_not_selected), ShadowToast.getTextOfLatestToast());
    }
}
