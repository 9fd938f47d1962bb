/*
 * Static setters for the dependency fields of UnbindSuccessActivity, called in turn by
 * UnbindSuccessComponent. They work only because those fields are package-private and this class
 * shares their package. Each call replaces the previous value and does no checking of its own.
 */
package cn.dradaria.care.activities.unbind_success;

import o3.ApiService;

import app.data.DataCache;

import info.AppInfo;

import rx.RxSchedulers;

import com.lk.baselibrary.dao.room.MyDataBase;

public abstract class UnbindSuccessInjector {
    public static void injectApi(UnbindSuccessActivity injectee, ApiService api) {
        injectee.api = api;
    }

    public static void injectDeviceManager(UnbindSuccessActivity injectee, DataCache deviceManager) {
        injectee.deviceManager = deviceManager;
    }

    public static void injectLifecycleProvider(UnbindSuccessActivity injectee, AppInfo lifecycleProvider) {
        injectee.lifecycleProvider = lifecycleProvider;
    }

    public static void injectRequestExecutor(UnbindSuccessActivity injectee, RxSchedulers requestExecutor) {
        injectee.requestExecutor = requestExecutor;
    }

    public static void injectDatabase(UnbindSuccessActivity injectee, MyDataBase database) {
        injectee.database = database;
    }
}
