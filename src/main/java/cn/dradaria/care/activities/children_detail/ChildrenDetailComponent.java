/*
 * Builds the objects the child detail edit screen needs and injects them into
 * EditChildrenDetailActivity. The Builder collects two modules and the AppComponent, supplies
 * default modules for any left unset, and build returns a ComponentImpl. Its inject call binds a
 * newly built EditChildrenDetailPresenter to the activity, then sets the activity's cache,
 * database and Picasso fields from the AppComponent. RxSchedulers and ApiService come from
 * SwitchingProvider instances wrapped by DoubleCheck, so each is created at most once per
 * ComponentImpl and shared by every presenter it builds.
 */
package cn.dradaria.care.activities.children_detail;

import o3.ApiService;

import childdetail.EditChildrenDetailInjector;
import childdetail.EditChildrenDetailPresenter;

import cn.dradaria.care.base.mvp.PresenterBinder;

import dagger.internal.Preconditions;

import di.AppComponent;

import injection.AppInfoProvider;
import injection.ApiServiceProvider;
import injection.AppModule;
import injection.BaseViewProvider;
import injection.HelperProvider;
import injection.ServiceHolder;

import javax.inject.Provider;

import rx.RxSchedulers;

public abstract class ChildrenDetailComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ServiceHolder childrenModule;
        private AppModule networkModule;
        private AppComponent appDependency;

        /**
         * Each setter rejects null through checkNotNull, which throws NullPointerException, so a
         * module can be left unset but never set to null.
         */
        public Builder setChildrenModule(ServiceHolder childrenModule) {
            this.childrenModule = Preconditions.checkNotNull(childrenModule);
            return this;
        }

        public Builder setAppDependency(AppComponent appDependency) {
            this.appDependency = Preconditions.checkNotNull(appDependency);
            return this;
        }

        public Builder setNetworkModule(AppModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /** Returns an instance of {@code EditChildrenDetailInjector}. */
        public EditChildrenDetailInjector build() {
            // Unset modules get default instances built with no arguments. The AppComponent has no
            // default, and checkBuilderRequirement throws IllegalStateException when it was never
            // set.
            if (childrenModule == null) {
                this.childrenModule = new ServiceHolder();
            }
            if (networkModule == null) {
                this.networkModule = new AppModule();
            }
            Preconditions.checkBuilderRequirement(appDependency, AppComponent.class);
            return new ComponentImpl(childrenModule, networkModule, appDependency);
        }

        private Builder() {}
    }

    private static final class ComponentImpl implements EditChildrenDetailInjector {
        private final ServiceHolder childrenModule;

        private final AppComponent appDependency;

        private final AppModule networkModule;

        /**
         * Filled once in the constructor by initializeProviders and read by buildPresenter on
         * every injection.
         */
        private Provider<RxSchedulers> repositoryProvider;

        private Provider<ApiService> dataSourceProvider;

        /**
         * Passed to each SwitchingProvider so that its get can reach the modules and AppComponent
         * of this component.
         */
        private final ComponentImpl self = this;

        private ComponentImpl(
                ServiceHolder childrenModuleParam,
                AppModule networkModuleParam,
                AppComponent appDependencyParam) {

            this.childrenModule = childrenModuleParam;

            this.networkModule = networkModuleParam;

            this.appDependency = appDependencyParam;

            initializeProviders(childrenModuleParam, networkModuleParam, appDependencyParam);
        }

        private void initializeProviders(
                final ServiceHolder childrenModuleParam,
                final AppModule networkModuleParam,
                final AppComponent appDependencyParam) {

            // DoubleCheck caches the first value that get returns, so later calls return that same
            // RxSchedulers and ApiService instead of calling the module again; the ids 0 and 1
            // select the branch in SwitchingProvider.get.
            repositoryProvider =
                    dagger.internal.DoubleCheck.provider(new SwitchingProvider<RxSchedulers>(self, 0));

            dataSourceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ApiService>(self, 1));
        }

        /**
         * Presenter binding runs before the three field setters. Each field value passes
         * checkNotNullFromComponent, which throws NullPointerException if the AppComponent returns
         * null.
         */
        private EditChildrenDetailActivity injectMembers(EditChildrenDetailActivity instance) {
            PresenterBinder.bind(
                    instance, buildPresenter());

            ActivityFieldInjector.injectUserInfo(instance, Preconditions.checkNotNullFromComponent(appDependency.dataCache()));

            ActivityFieldInjector.injectDatabase(instance, Preconditions.checkNotNullFromComponent(appDependency.myDataBase()));

            ActivityFieldInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appDependency.picasso()));
            return instance;
        }

        @Override
        public void inject(EditChildrenDetailActivity arg0) {

            injectMembers(arg0);
        }

        /**
         * A new presenter is created on every inject call, while its scheduler and API service
         * come from the cached providers. The view and app info come from the children module; the
         * rest come from the AppComponent.
         */
        private EditChildrenDetailPresenter buildPresenter() {
            return new EditChildrenDetailPresenter(
                    BaseViewProvider.provideBaseView(childrenModule),
                    AppInfoProvider.provideAppInfo(childrenModule),
                    repositoryProvider.get(),
                    Preconditions.checkNotNullFromComponent(appDependency.picasso()),
                    dataSourceProvider.get(),
                    Preconditions.checkNotNullFromComponent(appDependency.dataCache()),
                    Preconditions.checkNotNullFromComponent(appDependency.myDataBase()));
        }

        private static final class SwitchingProvider<T> implements Provider<T> {
            private final ComponentImpl componentImpl;

            private final int id;

            SwitchingProvider(ComponentImpl componentImpl, int id) {
                this.componentImpl = componentImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Dispatches on the id fixed at construction. Id 0 builds the helper from the
                // network module, and id 1 builds the API service from the network module and the
                // AppComponent's Retrofit builder; any other id throws AssertionError. The
                // unchecked cast depends on initializeProviders pairing each id with the matching
                // type argument.
                switch (id) {
                    case 0:
                        return (T)
                                HelperProvider.provideHelper(componentImpl.networkModule);

                    case 1:
                        return (T)
                                ApiServiceProvider.provideApiService(
                                        componentImpl.networkModule,
                                        Preconditions.checkNotNullFromComponent(componentImpl.appDependency.retrofitBuilder()));

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}
