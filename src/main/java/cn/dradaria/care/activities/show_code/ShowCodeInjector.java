/*
 * Static setters that write dependencies straight into ShowCodeActivity's package-private fields.
 * They work only because both classes share this package, and ShowCodeComponent calls them in the
 * order cache, API, schedulers.
 */
package cn.dradaria.care.activities.show_code;

import app.data.DataCache;

import o3.ApiService;

import rx.RxSchedulers;

public abstract class ShowCodeInjector {

    public static void injectDeviceManager(ShowCodeActivity instance, DataCache mDeviceManager) {
        instance.deviceManager = mDeviceManager;
    }

    public static void injectApi(ShowCodeActivity instance, ApiService mApi) {
        instance.api = mApi;
    }

    public static void injectRequestExecutor(ShowCodeActivity instance, RxSchedulers mRequestExecutor) {
        instance.requestExecutor = mRequestExecutor;
    }
}
