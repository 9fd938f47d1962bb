/*
 * Static setters that assign the cache, API and schedulers to SmsReceiveSettingsActivity's
 * package-private fields. They are called by SmsReceiveComponent and depend on both classes
 * sharing this package.
 */
package cn.dradaria.care.activities.sms_receive;

import app.data.DataCache;

import o3.ApiService;

import rx.RxSchedulers;

public abstract class SmsReceiveInjector {

    public static void injectDeviceManager(SmsReceiveSettingsActivity instance, DataCache mDeviceManager) {
        instance.deviceManager = mDeviceManager;
    }

    public static void injectApi(SmsReceiveSettingsActivity instance, ApiService mApi) {
        instance.api = mApi;
    }

    public static void injectRequestExecutor(SmsReceiveSettingsActivity instance, RxSchedulers mRequestExecutor) {
        instance.requestExecutor = mRequestExecutor;
    }
}
