/*
 * Static setters that assign each of WatchManagementActivity's three injected fields.
 * WatchManagementComponent calls all of them during inject, and they must share the activity's
 * package to reach its package-private fields.
 */
package cn.dradaria.care.activities.watch_management;

import app.data.DataCache;

import rx.RxSchedulers;
import o3.ApiService;

/**
 * Sets the injected fields of {@link WatchManagementActivity}.
 */
public abstract class WatchManagementActivityMembers {
    public static void injectDeviceInfo(WatchManagementActivity instance, DataCache deviceInfo) {
        instance.deviceInfo = deviceInfo;
    }

    public static void injectApiService(WatchManagementActivity instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectRequestExecutor(WatchManagementActivity instance, RxSchedulers requestExecutor) {
        instance.requestExecutor = requestExecutor;
    }
}
