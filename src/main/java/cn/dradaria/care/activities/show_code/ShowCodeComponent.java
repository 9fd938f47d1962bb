/*
 * Builds the dependency graph that fills ShowCodeActivity's three injected fields. The Builder
 * needs the application-wide AppComponent and takes an AppModule, creating a default one if none
 * is set. build returns an implementation whose inject call hands ShowCodeInjector a DataCache
 * taken from AppComponent, plus an ApiService and an RxSchedulers that are created on first use.
 * Both of those come from one SwitchingProvider class, chosen by an integer id.
 */
package cn.dradaria.care.activities.show_code;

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

import component.ActivityComponent;

public abstract class ShowCodeComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule activityModule;
    private AppComponent networkModule;

    private Builder() {
    }

    public Builder setNetworkModule(AppComponent networkModule) {
      // checkNotNull throws NullPointerException on null, so a missing graph fails here rather
      // than later during injection.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder setActivityModule(AppModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public ActivityComponent<ShowCodeActivity> build() {
      if (activityModule == null) {
        activityModule = new AppModule();
      }
      // Throws IllegalStateException if setNetworkModule was never called; the AppModule has a
      // default above, but the AppComponent does not.
      Preconditions.checkBuilderRequirement(networkModule, AppComponent.class);
      return new ShowCodeComponentImpl(activityModule, networkModule);
    }
  }

  /**
   * Caches its providers per instance, and ShowCodeActivity builds a new component in each
   * onCreate, so the caching holds within one component only.
   */
  private static final class ShowCodeComponentImpl implements ActivityComponent<ShowCodeActivity> {
    private Provider apiServiceProvider;
    private Provider rxSchedulersProvider;
    private final ShowCodeComponentImpl component = this;
    private final AppComponent appComponent;
    private final AppModule appModule;

    private ShowCodeComponentImpl(AppModule appModule, AppComponent appComponent) {
      this.appComponent = appComponent;
      this.appModule = appModule;
      initialize(appModule, appComponent);
    }

    private void initialize(AppModule appModule, AppComponent appComponent) {
      // DoubleCheck.provider memoizes: the first get creates the object, and later gets return
      // that same object even across threads.
      apiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component, 0));
      rxSchedulersProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component, 1));
    }

    private ShowCodeActivity injectShowCodeActivity(ShowCodeActivity activity) {
      // DataCache is not cached here; it is fetched from AppComponent on every injection, and
      // checkNotNullFromComponent throws if that call returns null.
      ShowCodeInjector.injectDeviceManager(activity, (DataCache) Preconditions.checkNotNullFromComponent(appComponent.dataCache()));
      ShowCodeInjector.injectApi(activity, (ApiService) apiServiceProvider.get());
      ShowCodeInjector.injectRequestExecutor(activity, (RxSchedulers) rxSchedulersProvider.get());
      return activity;
    }

    @Override
    public void inject(ShowCodeActivity activity) {
      injectShowCodeActivity(activity);
    }

    // 0: ApiService, 1: RxSchedulers
    private static final class SwitchingProvider implements Provider {
      private final ShowCodeComponentImpl component;
      private final int id;

      SwitchingProvider(ShowCodeComponentImpl component, int id) {
        this.component = component;
        this.id = id;
      }

      @Override
      public Object get() {
        // Id 0 builds the ApiService from AppComponent's Retrofit.Builder, and id 1 yields
        // RxSchedulers from HelperProvider. Any other id throws AssertionError, which the shown
        // code never triggers because initialize passes only 0 and 1.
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
