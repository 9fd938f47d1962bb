/*
 * Dependency component for FindWatchActivity, built on dagger.internal helpers. Builder collects a
 * required AppComponent and an AppModule, which is created with new when none is supplied. build()
 * creates FindWatchComponentImpl, which wraps two SwitchingProviders in DoubleCheck so the
 * ApiService and RxSchedulers are each created once per component, on the first get(). inject()
 * passes the app-wide DataCache and the two cached objects to the activity through
 * FindWatchInjector.
 */
package cn.dradaria.care.activities.find_watch;

import o3.ApiService;

import di.AppComponent;


import javax.inject.Provider;

import injection.ApiServiceProvider;
import injection.AppModule;
import injection.HelperProvider;

import rx.RxSchedulers;

import dagger.internal.Preconditions;

public abstract class FindWatchComponent {
    public static FindWatchComponent.Builder builder() {
        return new FindWatchComponent.Builder();
    }

    public static final class Builder {
        private AppModule networkModule;

        private AppComponent appModule;

        /**
         * checkNotNull throws at once on a null argument, so a missing app component fails here
         * rather than during injection.
         */
        public FindWatchComponent.Builder appModule(AppComponent appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public FindWatchComponent.Builder networkModule(AppModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * Returns the FindWatchActivityComponent interface; the activity calls only inject on it.
         */
        public FindWatchActivityComponent build() {
            if (networkModule == null) {
                this.networkModule = new AppModule();
            }
            // Throws IllegalStateException if appModule(...) was never called. networkModule has a
            // default; appModule does not.
            Preconditions.checkBuilderRequirement(appModule, AppComponent.class);
            return new FindWatchComponent.FindWatchComponentImpl(networkModule, appModule);
        }

        private Builder() {
        }
    }

    private static final class FindWatchComponentImpl implements FindWatchActivityComponent {
        /**
         * The Provider fields are raw types, so injectMembers casts their results back to
         * ApiService and RxSchedulers.
         */
        private Provider repositoryProvider;
        private Provider serviceProvider;
        /**
         * Alias of this, handed to each SwitchingProvider so the providers can reach the modules
         * through the private getters.
         */
        private final FindWatchComponentImpl self = this;
        private final AppComponent appModule;
        private final AppModule networkModule;

        private void initialize(final AppModule networkModuleParam, final AppComponent appModuleParam) {
            // DoubleCheck caches the first value, so repeated inject calls on one component
            // receive the same ApiService. Each onCreate builds a new component, which makes a new
            // one.
            this.repositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ApiService>(self, 0));
            this.serviceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<RxSchedulers>(self, 1));
        }

        private FindWatchActivity injectMembers(FindWatchActivity instance) {
            // dataCache() is read on every injection and not cached. checkNotNullFromComponent
            // throws NullPointerException if the app component returns null.
            FindWatchInjector.injectUserInfo(instance, Preconditions.checkNotNullFromComponent(appModule.dataCache()));
            FindWatchInjector.injectRepository(instance, (ApiService) repositoryProvider.get());
            FindWatchInjector.injectService(instance, (RxSchedulers) serviceProvider.get());
            return instance;
        }

        @Override
        public void inject(FindWatchActivity activity) {
            injectMembers(activity);
        }

        private FindWatchComponentImpl(AppModule networkModuleParam, AppComponent appModuleParam) {
            this.appModule = appModuleParam;
            this.networkModule = networkModuleParam;
            initialize(networkModuleParam, appModuleParam);
        }

        private AppComponent getAppModule() {
            return this.appModule;
        }

        private AppModule getNetworkModule() {
            return this.networkModule;
        }

        private static final class SwitchingProvider<T> implements Provider {
            private final FindWatchComponentImpl component;
            private final int id;

            SwitchingProvider(FindWatchComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Delegates to getSwitchedItem. The cast is unchecked, so a wrong pairing of id
                // and type fails only at the cast in injectMembers.
                return (T) getSwitchedItem();
            }

            // 0 supplies the API service, 1 the lifecycle helper
            private T getSwitchedItem() {
                switch (id) {
                    case 0:
                        // Builds the API service from the network module and the app component's
                        // retrofit(). A null from retrofit() throws here.
                        return (T) ApiServiceProvider.provideApiService(component.getNetworkModule(), Preconditions.checkNotNullFromComponent(component.getAppModule().retrofit()));

                    case 1:
                        return (T) HelperProvider.provideHelper(component.getNetworkModule());
                    // initialize creates only ids 0 and 1, so this branch runs only if another id
                    // is added without a matching case.
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
