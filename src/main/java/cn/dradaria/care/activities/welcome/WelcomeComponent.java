/*
 * Hand-built dependency graph for WelcomeActivity. The builder collects a required AppComponent
 * and an optional WelcomeModule, then build returns an ActivityInjector. Each inject call creates
 * a new CyvaTorPresenter from the module's view and model, the component's single cached
 * ApiService, and the AppComponent's data cache and database. The ApiService is created lazily on
 * the first presenter build and is then reused for the life of the component.
 */
package cn.dradaria.care.activities.welcome;

import di.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import device.CyvaTorMembersInjector;
import device.CyvaTorPresenter;
import device.CyvaTorPresenterFactory;

import javax.inject.Provider;

import network.ApiModule;
import network.ApiServiceFactory;

import o3.ApiService;

/**
 * Component for WelcomeActivity. It wires both DataCache fields and a CyvaTorPresenter from
 * the AppComponent and the WelcomeModule.
 */
abstract class WelcomeComponent {

    /**
     * Each call returns a fresh, empty builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    static final class Builder {
        /**
         * Has no setter, so build always creates a default ApiModule.
         */
        private ApiModule apiModule;
        private WelcomeModule welcomeModule;
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Missing modules get defaults before the AppComponent check; a default WelcomeModule
         * holds a null view and model, so building a presenter from it throws NullPointerException
         * in the provide helpers.
         */
        public ActivityInjector build() {
            if (apiModule == null) {
                apiModule = new ApiModule();
            }
            if (welcomeModule == null) {
                welcomeModule = new WelcomeModule();
            }
            // Throws IllegalStateException when appComponent was never set.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new WelcomeComponentImpl(apiModule, welcomeModule, appComponent);
        }

        /**
         * Null is rejected at once with NullPointerException; a later call replaces the earlier
         * module.
         */
        public Builder module(WelcomeModule xTestModule) {
            welcomeModule = Preconditions.checkNotNull(xTestModule);
            return this;
        }

        private Builder() {
        }
    }

    private static final class WelcomeComponentImpl implements ActivityInjector {
        private Provider apiServiceProvider;
        /**
         * Self reference handed to SwitchingProvider so that the provider can read this
         * component's modules.
         */
        private final WelcomeComponentImpl welcomeComponentImpl = this;
        private final AppComponent appComponent;
        private final WelcomeModule welcomeModule;
        private final ApiModule apiModule;

        private void initialize(ApiModule apiModule, WelcomeModule welcomeModule, AppComponent appComponent) {
            // DoubleCheck memoizes the result: the first get builds the ApiService, and every
            // later get on this component returns that same instance.
            apiServiceProvider = DoubleCheck.provider(new SwitchingProvider(welcomeComponentImpl, 0));
        }

        private WelcomeActivity injectWelcomeActivity(WelcomeActivity activity) {
            // Each cache field gets its own dataCache() call. The presenter is built between them,
            // and that is also when the ApiService may first be created.
            WelcomeFieldInjector.injectUserCache(activity, Preconditions.checkNotNullFromComponent(appComponent.dataCache()));
            WelcomeFieldInjector.injectPresenterField(activity, cyvaTorPresenter());
            WelcomeFieldInjector.injectBackupCache(activity, Preconditions.checkNotNullFromComponent(appComponent.dataCache()));
            return activity;
        }

        /**
         * Runs CyvaTorMembersInjector on the newly created presenter before handing it out.
         */
        private CyvaTorPresenter injectCyvaTorPresenter(CyvaTorPresenter presenter) {
            CyvaTorMembersInjector.injectRefresh(presenter);
            return presenter;
        }

        /**
         * Arguments go in the order view, model, ApiService, data cache, database; view and model
         * come from the module, and the rest from this component and AppComponent.
         */
        private CyvaTorPresenter cyvaTorPresenter() {
            return injectCyvaTorPresenter(CyvaTorPresenterFactory.create(
                    PresenterFactory.providePresenter(welcomeModule),
                    ModelFactory.provideModel(welcomeModule),
                    (ApiService) apiServiceProvider.get(),
                    Preconditions.checkNotNullFromComponent(appComponent.dataCache()),
                    Preconditions.checkNotNullFromComponent(appComponent.dataBase())));
        }

        @Override
        public void inject(WelcomeActivity activity) {
            injectWelcomeActivity(activity);
        }

        /**
         * Fields are assigned first; initialize only creates the lazy provider, so nothing is
         * resolved until inject runs.
         */
        private WelcomeComponentImpl(ApiModule apiModule, WelcomeModule welcomeModule, AppComponent appComponent) {
            this.appComponent = appComponent;
            this.welcomeModule = welcomeModule;
            this.apiModule = apiModule;
            initialize(apiModule, welcomeModule, appComponent);
        }

        // Id 0 creates the ApiService
        private static final class SwitchingProvider implements Provider {
            private final WelcomeComponentImpl component;
            private final int id;

            SwitchingProvider(WelcomeComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            @Override
            public Object get() {
                // Only id 0 exists here; any other id throws AssertionError.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // AppComponent must return a non-null Retrofit builder, or NullPointerException is
                // thrown.
                return ApiServiceFactory.provideApiService(component.apiModule,
                        Preconditions.checkNotNullFromComponent(component.appComponent.retrofitBuilder()));
            }
        }
    }

}
