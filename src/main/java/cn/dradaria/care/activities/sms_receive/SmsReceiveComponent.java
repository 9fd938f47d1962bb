/*
 * Builds the dependency graph for SmsReceiveSettingsActivity. The Builder needs the
 * application-wide AppComponent and creates a default AppModule if none is given. The
 * implementation injects a DataCache fetched from AppComponent on each call, plus an ApiService
 * and an RxSchedulers. Those two are created lazily by one SwitchingProvider class keyed by an
 * integer id and are cached for the component's lifetime. Injection goes through
 * SmsReceiveInjector into the activity's package-private fields.
 */
package cn.dradaria.care.activities.sms_receive;

import di.AppComponent;

import dagger.internal.Preconditions;

import app.data.DataCache;

import javax.inject.Provider;

import injection.ApiServiceProvider;
import injection.AppModule;
import injection.HelperProvider;

import o3.ApiService;

import rx.RxSchedulers;

import retrofit2.Retrofit;

import smscomponent.SmsReceiveActivityComponent;

public abstract class SmsReceiveComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule activityModule;
    private AppComponent networkModule;

    private Builder() {
    }

    public Builder setNetworkModule(AppComponent networkModule) {
        // Rejects null at once with NullPointerException instead of at injection time.
        this.networkModule = Preconditions.checkNotNull(networkModule);
        return this;
    }

    public Builder setActivityModule(AppModule appModule) {
        this.activityModule = Preconditions.checkNotNull(appModule);
        return this;
    }

    public SmsReceiveActivityComponent build() {
      if (activityModule == null) {
        activityModule = new AppModule();
      }
      // Without setNetworkModule, build throws IllegalStateException; only the AppModule has a
      // fallback.
      Preconditions.checkBuilderRequirement(networkModule, AppComponent.class);
      return new SmsReceiveComponentImpl(activityModule, networkModule);
    }
  }

  /**
   * One instance is built per onCreate of the activity, so the cached ApiService and RxSchedulers
   * are reused only within that instance.
   */
  private static final class SmsReceiveComponentImpl implements SmsReceiveActivityComponent {
    private Provider apiServiceProvider;
    private Provider rxSchedulersProvider;
    private final SmsReceiveComponentImpl component = this;
    private final AppComponent appComponent;
    private final AppModule appModule;

    private SmsReceiveComponentImpl(AppModule appModule, AppComponent appComponent) {
      this.appComponent = appComponent;
      this.appModule = appModule;
      initialize(appModule, appComponent);
    }

    private void initialize(AppModule appModule, AppComponent appComponent) {
      // DoubleCheck wraps each provider so the first get creates the object and every later get
      // returns it.
      apiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component, 0));
      rxSchedulersProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component, 1));
    }

    private SmsReceiveSettingsActivity injectSmsReceiveSettingsActivity(SmsReceiveSettingsActivity activity) {
      // The DataCache lookup is not memoized and throws if AppComponent returns null.
      SmsReceiveInjector.injectDeviceManager(activity, (DataCache) Preconditions.checkNotNullFromComponent(appComponent.dataCache()));
      SmsReceiveInjector.injectApi(activity, (ApiService) apiServiceProvider.get());
      SmsReceiveInjector.injectRequestExecutor(activity, (RxSchedulers) rxSchedulersProvider.get());
      return activity;
    }

    @Override
    public void inject(SmsReceiveSettingsActivity activity) {
      injectSmsReceiveSettingsActivity(activity);
    }

    // 0: ApiService, 1: RxSchedulers
    private static final class SwitchingProvider implements Provider {
      private final SmsReceiveComponentImpl component;
      private final int id;

      SwitchingProvider(SmsReceiveComponentImpl component, int id) {
        this.component = component;
        this.id = id;
      }

      @Override
      public Object get() {
        // Id 1 gives RxSchedulers from HelperProvider and id 0 gives the ApiService built from
        // AppComponent's Retrofit.Builder. Other ids throw AssertionError, though initialize
        // creates only ids 0 and 1.
        int providerId = id;
        if (providerId != 0) {
          if (providerId != 1) {
            throw new AssertionError(id);
          }
          return HelperProvider.provideHelper(component.appModule);
        }
        return ApiServiceProvider.provideApiService(component.appModule,
            (Retrofit.Builder) Preconditions.checkNotNullFromComponent(component.appComponent.retrofitBuilder()));
      }
    }
  }
}
