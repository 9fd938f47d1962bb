/*
 * Supplies the RxSchedulers helper from AppModule, which creates a new one on each call, with a
 * null check.
 */
package injection;

import rx.RxSchedulers;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * A factory for instances of RxSchedulers.
 */
public abstract class HelperProvider implements Provider {
  public static RxSchedulers provideHelper(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createHelper());
  }
}
