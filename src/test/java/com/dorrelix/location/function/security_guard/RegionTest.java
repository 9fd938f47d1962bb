/*
 * Exercises the guard region screens. A safe region stored through LocationApi is outlined on
 * DrawAllRegionActivity's map. DrawRegionActivity saves a drawn outline and its picture, which the
 * server returns at the URL kept on the region. The guard overview lists safe regions and opens
 * one for drawing. drawOutline prepares the drawing screen by filling its touchPoints list
 * directly.
 */
package com.dorrelix.location.function.security_guard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import app.common.ClickUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.SwipeListItemBinding;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.contact.WatchSession;

import com.dorrelix.location.GuardRules;
import com.dorrelix.location.bean.Address;
import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;

import java.io.File;
import guardbinding.SecurityGuardBinding;

import java.io.Serializable;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import cn.dradaria.care.activities.main.TestAccount;

/** The regions map outlines each stored safe region, point by point; a drawn region keeps its picture. */
@RunWith(RobolectricTestRunner.class)
public class RegionTest {
    @Test
    public void storedSafeRegionIsOutlined() throws Exception {
        WatchSession.signIn();
        // Rule type 3 is the safe rule, and its regions are replaced with one three-point outline
        // that is stored on the server.
        SecurityGuardRuleDetailInfo safe = GuardRules.rule(3);
        Address region = new Address();
        region.setAddrType(3);
        region.setAddrName("Park");
        // Points are stored longitude first, separated by semicolons.
        region.setCoordinate("114.05,22.54;114.06,22.54;114.06,22.55");
        safe.setAddr(Collections.singletonList(region));
        GuardRules.api().updateGuardRule(safe).blockingFirst();

        // The map screen gets the safe rule as INTENT_DATA and the type 4 risk rule as
        // INTENT_DATA2.
        Intent intent = new Intent().putExtra("INTENT_DATA", (Serializable) safe).putExtra("INTENT_DATA2", (Serializable) GuardRules.rule(4));
        DrawAllRegionActivity screen = Robolectric.buildActivity(DrawAllRegionActivity.class, intent).setup().get();
        // Outlines are drawn asynchronously, and exactly one polyline is expected.
        TestAccount.waitUntil(() -> screen.map.getPolylines().size() == 1);
        Polyline outline = screen.map.getPolylines().get(0);
        assertEquals(3, outline.getPoints().size());
        // The third stored point 114.06,22.55 becomes LatLng(22.55, 114.06), latitude first.
        assertEquals(new LatLng(22.55, 114.06), outline.getPoints().get(2));
    }

    /** The picture of a drawn region is kept by the server and served back at the URL the region keeps. */
    @Test
    public void aDrawnRegionsPictureIsKept() throws Exception {
        DrawRegionActivity screen = drawOutline();
        // A 16 by 16 solid green bitmap is passed as the map picture.
        Bitmap map = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        map.eraseColor(Color.GREEN);
        screen.saveRegion(map);
        TestAccount.waitUntil(screen::isFinishing);

        // Sorting the image directory by modification time, newest first, puts the file just saved
        // at index 0.
        File[] written = new File(ClickUtils.getImageDir()).listFiles();
        Arrays.sort(written, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        String url = GuardRules.rule(3).getAddr().get(0).getImageUrl();
        // A plain HTTP GET of the region's image URL, made outside the app.
        HttpResponse<byte[]> served = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofByteArray());
        // The served bytes must equal the file written to disk, not the bitmap's raw pixels.
        assertArrayEquals(Files.readAllBytes(written[0].toPath()), served.body());
    }

    /** A rule's detail arriving after the outline is drawn leaves the outline to be saved. */
    @Test
    public void aDrawnOutlineOutlastsTheRulesDetail() throws Exception {
        DrawRegionActivity screen = drawOutline();
        // A rule detail arriving after the points are drawn must not replace them.
        screen.showRuleDetail(GuardRules.rule(3));
        screen.saveRegion(Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888));
        TestAccount.waitUntil(screen::isFinishing);
        // Four saved points means the drawn outline, including its closing point, was kept.
        assertEquals(4, GuardRules.rule(3).getAddr().get(0).getCoordinate().split(";").length);
    }

    /** The drawing screen of safe region rule 3, with a closed four-point outline drawn. */
    private static DrawRegionActivity drawOutline() throws Exception {
        WatchSession.signIn();
        DrawRegionActivity screen = Robolectric.buildActivity(DrawRegionActivity.class,
                new Intent().putExtra("INTENT_DATA", (Serializable) GuardRules.rule(3))).setup().get();
        // This is the activity's own list of touched points, filled here instead of simulating
        // touches.
        List<LatLng> drawn = TestAccount.field(screen, "touchPoints");
        // The fourth point repeats the first, which closes the outline.
        drawn.addAll(Arrays.asList(new LatLng(22.54, 114.05), new LatLng(22.54, 114.06), new LatLng(22.55, 114.06), new LatLng(22.54, 114.05)));
        return screen;
    }

    /** From the guard overview the safe regions are listed; a region tapped opens for drawing. */
    @Test
    public void safeRegionsAreListedAndOneOpensForDrawing() throws Exception {
        WatchSession.signIn();
        SecurityGuardRuleDetailInfo safe = GuardRules.rule(3);
        // Status 1 is stored on the safe rule before the overview opens.
        safe.setStatus(1);
        GuardRules.api().updateGuardRule(safe).blockingFirst();
        SecurityGuardActivity overview = Robolectric.buildActivity(SecurityGuardActivity.class).setup().get();
        SecurityGuardBinding b = TestAccount.field(overview, "binding");
        // The overview loads the rules asynchronously, so the wait ends when the safe region
        // layout becomes visible.
        TestAccount.waitUntil(() -> b.safeRegionLayout.getVisibility() == View.VISIBLE);
        b.safeRegionLayout.performClick();
        Intent next = shadowOf(overview).getNextStartedActivity();
        RegionSetActivity regions = Robolectric.buildActivity(RegionSetActivity.class, next).setup().get();
        RecyclerView list = ((SwipeListItemBinding) TestAccount.field(regions, "binding")).recyclerView;
        // Exactly one row is expected.
        TestAccount.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        View row = GuardRules.lastRow(list);
        // the row shows the region's picture and no placeholder words
        assertEquals("", ((TextView) row.findViewById(R.id.photoNameText)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.photoPriceText)).getText().toString());
        // the row inside its swipe-menu frame
        ((View) row.findViewById(R.id.photoImage).getParent()).performClick();
        Intent drawing = TestAccount.started(regions, DrawRegionActivity.class);
        // The drawing screen must receive the same rule, matched by its security guard id.
        assertEquals(safe.getSecurityGuardId(), ((SecurityGuardRuleDetailInfo) drawing.getSerializableExtra("INTENT_DATA")).getSecurityGuardId());
    }
}
