package com.dorrelix.location.function.security_guard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.dradaria.care.activities.contact.WatchSession;

import guardbinding.SecurityGuardBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 5: the guard overview shows the four rules; a switch turns its rule on and opens its settings row. */
@RunWith(RobolectricTestRunner.class)
public class SecurityGuardTest {
    @Test
    public void switchingSchoolGuardOnShowsItsSettingsRow() throws Exception {
        WatchSession.signIn();
        SecurityGuardActivity screen = Robolectric.buildActivity(SecurityGuardActivity.class).setup().get();
        SecurityGuardBinding b = WatchSession.field(screen, "binding");
        WatchSession.waitUntil(() -> b.riskRegionSwitch.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, b.schoolGuardLayout.getVisibility());

        b.schoolGuardSwitch.performClick();
        WatchSession.waitUntil(() -> b.schoolGuardLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, b.holidayGuardLayout.getVisibility());

        b.schoolGuardLayout.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SchoolGuardSettingActivity.class.getName(), next.getComponent().getClassName());
    }
}
