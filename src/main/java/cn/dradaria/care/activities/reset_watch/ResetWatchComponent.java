/*
 * Assembles, through a builder, an injector that gives ResetWatchActivity a freshly made
 * DeviceMemberPresenter. The builder collects a ServiceHolder, an AppModule and the app-wide
 * AppComponent. build supplies defaults for the first two but requires the last. The component
 * creates the schedulers and the API service lazily through two cached SwitchingProviders and
 * reuses them for every presenter it builds. The view, app info, Picasso, data cache and database
 * are fetched from ServiceHolder and AppComponent on each creation.
 */
package cn.dradaria.care.activities.reset_watch;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import di.AppComponent;

import injection.ApiServiceProvider;
import injection.AppInfoProvider;
import injection.AppModule;
import injection.BaseViewProvider;
import injection.HelperProvider;
import injection.ServiceHolder;

import o3.ApiService;

import rx.RxSchedulers;

import resetwatch.ResetWatchInjector;
import app.member.DeviceMemberPresenter;

import cn.dradaria.care.base.mvp.PresenterBinder;

/**
 * Builds the injector that creates a DeviceMemberPresenter and binds it to the activity.
 */
public abstract class ResetWatchComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ServiceHolder appModule;

        private AppModule presenterModule;

        private AppComponent dependencies;

        private Builder() {}

        /**
         * Each setter rejects null with a NullPointerException from Preconditions.checkNotNull
         * instead of storing it.
         */
        public Builder setAppModule(ServiceHolder appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder setDependencies(AppComponent dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public Builder setPresenterModule(AppModule presenterModule) {
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        /**
         * Unset modules are replaced by instances from their no-argument constructors, but a
         * missing AppComponent makes checkBuilderRequirement throw IllegalStateException.
         */
        public ResetWatchInjector build() {
            if (appModule == null) {
                this.appModule = new ServiceHolder();
            }
            if (presenterModule == null) {
                this.presenterModule = new AppModule();
            }
            Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
            return new ResetWatchComponentImpl(appModule, presenterModule, dependencies);
        }
    }

    private static final class ResetWatchComponentImpl implements ResetWatchInjector {
        private final AppComponent dependencies;

        private final ServiceHolder appModule;

        private final AppModule presenterModule;

        /**
         * Self reference handed to the nested providers so they can later read this component's
         * modules.
         */
        private final ResetWatchComponentImpl resetWatchComponentImpl = this;

        private Provider dataProvider;

        private Provider apiProvider;

        /**
         * Nothing is built here: DoubleCheck defers creation to the first get and returns that
         * same cached instance on every later call.
         */
        private void initialize(final ServiceHolder appModule,
                final AppModule presenterModule, final AppComponent dependencies) {
            this.dataProvider = DoubleCheck.provider(new SwitchingProvider(resetWatchComponentImpl, 0));
            this.apiProvider = DoubleCheck.provider(new SwitchingProvider(resetWatchComponentImpl, 1));
        }

        /**
         * Builds a new presenter on every call and hands it to PresenterBinder to attach to the
         * given activity.
         */
        private ResetWatchActivity injectActivity(ResetWatchActivity instance) {
            PresenterBinder.bind(instance, createPresenter());
            return instance;
        }

        private DeviceMemberPresenter createPresenter() {
            // Argument order must match the DeviceMemberPresenter constructor. The casts are needed
            // because the providers are raw types. checkNotNullFromComponent throws if the app
            // component returns null.
            return new DeviceMemberPresenter(BaseViewProvider.provideBaseView(appModule), AppInfoProvider.provideAppInfo(appModule), (RxSchedulers) dataProvider.get(), Preconditions.checkNotNullFromComponent(dependencies.picasso()), (ApiService) apiProvider.get(), Preconditions.checkNotNullFromComponent(dependencies.dataCache()), Preconditions.checkNotNullFromComponent(dependencies.dataBase()));
        }

        @Override
        public void inject(ResetWatchActivity activity) {
           injectActivity(activity);
        }

        private ResetWatchComponentImpl(ServiceHolder appModuleParam,
                AppModule presenterModuleParam, AppComponent dependenciesParam) {
            this.appModule=appModuleParam;
            this.presenterModule=presenterModuleParam;
            this.dependencies=dependenciesParam;
            // Providers are created after the fields are set; they read presenterModule and
            // dependencies only when first asked for a value.
            initialize(appModuleParam, presenterModuleParam, dependenciesParam);
        }

        // id 0 supplies the schedulers, id 1 the API service.
        private static final class SwitchingProvider implements Provider {
            private final ResetWatchComponentImpl resetWatchComponentImpl;

            private final int id;

            SwitchingProvider(ResetWatchComponentImpl resetWatchComponentImpl, int id) {
                this.resetWatchComponentImpl = resetWatchComponentImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                // Any id other than 0 or 1 throws AssertionError, and initialize passes only those
                // two.
                switch (id) {
                    case 0:
                        return HelperProvider.provideHelper(ResetWatchComponentImpl.getPresenterModule(resetWatchComponentImpl));
                    case 1:
                        // The Retrofit builder comes from AppComponent and is checked non-null
                        // before the API service is made from it.
                        return ApiServiceProvider.provideApiService(ResetWatchComponentImpl.getPresenterModule(resetWatchComponentImpl), Preconditions.checkNotNullFromComponent(ResetWatchComponentImpl.getDependencies(resetWatchComponentImpl).retrofitBuilder()));
                    default:
                        throw new AssertionError(id);
                }
            }
        }

        /**
         * Static accessors let the static nested SwitchingProvider reach these private fields
         * through the instance it holds.
         */
        static AppComponent getDependencies(ResetWatchComponentImpl resetWatchComponentImpl) {
            return resetWatchComponentImpl.dependencies;
        }

        static AppModule getPresenterModule(ResetWatchComponentImpl resetWatchComponentImpl) {
            return resetWatchComponentImpl.presenterModule;
        }
    }
}
