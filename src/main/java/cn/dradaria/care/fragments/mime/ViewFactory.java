package cn.dradaria.care.fragments.mime;

import dagger.internal.Preconditions;

public abstract class ViewFactory implements fc.a_2 {

  /**
   * Returns the module's view, cast to MyFragmentView by getView.
   */
  public static MyFragmentView provideView(MyFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
