/*
 * Builds a holiday guard entry under the server's holiday rule and opens EditHolidayGuardActivity
 * with it. One test checks that an entry leaving before it arrives is refused with a toast. The
 * other checks that valid entries finish with RESULT_OK and are then listed by
 * HolidayGuardActivity for that rule.
 */
package com.dorrelix.location.function.security_guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.binding2.ActivityEditHolidayGuardBinding;
import app.data.ResourceIds;

import cn.dradaria.care.activities.contact.WatchSession;

import com.dorrelix.location.GuardRules;
import com.dorrelix.location.bean.Address;
import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.dorrelix.location.bean.TimeRule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import cn.dradaria.care.activities.main.TestAccount;

/** A holiday guard entry is saved only when it leaves after it arrives; each one saved is listed under the holiday rule. */
@RunWith(RobolectricTestRunner.class)
public class HolidayGuardTest {
    /**
     * Signs in and fetches rule type 2. It then gives the editor a new entry tied to that rule by
     * security guard id, with one Wi-Fi address and one time rule, passed as INTENT_DATA with the
     * parent rule as INTENT_DATA2.
     */
    private EditHolidayGuardActivity open(String name, String enter, String leave) throws Exception {
        WatchSession.signIn();
        SecurityGuardRuleDetailInfo parent = GuardRules.rule(2);
        SecurityGuardRuleDetailInfo entry = new SecurityGuardRuleDetailInfo();
        entry.setSecurityGuardId(parent.getSecurityGuardId());
        entry.setImei(WatchSession.IMEI);
        entry.setType(2);
        entry.setRuleName(name);
        Address wifi = new Address();
        wifi.setAddrType(1);
        wifi.setWifiSsid("HomeWiFi-1");
        wifi.setWifiMac("00:11:22:33:44:01");
        entry.setAddr(Collections.singletonList(wifi));
        TimeRule time = new TimeRule();
        time.setEnterTime(enter);
        time.setLeaveTime(leave);
        time.setTimePeriod("1111100");
        entry.setTimeRule(Collections.singletonList(time));
        // The casts select putExtra's Serializable overload.
        Intent intent = new Intent().putExtra("INTENT_DATA", (Serializable) entry).putExtra("INTENT_DATA2", (Serializable) parent);
        return Robolectric.buildActivity(EditHolidayGuardActivity.class, intent).setup().get();
    }

    @Test
    public void leavingBeforeArrivingIsRefused() throws Exception {
        // The leave time of 09:00 comes before the enter time of 18:00.
        EditHolidayGuardActivity screen = open("Grandma", "18:00", "09:00");
        ActivityEditHolidayGuardBinding b = TestAccount.field(screen, "binding");
        b.btnSave.performClick();
        // Runs the posted main-thread work so the toast exists before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(screen.getString(ResourceIds.start_time_before_end_time), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void completeEntriesAreSavedAndListedUnderTheHolidayRule() throws Exception {
        // Names carry nanoTime so entries saved by earlier runs cannot satisfy the check.
        String[] names = {"Grandma " + System.nanoTime(), "Piano " + System.nanoTime()};
        for (String name : names) {
            EditHolidayGuardActivity screen = open(name, "09:00", "10:00");
            ActivityEditHolidayGuardBinding b = TestAccount.field(screen, "binding");
            // The editor shows the name it was given.
            assertEquals(name, b.tvName.getText().toString());
            TestAccount.tap(b.btnSave);
            TestAccount.waitUntil(screen::isFinishing);
            // A successful save finishes with RESULT_OK.
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        }
        // The rule is fetched again so the list opens with current data.
        HolidayGuardActivity list = Robolectric.buildActivity(HolidayGuardActivity.class,
                new Intent().putExtra("INTENT_DATA", (Serializable) GuardRules.rule(2))).setup().get();
        RuleDetailAdapter rows = TestAccount.field(list, "adapter");
        // The check uses at least two because the rule may hold entries from other runs, and
        // containsAll below ignores order and extra rows.
        TestAccount.waitUntil(() -> rows.getItemCount() >= 2);
        List<String> listed = new ArrayList<>();
        for (int i = 0; i < rows.getItemCount(); i++) {
            listed.add(rows.getItem(i).getRuleName());
        }
        assertTrue(listed.containsAll(Arrays.asList(names)));
    }
}
