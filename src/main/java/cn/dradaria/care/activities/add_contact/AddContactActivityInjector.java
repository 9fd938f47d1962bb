/*
 * Static setters that write the four package-private injected fields of AddContactActivity.
 * DaggerAddContactComponent calls each one once per injection.
 */
package cn.dradaria.care.activities.add_contact;

import o3.ApiService;

import app.data.DataCache;

import info.AppInfo;

import rx.RxSchedulers;

public abstract class AddContactActivityInjector {

    public static void setPresenter(AddContactActivity activity, ApiService presenter) {
        activity.presenter = presenter;
    }

    public static void setUserSession(AddContactActivity activity, DataCache userSession) {
        activity.userSession = userSession;
    }

    public static void setScheduler(AddContactActivity activity, AppInfo appInfo) {
        activity.scheduler = appInfo;
    }

    public static void setLifecycleProvider(AddContactActivity activity, RxSchedulers lifecycleProvider) {
        activity.lifecycleProvider = lifecycleProvider;
    }
}
