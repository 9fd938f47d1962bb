/*
 * Static setters used by the settings component's inject to write the cache, the api service and
 * the request helper into fields of a WatchMessageSettingsActivity. Each call replaces any earlier
 * value.
 */
package cn.dradaria.care.chat.watch_msg_settings;

import o3.ApiService;

import app.data.DataCache;

import rx.RxSchedulers;

public abstract class WatchMessageSettingsInjector {
    public static void setUserStore(WatchMessageSettingsActivity instance, DataCache dataCache) {
        instance.userStore = dataCache;
    }

    public static void setRepository(WatchMessageSettingsActivity instance, ApiService dataRepository) {
        instance.dataRepository = dataRepository;
    }

    public static void setRequestHelper(WatchMessageSettingsActivity instance, RxSchedulers requestHelper) {
        instance.requestHelper = requestHelper;
    }

}
