/*
 * Builds the dependencies for a WatchMessageSettingsActivity. The data cache comes from the app
 * component, and an api service and a request helper are made from an AppModule. setAppComponent
 * must be called before build, while setModule may be skipped. inject writes the three values
 * through WatchMessageSettingsInjector. The api service and helper are created on first request
 * and reused by later inject calls on the same component.
 */
package cn.dradaria.care.chat.watch_msg_settings;

import o3.ApiService;

import di.AppComponent;

import dagger.internal.Preconditions;

import injection.ApiServiceProvider;
import injection.AppModule;
import injection.HelperProvider;

import injectors.ActivityInjector;

import rx.RxSchedulers;

public abstract class WatchMessageSettingsComponent {
    public static Builder builder() {
        return new Builder();
    }

    // 通过builder模式传入AppComponent和Module
    public static final class Builder {
        private AppModule appModule;
        private AppComponent appComponent;

        public Builder setAppComponent(AppComponent appComponent){
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setModule(AppModule appModule){
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * A missing module is replaced by a new AppModule. A missing AppComponent makes
         * checkBuilderRequirement throw instead.
         */
        public ActivityInjector<WatchMessageSettingsActivity> build(){
            if (appModule == null){
                appModule = new AppModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerWatchMessageSettingsComponent(appModule, appComponent);
        }

        private Builder() {}
    }

    private static final class DaggerWatchMessageSettingsComponent implements ActivityInjector<WatchMessageSettingsActivity> {
        private javax.inject.Provider apiServiceProvider;
        private javax.inject.Provider requestHelperProvider;
        /**
         * Given to each SwitchingProvider so that its get can read this component's module and app
         * component.
         */
        private final DaggerWatchMessageSettingsComponent component = this;
        private final AppComponent appComponent;
        private final AppModule appModule;

        private void initialize(AppModule appModule, AppComponent appComponent) {
            // DoubleCheck caches the first value each provider returns. Id 0 here means the api
            // service and id 1 the request helper, matching SwitchingProvider.get.
            apiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component, 0));
            requestHelperProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component, 1));
        }

        private WatchMessageSettingsActivity injectWatchMessageSettingsActivity(WatchMessageSettingsActivity activity) {
            // Throws instead of injecting null if the app component has no data cache.
            WatchMessageSettingsInjector.setUserStore(activity, Preconditions.checkNotNullFromComponent(appComponent.dataCache()));
            WatchMessageSettingsInjector.setRepository(activity, (ApiService) apiServiceProvider.get());
            WatchMessageSettingsInjector.setRequestHelper(activity, (RxSchedulers) requestHelperProvider.get());
            return activity;
        }

        // 注入到Activity中
        @Override
        public void inject(WatchMessageSettingsActivity activity) {
            injectWatchMessageSettingsActivity(activity);
        }

        private DaggerWatchMessageSettingsComponent(AppModule appModule, AppComponent appComponent) {
            this.appComponent = appComponent;
            this.appModule = appModule;
            // Providers are set up in the constructor, so inject can use them as soon as build
            // returns.
            initialize(appModule, appComponent);
        }

        private static final class SwitchingProvider implements javax.inject.Provider {
            private final DaggerWatchMessageSettingsComponent component;
            private final int id;

            SwitchingProvider(DaggerWatchMessageSettingsComponent component, int id) {
                this.component = component;
                this.id = id;
            }

            // id 0 provides the api service, id 1 the request helper
            @Override
            public Object get() {
                // Ids other than 0 and 1 raise AssertionError. The api service needs a non-null
                // retrofitBuilder from the app component, and the helper needs only the module.
                int id = this.id;
                if (id != 0) {
                    if (id != 1) {
                        throw new AssertionError(this.id);
                    }
                    return HelperProvider.provideHelper(component.appModule);
                }
                return ApiServiceProvider.provideApiService(component.appModule, Preconditions.checkNotNullFromComponent(component.appComponent.retrofitBuilder()));
            }
        }
    }
}
