/*
 * Wires EditNoDisturbActivity. The builder gathers a ServiceHolder, an AppModule and the mandatory
 * AppComponent, and build returns a ComponentImpl exposed only as EditNoDisturbInjector. inject
 * builds a new NoDisturbPresenter and binds it to the activity through PresenterBinder, and writes
 * nothing else into the activity. The schedulers helper and the API service sit behind DoubleCheck
 * providers, so one ComponentImpl creates each of them once and reuses it.
 */
package cn.dradaria.care.activities.edit_no_disturb;

import o3.ApiService;

import cn.dradaria.care.base.mvp.PresenterBinder;

import di.AppComponent;

import dagger.internal.Preconditions;

import app.data.DataCache;

import javax.inject.Provider;

import injection.ApiServiceProvider;
import injection.AppInfoProvider;
import injection.AppModule;
import injection.BaseViewProvider;
import injection.RxSchedulersProvider;
import injection.ServiceHolder;

import retrofit2.Retrofit;

import rx.RxSchedulers;

abstract class EditNoDisturbComponent {
    public static Builder builder() {
        return new Builder();
    }

    static final class Builder {
        private ServiceHolder serviceHolder;

        private AppModule appModule;

        private AppComponent appComponent;

        /**
         * Stores the ServiceHolder that supplies the presenter's base view and app info; a null
         * argument throws NullPointerException.
         */
        public Builder setAppModule(ServiceHolder serviceHolderBuilder) {
            this.serviceHolder = Preconditions.checkNotNull(serviceHolderBuilder);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponentBuilder) {
            this.appComponent = Preconditions.checkNotNull(appComponentBuilder);
            return this;
        }

        /**
         * Stores the AppModule that both providers read; a null argument throws
         * NullPointerException.
         */
        public Builder setNetworkModule(AppModule networkModuleBuilder) {
            this.appModule = Preconditions.checkNotNull(networkModuleBuilder);
            return this;
        }

        /**
         * A missing ServiceHolder or AppModule gets a new no-argument instance, while a missing
         * AppComponent makes checkBuilderRequirement throw IllegalStateException.
         */
        public EditNoDisturbInjector build() {
            if (this.serviceHolder == null) {
                this.serviceHolder = new ServiceHolder();
            }
            if (this.appModule == null) {
                this.appModule = new AppModule();
            }
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new ComponentImpl(serviceHolder, appModule, appComponent);
        }

        private Builder() {
        }
    }

    private static final class ComponentImpl implements EditNoDisturbInjector {
        private Provider rxSchedulersProvider;

        private Provider provideApiServiceProvider;

        /**
         * Initialized before the constructor body runs, so initialize already passes a non-null
         * reference to the providers.
         */
        private final ComponentImpl componentImpl = this;

        private final ServiceHolder serviceHolder;

        private final AppModule appModule;

        private final AppComponent appComponent;

        /**
         * Builds a new presenter on every call. It takes the base view and app info from the
         * ServiceHolder, the cached schedulers and API service, and the DataCache from the
         * AppComponent, where a null return throws NullPointerException.
         */
        private NoDisturbPresenter getNoDisturbPresenter() {
            return new NoDisturbPresenter(BaseViewProvider.provideBaseView(serviceHolder), AppInfoProvider.provideAppInfo(serviceHolder), (RxSchedulers) rxSchedulersProvider.get(), (ApiService) provideApiServiceProvider.get(), (DataCache) Preconditions.checkNotNullFromComponent(appComponent.dataCache()));
        }

        private void initialize(final ServiceHolder serviceHolderParam,
                final AppModule appModuleParam, final AppComponent appComponentParam) {
            // DoubleCheck makes each provider compute its value on the first get and return that
            // same object afterwards.
            this.rxSchedulersProvider = dagger.internal.DoubleCheck
                    .provider(new SwitchingProvider(componentImpl, 0));
            this.provideApiServiceProvider = dagger.internal.DoubleCheck
                    .provider(new SwitchingProvider(componentImpl, 1));
        }

        private EditNoDisturbActivity injectEditNoDisturbActivity(EditNoDisturbActivity editNoDisturbActivity) {
            PresenterBinder.bind(editNoDisturbActivity, getNoDisturbPresenter());
            return editNoDisturbActivity;
        }

        @Override
        public void inject(EditNoDisturbActivity editNoDisturbActivity) {
            injectEditNoDisturbActivity(editNoDisturbActivity);
        }

        private ComponentImpl(ServiceHolder serviceHolderParam, AppModule appModuleParam,
                AppComponent appComponentParam) {
            this.serviceHolder = serviceHolderParam;
            this.appModule = appModuleParam;
            this.appComponent = appComponentParam;
            // Called last so the providers see the assigned appModule and appComponent when first
            // asked.
            initialize(serviceHolderParam, appModuleParam, appComponentParam);
        }

        // id 0 supplies the schedulers helper, id 1 the API service
        private static final class SwitchingProvider implements Provider {
            private final ComponentImpl componentImpl;

            private final int id;

            SwitchingProvider(ComponentImpl componentImplParam, int idParam) {
                this.componentImpl = componentImplParam;
                this.id = idParam;
            }

            @Override
            public Object get() {
                // Only ids 0 and 1 are ever created here; any other id would throw AssertionError.
                switch (id) {
                    case 0:
                        return RxSchedulersProvider.provideRxSchedulers(this.componentImpl.appModule);
                    case 1:
                        // The Retrofit builder is fetched from the AppComponent on first use, and
                        // a null one throws NullPointerException.
                        return ApiServiceProvider.provideApiService(this.componentImpl.appModule, (Retrofit.Builder) Preconditions.checkNotNullFromComponent(this.componentImpl.appComponent.retrofitBuilder()));
                }
                throw new AssertionError(this.id);
            }
        }
    }
}
