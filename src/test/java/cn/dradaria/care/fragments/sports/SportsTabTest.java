/*
 * Walks through the Steps tab end to end. The shared CareServer records two step reports for the
 * watch, the parent opens the main screen and selects tab 3, and the SportsFragment found among
 * the fragments shows a notice dialog that the test confirms. The card's texts are then awaited
 * and compared with the app's format strings. Finally the presenter's weekly list is awaited, and
 * a tap on the time panel starts StepActivity with that data.
 */
package cn.dradaria.care.fragments.sports;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.binding.StepsChartBinding;
import app.data.ResourceIds;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.activities.main.TestAccount;
import cn.dradaria.care.activities.step.StepActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vendorserver.CareServer;

/** Steps tab: the admin turns sports on, sees the watch's steps for today and opens the week. */
@RunWith(RobolectricTestRunner.class)
public class SportsTabTest {
    static final String IMEI = "860000000000001";
    @Rule
    public final TestAccount.WithWatch watch = new TestAccount.WithWatch(IMEI);

    @Test
    public void sportsTurnedOnShowTodaysStepsAndTheWeek() throws Exception {
        CareServer.shared().walk(IMEI, 4000);
        CareServer.shared().walk(IMEI, 6800); // the day's running count: the later report stands
        MainActivity main = watch.parent.openMain();
        ((com.google.android.material.tabs.TabLayout) TestAccount.field(main, "tabLayout")).getTabAt(3).select();
        // Every fragment is looked at and the last SportsFragment is kept; tab is a final copy so
        // the lambdas below can capture it.
        SportsFragment sports = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            sports = f instanceof SportsFragment ? (SportsFragment) f : sports;
        }
        SportsFragment tab = sports;
        // tip() reads the field anew on each poll, and the null check covers the time before the
        // dialog exists.
        TestAccount.waitUntil(() -> tip(tab) != null && tip(tab).isShowing());
        assertEquals("Notice", ((TextView) tip(tab).findViewById(R.id.confirm_title)).getText().toString());
        TestAccount.tap(tip(tab).findViewById(R.id.confirm_ok));

        StepsChartBinding b = TestAccount.field(sports, "binding");
        // Steps, calories and distance appear in views bound as timeValue, distanceValue and
        // sleepValue, filled from the format strings with 6800, "272" and "4.08".
        String steps = main.getString(ResourceIds.stepsFormat, 6800);
        TestAccount.waitUntil(() -> steps.equals(b.timeValue.getText().toString()));
        assertEquals(main.getString(ResourceIds.caloriesFormat, "272"), b.distanceValue.getText().toString());
        assertEquals(main.getString(ResourceIds.distanceFormat, "4.08"), b.sleepValue.getText().toString());
        app.sports.SportsPresenter presenter = TestAccount.field(sports, "presenter");
        // The weekly list must be non-empty before the tap, because the started intent's
        // INTENT_DATA is expected to hold one entry.
        TestAccount.waitUntil(() -> !presenter.getWeeklySteps().isEmpty());
        TestAccount.tap(b.timePanel);
        Intent week = TestAccount.started(main, StepActivity.class);
        assertEquals(1, week.getParcelableArrayListExtra("INTENT_DATA").size());
    }

    /**
     * Reads the fragment's tipDialog field, which is null until the fragment creates the dialog.
     */
    private static Dialog tip(SportsFragment sports) {
        return TestAccount.field(sports, "tipDialog");
    }
}
