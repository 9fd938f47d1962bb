/*
 * Supplies the PrefsStore from AppModule through a null check that throws instead of returning
 * null.
 */
package injection;

import app.common.PrefsStore;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * A factory for instances of PrefsStore.
 */
public abstract class SdkProvider implements Provider {
  public static PrefsStore provideSdk(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createSdkInstance());
  }
}
