/*
 * Builds the dependency graph for the app-manager and firmware-update screens. The builder
 * collects two modules and the app-wide component, and build returns a ViewAttacher whose bind
 * methods create a fresh presenter and write it into the given activity, along with Picasso for
 * the app-manager screen. Two lazily created, cached providers supply a helper and an API service
 * built from the deviceModule and the shared Retrofit builder. The data cache, database and
 * Picasso are read from the app-wide component on each injection.
 */
package cn.dradaria.care.activities.morefunction;

import o3.ApiService;

import app.data.DataCache;

import app.presenter.AppManagerPresenter;
import app.presenter.FirmwareUpdatePresenter;
import app.presenter.ViewAttacher;

import cn.dradaria.care.base.mvp.PresenterBinder;

import com.lk.baselibrary.dao.room.MyDataBase;
import com.squareup.picasso.Picasso;

import di.AppComponent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import injection.ApiServiceProvider;
import injection.AppInfoProvider;
import injection.AppModule;
import injection.BaseViewProvider;
import injection.HelperProvider;
import injection.ServiceHolder;

import retrofit2.Retrofit;

import rx.RxSchedulers;

public abstract class DaggerMoreFunctionComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private ServiceHolder appModule;

        private AppComponent dependencies;

        private AppModule deviceModule;

        private Builder() {
        }

        /**
         * Each setter rejects null at once through checkNotNull, so a null module fails at the
         * call site rather than during injection.
         */
        public Builder setAppModule(ServiceHolder brandModule) {
            this.appModule = Preconditions.checkNotNull(brandModule);
            return this;
        }

        public Builder setDependencies(AppComponent dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public Builder setDeviceModule(AppModule deviceModule) {
            this.deviceModule = Preconditions.checkNotNull(deviceModule);
            return this;
        }

        /**
         * Only the app-wide component is required; the two modules get defaults here, so
         * FirmwareUpdateActivity, which never sets appModule, gets a ServiceHolder built with no
         * arguments.
         */
        public ViewAttacher build() {
            if (appModule == null) {
                this.appModule = new ServiceHolder();
            }
            if (deviceModule == null) {
                this.deviceModule = new AppModule();
            }
            // Throws IllegalStateException when setDependencies was never called.
            Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
            return new MoreFunctionComponentImpl(appModule, deviceModule, dependencies);
        }

    }

    private static final class MoreFunctionComponentImpl implements ViewAttacher {
        private final AppComponent dependencies;


        /**
         * Handed to each SwitchingProvider so it can reach this component's modules and
         * dependencies.
         */
        private final MoreFunctionComponentImpl self = this;
        private final ServiceHolder appModule;
        private Provider serviceProvider;
        private final AppModule deviceModule;
        private Provider repositoryProvider;

        static AppComponent getDependencies(MoreFunctionComponentImpl component) {
            return component.dependencies;
        }

        static AppModule getDeviceModule(MoreFunctionComponentImpl component) {
            return component.deviceModule;
        }

        @Override
        public void bindFirmwareActivity(FirmwareUpdateActivity activity) {
            injectFirmwareUpdateActivity(activity);
        }

        @Override
        public void bindAppManagerActivity(AppManagerActivity appManagerActivity) {
            injectAppManagerActivity(appManagerActivity);
        }

        private void initializeProviders(ServiceHolder appModule, AppModule deviceModule, AppComponent dependencies) {
            // DoubleCheck makes each SwitchingProvider build its object on the first get and
            // return that same instance for the life of this component; ids 0 and 1 select the
            // helper and the API service.
            this.serviceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 0));
            this.repositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 1));
        }

        private MoreFunctionComponentImpl(ServiceHolder appModule, AppModule deviceModule, AppComponent dependencies) {
            this.appModule = appModule;
            this.deviceModule = deviceModule;
            this.dependencies = dependencies;
            initializeProviders(appModule, deviceModule, dependencies);
        }

        /**
         * A new presenter is built for each injection, while the helper (cast to RxSchedulers) and
         * the API service are shared through the cached providers; the data cache and database
         * must be non-null or checkNotNullFromComponent throws.
         */
        private AppManagerPresenter newAppManagerPresenter() {
            return new AppManagerPresenter(BaseViewProvider.provideBaseView(appModule), AppInfoProvider.provideAppInfo(appModule),  (RxSchedulers) serviceProvider.get(),
                    (ApiService) repositoryProvider.get(), (DataCache) Preconditions.checkNotNullFromComponent(dependencies.getDataCache()), (MyDataBase) Preconditions.checkNotNullFromComponent(dependencies.getDatabase()));
        }

        private FirmwareUpdatePresenter newFirmwarePresenter2() {
            return new FirmwareUpdatePresenter(  (ApiService) repositoryProvider.get(), (DataCache) Preconditions.checkNotNullFromComponent(dependencies.getDataCache()), (MyDataBase) Preconditions.checkNotNullFromComponent(dependencies.getDatabase()));
        }

        private FirmwareUpdateActivity injectFirmwareUpdateActivity(FirmwareUpdateActivity instance) {
            FirmwareUpdateMembersInjector.injectPresenter(instance, newFirmwarePresenter2());
            return instance;
        }
        /**
         * Both the presenter and Picasso are set before bindAppManagerActivity returns to
         * onCreate, which uses them next.
         */
        private AppManagerActivity injectAppManagerActivity(AppManagerActivity instance) {
            PresenterBinder.bind(instance, newAppManagerPresenter());
            AppManagerMembersInjector.injectPicasso(instance, (Picasso) Preconditions.checkNotNullFromComponent(dependencies.getPicasso()));
            return instance;
        }


        private static final class SwitchingProvider implements Provider {
            private final MoreFunctionComponentImpl component;

            private final int providerId;

            SwitchingProvider(MoreFunctionComponentImpl component, int providerId) {
                this.component = component;
                this.providerId = providerId;
            }

            @Override
            public Object get() {
                // Id 0 builds the helper and id 1 builds the API service from the app-wide
                // Retrofit builder; any other id throws AssertionError.
                return switch (providerId) {
                    case 0 -> HelperProvider.provideHelper(MoreFunctionComponentImpl.getDeviceModule(component));
                    case 1 -> ApiServiceProvider.provideApiService(MoreFunctionComponentImpl.getDeviceModule(component), (Retrofit.Builder) Preconditions.checkNotNullFromComponent(MoreFunctionComponentImpl.getDependencies(component).getRetrofitBuilder()));
                    default -> throw new AssertionError(providerId);
                };
            }
        }

    }
}
