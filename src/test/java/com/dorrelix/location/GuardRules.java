package com.dorrelix.location;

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

    /** Lays a list out on a phone-sized screen and returns its last row. */
    public static View lastRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
    }
}
