package cn.dradaria.care.activities.main;

import app.view.MainViewCallback;

import dagger.internal.Preconditions;

/**
 * Static helper called by DaggerMainComponent. It returns the module's view callback after
 * Preconditions.checkNotNullFromProvides.
 */
public abstract class MainViewProviderFactory implements javax.inject.Provider {
  public static MainViewCallback get(MainActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
