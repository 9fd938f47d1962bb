/*
 * Static setters that write a WelcomeActivity's package-private fields. The welcome component
 * calls them during inject, setting userCache first, then presenter, then backupCache, and each
 * call overwrites any earlier value.
 */
package cn.dradaria.care.activities.welcome;

import app.data.DataCache;

import device.CyvaTorPresenter;

public abstract class WelcomeFieldInjector {

    public static void injectBackupCache(WelcomeActivity welcomeActivity, DataCache dataCache) {
        welcomeActivity.backupCache = dataCache;
    }

    public static void injectUserCache(WelcomeActivity welcomeActivity, DataCache dataCache) {
        welcomeActivity.userCache = dataCache;
    }

    public static void injectPresenterField(WelcomeActivity welcomeActivity, CyvaTorPresenter presenter) {
        welcomeActivity.presenter = presenter;
    }

}
