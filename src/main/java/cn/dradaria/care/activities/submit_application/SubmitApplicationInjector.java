/*
 * Static setters that let the component write the activity's package-private dependency fields; it
 * must stay in the activity's package, or those fields would need wider visibility.
 */
package cn.dradaria.care.activities.submit_application;

import o3.ApiService;

import app.data.DataCache;

import info.AppInfo;

import rx.RxSchedulers;

public abstract class SubmitApplicationInjector {
    public static void injectDeviceManager(SubmitApplicationActivity injectee, DataCache deviceManager) {
        injectee.deviceManager = deviceManager;
    }

    public static void injectLifecycleProvider(SubmitApplicationActivity injectee, AppInfo lifecycleProvider) {
        injectee.lifecycleProvider = lifecycleProvider;
    }

    public static void injectSubmitApi(SubmitApplicationActivity injectee, ApiService submitApi) {
        injectee.submitApi = submitApi;
    }

    public static void injectRequestExecutor(SubmitApplicationActivity injectee, RxSchedulers requestExecutor) {
        injectee.requestExecutor = requestExecutor;
    }
}
