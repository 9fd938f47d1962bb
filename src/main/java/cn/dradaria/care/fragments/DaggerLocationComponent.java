/*
 * Assembles the LocationComponent that fills a LocationFragment's presenter and Picasso fields.
 * The builder needs an AppComponent, which supplies Picasso, the DataCache, the database and the
 * Retrofit builder; an ApiModule is created when none is given. The ApiService is built once per
 * component through a DoubleCheck-wrapped SwitchingProvider and shared by every LocationPresenter.
 * Each inject call builds a new presenter.
 */
package cn.dradaria.care.fragments;

import app.data.DataCache;

import com.lk.baselibrary.dao.room.MyDataBase;
import com.squareup.picasso.Picasso;

import app.location.FragmentModule;
import app.location.LocationComponent;
import app.location.LocationPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import di.AppComponent;

import network.ApiModule;
import network.ApiServiceFactory;

import o3.ApiService;

import retrofit2.Retrofit;

public abstract class DaggerLocationComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApiModule networkModule;
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected here with NullPointerException rather than at build time.
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        public LocationComponent build() {
            if (this.networkModule == null) {
                this.networkModule = new ApiModule();
            }

            // Throws IllegalStateException if appComponent was never set; unlike the network
            // module, it has no default.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new LocationComponentImpl(this.networkModule, this.appComponent);
        }

        public Builder networkModule(ApiModule networkModule) {
            this.networkModule = (ApiModule) Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder fragmentModule(FragmentModule fragmentModule) {
            Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        private Builder() {
        }
    }

    private static final class LocationComponentImpl implements LocationComponent {
        /**
         * Self reference handed to the SwitchingProvider so it can read this component's modules.
         */
        private final LocationComponentImpl componentImpl = this;
        private Provider repositoryProvider;
        private final ApiModule networkModule;
        private final AppComponent appComponent;

        private LocationComponentImpl(ApiModule networkModuleParam, AppComponent appComponentParam) {
            this.networkModule = networkModuleParam;
            this.appComponent = appComponentParam;
            this.initialize(networkModuleParam, appComponentParam);
        }

        private void initialize(ApiModule networkModuleParam, AppComponent appComponentParam) {
            // DoubleCheck caches the first result, so ApiServiceFactory runs lazily on the first
            // get and at most once for this component.
            this.repositoryProvider = dagger.internal.DoubleCheck.provider(new LocationComponentImpl.SwitchingProvider(this.componentImpl, 0));
        }

        @Override
        public void inject(LocationFragment locationFragment) {
            this.injectLocationFragment(locationFragment);
        }

        private LocationFragment injectLocationFragment(LocationFragment instance) {
            // Each injection creates a fresh presenter, but the ApiService inside it comes from
            // the cached provider and is shared.
            LocationFragmentInjector.injectPresenter(instance, this.getLocationPresenter());
            // checkNotNullFromComponent throws NullPointerException if the app component returns
            // null.
            LocationFragmentInjector.injectPicasso(instance, (Picasso) Preconditions.checkNotNullFromComponent(this.appComponent.picasso()));
            return instance;
        }

        private LocationPresenter getLocationPresenter() {
            return new LocationPresenter((ApiService) this.repositoryProvider.get(), (DataCache) Preconditions.checkNotNullFromComponent(this.appComponent.dataCache()), (MyDataBase) Preconditions.checkNotNullFromComponent(this.appComponent.database()));
        }

        private static final class SwitchingProvider implements Provider {
            private final LocationComponentImpl componentImpl;
            private final int providerId;

            SwitchingProvider(LocationComponentImpl componentImpl, int providerId) {
                this.componentImpl = componentImpl;
                this.providerId = providerId;
            }

            @Override
            public Object get() {
                // Id 0 is the only one created; any other id raises an AssertionError.
                if (this.providerId != 0) {
                    throw new AssertionError(this.providerId);
                } else {
                    return ApiServiceFactory.create(this.componentImpl.networkModule, (Retrofit.Builder) Preconditions.checkNotNullFromComponent(this.componentImpl.appComponent.retrofitBuilder()));
                }
            }
        }
    }
}
