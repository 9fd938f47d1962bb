/*
 * Static setters that WatchSmsComponent uses to write WatchSmsActivity's three injected fields;
 * this works because those fields are package-private and this class shares their package.
 */
package cn.dradaria.care.activities.watch_sms;

import o3.ApiService;
import app.data.DataCache;
import rx.RxSchedulers;

public abstract class WatchSmsActivityInjector {
    public static void injectDeviceInfo(WatchSmsActivity instance, DataCache deviceInfo) {
        instance.deviceInfo = deviceInfo;
    }

    public static void injectApiService(WatchSmsActivity instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectRequestHelper(WatchSmsActivity instance, RxSchedulers requestHelper) {
        instance.requestHelper = requestHelper;
    }
}
