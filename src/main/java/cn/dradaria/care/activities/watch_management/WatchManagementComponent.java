/*
 * Builds a per-activity injector that fills WatchManagementActivity's deviceInfo, apiService and
 * requestExecutor. The Builder collects the application component and an AppModule, and build
 * creates the implementation. The implementation wraps two SwitchingProviders in DoubleCheck, so
 * the API service and the executor are each created once per component. inject takes the DataCache
 * from the application component and the other two values from those cached providers, and hands
 * all three to WatchManagementActivityMembers.
 */
package cn.dradaria.care.activities.watch_management;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import di.AppComponent;

import managementdi.WatchManagementInjector;

import app.data.DataCache;

import injection.ApiServiceProvider;
import injection.AppModule;
import injection.HelperProvider;

import rx.RxSchedulers;
import o3.ApiService;

import retrofit2.Retrofit;

/**
 * Builds the injector for {@link WatchManagementActivity}.
 */
public abstract class WatchManagementComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppModule netModule;
        private AppComponent appComponent;

        /**
         * checkNotNull rejects null at once. This component is the one required input, so build
         * fails if this setter was never called.
         */
        public Builder setAppModule(AppComponent appModule) {
            appComponent = (AppComponent) Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder setNetModule(AppModule netModule) {
            this.netModule = (AppModule) Preconditions.checkNotNull(netModule);
            return this;
        }

        /**
         * An unset AppModule falls back to a new instance. A missing application component makes
         * checkBuilderRequirement throw an IllegalStateException.
         */
        public WatchManagementInjector build() {
            if (netModule == null) {
                netModule = new AppModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new WatchManagementComponentImpl(netModule, appComponent);
        }

        private Builder() {}
    }

    private static final class WatchManagementComponentImpl implements WatchManagementInjector {
        private Provider apiServiceProvider;
        private Provider rxSchedulersProvider;
        private final WatchManagementComponentImpl componentImpl = this;
        private final AppComponent appComponent;
        private final AppModule netModule;

        private void initialize(AppModule netModule, AppComponent appComponent) {
            // DoubleCheck memoizes each provider, so repeated get calls on one component return
            // the same ApiService and the same executor. Each onCreate builds a new component, so
            // each activity instance gets its own.
            apiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(componentImpl, 0));
            rxSchedulersProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(componentImpl, 1));
        }

        private WatchManagementActivity injectWatchManagementActivity(WatchManagementActivity activity) {
            // The DataCache is fetched from the application component on every injection rather
            // than cached here. checkNotNullFromComponent throws if that call returns null.
            WatchManagementActivityMembers.injectDeviceInfo(activity,
                    (DataCache) Preconditions.checkNotNullFromComponent(appComponent.getDataCache()));
            WatchManagementActivityMembers.injectApiService(activity, (ApiService) apiServiceProvider.get());
            WatchManagementActivityMembers.injectRequestExecutor(activity, (RxSchedulers) rxSchedulersProvider.get());
            return activity;
        }

        @Override
        public void inject(WatchManagementActivity activity) {
            injectWatchManagementActivity(activity);
        }

        private WatchManagementComponentImpl(AppModule netModule, AppComponent appComponent) {
            this.appComponent = appComponent;
            this.netModule = netModule;
            initialize(netModule, appComponent);
        }

        /** Creates the binding selected by {@code id}: 0 the API service, 1 the request executor. */
        private static final class SwitchingProvider implements Provider {
            private final WatchManagementComponentImpl componentImpl;
            private final int id;

            SwitchingProvider(WatchManagementComponentImpl componentImpl, int id) {
                this.componentImpl = componentImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                // Any id other than 0 or 1 raises an AssertionError. Id 0 also needs the
                // application component's Retrofit.Builder, which must not be null.
                int currentId = id;
                if (currentId != 0) {
                    if (currentId != 1) {
                        throw new AssertionError(id);
                    }
                    return HelperProvider.provideHelper(componentImpl.netModule);
                }
                return ApiServiceProvider.provideApiService(componentImpl.netModule,
                        (Retrofit.Builder) Preconditions.checkNotNullFromComponent(componentImpl.appComponent.getRetrofitBuilder()));
            }
        }
    }
}
