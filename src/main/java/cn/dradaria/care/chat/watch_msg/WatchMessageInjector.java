/*
 * Static setters that write the cache, the api service and the request helper into fields of a
 * WatchMessageActivity for the component's inject. They only assign, so a later call replaces the
 * earlier value.
 */
package cn.dradaria.care.chat.watch_msg;

import o3.ApiService;

import app.data.DataCache;

import rx.RxSchedulers;

public abstract class WatchMessageInjector {
    public static void setUserStore(WatchMessageActivity instance, DataCache dataCache) {
        instance.deviceRepository = dataCache;
    }

    public static void setRepository(WatchMessageActivity instance, ApiService dataRepository) {
        instance.apiService = dataRepository;
    }

    public static void setRequestHelper(WatchMessageActivity instance, RxSchedulers requestManager) {
        instance.requestManager = requestManager;
    }

}
