package cn.dradaria.care.activities.main;

import app.common.PrefsStore;

import dagger.internal.Preconditions;

/**
 * Static helper called by DaggerMainComponent. It returns the module's PrefsStore after
 * Preconditions.checkNotNullFromProvides.
 */
public abstract class MainApiServiceProviderFactory implements javax.inject.Provider {
  public static PrefsStore get(MainActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideApiService());
  }
}
