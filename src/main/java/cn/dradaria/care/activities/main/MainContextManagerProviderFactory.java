package cn.dradaria.care.activities.main;

import app.manager.ContextManager;

import dagger.internal.Preconditions;

/**
 * Static helper called by DaggerMainComponent. It returns the module's ContextManager after
 * Preconditions.checkNotNullFromProvides.
 */
public abstract class MainContextManagerProviderFactory implements javax.inject.Provider {
  public static ContextManager get(MainActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContextManager());
  }
}
