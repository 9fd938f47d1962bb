/*
 * Builds the dependencies for a WatchMessageActivity: the data cache from the app component, plus
 * an api service and a request helper made from an AppModule. A caller must set the AppComponent
 * before build, while the module is optional. inject then writes the three values into the
 * activity through WatchMessageInjector. Each component creates its api service and helper on
 * first request and reuses them, so repeated inject calls on one component share them.
 */
package cn.dradaria.care.chat.watch_msg;

import o3.ApiService;

import injectors.ActivityInjector;

import di.AppComponent;

import dagger.internal.Preconditions;

import injection.ApiServiceProvider;
import injection.AppModule;
import injection.HelperProvider;

import rx.RxSchedulers;

public abstract class WatchMessageComponent {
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
         * Fills in a default AppModule when none was set, but throws if no AppComponent was given.
         */
        public ActivityInjector<WatchMessageActivity> build(){
            if (appModule == null){
                appModule = new AppModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerWatchMessageComponent(appModule, appComponent);
        }

        private Builder() {}
    }

    private static final class DaggerWatchMessageComponent implements ActivityInjector<WatchMessageActivity> {
        private javax.inject.Provider apiServiceProvider;
        private javax.inject.Provider requestHelperProvider;
        /**
         * Self reference handed to each SwitchingProvider so it can reach this component's module
         * and app component.
         */
        private final DaggerWatchMessageComponent component = this;
        private final AppComponent appComponent;
        private final AppModule appModule;

        private void initialize(AppModule appModule, AppComponent appComponent) {
            // DoubleCheck wraps each provider so its value is created on the first get and the
            // same instance is returned afterward. Id 0 selects the api service and id 1 the
            // helper.
            apiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component, 0));
            requestHelperProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component, 1));
        }

        private WatchMessageActivity injectWatchMessageActivity(WatchMessageActivity activity) {
            // checkNotNullFromComponent throws if the app component returns null for the data
            // cache, so a null is never injected.
            WatchMessageInjector.setUserStore(activity, Preconditions.checkNotNullFromComponent(appComponent.dataCache()));
            WatchMessageInjector.setRepository(activity, (ApiService) apiServiceProvider.get());
            WatchMessageInjector.setRequestHelper(activity, (RxSchedulers) requestHelperProvider.get());
            return activity;
        }

        // 注入到Activity中
        @Override
        public void inject(WatchMessageActivity activity) {
            injectWatchMessageActivity(activity);
        }

        private DaggerWatchMessageComponent(AppModule appModule, AppComponent appComponent) {
            this.appComponent = appComponent;
            this.appModule = appModule;
            // Providers are created here, so they exist before any inject call can ask them for
            // values.
            initialize(appModule, appComponent);
        }

        private static final class SwitchingProvider implements javax.inject.Provider {
            private final DaggerWatchMessageComponent component;
            private final int id;

            SwitchingProvider(DaggerWatchMessageComponent component, int id) {
                this.component = component;
                this.id = id;
            }

            // id 0 provides the api service, id 1 the request helper
            @Override
            public Object get() {
                // Any id other than 0 or 1 ends in AssertionError. The api service is built from
                // the module and the app component's retrofitBuilder, which must not be null.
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
