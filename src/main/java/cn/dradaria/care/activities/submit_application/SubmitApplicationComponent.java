/*
 * Assembles the dependencies for SubmitApplicationActivity. Builder collects three modules and
 * returns a ComponentImpl typed as SubmitApplicationActivityComponent. The network module and
 * activity module default to fresh instances when they are not set; the application component must
 * be supplied. ComponentImpl creates ApiService and RxSchedulers lazily through SwitchingProvider
 * and caches each inside a DoubleCheck. inject then writes those two plus a DataCache and an
 * AppInfo into the activity through SubmitApplicationInjector. A call to builder() starts each
 * build, and inject is the only use of the finished component.
 */
package cn.dradaria.care.activities.submit_application;

import o3.ApiService;

import di.AppComponent;

import javax.inject.Provider;

import rx.RxSchedulers;

import app.submit.SubmitApplicationActivityComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import injection.ApiServiceProvider;
import injection.AppInfoProvider;
import injection.AppModule;
import injection.HelperProvider;
import injection.ServiceHolder;

public abstract class SubmitApplicationComponent {

    public static SubmitApplicationComponent.Builder builder() {
        return new SubmitApplicationComponent.Builder();
    }

    public static final class Builder {
        private AppModule networkModule;

        private ServiceHolder activityModule;

        private AppComponent applicationComponent;

        private Builder() {
        }

        public SubmitApplicationComponent.Builder setActivityModule(ServiceHolder activityModule) {
            // Dagger's checkNotNull throws NullPointerException for a null argument, so a null
            // module fails at the setter and never reaches build.
            this.activityModule = (ServiceHolder) Preconditions.checkNotNull(activityModule);
            return this;
        }

        public SubmitApplicationComponent.Builder setApplicationComponent(AppComponent applicationComponent) {
            this.applicationComponent = (AppComponent) Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public SubmitApplicationComponent.Builder setNetworkModule(AppModule networkModule) {
            this.networkModule = (AppModule) Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * Unset modules are replaced with new default instances, so only the application component
         * is mandatory.
         */
        public SubmitApplicationActivityComponent build() {
            if (this.networkModule == null) {
                this.networkModule = new AppModule();
            }

            if (this.activityModule == null) {
                this.activityModule = new ServiceHolder();
            }

            // Throws IllegalStateException naming AppComponent when setApplicationComponent was
            // never called.
            Preconditions.checkBuilderRequirement(this.applicationComponent, AppComponent.class);
            return new SubmitApplicationComponent.ComponentImpl(this.networkModule, this.activityModule, this.applicationComponent);
        }
    }

    private static final class ComponentImpl implements SubmitApplicationActivityComponent {
        /**
         * Handed to each SwitchingProvider so it can reach the modules and application component
         * held here.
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
            // DoubleCheck calls the wrapped provider at most once and returns the cached instance
            // afterwards, so one component builds a single ApiService and a single RxSchedulers.
            // Ids 0 and 1 select the cases in SwitchingProvider.get.
            this.apiProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 0));
            this.requestExecutorProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 1));
        }

        @Override
        public void inject(SubmitApplicationActivity activity) {
            injectActivity(activity);
        }

        /**
         * Fills the fields in the order api, executor, data cache, lifecycle provider. A null
         * DataCache from the application component makes checkNotNullFromComponent throw.
         */
        private SubmitApplicationActivity injectActivity(SubmitApplicationActivity instance) {
            SubmitApplicationInjector.injectSubmitApi(instance, apiProvider.get());
            SubmitApplicationInjector.injectRequestExecutor(instance, requestExecutorProvider.get());
            SubmitApplicationInjector.injectDeviceManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataCache()));
            // Not cached: each injection builds a new AppInfo from the activity module.
            SubmitApplicationInjector.injectLifecycleProvider(instance, AppInfoProvider.provideAppInfo(activityModule));
            return instance;
        }

        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SubmitApplicationComponent.ComponentImpl componentImpl;

            private final int id;

            SwitchingProvider(SubmitApplicationComponent.ComponentImpl componentImpl, int id) {
                this.componentImpl = componentImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Maps the id fixed at construction to a factory call. Id 0 builds ApiService from
                // the network module and the application's Retrofit, and id 1 builds RxSchedulers
                // from the network module.
                switch (id) {
                    case 0: // ApiService
                        return (T) ApiServiceProvider.provideApiService(componentImpl.networkModule, Preconditions.checkNotNullFromComponent(componentImpl.applicationComponent.getRetrofit()));
                    case 1: // RxSchedulers
                        return (T) HelperProvider.provideHelper(componentImpl.networkModule);
                    default:
                        // Reaching this means a SwitchingProvider was created with an id that
                        // initialize does not use.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
