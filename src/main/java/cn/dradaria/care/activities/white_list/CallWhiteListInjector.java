/*
 * Static setters that write CallWhiteListActivity's package-private fields. CallWhiteListComponent
 * calls them during inject in the order accountCache, configApi, requestManager, and each call
 * replaces any earlier value.
 */
package cn.dradaria.care.activities.white_list;

import app.data.DataCache;

import rx.RxSchedulers;

import o3.ApiService;

public abstract class CallWhiteListInjector {
    public static void injectAccountCache(CallWhiteListActivity activity, DataCache dataCache) {
        activity.accountCache = dataCache;
    }

    public static void injectRequestManager(CallWhiteListActivity activity, RxSchedulers rxSchedulers) {
        activity.requestManager = rxSchedulers;
    }

    public static void injectConfigApi(CallWhiteListActivity activity, ApiService apiService) {
        activity.configApi = apiService;
    }
}
