package cn.dradaria.care.fragments.mime;

import dagger.internal.Preconditions;

import info.AppInfo;

public abstract class PresenterFactory implements javax.inject.Provider {

  /**
   * Returns the module's host, passed as createPresenter's second argument.
   */
  public static AppInfo providePresenter(MyFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getPresenter());
  }
}
