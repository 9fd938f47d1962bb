/*
 * Static setters that assign each of WatchPermAdminActivity's three injected fields.
 * WatchPermAdminComponent calls all of them during inject, and they must share the activity's
 * package to reach its package-private fields.
 */
package cn.dradaria.care.activities.watch_perm;

import app.data.DataCache;

import rx.RxSchedulers;
import o3.ApiService;

/**
 * Sets the injected fields of {@link WatchPermAdminActivity}.
 */
public abstract class WatchPermAdminMembers {
    public static void injectDeviceInfo(WatchPermAdminActivity instance, DataCache deviceInfo) {
        instance.deviceInfo = deviceInfo;
    }

    public static void injectApiService(WatchPermAdminActivity instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectRequestExecutor(WatchPermAdminActivity instance, RxSchedulers requestExecutor) {
        instance.requestExecutor = requestExecutor;
    }
}
