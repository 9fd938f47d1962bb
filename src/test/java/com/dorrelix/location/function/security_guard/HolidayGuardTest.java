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
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import cn.dradaria.care.activities.main.TestAccount;

/** Job 7: a holiday guard entry is saved only when it leaves after it arrives. */
@RunWith(RobolectricTestRunner.class)
public class HolidayGuardTest {
    private EditHolidayGuardActivity open(String enter, String leave) throws Exception {
        WatchSession.signIn();
        SecurityGuardRuleDetailInfo parent = GuardRules.rule(2);
        SecurityGuardRuleDetailInfo entry = new SecurityGuardRuleDetailInfo();
        entry.setImei(WatchSession.IMEI);
        entry.setType(2);
        entry.setRuleName("Grandma");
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
        Intent intent = new Intent().putExtra("INTENT_DATA", (Serializable) entry).putExtra("INTENT_DATA2", (Serializable) parent);
        return Robolectric.buildActivity(EditHolidayGuardActivity.class, intent).setup().get();
    }

    @Test
    public void leavingBeforeArrivingIsRefused() throws Exception {
        EditHolidayGuardActivity screen = open("18:00", "09:00");
        ActivityEditHolidayGuardBinding b = TestAccount.field(screen, "binding");
        b.btnSave.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(screen.getString(ResourceIds.start_time_before_end_time), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCompleteEntryIsSavedAndTheEditorCloses() throws Exception {
        EditHolidayGuardActivity screen = open("09:00", "10:00");
        ActivityEditHolidayGuardBinding b = TestAccount.field(screen, "binding");
        assertEquals("Grandma", b.tvName.getText().toString());
        // A person's tap, not within the app's 500 ms repeat-tap guard of an earlier test's tap.
        Thread.sleep(600);
        b.btnSave.performClick();
        TestAccount.waitUntil(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(GuardRules.rule(2) != null);
    }
}
