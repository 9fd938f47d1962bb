/*
 * Supplies the BaseView held by a ServiceHolder; a holder made with the no-argument constructor
 * makes this throw.
 */
package injection;

import mvp.BaseView;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * A factory for instances of BaseView.
 */
public abstract class BaseViewProvider implements Provider {
  public static BaseView provideBaseView(ServiceHolder instance) {
    return Preconditions.checkNotNullFromProvides(instance.getBaseView());
  }
}
