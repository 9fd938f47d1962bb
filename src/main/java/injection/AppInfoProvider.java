/*
 * Supplies the AppInfo held by a ServiceHolder, failing with an exception when the holder's value
 * is null.
 */
package injection;

import info.AppInfo;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * A factory for instances of AppInfo.
 */
public abstract class AppInfoProvider implements Provider {
  public static AppInfo provideAppInfo(ServiceHolder instance) {
    return Preconditions.checkNotNullFromProvides(instance.getAppInfo());
  }
}
