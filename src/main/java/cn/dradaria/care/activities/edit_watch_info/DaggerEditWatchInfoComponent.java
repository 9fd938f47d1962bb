/*
 * Builds the injector for an EditWatchInfoActivity. The Builder collects a ServiceHolder, an
 * AppModule and a required AppComponent, creating a new ServiceHolder and AppModule when none were
 * set, and build() returns the implementation as an EditWatchInfoListener. Calling onActivityReady
 * creates an EditWatchInfoPresenter from the module, two cached providers and the AppComponent's
 * Picasso, data cache and database, binds it to the activity, then injects those same three
 * objects into the activity's fields. RxSchedulers and ApiService are built on first use and then
 * reused for the life of the component, while a new presenter is made for each injection.
 */
package cn.dradaria.care.activities.edit_watch_info;

import o3.ApiService;

import cn.dradaria.care.base.mvp.PresenterBinder;

import di.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import injection.ApiServiceProvider;
import injection.AppInfoProvider;
import injection.AppModule;
import injection.BaseViewProvider;
import injection.HelperProvider;
import injection.ServiceHolder;

import javax.inject.Provider;

import rx.RxSchedulers;

import watch.edit.EditWatchInfoListener;
import watch.edit.EditWatchInfoPresenter;

public abstract class DaggerEditWatchInfoComponent
{
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder
    {
        private ServiceHolder module;
        private AppModule presenterModule;
        private AppComponent appComponent;

        public Builder setModule(ServiceHolder serviceProviders) {
            module = Preconditions.checkNotNull(serviceProviders);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setPresenterModule(AppModule presenterModule) {
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        /**
         * A missing ServiceHolder or AppModule is replaced by a new instance, but a missing
         * AppComponent makes checkBuilderRequirement throw, so setAppComponent must be called
         * before build.
         */
        public EditWatchInfoListener build() {
            if (module == null) {
                module = new ServiceHolder();
            }
            if (presenterModule == null) {
                presenterModule = new AppModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new EditWatchInfoComponentImpl(module, presenterModule, appComponent);
        }

        private Builder() {}
    }

    private static final class EditWatchInfoComponentImpl implements EditWatchInfoListener
    {
        private Provider<RxSchedulers> rxSchedulersProvider;
        private Provider<ApiService> apiServiceProvider;
        /**
         * Passed to each SwitchingProvider so that its get() can read this component's
         * presenterModule and appComponent.
         */
        private final EditWatchInfoComponentImpl component = this;
        private final ServiceHolder module;
        private final AppModule presenterModule;
        private final AppComponent appComponent;

        /**
         * Returns a new presenter on each call. The base view and app info are taken from module
         * each time, while the schedulers and ApiService come from the cached providers, so every
         * presenter from this component shares them.
         */
        private EditWatchInfoPresenter presenter() {
            return new EditWatchInfoPresenter(BaseViewProvider.provideBaseView(module), AppInfoProvider.provideAppInfo(module),
                    rxSchedulersProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getPicasso()),
                    apiServiceProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getDataCache()),
                    Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
        }

        /**
         * DoubleCheck makes the first get() build the value and every later get() return that same
         * instance. Id 0 is paired with RxSchedulers and id 1 with ApiService, matching the
         * branches in SwitchingProvider.get.
         */
        private void initialize(ServiceHolder module, AppModule presenterModule, AppComponent appComponent) {
            rxSchedulersProvider = DoubleCheck.provider(new SwitchingProvider<RxSchedulers>(component, 0));
            apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(component, 1));
        }

        /**
         * The presenter is bound first, then the data cache, database and Picasso are each fetched
         * from appComponent, and checkNotNullFromComponent rejects a null value.
         */
        private EditWatchInfoActivity injectEditWatchInfoActivity(EditWatchInfoActivity activity) {
            PresenterBinder.bind(activity, presenter());
            EditWatchInfoInjector.injectUserInfo(activity, Preconditions.checkNotNullFromComponent(appComponent.getDataCache()));
            EditWatchInfoInjector.injectDatabase(activity, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
            EditWatchInfoInjector.injectPicasso(activity, Preconditions.checkNotNullFromComponent(appComponent.getPicasso()));
            return activity;
        }

        @Override
        public void onActivityReady(EditWatchInfoActivity activity) {
            injectEditWatchInfoActivity(activity);
        }

        private EditWatchInfoComponentImpl(ServiceHolder module, AppModule presenterModule, AppComponent appComponent) {
            this.module = module;
            this.presenterModule = presenterModule;
            this.appComponent = appComponent;
            initialize(module, presenterModule, appComponent);
        }

        private static final class SwitchingProvider<T> implements Provider<T>
        {
            private final EditWatchInfoComponentImpl component;
            private final int id;

            SwitchingProvider(EditWatchInfoComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Id 1 builds the ApiService from presenterModule and the result of
                // getRetrofitBuilder. Id 0 returns the helper used as RxSchedulers, and any other
                // id throws AssertionError. The unchecked casts hold only because initialize pairs
                // each id with the matching type.
                int id = this.id;
                if (id != 0) {
                    if (id != 1) {
                        throw new AssertionError(this.id);
                    }
                    return (T) ApiServiceProvider.provideApiService(component.presenterModule,
                            Preconditions.checkNotNullFromComponent(component.appComponent.getRetrofitBuilder()));
                }
                return (T) HelperProvider.provideHelper(component.presenterModule);
            }
        }
    }
}
