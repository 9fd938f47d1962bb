/*
 * Builds the dependency graph for LocationModeActivity and fills in its fields. The builder
 * gathers an AppComponent, which is required, and two modules that fall back to defaults. build
 * passes all three to the component. The component's inject binds a new ConfigPresenter and then
 * sets the database and data cache fields. Schedulers and the API service come from two lazy,
 * cached providers that read the modules and app component only on first use, so each component
 * instance builds each of them at most once.
 */
package cn.dradaria.care.activities.locationmode;

import o3.ApiService;

import di.AppComponent;

import rx.RxSchedulers;

import cn.dradaria.care.base.mvp.PresenterBinder;

import config.ConfigPresenter;

import dagger.internal.Preconditions;

import injection.ApiServiceProvider;
import injection.AppInfoProvider;
import injection.AppModule;
import injection.BaseViewProvider;
import injection.HelperProvider;
import injection.ServiceHolder;

abstract class DaggerLocationModeComponent {
  public static LocationModeComponentBuilder builder() {
    return new LocationModeComponentBuilder();
  }

  static final class LocationModeComponentBuilder {
    private AppComponent appComponent;

    private ServiceHolder activityModule;

    private AppModule module;

    private LocationModeComponentBuilder() {
    }

    /**
     * Each setter rejects null with a NullPointerException from checkNotNull, so leaving a module
     * unset is the only way to get its default.
     */
    public LocationModeComponentBuilder setActivityModule(ServiceHolder activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public LocationModeComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LocationModeComponentBuilder setModule(AppModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public LocationModeComponent build() {
      if (module == null) {
        this.module = new AppModule();
      }
      if (activityModule == null) {
        this.activityModule = new ServiceHolder();
      }
      // The app component is the only part without a default, and a build without setAppComponent
      // throws IllegalStateException here.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LocationModeComponentImpl(module, activityModule, appComponent);
    }
  }

  private static final class LocationModeComponentImpl implements LocationModeComponent {
    private final AppComponent appComponent;

    private final ServiceHolder activityModule;

    /**
     * Field initializers run before the constructor body, so self already refers to this instance
     * when initialize hands it to the providers.
     */
    private final LocationModeComponentImpl self = this;

    private javax.inject.Provider rxSchedulersProvider;

    private javax.inject.Provider apiServiceProvider;

    private final AppModule module;

    private LocationModeComponentImpl(AppModule module, ServiceHolder activityModule,
        AppComponent appComponentParam) {

      this.activityModule = activityModule;
      this.module = module;
      this.appComponent = appComponentParam;
      initialize(module, activityModule, appComponentParam);

    }

    private void initialize(final AppModule module, final ServiceHolder activityModule,
        final AppComponent appComponentParam) {
      // DoubleCheck wraps each SwitchingProvider, so the value is created on the first get and the
      // same object is returned after that.
      this.rxSchedulersProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 0));
      this.apiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 1));
    }

    @Override
    public void inject(LocationModeActivity activity) {
      injectLocationModeActivity(activity);
    }

    private LocationModeActivity injectLocationModeActivity(LocationModeActivity instance) {
      // The presenter is bound before the two fields are set, and every inject call makes a new
      // ConfigPresenter.
      PresenterBinder.bind(instance, createPresenter());
      LocationModeMembersInjector.injectDatabase(instance, Preconditions.checkNotNullFromComponent(appComponent.database()));
      LocationModeMembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.dataCache()));
      return instance;
    }

    private ConfigPresenter createPresenter() {
      // The first call here triggers both cached providers, so retrofitBuilder is read from the
      // app component at this point. checkNotNullFromComponent throws if dataCache or database
      // comes back null.
      return new ConfigPresenter(BaseViewProvider.provideBaseView(activityModule), AppInfoProvider.provideAppInfo(activityModule), (RxSchedulers) rxSchedulersProvider.get(), (ApiService) apiServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.dataCache()), Preconditions.checkNotNullFromComponent(appComponent.database()));
    }

    private static final class SwitchingProvider implements javax.inject.Provider {
      private final LocationModeComponentImpl impl;

      private final int id;

      SwitchingProvider(LocationModeComponentImpl impl, int id) {
        this.impl = impl;
        this.id = id;
      }

      // id 0 supplies the RxSchedulers, id 1 the ApiService
      @Override
      public Object get() {
        switch (id) {
          case 0: return HelperProvider.provideHelper(impl.module);

          case 1: return ApiServiceProvider.provideApiService(impl.module, Preconditions.checkNotNullFromComponent(impl.appComponent.retrofitBuilder()));

          // initialize creates only ids 0 and 1, so reaching this line means a provider was built
          // with some other id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
