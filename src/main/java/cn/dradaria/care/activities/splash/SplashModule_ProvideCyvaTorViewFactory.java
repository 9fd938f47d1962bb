/*
 * Static helper that reads the CyvaTorView from a SplashModule; checkNotNullFromProvides throws a
 * NullPointerException if the module yields null, so callers never receive null.
 */
package cn.dradaria.care.activities.splash;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import cyvator.CyvaTorView;

/**
 * Reads the CyvaTorView from the module for CyvaTorPresenterFactory.
 */
public abstract class SplashModule_ProvideCyvaTorViewFactory implements Provider<CyvaTorView> {
    public static CyvaTorView provideCyvaTorView(SplashModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getCyvaTorView());
    }
}
