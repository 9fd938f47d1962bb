package cn.dradaria.care.fragments.mime;

import dagger.internal.Preconditions;

public abstract class PresenterFactory implements fc.a_2 {

  /**
   * Returns the module's host, passed as createPresenter's second argument.
   */
  public static hb.b_2 providePresenter(MyFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getPresenter());
  }
}
