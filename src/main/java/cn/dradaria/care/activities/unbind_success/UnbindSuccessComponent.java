/*
 * Assembles the dependencies for UnbindSuccessActivity. Builder collects the network module,
 * activity module and application component, then returns a ComponentImpl typed as
 * UnbindSuccessActivityComponent. Missing modules get default instances, but the application
 * component must be set. ComponentImpl creates ApiService and RxSchedulers once each through
 * DoubleCheck-wrapped SwitchingProviders. inject writes five fields into the activity through
 * UnbindSuccessInjector: those two, plus a DataCache, an AppInfo and the Room database from the
 * application component.
 */
package cn.dradaria.care.activities.unbind_success;

import o3.ApiService;

import di.AppComponent;

import javax.inject.Provider;

import rx.RxSchedulers;

import app.unbind.UnbindSuccessActivityComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import injection.ApiServiceProvider;
import injection.AppInfoProvider;
import injection.AppModule;
import injection.HelperProvider;
import injection.ServiceHolder;

public abstract class UnbindSuccessComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppModule networkModule;

        private ServiceHolder activityModule;

        private AppComponent applicationComponent;

        private Builder() {
        }

        public Builder setActivityModule(ServiceHolder activityModule) {
            // A null module throws NullPointerException at once rather than being defaulted later
            // in build.
            this.activityModule = (ServiceHolder) Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder setApplicationComponent(AppComponent applicationComponent) {
            this.applicationComponent = (AppComponent) Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public Builder setNetworkModule(AppModule networkModule) {
            this.networkModule = (AppModule) Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * Defaults only the two modules; the application component has no fallback because the
         * Retrofit, DataCache and database all come from it.
         */
        public UnbindSuccessActivityComponent build() {
            if (this.networkModule == null) {
                this.networkModule = new AppModule();
            }

            if (this.activityModule == null) {
                this.activityModule = new ServiceHolder();
            }

            // Throws IllegalStateException if setApplicationComponent was skipped.
            Preconditions.checkBuilderRequirement(this.applicationComponent, AppComponent.class);
            return new ComponentImpl(this.networkModule, this.activityModule, this.applicationComponent);
        }
    }

    private static final class ComponentImpl implements UnbindSuccessActivityComponent {
        /**
         * Passed to the providers so they can read the fields of this instance.
         */
        private final ComponentImpl self = this;

        private final AppModule networkModule;

        private final AppComponent applicationComponent;

        private final ServiceHolder activityModule;

        private Provider<ApiService> apiProvider;

        private Provider<RxSchedulers> requestExecutorProvider;

        private ComponentImpl(AppModule networkModuleParam, ServiceHolder activityModuleParam, AppComponent applicationComponentParam) {
            this.networkModule = networkModuleParam;
            this.applicationComponent = applicationComponentParam;
            this.activityModule = activityModuleParam;
            initialize(networkModuleParam, activityModuleParam, applicationComponentParam);
        }

        private void initialize(AppModule networkModuleParam, ServiceHolder activityModuleParam, AppComponent applicationComponentParam) {
            // Each DoubleCheck runs its SwitchingProvider once on first get and reuses that result
            // for the life of this component.
            this.apiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 0));
            this.requestExecutorProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 1));
        }

        @Override
        public void inject(UnbindSuccessActivity activity) {
            injectActivity(activity);
        }

        /**
         * DataCache and database are fetched from the application component on every injection;
         * checkNotNullFromComponent throws if either is null. Only api and executor are cached.
         */
        private UnbindSuccessActivity injectActivity(UnbindSuccessActivity instance) {
            UnbindSuccessInjector.injectApi(instance, apiProvider.get());
            UnbindSuccessInjector.injectRequestExecutor(instance, requestExecutorProvider.get());
            UnbindSuccessInjector.injectDeviceManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataCache()));
            // A new AppInfo is made from the activity module on every injection.
            UnbindSuccessInjector.injectLifecycleProvider(instance, AppInfoProvider.provideAppInfo(activityModule));
            UnbindSuccessInjector.injectDatabase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDatabase()));
            return instance;
        }

        private static final class SwitchingProvider<T> implements Provider<T> {
            private final ComponentImpl componentImpl;

            private final int id;

            SwitchingProvider(ComponentImpl componentImpl, int id) {
                this.componentImpl = componentImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Id 0 needs the application's Retrofit for ApiService; id 1 needs only the
                // network module for RxSchedulers.
                switch (id) {
                    case 0: // ApiService
                        return (T) ApiServiceProvider.provideApiService(componentImpl.networkModule, Preconditions.checkNotNullFromComponent(componentImpl.applicationComponent.getRetrofit()));
                    case 1: // RxSchedulers
                        return (T) HelperProvider.provideHelper(componentImpl.networkModule);
                    default:
                        // Only ids 0 and 1 are created in initialize, so any other id is treated
                        // as impossible.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
