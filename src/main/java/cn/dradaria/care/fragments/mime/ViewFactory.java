package cn.dradaria.care.fragments.mime;

import dagger.internal.Preconditions;

public abstract class ViewFactory implements javax.inject.Provider {

  /**
   * Returns the module's view, cast to MyFragmentView by getView.
   */
  public static MyFragmentView provideView(MyFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
