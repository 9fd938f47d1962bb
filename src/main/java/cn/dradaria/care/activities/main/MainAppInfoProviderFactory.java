package cn.dradaria.care.activities.main;

import info.AppInfo;

import dagger.internal.Preconditions;

/**
 * Static helper called by DaggerMainComponent. It returns the module's app info after
 * Preconditions.checkNotNullFromProvides.
 */
public abstract class MainAppInfoProviderFactory implements javax.inject.Provider {
  public static AppInfo get(MainActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAppInfo());
  }
}
