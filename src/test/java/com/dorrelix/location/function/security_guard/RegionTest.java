package com.dorrelix.location.function.security_guard;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import cn.dradaria.care.activities.contact.WatchSession;

import com.dorrelix.location.GuardRules;
import com.dorrelix.location.bean.Address;
import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;

import java.io.Serializable;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import cn.dradaria.care.activities.main.TestAccount;

/** Job 8: the regions map outlines each stored safe region, point by point. */
@RunWith(RobolectricTestRunner.class)
public class RegionTest {
    @Test
    public void storedSafeRegionIsOutlined() throws Exception {
        WatchSession.signIn();
        SecurityGuardRuleDetailInfo safe = GuardRules.rule(3);
        Address region = new Address();
        region.setAddrType(3);
        region.setAddrName("Park");
        region.setCoordinate("114.05,22.54;114.06,22.54;114.06,22.55");
        safe.setAddr(Collections.singletonList(region));
        GuardRules.api().updateGuardRule(safe).blockingFirst();

        Intent intent = new Intent().putExtra("INTENT_DATA", (Serializable) safe).putExtra("INTENT_DATA2", (Serializable) GuardRules.rule(4));
        DrawAllRegionActivity screen = Robolectric.buildActivity(DrawAllRegionActivity.class, intent).setup().get();
        TestAccount.waitUntil(() -> screen.map.getPolylines().size() == 1);
        Polyline outline = screen.map.getPolylines().get(0);
        assertEquals(3, outline.getPoints().size());
        assertEquals(new LatLng(22.55, 114.06), outline.getPoints().get(2));
    }
}
