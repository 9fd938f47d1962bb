/*
 * Wires SplashActivity's dependencies. The Builder collects an AppComponent and optional modules,
 * and build() turns them into a SplashComponentImpl. Its inject() fills the activity's DataCache
 * and presenter fields through SplashActivity_MembersInjector. The presenter is assembled from the
 * splash module's view and AppInfo, an ApiService, and the AppComponent's DataCache and database.
 * The ApiService comes from a nested provider that reaches back into the component through static
 * accessors; it is kept for the life of the component, while the presenter is rebuilt on every
 * injection.
 */
package cn.dradaria.care.activities.splash;

import dagger.internal.Preconditions;

import di.AppComponent;

import javax.inject.Provider;

import network.ApiModule;
import network.ApiServiceFactory;

import cyvator.CyvaTorPresenter;
import cyvator.CyvaTorPresenterBinder;
import cyvator.CyvaTorPresenterFactory;

import o3.ApiService;

/**
 * Builds the splash injector. build() requires only the AppComponent; both modules fall back to
 * fresh instances, but a default SplashModule has no view or AppInfo, so inject needs
 * setSplashModule with the activity.
 */
abstract class SplashComponent {
    /**
     * Each call returns a new, empty Builder, so settings are never shared between builders.
     */
    public static SplashComponent.Builder builder() {
        return new SplashComponent.Builder();
    }

    static final class Builder {
        private SplashModule splashModule;
        private ApiModule networkModule;
        private AppComponent appComponent;


        private Builder() {
        }


        public SplashComponent.Builder setAppComponent(AppComponent appComponent) {
            // Rejects null at set time, so a null AppComponent fails here with a
            // NullPointerException rather than later in build().
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SplashInjector build() {
            if (this.networkModule == null) {
                this.networkModule = new ApiModule();
            }

            if (this.splashModule == null) {
                this.splashModule = new SplashModule();
            }

            // Throws if setAppComponent was never called; the two modules get defaults above, but
            // there is no default AppComponent.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new SplashComponentImpl(this.networkModule, this.splashModule, this.appComponent);
        }

        public SplashComponent.Builder setSplashModule(SplashModule splashModule) {
            this.splashModule = Preconditions.checkNotNull(splashModule);
            return this;
        }
    }

    /**
     * Each inject() call builds a new CyvaTorPresenter. The ApiService comes through the
     * single dataProvider created in initialize.
     */
    private static final class SplashComponentImpl implements SplashInjector {
        private final AppComponent appComponent;
        /**
         * Reference to this instance that initialize hands to the provider so it can reach back
         * into the component.
         */
        private final SplashComponentImpl self = this;
        private Provider<ApiService> dataProvider;
        private final SplashModule splashModule;
        private final ApiModule networkModule;

        private SplashComponentImpl(ApiModule networkModuleParam, SplashModule splashModuleParam, AppComponent appComponentParam) {
            appComponent = appComponentParam;
            this.splashModule = splashModuleParam;
            this.networkModule = networkModuleParam;
            initialize(networkModuleParam, splashModuleParam, appComponentParam);
        }


        private void initialize(ApiModule networkModule, SplashModule splashModule, AppComponent appComponent) {
            // DoubleCheck makes the provider create the ApiService on the first get() and return
            // that same instance on every later call, for the life of this component.
            dataProvider = dagger.internal.DoubleCheck.provider(new SplashComponentImpl.SplashProvider(self, 0));
        }


        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        private SplashActivity injectSplashActivity(SplashActivity instance) {
            // The DataCache must be non-null; checkNotNullFromComponent throws if the AppComponent
            // returns null.
            SplashActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.getDataCache()));
            SplashActivity_MembersInjector.injectPresenter(instance, getPresenter());
            return instance;
        }

        private CyvaTorPresenter getPresenter() {
            // Arguments follow the factory's order: view, AppInfo, ApiService, DataCache,
            // database. Each call makes a new presenter, so a second inject() gives the activity a
            // different presenter but the same ApiService.
            return injectPresenter(CyvaTorPresenterFactory.create(SplashModule_ProvideCyvaTorViewFactory.provideCyvaTorView(splashModule), SplashModule_ProvideAppInfoFactory.provideAppInfo(splashModule), dataProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getDataCache()), Preconditions.checkNotNullFromComponent(appComponent.getDataBase())));
        }

        private CyvaTorPresenter injectPresenter(CyvaTorPresenter instance) {
            CyvaTorPresenterBinder.attach(instance);
            return instance;
        }

        /**
         * Static accessors let the nested SplashProvider read this component's private fields.
         */
        static AppComponent getAppComponent(SplashComponentImpl executor) {
            return executor.appComponent;
        }

        static ApiModule getNetworkModule(SplashComponentImpl executor) {
            return executor.networkModule;
        }

        private static final class SplashProvider implements Provider<ApiService> {
            private final SplashComponentImpl component;

            private final int providerId;

            SplashProvider(SplashComponentImpl component, int id) {
                this.component = component;
                this.providerId = id;
            }

            @Override
            public ApiService get() {
                // Only id 0 is defined; any other id fails fast with an AssertionError carrying
                // that id.
                if (providerId != 0) {
                    throw new AssertionError(providerId);
                }
                // Builds the ApiService from the network module and the AppComponent's Retrofit
                // builder, which must be non-null or the check throws.
                return ApiServiceFactory.provideApiService(getNetworkModule(this.component), Preconditions.checkNotNullFromComponent(getAppComponent(this.component).getRetrofitBuilder()));
            }
        }
    }
}
