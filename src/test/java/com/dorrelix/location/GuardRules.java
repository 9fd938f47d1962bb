package com.dorrelix.location;

import app.location.api.ApiFactory;
import app.location.api.LocationApi;
import app.location.api.LocationApiInjector;

import cn.dradaria.care.activities.contact.WatchSession;

import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.dorrelix.location.retrofit.request.QueryGuardRuleRuquest;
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
}
