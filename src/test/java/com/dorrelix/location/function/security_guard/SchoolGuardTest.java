/*
 * Robolectric tests that drive the school guard setting screen and the screens it opens: the Wi-Fi
 * chooser, the time setter with its day-period screen, the place picker with its range setter, and
 * the range slider. Most tests sign in and store a guard rule through the API. They then pass that
 * same rule to the setting screen as the "INTENT_DATA" extra. Child screens are not launched for
 * the test, so each test takes the Intent the parent started and builds the child from it. It then
 * hands the child's result Intent back with receiveResult, which makes the order start, act,
 * receive part of every flow.
 */
package com.dorrelix.location.function.security_guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ActivitySchoolGuardSettingBinding;
import app.binding2.ChooseWifiBinding;
import app.binding2.KeypadBinding;
import app.binding2.LocationRangeBinding;
import app.data.ResourceIds;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.contact.WatchSession;

import com.dorrelix.location.GuardRules;
import com.dorrelix.location.bean.Address;
import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.dorrelix.location.bean.TimeRule;
import com.dorrelix.location.function.location.LocationRangeView;

import databinding.ActivityChooseLocationBinding;

import guardbinding.SchoolTimeSetBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;
import cn.dradaria.care.activities.main.TestAccount;

/** School guard shows the stored times and places, and saving a complete rule is confirmed. */
@RunWith(RobolectricTestRunner.class)
public class SchoolGuardTest {
    @Test
    public void completeRuleIsShownAndSaved() throws Exception {
        WatchSession.signIn();
        // GuardRules.rule(1) supplies the base rule; this test gives it one time rule and both
        // places so that the saved rule is complete.
        SecurityGuardRuleDetailInfo rule = GuardRules.rule(1);
        TimeRule time = new TimeRule();
        // Enter at 08:00 with 10 minutes and leave at 17:00 with 10 minutes; the text expected
        // below, "07:50-08:00   17:00-17:10", shows the enter window ending at the enter time
        // (08:00 minus 10 = 07:50) and the leave window starting at the leave time (17:00 plus 10
        // = 17:10).
        time.setEnterTime("08:00");
        time.setEnterDuration(10);
        time.setLeaveTime("17:00");
        time.setLeaveDuration(10);
        time.setTimePeriod("1,2,3,4,5");
        rule.setTimeRule(Collections.singletonList(time));
        // Type 1 is shown as the home place and type 2 as the school place, going by the
        // assertions below; only the home place carries a Wi-Fi MAC.
        rule.setAddr(Arrays.asList(place(1, "Home", "00:11:22:33:44:01"), place(2, "School", null)));
        // blockingFirst waits for the update to finish, so the stored copy matches the rule handed
        // to the screen before it starts.
        GuardRules.api().updateGuardRule(rule).blockingFirst();

        // The cast selects the Serializable overload of putExtra, which is how the screen reads
        // the rule back.
        Intent intent = new Intent().putExtra("INTENT_DATA", (Serializable) rule);
        SchoolGuardSettingActivity screen = Robolectric.buildActivity(SchoolGuardSettingActivity.class, intent).setup().get();
        // The binding is read from a private field by its name, so renaming that field breaks this
        // lookup.
        ActivitySchoolGuardSettingBinding b = TestAccount.field(screen, "binding");
        // The save button turns on only after the complete rule has loaded, so the text checks
        // below run on loaded data.
        TestAccount.waitUntil(() -> b.saveButton.isEnabled());
        assertEquals("07:50-08:00   17:00-17:10", b.timeRuleText.getText().toString());
        assertEquals("Home", b.homeAddressText.getText().toString());
        assertEquals("School", b.schoolAddressText.getText().toString());
        TestAccount.tap(b.saveButton);
        // The confirmation dialog appears after an asynchronous save, so the test waits for a
        // dialog that exists and is showing before reading it.
        TestAccount.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog saved = ShadowDialog.getLatestDialog();
        // The check uses contains, so extra wording around the saved message still passes.
        assertTrue(((TextView) saved.findViewById(R.id.confirm_message)).getText().toString()
                .contains(screen.getString(ResourceIds.ruleSavedMessage)));
    }

    @Test
    public void saveStaysOffWithoutTheSchool() throws Exception {
        WatchSession.signIn();
        SecurityGuardRuleDetailInfo rule = GuardRules.rule(1);
        // The rule has only the home place and no school place.
        rule.setAddr(Collections.singletonList(place(1, "Home", "00:11:22:33:44:01")));
        GuardRules.api().updateGuardRule(rule).blockingFirst();
        SchoolGuardSettingActivity screen = Robolectric.buildActivity(SchoolGuardSettingActivity.class,
                new Intent().putExtra("INTENT_DATA", (Serializable) rule)).setup().get();
        ActivitySchoolGuardSettingBinding b = TestAccount.field(screen, "binding");
        // Waiting for the home name proves that the rule has loaded; checking the button any
        // earlier could pass just because nothing had loaded yet.
        TestAccount.waitUntil(() -> "Home".equals(b.homeAddressText.getText().toString()));
        assertFalse(b.saveButton.isEnabled());
    }

    /** The Wi-Fi list is the networks the watch reports; one chosen shows on the school rule. */
    @Test
    public void watchWifiChosenShowsOnTheRule() throws Exception {
        // open() starts the screen on a rule with an empty time rule list.
        ActivitySchoolGuardSettingBinding b = open();
        // The binding's root view uses the activity as its context, so the screen is recovered
        // from it.
        SchoolGuardSettingActivity screen = (SchoolGuardSettingActivity) b.getRoot().getContext();
        b.wifiLayout.performClick();
        // This Intent is used twice: to build the chooser, and later as the key that receiveResult
        // matches.
        Intent next = shadowOf(screen).getNextStartedActivity();
        ChooseWifiActivity wifi = Robolectric.buildActivity(ChooseWifiActivity.class, next).setup().get();
        RecyclerView list = ((ChooseWifiBinding) TestAccount.field(wifi, "binding")).recyclerView;
        // The list is filled asynchronously with the watch's two networks; row(list, 0) is the
        // first and lastRow the last.
        TestAccount.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Home-0001", ((TextView) GuardRules.row(list, 0).findViewById(R.id.NAME_TEXT)).getText().toString());
        View row = GuardRules.lastRow(list);
        assertEquals("School-0001", ((TextView) row.findViewById(R.id.NAME_TEXT)).getText().toString());
        // Clicking the row selects it; btn_right confirms and sets the chooser's result Intent.
        row.performClick();
        wifi.findViewById(R.id.btn_right).performClick();
        shadowOf(screen).receiveResult(next, Activity.RESULT_OK, shadowOf(wifi).getResultIntent());
        assertEquals("School-0001", b.wifiText.getText().toString());
    }

    /** Times come from the number picker, durations up to 150 minutes, days from the period screen. */
    @Test
    public void pickedTimesAndDaysShowOnTheTimeScreen() throws Exception {
        ActivitySchoolGuardSettingBinding b = open();
        SchoolGuardSettingActivity screen = (SchoolGuardSettingActivity) b.getRoot().getContext();
        b.timeRuleLayout.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        SchoolTimeSetActivity time = Robolectric.buildActivity(SchoolTimeSetActivity.class, next).setup().get();
        SchoolTimeSetBinding t = TestAccount.field(time, "binding");
        // Each dialog is confirmed without any change, so the defaults are kept: the enter time is
        // 12:00.
        t.enterTimeLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.CONFIRM_BUTTON).performClick();
        t.enterDurationLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.CONFIRM_BUTTON).performClick();
        assertEquals("12:00", t.enterTimeText.getText().toString());
        // The default enter duration is therefore 75 minutes: 12:00 minus 75 minutes = 10:45,
        // which gives the range "10:45-12:00".
        assertEquals(time.getString(ResourceIds.enterRangeFormat, "10:45-12:00"), t.enterRangeText.getText().toString());
        t.leaveDurationLayout.performClick();
        // The duration picker is looked up under the id HOUR_PICKER; its displayed values are
        // strings, and the one at maxValue is the longest duration.
        NumberPicker minutes = ShadowDialog.getLatestDialog().findViewById(R.id.HOUR_PICKER);
        assertEquals("150", minutes.getDisplayedValues()[minutes.getMaxValue()]);
        // Dismissing the dialog keeps it from being taken as the latest dialog in the steps that
        // follow.
        ShadowDialog.getLatestDialog().dismiss();

        t.periodLayout.performClick();
        Intent days = shadowOf(time).getNextStartedActivity();
        PeriodActivity period = Robolectric.buildActivity(PeriodActivity.class, days).setup().get();
        KeypadBinding k = TestAccount.field(period, "binding");
        // Keys 2 and 4 followed by the confirm button give "Monday, Wednesday ", trailing space
        // included, on the time screen.
        k.keyButton2.performClick();
        k.keyButton4.performClick();
        k.button.performClick();
        shadowOf(time).receiveResult(days, Activity.RESULT_OK, shadowOf(period).getResultIntent());
        assertEquals("Monday, Wednesday ", t.periodText.getText().toString());
    }

    /**
     * The place picker lists the places near the phone, where Android's location service puts it,
     * beside the watch's saved places; one picked comes back as the rule's place.
     */
    @Test
    public void savedPlaceNearThePhoneIsPickedForTheRule() throws Exception {
        ActivitySchoolGuardSettingBinding b = open();
        // The phone is placed at latitude 48.8584 and longitude 2.2945.
        GuardRules.placePhone(48.8584, 2.2945);
        // The nanoTime suffix keeps these places apart from places saved by other tests or runs.
        String word = "Tower " + System.nanoTime();
        // nearest to a search from (0, 0), from the point with latitude and longitude swapped, or from the other places saved in China
        GuardRules.savePlace(word + " far", null, "48.0,2.0");
        // Coordinates are written longitude first, so this place is a few metres from the phone,
        // while the far place is almost a degree away.
        GuardRules.savePlace(word + " near", "2 Example Road", "2.2950,48.8580");
        SchoolGuardSettingActivity screen = (SchoolGuardSettingActivity) b.getRoot().getContext();
        b.homeAddressLayout.performClick();
        Intent picking = shadowOf(screen).getNextStartedActivity();
        ChooseLocationActivity picker = Robolectric.buildActivity(ChooseLocationActivity.class, picking).setup().get();
        ActivityChooseLocationBinding lists = TestAccount.field(picker, "binding");
        // Both lists fill asynchronously; the test waits until each holds more than one row.
        TestAccount.waitUntil(() -> lists.commonList.getAdapter().getItemCount() > 1 && lists.recommendList.getAdapter().getItemCount() > 1);
        // The near place is expected both as the first row of the common list and as the last row
        // of the recommended list.
        assertEquals(word + " near", ((TextView) GuardRules.row(lists.commonList, 0).findViewById(R.id.NAME_TEXT)).getText().toString());
        View row = GuardRules.lastRow(lists.recommendList);
        assertEquals(word + " near", ((TextView) row.findViewById(R.id.NAME_TEXT)).getText().toString());
        // Picking a place does not return at once; it starts the range setter first.
        row.performClick();

        Intent range = shadowOf(picker).getNextStartedActivity();
        LocationRangeSetActivity set = Robolectric.buildActivity(LocationRangeSetActivity.class, range).setup().get();
        // Confirming in the title bar sets the range setter's result, which the picker then
        // receives; only after that does the picker hold the Address as its own result.
        TestAccount.titleBar(set).btnRight.performClick();
        shadowOf(picker).receiveResult(range, Activity.RESULT_OK, shadowOf(set).getResultIntent());
        Address place = (Address) shadowOf(picker).getResultIntent().getSerializableExtra("INTENT_DATA");
        assertEquals(word + " near", place.getAddrName());
        assertEquals("2 Example Road", place.getAddrDetail());
    }

    /** A place picked from the home item becomes the rule's home place; the school place stays. */
    @Test
    public void placePickedForHomeReplacesTheHomePlace() throws Exception {
        WatchSession.signIn();
        SecurityGuardRuleDetailInfo rule = GuardRules.rule(1);
        rule.setAddr(Arrays.asList(place(1, "Home", "00:11:22:33:44:01"), place(2, "School", null)));
        GuardRules.api().updateGuardRule(rule).blockingFirst();
        String word = "Flat " + System.nanoTime();
        // This is the place that the last row of the recommended list is expected to be.
        GuardRules.savePlace(word, "3 Example Road", "114.06,22.55");
        SchoolGuardSettingActivity screen = Robolectric.buildActivity(SchoolGuardSettingActivity.class,
                new Intent().putExtra("INTENT_DATA", (Serializable) rule)).setup().get();
        ActivitySchoolGuardSettingBinding b = TestAccount.field(screen, "binding");
        // Waiting for the school name shows that the stored rule has loaded before the home item
        // is changed.
        TestAccount.waitUntil(() -> "School".equals(b.schoolAddressText.getText().toString()));
        b.homeAddressLayout.performClick();
        Intent picking = shadowOf(screen).getNextStartedActivity();
        ChooseLocationActivity picker = Robolectric.buildActivity(ChooseLocationActivity.class, picking).setup().get();
        RecyclerView places = ((ActivityChooseLocationBinding) TestAccount.field(picker, "binding")).recommendList;
        TestAccount.waitUntil(() -> places.getAdapter().getItemCount() > 0);
        GuardRules.lastRow(places).performClick();
        Intent range = shadowOf(picker).getNextStartedActivity();
        LocationRangeSetActivity set = Robolectric.buildActivity(LocationRangeSetActivity.class, range).setup().get();
        TestAccount.titleBar(set).btnRight.performClick();
        // The two results are delivered inner first: range setter to picker, then picker to the
        // setting screen under the picking Intent.
        shadowOf(picker).receiveResult(range, Activity.RESULT_OK, shadowOf(set).getResultIntent());
        shadowOf(screen).receiveResult(picking, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(word, b.homeAddressText.getText().toString());
        // The school name is unchanged, so only the home place was replaced.
        assertEquals("School", b.schoolAddressText.getText().toString());
    }

    /** The range slider, moved down to its smallest range, can be moved back up from there. */
    @Test
    public void rangeSliderMovesBackUpFromItsSmallestRange() throws Exception {
        WatchSession.signIn();
        // With "INTENT_TYPE" set to 1, the range setter is opened directly, without the place
        // picker.
        LocationRangeSetActivity set = Robolectric.buildActivity(LocationRangeSetActivity.class, new Intent().putExtra("INTENT_TYPE", 1)).setup().get();
        LocationRangeView slider = ((LocationRangeBinding) TestAccount.field(set, "binding")).rangeView;
        // The view has no window, so it is measured and laid out by hand at 1080 by 150; the touch
        // x values depend on this width.
        slider.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        slider.layout(0, 0, 1080, 150);
        // The first drag goes from x 500 to 0, down to the smallest range; the second goes from x
        // 60 to 1080, back up.
        for (float[] drag : new float[][]{{500, 0}, {60, 1080}}) {
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                // DOWN uses the drag's start x, while MOVE and UP use its end x; y 75 is half the
                // height.
                slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? drag[0] : drag[1], 75, 0));
            }
        }
        TestAccount.titleBar(set).btnRight.performClick();
        // A result of 1000 shows that the second drag moved the range up again from its smallest
        // value.
        assertEquals(1000, shadowOf(set).getResultIntent().getIntExtra("INTENT_DATA", -1));
    }

    /**
     * Signs in, stores rule 1 with an empty time rule list, starts the setting screen on that
     * rule, lets the session settle and returns the screen's binding.
     */
    private static ActivitySchoolGuardSettingBinding open() throws Exception {
        WatchSession.signIn();
        SecurityGuardRuleDetailInfo rule = GuardRules.rule(1);
        rule.setTimeRule(new ArrayList<>());
        GuardRules.api().updateGuardRule(rule).blockingFirst();
        Intent intent = new Intent().putExtra("INTENT_DATA", (Serializable) rule);
        SchoolGuardSettingActivity screen = Robolectric.buildActivity(SchoolGuardSettingActivity.class, intent).setup().get();
        WatchSession.settle();
        return TestAccount.field(screen, "binding");
    }

    /**
     * Builds a place of the given type, name and Wi-Fi MAC, with the fixed longitude-first
     * coordinate "114.05,22.54" and a range of 400; a null MAC leaves the place without Wi-Fi.
     */
    private static Address place(int type, String name, String wifiMac) {
        Address a = new Address();
        a.setAddrType(type);
        a.setAddrName(name);
        a.setCoordinate("114.05,22.54");
        a.setAddrRange(400);
        a.setWifiMac(wifiMac);
        return a;
    }
}
