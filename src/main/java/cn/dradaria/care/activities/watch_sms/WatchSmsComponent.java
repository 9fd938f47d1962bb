/*
 * Builds the injector that fills WatchSmsActivity's dependencies. The builder takes the app-wide
 * AppComponent, which is required, and an AppModule, which defaults to a new instance. build
 * returns a WatchSmsInjector whose inject method reads the data cache from the AppComponent. It
 * gets the API service and scheduler helper from providers that are created lazily and cached per
 * component, then writes all three fields through WatchSmsActivityInjector.
 */
package cn.dradaria.care.activities.watch_sms;

import o3.ApiService;
import di.AppComponent;
import javax.inject.Provider;
import rx.RxSchedulers;
import app.sms.WatchSmsInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import injection.ApiServiceProvider;
import injection.AppModule;
import injection.HelperProvider;

public abstract class WatchSmsComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule networkModule;

    private AppComponent appModule;

    private Builder() {
    }

    public Builder setAppModule(AppComponent appModule) {
      // A null argument is rejected here rather than at build time.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setNetworkModule(AppModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * A missing network module is replaced with a new AppModule, but a missing AppComponent makes
     * checkBuilderRequirement fail.
     */
    public WatchSmsInjector build() {
      if (networkModule == null) {
        this.networkModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(appModule, AppComponent.class);
      return new WatchSmsComponentImpl(networkModule, appModule);
    }
  }

  private static final class WatchSmsComponentImpl implements WatchSmsInjector {
    private final WatchSmsComponentImpl watchSmsComponentImpl = this;

    private final AppModule networkModule;

    private final AppComponent appModule;

    private Provider apiServiceProvider;

    private Provider requestHelperProvider;

    private WatchSmsComponentImpl(AppModule networkModule, AppComponent appModule) {

      this.appModule = appModule;
      this.networkModule = networkModule;
      initialize(networkModule, appModule);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule networkModule, final AppComponent appModule) {
      // DoubleCheck makes each provider compute its value once per component instance and return
      // that same object on later calls. Ids 0 and 1 choose the binding in SwitchingProvider.
      this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(watchSmsComponentImpl, 0));
      this.requestHelperProvider = DoubleCheck.provider(new SwitchingProvider<RxSchedulers>(watchSmsComponentImpl, 1));

    }

    @Override
    public void inject(WatchSmsActivity activity) {
      injectWatchSmsActivity(activity);
    }

    private WatchSmsActivity injectWatchSmsActivity(WatchSmsActivity instance) {
      // The data cache is read from the AppComponent on every inject, and
      // checkNotNullFromComponent fails if it returns null.
      WatchSmsActivityInjector.injectDeviceInfo(instance, Preconditions.checkNotNullFromComponent(appModule.dataCache()));
      WatchSmsActivityInjector.injectApiService(instance, (ApiService) apiServiceProvider.get());
      WatchSmsActivityInjector.injectRequestHelper(instance, (RxSchedulers) requestHelperProvider.get());
      return instance;
    }

    /**
     * A single provider class serves both bindings, with id choosing which one to build; any id
     * other than 0 or 1 throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final WatchSmsComponentImpl watchSmsComponentImpl;

      private final int id;

      SwitchingProvider(WatchSmsComponentImpl watchSmsComponentImpl, int id) {
        this.watchSmsComponentImpl = watchSmsComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0:
          // The API service is built from this component's AppModule and the AppComponent's
          // Retrofit builder, which must not be null.
          return (T) ApiServiceProvider.provideApiService(watchSmsComponentImpl.networkModule, Preconditions.checkNotNullFromComponent(watchSmsComponentImpl.appModule.retrofitBuilder()));

          case 1:
          return (T) HelperProvider.provideHelper(watchSmsComponentImpl.networkModule);

          default:
          throw new AssertionError(id);
        }
      }
    }
  }
}
