package cn.dradaria.care.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import app.binding.MapScreenBinding;
import app.data.StringIds;

import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.activities.main.TestAccount;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import vendorserver.LocationRoutes;

/** Job 1: the map page shows the bound watch where it last was; refresh asks it where it is now. */
@RunWith(RobolectricTestRunner.class)
public class LocationFragmentTest {
    static final String IMEI = "860000000000002";
    private TestAccount parent;

    @After
    public void unbind() {
        parent.unbind(IMEI);
    }

    /** The watch's own setting that lets it be located (set on the watch, not in the app). */
    private static void watchAllowsLocating() throws Exception {
        String url = System.getProperty("care.server.url", "http://127.0.0.1:18080/") + "api/device/save/systemconfig";
        HttpRequest post = HttpRequest.newBuilder(URI.create(url)).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"deviceId\":\"" + IMEI + "\",\"positionSwitch\":1}")).build();
        HttpClient.newHttpClient().send(post, HttpResponse.BodyHandlers.ofString());
    }

    @Test
    public void watchIsShownWhereItLastWasAndRefreshShowsTheLocatingTip() throws Exception {
        parent = TestAccount.register().bind(IMEI);
        watchAllowsLocating();
        LocationRoutes.addTrackPoint(IMEI, 22.54, 114.05, System.currentTimeMillis());

        Intent next = parent.loginOnScreen();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = TestAccount.field(main, "tabLayout");
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        LocationFragment page = TestAccount.field(main, "locationFragment");
        LatLng watch = new LatLng(22.54, 114.05);
        assertNotNull(TestAccount.waitFor(() -> page.googleMap != null && page.googleMap.getMarkers().stream()
                .anyMatch(m -> "watchMarker1".equals(m.getTag()) && watch.equals(m.getPosition())) ? Boolean.TRUE : null));
        assertEquals(watch, page.googleMap.getCameraPosition().target);

        MapScreenBinding b = TestAccount.field(page, "binding");
        b.locateButton.performClick();
        assertEquals(page.getString(StringIds.locatingTip), page.googleMap.getInfoWindowMarker().getTitle());
    }
}
