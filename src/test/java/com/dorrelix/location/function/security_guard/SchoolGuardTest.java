package com.dorrelix.location.function.security_guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import app.binding2.ActivitySchoolGuardSettingBinding;
import app.data.ResourceIds;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.contact.WatchSession;

import com.dorrelix.location.GuardRules;
import com.dorrelix.location.bean.Address;
import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.dorrelix.location.bean.TimeRule;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 6: school guard shows the stored times and places, and saving a complete rule is confirmed. */
@RunWith(RobolectricTestRunner.class)
public class SchoolGuardTest {
    @Test
    public void completeRuleIsShownAndSaved() throws Exception {
        WatchSession.signIn();
        SecurityGuardRuleDetailInfo rule = GuardRules.rule(1);
        TimeRule time = new TimeRule();
        time.setEnterTime("08:00");
        time.setEnterDuration(10);
        time.setLeaveTime("17:00");
        time.setLeaveDuration(10);
        time.setTimePeriod("1,2,3,4,5");
        rule.setTimeRule(Collections.singletonList(time));
        rule.setAddr(Arrays.asList(place(1, "Home", "00:11:22:33:44:01"), place(2, "School", null)));
        GuardRules.api().updateGuardRule(rule).blockingFirst();

        Intent intent = new Intent().putExtra("INTENT_DATA", (Serializable) rule);
        SchoolGuardSettingActivity screen = Robolectric.buildActivity(SchoolGuardSettingActivity.class, intent).setup().get();
        ActivitySchoolGuardSettingBinding b = WatchSession.field(screen, "binding");
        WatchSession.waitUntil(() -> b.saveButton.isEnabled());
        assertEquals("07:50-08:00   17:00-17:10", b.timeRuleText.getText().toString());
        assertEquals("Home", b.homeAddressText.getText().toString());
        assertEquals("School", b.schoolAddressText.getText().toString());

        // A person's tap, not within the app's 500 ms repeat-tap guard of an earlier test's tap.
        Thread.sleep(600);
        b.saveButton.performClick();
        WatchSession.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog saved = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) saved.findViewById(R.id.confirm_message)).getText().toString()
                .contains(screen.getString(ResourceIds.ruleSavedMessage)));
    }

    @Test
    public void saveStaysOffWithoutTheSchool() throws Exception {
        WatchSession.signIn();
        SecurityGuardRuleDetailInfo rule = GuardRules.rule(1);
        rule.setAddr(Collections.singletonList(place(1, "Home", "00:11:22:33:44:01")));
        GuardRules.api().updateGuardRule(rule).blockingFirst();
        SchoolGuardSettingActivity screen = Robolectric.buildActivity(SchoolGuardSettingActivity.class,
                new Intent().putExtra("INTENT_DATA", (Serializable) rule)).setup().get();
        ActivitySchoolGuardSettingBinding b = WatchSession.field(screen, "binding");
        WatchSession.waitUntil(() -> "Home".equals(b.homeAddressText.getText().toString()));
        assertFalse(b.saveButton.isEnabled());
    }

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
