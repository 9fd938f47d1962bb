/*
 * Static setters that write the activity's three package-visible dependency fields; the component
 * calls them in order during inject, so those fields cannot be made private.
 */
package cn.dradaria.care.activities.battery_saving;

import app.data.DataCache;

import rx.RxSchedulers;

import o3.ApiService;

public abstract class BatterySavingMembersInjector {
    public
    static void injectDeviceManager(BatterySavingActivity instance , DataCache deviceManager) {
        instance.deviceManager = deviceManager;
    }

    public
    static void injectApiService(BatterySavingActivity instance , ApiService apiService) {
        instance.apiService = apiService;
    }

    public
    static void injectRequestManager(BatterySavingActivity instance , RxSchedulers requestManager) {
        instance.requestManager = requestManager;
    }
}
