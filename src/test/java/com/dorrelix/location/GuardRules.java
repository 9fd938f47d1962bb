package com.dorrelix.location;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.location.api.ApiFactory;
import app.location.api.LocationApi;
import app.location.api.LocationApiInjector;

import cn.dradaria.care.activities.contact.WatchSession;

import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.dorrelix.location.retrofit.request.QueryGuardRuleRuquest;
import com.dorrelix.location.retrofit.request.SaveCommonLocationRequest;
import com.lk.baselibrary.MyApplication;

import org.robolectric.RuntimeEnvironment;

/** The signed-in watch's guard rules, read and written through the app's own LocationApi. */
public final class GuardRules {
    private GuardRules() {
    }

    public static LocationApi api() {
        return LocationApiInjector.provideLocationApi(new ApiFactory(), MyApplication.getAppComponent().retrofitBuilder());
    }

    /** The rule of a type (1 school, 2 holiday, 3 safe, 4 risk region), made on first use. */
    public static SecurityGuardRuleDetailInfo rule(int type) {
        QueryGuardRuleRuquest request = new QueryGuardRuleRuquest();
        request.setImei(WatchSession.IMEI);
        for (SecurityGuardRuleDetailInfo rule : api().initGuardRule(request).blockingFirst().getData()) {
            if (rule.getType() == type) {
                return rule;
            }
        }
        throw new AssertionError("no rule of type " + type);
    }

    /** Saves a place of kind 3 (other) for the signed-in watch. */
    public static void savePlace(String name, String detail, String coordinate) {
        SaveCommonLocationRequest place = new SaveCommonLocationRequest();
        place.setImei(WatchSession.IMEI);
        place.setType(3);
        place.setAddrName(name);
        place.setAddrDetail(detail);
        place.setCoordinate(coordinate);
        api().addCommonLocation(place).blockingFirst();
    }

    /** Lays a view (a list) out on a phone-sized screen, so that its rows are there to read and tap. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** Lays a list out on a phone-sized screen and returns its row at this position. */
    public static View row(RecyclerView list, int position) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays a list out on a phone-sized screen and returns its last row. */
    public static View lastRow(RecyclerView list) {
        return row(list, list.getAdapter().getItemCount() - 1);
    }

    /** Puts the phone where Android's location service (Robolectric's LocationManager) says it is, location permission granted. */
    public static void placePhone(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }
}
