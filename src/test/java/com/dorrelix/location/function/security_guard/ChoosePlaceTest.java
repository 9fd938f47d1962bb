/*
 * Checks that ChooseLocationActivity searches saved places by text and lists matches nearest
 * first, measured from a phone position set through Robolectric's LocationManager.
 */
package com.dorrelix.location.function.security_guard;

import static org.junit.Assert.assertEquals;

import cn.dradaria.care.activities.contact.WatchSession;
import cn.dradaria.care.activities.main.TestAccount;

import com.dorrelix.location.GuardRules;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.dao.DeviceInfo;

import databinding.ActivityChooseLocationBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A guard's place is searched among the saved places, nearest first. */
@RunWith(RobolectricTestRunner.class)
public class ChoosePlaceTest {
    @Test
    public void searchFindsTheSavedPlacesHoldingTheTextNearestFirst() throws Exception {
        WatchSession.signIn();
        // places saved for the first watch, searched for by the parent of a watch that has none of its own
        DeviceInfo other = new DeviceInfo();
        other.setImei("860000000000003");
        // The data cache now names another device, while savePlace still saves under the signed-in
        // watch's IMEI.
        MyApplication.getAppComponent().dataCache().setDevice(other);
        // A unique word keeps places saved by earlier runs out of the results.
        String word = "Pool " + System.nanoTime();
        GuardRules.savePlace(word + " far", null, "114.20,22.60");
        // Library lacks the word and is left out, even though its coordinate, stored longitude
        // first, is exactly where the phone is placed.
        GuardRules.savePlace("Library", null, "114.05,22.54");
        GuardRules.savePlace(word + " near", null, "114.06,22.55");
        GuardRules.placePhone(22.54, 114.05);
        ChooseLocationActivity screen = Robolectric.buildActivity(ChooseLocationActivity.class).setup().get();
        ActivityChooseLocationBinding b = TestAccount.field(screen, "binding");
        // The text is lower-cased, so the search has to ignore case.
        b.searchInput.setText(word.toLowerCase());
        b.searchButton.performClick();

        LocationAdapter found = TestAccount.field(screen, "searchAdapter");
        // Exactly two places match. The near one is 0.01 degrees off in each direction, the far
        // one 0.15 and 0.06.
        TestAccount.waitUntil(() -> found.getItemCount() == 2);
        assertEquals(word + " near", found.getItem(0).getName());
        assertEquals(word + " far", found.getItem(1).getName());
    }
}
