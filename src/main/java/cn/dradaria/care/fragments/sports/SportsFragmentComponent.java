/*
 * Builds the injector that SportsFragment.onCreate uses. The Builder requires an AppComponent and
 * creates a default ApiModule when none is given, and build returns a ComponentImpl typed as
 * SportsComponent. Each inject call creates a new SportsPresenter from an ApiService and the
 * AppComponent's data cache and database, then stores it through SportsFragmentInjector. The
 * ApiService comes from a DoubleCheck-wrapped provider, so one ComponentImpl builds it at most
 * once and reuses it.
 */
package cn.dradaria.care.fragments.sports;

import o3.ApiService;

import app.data.DataCache;
import app.sports.SportsComponent;
import app.sports.SportsPresenter;

import com.lk.baselibrary.dao.room.MyDataBase;

import dagger.internal.Preconditions;

import di.AppComponent;

import network.ApiModule;
import network.ApiServiceFactory;

import retrofit2.Retrofit;

public abstract class SportsFragmentComponent {
    public static SportsFragmentComponent.Builder builder() {
        return new SportsFragmentComponent.Builder();
    }

    public static final class Builder {
        private ApiModule apiModule;
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws NullPointerException here rather than failing later in build.
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SportsComponent build() {
            if (apiModule == null) {
                apiModule = new ApiModule();
            }

            // Throws IllegalStateException if appComponent was never set, because no default
            // exists for it.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ComponentImpl(apiModule, appComponent);
        }

        public Builder apiModule(ApiModule apiModule) {
            this.apiModule = (ApiModule) Preconditions.checkNotNull(apiModule);
            return this;
        }

        private Builder() {
        }
    }

    private static final class ComponentImpl implements SportsComponent {
        private final ComponentImpl self = this;
        /**
         * Despite its name, this provider yields the ApiService passed to the presenter, not a
         * SportsPresenter.
         */
        private javax.inject.Provider sportsPresenterProvider;
        private final ApiModule apiModule;
        private final AppComponent appComponent;

        @Override
        public void inject(SportsFragment fragment) {
            injectFragment(fragment);
        }


        private ComponentImpl(ApiModule apiModuleParam, AppComponent appComponentParam) {

            this.apiModule = apiModuleParam;
            this.appComponent = appComponentParam;
            initialize(apiModuleParam, appComponentParam);
        }

        /**
         * Maps a provider id to a binding. Id 0 builds the ApiService from the ApiModule and the
         * AppComponent's Retrofit builder, and any other id throws AssertionError.
         */
        private static final class SwitchingProvider implements javax.inject.Provider {
            private final ComponentImpl componentImpl;
            private final int providerId;

            SwitchingProvider(ComponentImpl componentImplParam, int providerIdParam){
                this.componentImpl = componentImplParam;
                this.providerId = providerIdParam;
            }

            @Override
            public Object get() {
                if (providerId == 0) {
                    return (Object) ApiServiceFactory.provideApiService(
                            componentImpl.apiModule,
                            (Retrofit.Builder) Preconditions.checkNotNullFromComponent(
                                    componentImpl.appComponent.retrofitBuilder()));
                }
                throw new AssertionError(providerId);
            }
        }

        private void initialize(ApiModule apiModuleParam, AppComponent appComponentParam) {
            // DoubleCheck memoizes the first get() with thread-safe double-checked locking, so
            // every presenter from this component shares one ApiService.
            this.sportsPresenterProvider = dagger.internal.DoubleCheck.provider(new SportsFragmentComponent.ComponentImpl.SwitchingProvider(self, 0));
        }

        private SportsFragment injectFragment(
                SportsFragment instance) {
            SportsFragmentInjector
                    .injectPresenter(instance, createPresenter());
            return instance;
        }

        /**
         * Called on every inject, so each fragment gets its own presenter. A null data cache or
         * database from the AppComponent throws here.
         */
        private SportsPresenter createPresenter() {
            return new SportsPresenter(
                    (ApiService) sportsPresenterProvider.get(),
                    (DataCache) Preconditions.checkNotNullFromComponent(appComponent.dataCache()),
                    (MyDataBase) Preconditions.checkNotNullFromComponent(appComponent.database()));
        }

    }
}
