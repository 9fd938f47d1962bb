package cn.dradaria.care.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.binding.MapScreenBinding;
import app.binding.ScrollFormBinding;
import app.binding2.ToolbarItemBinding;
import app.common.CoordinateConversion;
import android.widget.TextView;

import app.data.ResourceIds;
import app.data.StringIds;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.contact.WatchSession;
import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.activities.main.TestAccount;
import cn.dradaria.care.activities.watch_management.WatchManagementActivity;

import com.dorrelix.location.function.location.LocationSettingActivity;
import com.dorrelix.location.GuardRules;
import com.dorrelix.location.retrofit.request.SaveCommonLocationRequest;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import push.MqttManager;

import vendorserver.CareServer;
import vendorserver.LocationRoutes;

/** The map page shows the bound watch where it last was; refresh asks it where it is now, and it answers. */
@RunWith(RobolectricTestRunner.class)
public class LocationFragmentTest {
    static final String IMEI = "860000000000002";
    private TestAccount parent;
    private ActivityController<MainActivity> main;

    /** The main screen closes first: left open, its page would take the next test's events with this test's session. */
    @After
    public void unbind() {
        if (main != null) {
            main.pause().stop().destroy();
        }
        parent.unbind(IMEI);
    }

    /** The watch's own setting that lets it be located (set on the watch, not in the app). */
    private static void watchAllowsLocating() throws Exception {
        String url = System.getProperty("care.server.url", "http://127.0.0.1:18080/") + "api/device/save/systemconfig";
        HttpRequest post = HttpRequest.newBuilder(URI.create(url)).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"deviceId\":\"" + IMEI + "\",\"type\":14,\"status\":1}")).build();
        HttpClient.newHttpClient().send(post, HttpResponse.BodyHandlers.ofString());
    }

    /** Logs the parent in and opens the map page of the main screen. */
    private LocationFragment openMapPage() throws Exception {
        return openMapPage(parent.loginOnScreen());
    }

    private LocationFragment openMapPage(Intent loggedIn) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class, loggedIn).setup();
        ((TabLayout) TestAccount.field(main.get(), "tabLayout")).getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        return TestAccount.field(main.get(), "locationFragment");
    }

    private static String text(LocationFragment page, int id) {
        TextView view = page.getView().findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void watchIsShownWhereItLastWasAndRefreshShowsItsNewFix() throws Exception {
        parent = TestAccount.register().bind(IMEI);
        watchAllowsLocating();
        LocationRoutes.addTrackPoint(IMEI, 22.54, 114.05, System.currentTimeMillis());

        LocationFragment page = openMapPage();
        // the stand-in places the point in China: the map draws it in China's GCJ-02 coordinates once
        // that answer is in (its first draw may come before it; moved off the camera's view, the
        // bubble becomes an edge arrow and the watch's dot stays)
        CoordinateConversion.LatLng2 gcj = CoordinateConversion.wgsToGcj(22.54, 114.05);
        LatLng watch = new LatLng(gcj.latitude, gcj.longitude);
        TestAccount.waitUntil(() -> page.googleMap != null && page.googleMap.getMarkers().stream()
                .anyMatch(m -> near(watch, m.getPosition()) || near(new LatLng(22.54, 114.05), m.getPosition())));
        TestAccount.waitUntil(() -> !CoordinateConversion.needsReverseGeocode(IMEI, 22.54, 114.05));

        TestAccount.waitUntil(MqttManager.getInstance()::isConnected);
        MapScreenBinding b = TestAccount.field(page, "binding");
        b.locateButton.performClick();
        assertEquals(page.getString(StringIds.locatingTip), page.googleMap.getInfoWindowMarker().getTitle());
        // the stand-in pushes the watch's fix (the app reads its coordinates as floats: within a metre)
        TestAccount.waitUntil(() -> page.getString(StringIds.locateSuccess).equals(page.googleMap.getInfoWindowMarker().getTitle()));
        TestAccount.waitUntil(() -> page.googleMap.getMarkers().stream().anyMatch(m -> "watchMarker1".equals(m.getTag()) && near(watch, m.getPosition())));
        assertTrue(near(watch, page.googleMap.getCameraPosition().target));
    }

    private static boolean near(LatLng a, LatLng b) {
        return Math.abs(a.latitude - b.latitude) < 1e-5 && Math.abs(a.longitude - b.longitude) < 1e-5;
    }

    /** The watch's card tells when it was last located (in the phone's time) and where: the point, near a saved place. */
    @Test
    public void watchCardTellsWhenAndWhereTheWatchWasLast() throws Exception {
        parent = TestAccount.register().bind(IMEI);
        watchAllowsLocating();
        Intent loggedIn = parent.loginOnScreen(); // the place is saved with the parent's session
        SaveCommonLocationRequest bakery = new SaveCommonLocationRequest();
        bakery.setImei(IMEI);
        bakery.setType(3);
        bakery.setAddrName("Bakery");
        bakery.setCoordinate("2.3530,48.8570");
        GuardRules.api().addCommonLocation(bakery).blockingFirst();
        long time = System.currentTimeMillis() - 2 * 3600 * 1000L;
        LocationRoutes.addTrackPoint(IMEI, 48.8566, 2.3522, time);

        LocationFragment page = openMapPage(loggedIn);
        // the card is built anew on each update: its texts are looked up each time
        TestAccount.waitUntil(() -> "48.8566, 2.3522".equals(text(page, R.id.address_text)) && "Bakery".equals(text(page, R.id.address_poi_text)));
        assertEquals(new SimpleDateFormat(page.getString(ResourceIds.location_time_format)).format(new Date(time)), text(page, R.id.time_text));
    }

    /** The battery level the watch reports shows on its card at once, and in watch management. */
    @Test
    public void batteryTheWatchReportsIsShown() throws Exception {
        parent = TestAccount.register().bind(IMEI);
        LocationFragment page = openMapPage();
        TestAccount.waitUntil(() -> MqttManager.getInstance().isConnected() && page.getView().findViewById(R.id.battery_icon) != null);
        WatchSession.settle(); // the page's own first loads come back before the watch reports
        CareServer.shared().battery(IMEI, 42);
        TestAccount.waitUntil(() -> page.getView().findViewById(R.id.battery_icon).getVisibility() == View.VISIBLE);
        WatchManagementActivity manage = Robolectric.buildActivity(WatchManagementActivity.class).setup().get();
        TextView level = ((ScrollFormBinding) TestAccount.field(manage, "binding")).valueTwo;
        TestAccount.waitUntil(() -> "42%".equals(level.getText().toString()));
    }

    /** With "show my position" switched on, the map shows the phone where Android's location service puts it, beside the watch. */
    @Test
    public void phoneIsShownBesideTheWatch() throws Exception {
        parent = TestAccount.register().bind(IMEI);
        watchAllowsLocating();
        LocationRoutes.addTrackPoint(IMEI, 51.5007, -0.1246, System.currentTimeMillis());
        // about 210 m east of the watch: far enough to get its own marker, near enough to be on screen
        GuardRules.placePhone(51.5007, -0.1216);

        LocationSettingActivity settings = Robolectric.buildActivity(LocationSettingActivity.class).setup().get();
        ToolbarItemBinding menu = TestAccount.field(settings, "binding");
        menu.imageButton.performClick();
        LocationFragment page = openMapPage();
        LatLng phone = new LatLng(51.5007, -0.1216);
        TestAccount.waitUntil(() -> page.googleMap != null && page.googleMap.getMarkers().stream()
                .anyMatch(m -> "phoneMarker1".equals(m.getTag()) && phone.equals(m.getPosition())));
    }
}
