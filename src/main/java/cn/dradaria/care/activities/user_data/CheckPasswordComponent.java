/*
 * Builds the objects CheckPasswordActivity depends on. The Builder collects an
 * AccountServiceFactory and the AppComponent, and build returns an implementation whose
 * bindActivity creates an AccountService, then a CheckPasswordPresenter, and stores it in the
 * activity through CheckPasswordActivityInjector. Nothing is cached, so each bindActivity call
 * makes a new service and presenter.
 */
package cn.dradaria.care.activities.user_data;

import app.login.CheckPasswordListener;
import app.login.CheckPasswordPresenter;

import account.api.AccountModule;
import account.api.AccountService;
import account.api.AccountServiceFactory;

import di.AppComponent;

import injection.AppModule;

import dagger.internal.Preconditions;

public abstract class CheckPasswordComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AccountServiceFactory applicationModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setApplicationModule(AccountServiceFactory applicationModule) {
            // Null arguments are rejected with NullPointerException rather than stored.
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setRetrofitModule(AppModule retrofitModule) {
            // The module is only null-checked; it is not stored or used to build anything.
            Preconditions.checkNotNull(retrofitModule);
            return this;
        }

        public CheckPasswordListener build() {
            // An unset factory is replaced with a default one, while a missing AppComponent makes
            // checkBuilderRequirement throw IllegalStateException.
            if (applicationModule == null) {
                this.applicationModule = new AccountServiceFactory();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new CheckPasswordComponentImpl(applicationModule, appComponent);
        }
    }

    private static final class CheckPasswordComponentImpl implements CheckPasswordListener {
        private final CheckPasswordComponentImpl component;
        private final AccountServiceFactory applicationModule;
        private final AppComponent appComponent;

        private CheckPasswordComponentImpl(
                AccountServiceFactory applicationModuleParam,
                AppComponent appComponentParam
        ) {
            this.component = this;
            this.applicationModule = applicationModuleParam;
            this.appComponent = appComponentParam;
        }

        private AccountService provideRepository() {
            return AccountModule.provideAccountService(
                    applicationModule,
                    Preconditions.checkNotNullFromComponent(appComponent.retrofitBuilder())
            );
        }

        private CheckPasswordPresenter createPresenter() {
            // The presenter receives the account service plus the AppComponent's data cache and
            // database.
            return new CheckPasswordPresenter(
                    provideRepository(),
                    Preconditions.checkNotNullFromComponent(appComponent.dataCache()),
                    Preconditions.checkNotNullFromComponent(appComponent.database())
            );
        }

        private CheckPasswordActivity injectCheckPasswordActivity(CheckPasswordActivity instance) {
            CheckPasswordActivityInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        @Override
        public void bindActivity(CheckPasswordActivity activity) {
            injectCheckPasswordActivity(activity);
        }
    }
}
