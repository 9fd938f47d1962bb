/*
 * Builds the dependencies of EditUserPhoneActivity and injects them into its fields. The Builder
 * takes the application-wide AppComponent and an optional data module. The component then supplies
 * the data cache from AppComponent, plus an ApiService and an RxSchedulers from two cached
 * providers. Unlike EditPhoneComponent, it has no activity module and no presenter.
 */
package cn.dradaria.care.activities.edit_user_phone;

import phone.EditPhoneInjector;

import dagger.internal.Preconditions;

import di.AppComponent;

import injection.ApiServiceProvider;
import injection.AppModule;
import injection.HelperProvider;

import rx.RxSchedulers;

import o3.ApiService;

public abstract class EditUserPhoneComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppModule dataModule;
        private AppComponent appComponent;

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setDataModule(AppModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        /**
         * The data module defaults to a new instance when unset; a missing AppComponent makes
         * checkBuilderRequirement throw.
         */
        public EditPhoneInjector build() {
            if (this.dataModule == null) {
                this.dataModule = new AppModule();
            }
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new EditUserPhoneComponentImpl(this.dataModule, this.appComponent);
        }

        private Builder() {
        }
    }

    private static final class EditUserPhoneComponentImpl implements EditPhoneInjector {
        private final EditUserPhoneComponentImpl self = this;
        private final AppComponent appComponent;
        private final AppModule dataModule;

        private javax.inject.Provider reporterProvider;

        private javax.inject.Provider repositoryProvider;

        private EditUserPhoneComponentImpl(AppModule dataModuleParam, AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
            this.dataModule = dataModuleParam;
            initialize(dataModuleParam, appComponentParam);
        }

        private void initialize(final AppModule dataModuleParam, final AppComponent appComponentParam) {
            // Each provider is wrapped in DoubleCheck, so the ApiService (id 0) and RxSchedulers
            // (id 1) are created on first use and reused for the life of this component. These ids
            // are local to this class and are ordered differently from EditPhoneComponent's.
            this.reporterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 0));
            this.repositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 1));
        }

        @Override
        public void inject(EditUserPhoneActivity editUserPhoneActivity) {
            injectActivity(editUserPhoneActivity);
        }

        private EditUserPhoneActivity injectActivity(EditUserPhoneActivity instance) {
            // The three fields are set in turn; dataCache() must be non-null, and the first calls
            // to the providers create the shared instances.
            cn.dradaria.care.activities.edit_user_phone.EditUserPhoneActivityFields.setUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.dataCache()));
            cn.dradaria.care.activities.edit_user_phone.EditUserPhoneActivityFields.setReporter(instance, (ApiService) reporterProvider.get());
            cn.dradaria.care.activities.edit_user_phone.EditUserPhoneActivityFields.setRepository(instance, (RxSchedulers) repositoryProvider.get());
            return instance;
        }

        private static final class SwitchingProvider implements javax.inject.Provider {
            private final EditUserPhoneComponentImpl impl;

            private final int providerId;

            SwitchingProvider(EditUserPhoneComponentImpl impl, int providerId) {
                this.impl = impl;
                this.providerId = providerId;
            }

            @Override
            public Object get() {
                // Id 0 builds the ApiService from the data module and AppComponent's Retrofit
                // builder, and id 1 builds the helper from the data module; any other id throws
                // AssertionError.
                switch (providerId) {
                    case 0:
                        return ApiServiceProvider.provideApiService(impl.dataModule, Preconditions.checkNotNullFromComponent(impl.appComponent.retrofitBuilder()));
                    case 1:
                        return HelperProvider.provideHelper(impl.dataModule);
                    default:
                        throw new AssertionError(providerId);
                }
            }
        }
    }
}
