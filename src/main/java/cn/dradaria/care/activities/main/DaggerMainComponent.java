/*
 * Builds the dependency graph for MainActivity. The builder takes a required AppComponent and an
 * optional MainActivityModule, and it always creates its own ApiModule because it has no setter
 * for one. On inject the component builds a MainPresenter from the module's view, app info and
 * context manager, plus the API service, data cache, database and PrefsStore. It runs the
 * presenter's attach hook, then writes the presenter, data cache, database and PrefsStore into the
 * activity. The API service and PrefsStore come from cached providers, so each is created once per
 * component.
 */
package cn.dradaria.care.activities.main;

import o3.ApiService;

import app.common.PrefsStore;

import di.AppComponent;

import network.ApiModule;
import network.ApiServiceFactory;

import app.view.MainPresenterFactory;

import dagger.internal.Preconditions;

abstract class DaggerMainComponent {
  public static MainComponentBuilder builder() {
    return new MainComponentBuilder();
  }

  static final class MainComponentBuilder {
    private AppComponent appComponent;

    private ApiModule apiModule;

    private MainActivityModule module;

    private MainComponentBuilder() {
    }

    public MainComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MainComponentBuilder setModule(MainActivityModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MainComponent build() {
      if (module == null) {
        this.module = new MainActivityModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // Only appComponent is mandatory, and build throws IllegalStateException when
      // setAppComponent was skipped.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MainComponentImpl(module, apiModule, appComponent);
    }
  }

  private static final class MainComponentImpl implements MainComponent {
    private final AppComponent appComponent;

    private final ApiModule apiModule;

    private final MainActivityModule module;

    private final MainComponentImpl self = this;

    private javax.inject.Provider apiServiceProvider;

    private javax.inject.Provider prefsStoreProvider;

    private MainComponentImpl(MainActivityModule module, ApiModule apiModule,
        AppComponent appComponentParam) {
      this.module = module;
      this.apiModule = apiModule;
      this.appComponent = appComponentParam;
      initialize(module, apiModule, appComponentParam);

    }

    private void initialize(final MainActivityModule module, final ApiModule apiModule,
        final AppComponent appComponentParam) {
      // DoubleCheck makes each SwitchingProvider run once, and later gets return that same object.
      this.apiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 0));
      this.prefsStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 1));
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // createPresenter runs first, so the presenter already holds its PrefsStore when the
      // activity gets the same cached instance through injectApiService.
      MainMembersInjector.injectPresenter(instance, createPresenter());
      MainMembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.dataCache()));
      MainMembersInjector.injectDatabase(instance, Preconditions.checkNotNullFromComponent(appComponent.database()));
      MainMembersInjector.injectApiService(instance, (PrefsStore) prefsStoreProvider.get());
      return instance;
    }

    /**
     * MainPresenterBase.notifyViewAttached runs on the newly built presenter before the activity receives it.
     */
    private MainPresenter injectMainPresenter(MainPresenter instance) {
      MainPresenterBase.notifyViewAttached(instance);
      return instance;
    }

    private MainPresenter createPresenter() {
      // Each module-backed getter passes through checkNotNullFromProvides, so a module with a null
      // view, app info or context manager makes this throw before any presenter exists.
      return injectMainPresenter(MainPresenterFactory.newInstance(MainViewProviderFactory.get(module), MainAppInfoProviderFactory.get(module), (ApiService) apiServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.dataCache()), Preconditions.checkNotNullFromComponent(appComponent.database()), (PrefsStore) prefsStoreProvider.get(), MainContextManagerProviderFactory.get(module)));
    }

    private static final class SwitchingProvider implements javax.inject.Provider {
      private final MainComponentImpl impl;

      private final int id;

      SwitchingProvider(MainComponentImpl impl, int id) {
        this.impl = impl;
        this.id = id;
      }

      // id 0 supplies the ApiService, id 1 the PrefsStore
      @Override
      public Object get() {
        switch (id) {
          case 0: return ApiServiceFactory.provideApiService(impl.apiModule, Preconditions.checkNotNullFromComponent(impl.appComponent.retrofitBuilder()));

          // This calls the module's provideApiService, which returns a PrefsStore rather than an
          // API service, and the result is cached just like id 0.
          case 1: return MainApiServiceProviderFactory.get(impl.module);

          // initialize creates only ids 0 and 1.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
