package com.dorrelix.location.function.security_guard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import cn.dradaria.care.activities.contact.WatchSession;
import cn.dradaria.care.activities.main.TestAccount;

import com.lk.baselibrary.bean.LocationBean;

import databinding.ActivityChooseLocationBinding;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: the place picker lists the places near the phone, where Android's location service puts it. */
@RunWith(RobolectricTestRunner.class)
public class ChooseLocationTest {
    @Test
    public void placesNearThePhoneAreListed() throws Exception {
        WatchSession.signIn();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(48.8584);
        fix.setLongitude(2.2945);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

        // resumed but not drawn: the nearby rows (LocationBean) are not yet bound by CommonLocationAdapter
        ChooseLocationActivity screen = Robolectric.buildActivity(ChooseLocationActivity.class).create().start().resume().get();
        ActivityChooseLocationBinding b = TestAccount.field(screen, "binding");
        TestAccount.waitUntil(() -> b.recommendList.getAdapter().getItemCount() > 0);
        List<LocationBean> nearby = TestAccount.field(b.recommendList.getAdapter(), "locationList");
        for (LocationBean place : nearby) {
            assertEquals(48.8584, place.getLat(), 0.01);
            assertEquals(2.2945, place.getLot(), 0.01);
        }
    }
}
