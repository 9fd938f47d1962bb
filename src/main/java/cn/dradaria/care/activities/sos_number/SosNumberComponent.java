/*
 * Assembles a SosNumberPresenter and binds it to SosNumberActivity. The Builder gathers a
 * ServiceHolder, an AppModule and the parent AppComponent; build fills in default modules but
 * requires the parent. The component keeps two cached providers: one for the helper cast to
 * RxSchedulers, and one for an ApiService built from the parent's Retrofit builder. Each inject
 * call creates a new presenter from these providers and from the parent's data cache and database.
 */
package cn.dradaria.care.activities.sos_number;

import sosnumber.SosNumberInjector;
import sosnumber.SosNumberPresenter;

import app.data.DataCache;

import cn.dradaria.care.base.mvp.PresenterBinder;

import com.lk.baselibrary.dao.room.MyDataBase;

import dagger.internal.Preconditions;

import di.AppComponent;

import injection.ApiServiceProvider;
import injection.AppInfoProvider;
import injection.AppModule;
import injection.BaseViewProvider;
import injection.HelperProvider;
import injection.ServiceHolder;

import rx.RxSchedulers;

import o3.ApiService;

public abstract class SosNumberComponent {

    public static final class Builder {
        private AppModule networkModule;
        private ServiceHolder appModule;
        private AppComponent parentComponent;

        public Builder setAppModule(ServiceHolder serviceHolder2) {
            // checkNotNull throws NullPointerException on a null argument, so a setter never
            // stores null; the other two setters work the same way.
            this.appModule = (ServiceHolder) dagger.internal.Preconditions.checkNotNull(serviceHolder2);
            return this;
        }

        public Builder setParentComponent(AppComponent appComponent) {
            this.parentComponent = (AppComponent) dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setNetworkModule(AppModule appModule2) {
            this.networkModule = (AppModule) dagger.internal.Preconditions.checkNotNull(appModule2);
            return this;
        }

        /**
         * Modules that were never set default to no-arg instances; only parentComponent has no
         * default.
         */
        public SosNumberInjector build() {
            if (this.networkModule == null) {
                this.networkModule = new AppModule();
            }
            if (this.appModule == null) {
                this.appModule = new ServiceHolder();
            }
            // Throws IllegalStateException if setParentComponent was never called.
            dagger.internal.Preconditions.checkBuilderRequirement(this.parentComponent, AppComponent.class);
            return new SosNumberComponentImpl(this.networkModule, this.appModule, this.parentComponent);
        }

        private Builder() {
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private static final class SosNumberComponentImpl implements SosNumberInjector {
        private final ServiceHolder appModule;
        private final AppModule networkModule;
        private final AppComponent parentComponent;
        /**
         * Cached provider for the object that providePresenter casts to RxSchedulers.
         */
        private javax.inject.Provider serviceProvider;
        private final SosNumberComponentImpl self;
        /**
         * Cached provider for the ApiService passed to the presenter.
         */
        private javax.inject.Provider storeProvider;

        /**
         * A single provider class serves both cached providers and picks the factory by
         * providerId.
         */
        private static final class SwitchingProvider implements javax.inject.Provider {
            private final SosNumberComponentImpl component;
            private final int providerId;

            SwitchingProvider(SosNumberComponentImpl sosNumberComponentImpl, int i) {
                this.component = sosNumberComponentImpl;
                this.providerId = i;
            }

            @Override
            public Object get() {
                // Id 0 gives the helper from networkModule, id 1 gives the ApiService, and any
                // other id throws AssertionError.
                int i = this.providerId;
                if (i == 0) {
                    return HelperProvider.provideHelper(this.component.networkModule);
                }
                if (i == 1) {
                    // checkNotNullFromComponent throws if the parent returns a null Retrofit
                    // builder.
                    return ApiServiceProvider.provideApiService(this.component.networkModule, (retrofit2.Retrofit.Builder) Preconditions.checkNotNullFromComponent(this.component.parentComponent.getRetrofitBuilder()));
                }
                throw new AssertionError(this.providerId);
            }
        }

        private void initialize(AppModule appModule2, ServiceHolder serviceHolder, AppComponent appComponent) {
            // DoubleCheck.provider makes the first get create the object; later gets return that
            // same instance for the life of this component.
            this.serviceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 0));
            this.storeProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 1));
        }

        private SosNumberActivity injectActivity(SosNumberActivity sosNumberActivity) {
            // A fresh presenter is built for each injection and handed to the activity through
            // PresenterBinder.
            PresenterBinder.bind(sosNumberActivity, providePresenter());
            return sosNumberActivity;
        }

        private SosNumberPresenter providePresenter() {
            // Base view and app info come from the ServiceHolder given to the builder. The data
            // cache and database come from the parent and are null-checked.
            return new SosNumberPresenter(BaseViewProvider.provideBaseView(this.appModule), AppInfoProvider.provideAppInfo(this.appModule), (RxSchedulers) this.serviceProvider.get(), (ApiService) this.storeProvider.get(), (DataCache) dagger.internal.Preconditions.checkNotNullFromComponent(this.parentComponent.getDataCache()), (MyDataBase) dagger.internal.Preconditions.checkNotNullFromComponent(this.parentComponent.getDatabase()));
        }

        @Override
        public void inject(SosNumberActivity sosNumberActivity) {
            injectActivity(sosNumberActivity);
        }

        private SosNumberComponentImpl(AppModule appModule2, ServiceHolder serviceHolder, AppComponent appComponent) {
            // self is assigned before initialize because the SwitchingProviders capture it.
            this.self = this;
            this.appModule = serviceHolder;
            this.networkModule = appModule2;
            this.parentComponent = appComponent;
            initialize(appModule2, serviceHolder, appComponent);
        }
    }
}
