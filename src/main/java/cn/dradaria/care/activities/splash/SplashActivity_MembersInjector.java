/*
 * Static setters that store an already built DataCache and CyvaTorPresenter into a
 * SplashActivity's fields; the splash component calls both during inject.
 */
package cn.dradaria.care.activities.splash;

import app.data.DataCache;

import cyvator.CyvaTorPresenter;

public abstract class SplashActivity_MembersInjector {
    public static void injectPreferences(SplashActivity instance, DataCache preferences) {
        instance.deviceManager = preferences;
    }

    public static void injectPresenter(SplashActivity instance, CyvaTorPresenter presenter) {
        instance.presenter = presenter;
    }
}
