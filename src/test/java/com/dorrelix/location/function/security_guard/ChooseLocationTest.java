package com.dorrelix.location.function.security_guard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.contact.WatchSession;
import cn.dradaria.care.activities.main.TestAccount;

import com.dorrelix.location.GuardRules;

import databinding.ActivityChooseLocationBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: the place picker lists the places near the phone, where Android's location service puts it, beside the watch's saved places. */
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
        String word = "Tower " + System.nanoTime();
        // nearest to a search from (0, 0), from the point with latitude and longitude swapped, or from the other places saved in China
        GuardRules.savePlace(word + " far", null, "48.0,2.0");
        GuardRules.savePlace(word + " near", null, "2.2950,48.8580");

        ChooseLocationActivity screen = Robolectric.buildActivity(ChooseLocationActivity.class).setup().get();
        ActivityChooseLocationBinding b = TestAccount.field(screen, "binding");
        TestAccount.waitUntil(() -> b.commonList.getAdapter().getItemCount() > 1 && b.recommendList.getAdapter().getItemCount() > 1);
        assertEquals(word + " near", ((TextView) GuardRules.lastRow(b.recommendList).findViewById(R.id.NAME_TEXT)).getText().toString());
        GuardRules.lastRow(b.commonList);
        assertEquals(word + " near", ((TextView) b.commonList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.NAME_TEXT)).getText().toString());
    }
}
