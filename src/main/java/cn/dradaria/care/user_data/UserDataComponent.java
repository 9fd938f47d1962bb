/*
 * Dagger-style component that builds presenters for the three user-data screens and stores each in
 * its activity's presenter field. Builder collects the three modules, filling in a default
 * AppModule and AccountServiceFactory but requiring the AppComponent, and build returns a
 * ComponentImpl typed as UserDataRouter. Each open call creates a new presenter from an
 * ApiService, an AccountService, and the DataCache and MyDataBase taken from the network
 * component, then passes it to the matching Injector. The ApiService is created lazily once per
 * component, and each activity builds its own component in initView.
 */
package cn.dradaria.care.user_data;

import account.api.AccountServiceFactory;
import account.api.AccountModule;
import account.api.AccountService;

import app.account.DestroyAccountPresenter;
import app.account.SecurityVerificationPresenter;
import app.account.UserDataRouter;
import app.data.DataCache;

import com.lk.baselibrary.dao.room.MyDataBase;

import di.AppComponent;

import injection.ApiServiceProvider;
import injection.AppModule;

import o3.ApiService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public abstract class UserDataComponent {
    public static UserDataComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppModule appModule;
        private AccountServiceFactory repositoryModule;
        private AppComponent networkModule;

        private Builder() {
        }

        /**
         * Each setter rejects null with NullPointerException via checkNotNull, so a module falls
         * back to build's default only when its setter is never called.
         */
        public UserDataComponent.Builder repositoryModule(AccountServiceFactory repositoryModule) {
            this.repositoryModule = (AccountServiceFactory) Preconditions.checkNotNull(repositoryModule);
            return this;
        }

        public UserDataComponent.Builder networkModule(AppComponent networkModule) {
            this.networkModule = (AppComponent)Preconditions.checkNotNull(networkModule);
            return this;
        }

        public UserDataComponent.Builder appModule(AppModule appModule) {
            this.appModule = (AppModule)Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Returns the router interface rather than UserDataComponent. The network module has no
         * default, so building without it throws IllegalStateException from
         * checkBuilderRequirement.
         */
        public UserDataRouter build() {
            if(this.appModule == null) {
                this.appModule = new AppModule();
            }

            if(this.repositoryModule == null) {
                this.repositoryModule = new AccountServiceFactory();
            }

            Preconditions.checkBuilderRequirement(this.networkModule, AppComponent.class);
            return new ComponentImpl(this.appModule, this.repositoryModule, this.networkModule);
        }
    }

    private static final class ComponentImpl implements UserDataRouter {
        /**
         * Self reference handed to the provider in initProviders.
         */
        private final ComponentImpl componentSelf;
        private final AccountServiceFactory repositoryModule;
        private final AppComponent networkModule;
        private final AppModule appModule;
        /**
         * Wrapped in DoubleCheck, so the first get builds the ApiService and later gets on the
         * same component reuse it.
         */
        private javax.inject.Provider apiProvider;

        /**
         * checkNotNullFromComponent throws NullPointerException if the network component returns
         * null for dataCache or dataBase.
         */
        private UserDataPresenter createUserDataPresenter() {
            return new UserDataPresenter(this.provideUserRepository(), (ApiService)this.apiProvider.get(), (DataCache) Preconditions.checkNotNullFromComponent(this.networkModule.dataCache()), (MyDataBase)Preconditions.checkNotNullFromComponent(this.networkModule.dataBase()));
        }

        private DestroyAccountPresenter createDestroyAccountPresenter() {
            return new DestroyAccountPresenter((ApiService)this.apiProvider.get(), this.provideUserRepository(), (DataCache) Preconditions.checkNotNullFromComponent(this.networkModule.dataCache()), (MyDataBase)Preconditions.checkNotNullFromComponent(this.networkModule.dataBase()));
        }

        private SecurityVerificationPresenter createSecurityVerificationPresenter() {
            return new SecurityVerificationPresenter((ApiService)this.apiProvider.get(), this.provideUserRepository(), (DataCache) Preconditions.checkNotNullFromComponent(this.networkModule.dataCache()), (MyDataBase)Preconditions.checkNotNullFromComponent(this.networkModule.dataBase()));
        }

        /**
         * Each screen injection creates a new presenter; nothing here caches presenters between
         * calls.
         */
        private UserDataActivity injectUserData(UserDataActivity instance) {
            UserDataInjector.injectPresenter(instance, this.createUserDataPresenter());
            return instance;
        }

        private DestroyAccountActivity injectDestroyAccount(DestroyAccountActivity instance) {
            DestroyAccountInjector.injectPresenter(instance, this.createDestroyAccountPresenter());
            return instance;
        }

        private SecurityVerificationActivity injectSecurityVerification(SecurityVerificationActivity instance) {
            SecurityVerificationInjector.injectPresenter(instance, this.createSecurityVerificationPresenter());
            return instance;
        }

        @Override
        public void openUserData(UserDataActivity instance) {
            this.injectUserData(instance);
        }

        private ComponentImpl(AppModule appModuleParam, AccountServiceFactory repositoryModuleParam, AppComponent networkModuleParam){
            this.componentSelf = this;
            this.repositoryModule = repositoryModuleParam;
            this.networkModule = networkModuleParam;
            this.appModule = appModuleParam;
            this.initProviders(appModuleParam, repositoryModuleParam, networkModuleParam);
        }

        private void initProviders(AppModule appModuleParam, final AccountServiceFactory repositoryModuleParam, final AppComponent networkModuleParam) {
            // Switch id 0 selects the ApiService branch in DependencyProvider.get. The modules are
            // read when get runs, which works because the constructor assigns them before
            // initProviders is called.
            this.apiProvider = dagger.internal.DoubleCheck.provider(new ComponentImpl.DependencyProvider(this.componentSelf, 0));
        }

        private AccountService provideUserRepository() {
            // Called afresh for each presenter, so each presenter receives the result of its own
            // provideAccountService call.
            return AccountModule.provideAccountService(this.repositoryModule, (Retrofit.Builder) Preconditions.checkNotNullFromComponent(this.networkModule.retrofitBuilder()));
        }

        @Override
        public void openSecurityVerification(SecurityVerificationActivity instance) {
            this.injectSecurityVerification(instance);
        }

        @Override
        public void openDestroyAccount(DestroyAccountActivity instance) {
            this.injectDestroyAccount(instance);
        }

        private static final class DependencyProvider implements javax.inject.Provider {
            private final int switchId;
            private final ComponentImpl componentRef;

            DependencyProvider(ComponentImpl componentRefParam, int switchIdParam) {
                this.componentRef = componentRefParam;
                this.switchId = switchIdParam;
            }

            @Override
            public Object get() {
                // Only id 0 is built here; any other id ends in AssertionError.
                if(this.switchId == 0) {
                    return ApiServiceProvider.provideApiService(ComponentImpl.getAppModule(this.componentRef), (Retrofit.Builder)Preconditions.checkNotNullFromComponent(ComponentImpl.getNetworkModule(this.componentRef).retrofitBuilder()));
                } else {
                    throw new AssertionError(this.switchId);
                }
            }
        }

        /**
         * These static accessors let the nested provider read the component's module fields.
         */
        static AppModule getAppModule(ComponentImpl componentImplParam) {
            return componentImplParam.appModule;
        }

        static AppComponent getNetworkModule(ComponentImpl componentImplParam) {
            return componentImplParam.networkModule;
        }


    }
}
