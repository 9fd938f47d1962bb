/*
 * Static provider helper: Dagger's checkNotNullFromProvides throws a NullPointerException if the
 * module's getAppInfo returns null, so null is never handed on.
 */
package cn.dradaria.care.activities.splash;

import dagger.internal.Preconditions;

import info.AppInfo;

import javax.inject.Provider;

/**
 * Reads AppInfo from the module for CyvaTorPresenterFactory.
 */
public abstract class SplashModule_ProvideAppInfoFactory implements Provider<AppInfo> {
    public static AppInfo provideAppInfo(SplashModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getAppInfo());
    }
}
