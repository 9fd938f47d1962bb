/*
 * Builds the injector that gives BankMainActivity its presenter, in the shape of Dagger generated
 * code. The builder requires an AppComponent and defaults the AppModule. The implementation caches
 * one ApiService through a DoubleCheck-wrapped SwitchingProvider and builds presenters around that
 * cached instance.
 */
package cn.dradaria.care.activities.bank_main;

import o3.ApiService;

import cn.dradaria.care.base.mvp.PresenterBinder;

import dagger.internal.Preconditions;

import di.AppComponent;

import javax.inject.Provider;

import injection.ApiServiceProvider;
import injection.AppModule;
import injection.ServiceHolder;

import app.bank.BankMainPresenter;

abstract class BankMainComponent {

    public static Builder builder() {
        return new Builder();
    }

    static final class Builder {
        private AppComponent appComponent;
        private AppModule networkModule;

        private Builder() {

        }

        /**
         * The module is only null-checked. The builder keeps no reference to it, so build never
         * uses it.
         */
        public Builder activityModule(ServiceHolder activityModule) {
            Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder networkModule(AppModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public BankMainMembersInjector build() {
            if (networkModule == null) {
                networkModule = new AppModule();
            }

            // Throws IllegalStateException when appComponent was never set.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new BankMainComponentImpl(networkModule, appComponent);
        }
    }

    private static final class BankMainComponentImpl implements BankMainMembersInjector {
        private final BankMainComponentImpl component = this;
        private final AppComponent appComponent;
        private final AppModule networkModule;
        /**
         * This provider yields the cached ApiService, not a presenter. providePresenter wraps that
         * service in a new presenter.
         */
        private Provider presenterProvider;

        private BankMainComponentImpl(AppModule networkModuleParam, AppComponent appComponentParam) {
            this.networkModule = networkModuleParam;
            this.appComponent = appComponentParam;
            initialize(networkModuleParam, appComponentParam);
        }

        /**
         * Creates the cached provider for the api service.
         */
        private void initialize(AppModule networkModuleParam, AppComponent appComponentParam) {
            this.presenterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ApiService>(component, 0));
        }

        /**
         * Fills the injected presenter fields of the activity.
         */
        private BankMainActivity injectMembers2(BankMainActivity instance) {
            // providePresenter runs once for each of these two lines. PresenterBinder and
            // presenter2 therefore receive two separate BankMainPresenter objects that share the
            // same cached ApiService.
            PresenterBinder.bind(instance, providePresenter());
            BankMainInjector.injectPresenter(instance, providePresenter());
            return instance;
        }

        private BankMainPresenter providePresenter() {
            return new BankMainPresenter((ApiService) presenterProvider.get());
        }

        @Override
        public void injectMembers(BankMainActivity activity) {
            this.injectMembers2(activity);
        }

        private static final class SwitchingProvider<T> implements Provider<T> {
            private final int id;

            private final BankMainComponentImpl component;

            SwitchingProvider(BankMainComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Id 0 builds the ApiService from networkModule and the AppComponent's Retrofit
                // builder. Any other id throws AssertionError.
                switch (id) {

                    case 0:
                        return (T) ApiServiceProvider.provideApiService(component.networkModule, Preconditions.checkNotNullFromComponent(component.appComponent.retrofitBuilder()));

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}
