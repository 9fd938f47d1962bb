/*
 * Wires the dependency graph for the login screens using Dagger's internal helpers. The Builder
 * collects modules, creates default instances for any not set, and insists on an AppComponent,
 * then returns LoginComponentImpl as an ActivityInjector. Each inject call builds a fresh
 * presenter, with its own AccountService made from the app's Retrofit.Builder, and binds it to the
 * activity. The schedulers helper, ApiService and PrefsStore come from three DoubleCheck providers
 * that create each object once per component, and ComponentProvider maps provider ids to the
 * module calls those providers wrap.
 */
package cn.dradaria.care.login;

import account.api.AccountModule;
import account.api.AccountService;
import account.api.AccountServiceFactory;

import o3.ApiService;
import app.common.PrefsStore;
import app.data.DataCache;
import di.AppComponent;
import rx.RxSchedulers;

import cn.dradaria.care.base.mvp.PresenterBinder;

import com.lk.baselibrary.dao.room.MyDataBase;

import dagger.internal.Preconditions;

import injection.ApiServiceProvider;
import injection.AppInfoProvider;
import injection.AppModule;
import injection.BaseViewProvider;
import injection.HelperProvider;
import injection.SdkProvider;
import injection.ServiceHolder;

import retrofit2.Retrofit;

abstract class LoginComponent {
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Setters reject null with NullPointerException through Preconditions.checkNotNull;
     * repositoryModule has no setter, so build always creates it.
     */
    static final class Builder {
        private ServiceHolder activityModule;

        private AccountServiceFactory repositoryModule;

        private AppComponent appComponent;

        private AppModule networkModule;

        public LoginComponent.Builder setActivityModule(ServiceHolder activityModuleParam) {
            this.activityModule = ((ServiceHolder) Preconditions.checkNotNull(activityModuleParam));

            return this;
        }

        public Builder setAppComponent(AppComponent appComponentParam) {
            this.appComponent = ((AppComponent) Preconditions.checkNotNull(appComponentParam));

            return this;
        }

        public LoginComponent.Builder setNetworkModule(AppModule networkModuleParam) {
            this.networkModule = ((AppModule) Preconditions.checkNotNull(networkModuleParam));

            return this;
        }

        /**
         * Each call makes a new LoginComponentImpl, so the DoubleCheck caches of one component are
         * not shared with a component built by another activity.
         */
        public ActivityInjector build() {
            if (this.activityModule == null) {
                this.activityModule = new ServiceHolder();
            }

            if (this.networkModule == null) {
                this.networkModule = new AppModule();
            }

            if (this.repositoryModule == null) {
                this.repositoryModule = new AccountServiceFactory();
            }

            // Throws IllegalStateException when setAppComponent was never called; the other
            // modules get defaults above, but the AppComponent has none.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);

            return new LoginComponent.LoginComponentImpl(
                    this.activityModule, this.networkModule, this.repositoryModule, this.appComponent);
        }

        private Builder() {}
    }

    private static final class LoginComponentImpl implements ActivityInjector {
        private final AppComponent appComponent;

        private javax.inject.Provider helperProvider;

        /**
         * Field initializers run before the constructor body, so this self-reference is already
         * set when initialize hands it to the providers.
         */
        private final LoginComponent.LoginComponentImpl loginComponentImpl = this;

        private javax.inject.Provider apiServiceProvider;

        private javax.inject.Provider sdkProvider;

        private final AppModule networkModule;

        private final ServiceHolder activityModule;

        private final AccountServiceFactory repositoryModule;

        /**
         * Not cached: every presenter getter calls this, so each presenter gets the result of a
         * separate provideAccountService call. checkNotNullFromComponent throws
         * NullPointerException if the AppComponent returns a null Retrofit.Builder.
         */
        private AccountService getAccountService() {
            return AccountModule.provideAccountService(
                    this.repositoryModule, (Retrofit.Builder) Preconditions.checkNotNullFromComponent(appComponent.retrofitBuilder()));
        }

        private CheckChildrenPresenter getCheckChildrenPresenter() {
            return new CheckChildrenPresenter(getAccountService());
        }

        private void initialize(
                ServiceHolder activityModuleParam,
                AppModule networkModuleParam,
                AccountServiceFactory repositoryModuleParam,
                AppComponent appComponentParam) {
            // DoubleCheck runs the wrapped ComponentProvider on the first get and returns that
            // same object afterwards, with thread-safe initialization. Ids 0, 1 and 2 must stay in
            // step with the cases in ComponentProvider.get and with the casts in getLoginPresenter
            // (RxSchedulers, ApiService, PrefsStore), or get throws AssertionError or
            // ClassCastException.
            this.helperProvider =
                    dagger.internal.DoubleCheck.provider(new LoginComponent.LoginComponentImpl.ComponentProvider(this.loginComponentImpl, 0));

            this.apiServiceProvider =
                    dagger.internal.DoubleCheck.provider(new LoginComponent.LoginComponentImpl.ComponentProvider(this.loginComponentImpl, 1));

            this.sdkProvider =
                    dagger.internal.DoubleCheck.provider(new LoginComponent.LoginComponentImpl.ComponentProvider(this.loginComponentImpl, 2));
        }

        private CheckChildrenActivity injectCheckChildrenActivity(CheckChildrenActivity instance) {
            CheckChildrenActivityMembersInjector.injectPresenter(instance, getCheckChildrenPresenter());

            return instance;
        }

        private LoginActivity injectLoginActivity(LoginActivity instance) {
            // The presenter is bound first, then the database and DataCache are written; both come
            // from the AppComponent and fail with NullPointerException if it returns null.
            PresenterBinder.bind(instance, getLoginPresenter());

            LoginActivityMembersInjector.injectDataBase(
                    instance, (MyDataBase) Preconditions.checkNotNullFromComponent(appComponent.myDataBase()));

            LoginActivityMembersInjector.injectConfig(
                    instance, (DataCache) Preconditions.checkNotNullFromComponent(appComponent.dataCache()));

            return instance;
        }

        private LoginRegisterActivity injectLoginRegisterActivity(LoginRegisterActivity instance) {
            PresenterBinder.bind(instance, getRegisterPresenter());

            return instance;
        }

        private SMSCodeReviewActivity injectSmsCodeReviewActivity(SMSCodeReviewActivity instance) {
            PresenterBinder.bind(instance, getCaptchaPresenter());

            return instance;
        }

        private SetNewPasswordActivity injectSetNewPasswordActivity(SetNewPasswordActivity instance) {
            PresenterBinder.bind(instance, getResetPasswordPresenter());

            return instance;
        }

        /**
         * Argument order must match the LoginPresenter constructor; the view and app info come
         * from the activity module the calling activity passed in, and the three providers hand
         * back the same cached objects on every call within one component.
         */
        private LoginPresenter getLoginPresenter() {
            return new LoginPresenter(
                    BaseViewProvider.provideBaseView(activityModule),
                    AppInfoProvider.provideAppInfo(activityModule),
                    (RxSchedulers) helperProvider.get(),
                    (ApiService) apiServiceProvider.get(),
                    getAccountService(),
                    (MyDataBase) Preconditions.checkNotNullFromComponent(appComponent.myDataBase()),
                    (PrefsStore) sdkProvider.get(),
                    (DataCache) Preconditions.checkNotNullFromComponent(appComponent.dataCache()));
        }

        private RegisterPresenter getRegisterPresenter() {
            return new RegisterPresenter(getAccountService());
        }

        private CaptchaPresenter getCaptchaPresenter() {
            return new CaptchaPresenter(getAccountService());
        }

        private ResetPasswordPresenter getResetPasswordPresenter() {
            // Combines a fresh AccountService with the app-wide DataCache and database, each
            // null-checked as it is read from the AppComponent.
            return new ResetPasswordPresenter(
                    getAccountService(),
                    (DataCache) Preconditions.checkNotNullFromComponent(appComponent.dataCache()),
                    (MyDataBase) Preconditions.checkNotNullFromComponent(appComponent.myDataBase()));
        }

        @Override
        public void injectLoginRegister(LoginRegisterActivity activity) {
            injectLoginRegisterActivity(activity);
        }

        @Override
        public void injectCheckChildren(CheckChildrenActivity activity) {
            injectCheckChildrenActivity(activity);
        }

        @Override
        public void injectSmsCodeReview(SMSCodeReviewActivity activity) {
            injectSmsCodeReviewActivity(activity);
        }

        @Override
        public void injectLogin(LoginActivity activity) {
            injectLoginActivity(activity);
        }

        @Override
        public void injectSetNewPassword(SetNewPasswordActivity activity) {
            injectSetNewPasswordActivity(activity);
        }

        private LoginComponentImpl(
                ServiceHolder activityModuleParam,
                AppModule networkModuleParam,
                AccountServiceFactory repositoryModuleParam,
                AppComponent appComponentParam) {
            // Fields are assigned before initialize, so ComponentProvider.get, which reads
            // networkModule and appComponent through this component, finds them set whenever it
            // first runs.
            this.activityModule = activityModuleParam;
            this.networkModule = networkModuleParam;
            this.appComponent = appComponentParam;
            this.repositoryModule = repositoryModuleParam;

            initialize(activityModuleParam, networkModuleParam, repositoryModuleParam, appComponentParam);
        }

        /**
         * Dispatches on a fixed id instead of one class per binding, and reads networkModule and
         * appComponent through the enclosing component at the time get is called.
         */
        private static final class ComponentProvider implements javax.inject.Provider {
            private final LoginComponent.LoginComponentImpl loginComponentImpl;

            private final int id;

            ComponentProvider(LoginComponent.LoginComponentImpl loginComponentImpl, int id) {
                this.loginComponentImpl = loginComponentImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                int providerId = this.id;
                switch (providerId) {
                    case 0:
                        return HelperProvider.provideHelper(loginComponentImpl.networkModule);

                    case 1:
                        // A null Retrofit.Builder fails with NullPointerException here, on first
                        // use of the ApiService provider, not at build time.
                        return ApiServiceProvider.provideApiService(
                                loginComponentImpl.networkModule,
                                (Retrofit.Builder) Preconditions.checkNotNullFromComponent(loginComponentImpl.appComponent.retrofitBuilder()));

                    case 2:
                        return SdkProvider.provideSdk(loginComponentImpl.networkModule);

                    default:
                        // Reached only if a provider is created with an id other than 0, 1 or 2.
                        throw new AssertionError(this.id);
                }
            }
        }
    }
}
