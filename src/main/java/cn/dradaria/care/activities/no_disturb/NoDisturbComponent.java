/*
 * Builds the dependency graph that gives NoDisturbActivity a NoDisturbPresenter. The builder takes
 * a ServiceHolder, an AppModule and the app-wide AppComponent. Missing modules get new default
 * instances, but the AppComponent is required. The built component holds two DoubleCheck-wrapped
 * providers: id 0 gives RxSchedulers through HelperProvider, and id 1 gives ApiService through
 * ApiServiceProvider using the AppComponent's retrofitBuilder. Each inject call builds a new
 * presenter from those providers plus the view, app info and data cache, then binds it to the
 * activity.
 */
package cn.dradaria.care.activities.no_disturb;

import o3.ApiService;

import di.AppComponent;

import rx.RxSchedulers;

import cn.dradaria.care.base.mvp.PresenterBinder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import injection.ApiServiceProvider;
import injection.AppInfoProvider;
import injection.AppModule;
import injection.BaseViewProvider;
import injection.HelperProvider;
import injection.ServiceHolder;

abstract class NoDisturbComponent {
    public static Builder builder() {
        return new Builder();
    }

    static final class Builder {
        private ServiceHolder activityModule;
        private AppModule presenterModule;
        private AppComponent dependencies;
        private Builder() {
        }

        public Builder setActivityModule(ServiceHolder module) {
            // checkNotNull throws on null, so a module that has been set is never null.
            this.activityModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setDependencies(AppComponent component) {
            this.dependencies = Preconditions.checkNotNull(component);
            return this;
        }

        public Builder setPresenterModule(AppModule module) {
            this.presenterModule = Preconditions.checkNotNull(module);
            return this;
        }

        public NoDisturbInjector build() {
            // If no module is given, a new no-arg ServiceHolder is used, and the view and app info
            // are then taken from that instance.
            if (activityModule == null) {
                this.activityModule = new ServiceHolder();
            }
            if (presenterModule == null) {
                this.presenterModule = new AppModule();
            }
            // Fails the build when setDependencies was never called, because the data cache and
            // the Retrofit builder come from this component.
            Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
            return new NoDisturbComponentImpl(activityModule, presenterModule, dependencies);
        }
    }

    private static final class NoDisturbComponentImpl implements NoDisturbInjector{
        /**
         * Handed to each ProviderFactory so the factory can read this component's modules when get
         * is called.
         */
        private final NoDisturbComponentImpl component = this;

        private Provider presenterProvider;

        private Provider modelProvider;

        private void initialize(final ServiceHolder activityModule, final AppModule presenterModule, final AppComponent dependencies) {
            // DoubleCheck makes each factory's value be created once per component and reused
            // after that. The ids 0 and 1 must match the cases in ProviderFactory.get.
            this.presenterProvider = DoubleCheck.provider(new ProviderFactory(component, 0));
            this.modelProvider = DoubleCheck.provider(new ProviderFactory(component, 1));
        }

        @Override
        public void inject(NoDisturbActivity activity) {
            injectActivity(activity);
        }

        private NoDisturbActivity injectActivity(NoDisturbActivity instance) {
            // A fresh presenter is built on every inject call; only the schedulers and the
            // ApiService are shared through the cached providers.
            PresenterBinder.bind(instance, providePresenter());
            return instance;
        }

        private NoDisturbPresenter providePresenter() {
            // Argument order follows the presenter constructor: view, app info, schedulers, API,
            // data cache. checkNotNullFromComponent fails if the AppComponent returns a null data
            // cache.
            return new NoDisturbPresenter(
                    BaseViewProvider.provideBaseView(activityModule),
                    AppInfoProvider.provideAppInfo(activityModule),
                    (RxSchedulers) presenterProvider.get(),
                    (ApiService) modelProvider.get(),
                    Preconditions.checkNotNullFromComponent(dependencies.dataCache())
            );
        }
        private NoDisturbComponentImpl(ServiceHolder activityModuleParam, AppModule presenterModuleParam,
                                       AppComponent dependenciesParam) {
            this.activityModule = activityModuleParam;
            this.presenterModule = presenterModuleParam;
            this.dependencies = dependenciesParam;
            // Runs after the three fields are set. The factories read presenterModule and
            // dependencies only when get is first called, not at creation.
            initialize(activityModuleParam, presenterModuleParam, dependenciesParam);
        }

        private final ServiceHolder activityModule;

        private final AppModule presenterModule;

        private final AppComponent dependencies;

    private static final class ProviderFactory implements Provider {
        private final NoDisturbComponentImpl component;
        private final int providerId;
        ProviderFactory(NoDisturbComponentImpl component, int providerId) {
            this.component = component;
            this.providerId = providerId;
        }
        @Override
        public Object get() {
            // Id 0 yields the schedulers object, and id 1 yields the API built from the module and
            // a non-null Retrofit builder. Any other id throws AssertionError.
            switch (providerId) {
                case 0:
                    return HelperProvider.provideHelper(
                            getPresenterModule(component)
                    );
                case 1:
                    return ApiServiceProvider.provideApiService(
                            getPresenterModule(component),
                            Preconditions.checkNotNullFromComponent(getDependencies(component).retrofitBuilder())
                    );
                default:
                    throw new AssertionError(providerId);
            }
        }
    }
        /**
         * These static accessors let the nested ProviderFactory reach the component's private
         * fields.
         */
        private static AppComponent getDependencies(NoDisturbComponentImpl entity) {
            return entity.dependencies;
        }

        private static AppModule getPresenterModule(NoDisturbComponentImpl entity) {
            return entity.presenterModule;
        }

    }


}
