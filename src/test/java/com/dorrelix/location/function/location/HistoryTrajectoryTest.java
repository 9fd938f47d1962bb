/*
 * Seeds today's track for the signed-in watch through LocationRoutes, then checks
 * HistoryTrajectoryActivity. The map must center on the first point and label it, and choosing a
 * day with no points must show a toast and clear the track's markers.
 */
package com.dorrelix.location.function.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.binding2.HistoryTrajectoryBinding;
import app.data.ResourceIds;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.contact.WatchSession;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import vendorserver.LocationRoutes;
import cn.dradaria.care.activities.main.TestAccount;

/** Today's track is drawn from its first point; a day without a track says so. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTrajectoryTest {
    @Test
    public void todaysTrackStartsAtItsFirstPointAndAnEmptyDayIsReported() throws Exception {
        WatchSession.signIn();
        // Gives 09:00 today in the system time zone, as epoch milliseconds.
        long nine = LocalDate.now().atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        LocationRoutes.addTrackPoint(WatchSession.IMEI, 22.54, 114.05, nine);
        // The points are 600000 ms (10 minutes) apart, so the first point is the 09:00 one.
        LocationRoutes.addTrackPoint(WatchSession.IMEI, 22.545, 114.055, nine + 600000);
        LocationRoutes.addTrackPoint(WatchSession.IMEI, 22.55, 114.06, nine + 1200000);

        HistoryTrajectoryActivity screen = Robolectric.buildActivity(HistoryTrajectoryActivity.class).setup().get();
        LatLng start = new LatLng(22.54, 114.05);
        // Markers appear asynchronously, and the wait ends once a marker sits on the first point.
        TestAccount.waitUntil(() -> screen.map.getMarkers().stream().anyMatch(m -> start.equals(m.getPosition())));
        assertEquals(start, screen.map.getCameraPosition().target);
        Marker label = screen.map.getInfoWindowMarker();
        // The label shows the first point's time as hours and minutes.
        assertEquals("09:00", label.getTitle());

        HistoryTrajectoryBinding b = TestAccount.field(screen, "binding");
        // each day button names the day it asks for: the second two days back
        assertEquals(screen.getString(R.string.loc_today), b.firstText.getText().toString());
        assertEquals(screen.getString(R.string.loc_day_before_yesterday), b.secondText.getText().toString());
        assertEquals(screen.getString(R.string.loc_yesterday), b.thirdText.getText().toString());
        // Asks for the day before yesterday, which has no points.
        b.secondText.performClick();
        TestAccount.waitUntil(() -> screen.getString(ResourceIds.C7).equals(ShadowToast.getTextOfLatestToast()));
        // Today's markers are cleared when the empty day is shown.
        assertTrue(screen.map.getMarkers().stream().noneMatch(m -> start.equals(m.getPosition())));
    }
}
