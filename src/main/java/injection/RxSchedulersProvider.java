/*
 * Supplies RxSchedulers from AppModule.createHelper and fails with NullPointerException if that
 * call returns null.
 */
package injection;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import rx.RxSchedulers;

/**
 * A factory for instances of RxSchedulers.
 */
public abstract class RxSchedulersProvider implements Provider {
  public static RxSchedulers provideRxSchedulers(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createHelper());
  }
}
