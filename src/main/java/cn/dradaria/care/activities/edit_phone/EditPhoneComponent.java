/*
 * Builds the dependency graph for EditPhoneActivity and injects it. The Builder collects an
 * activity module, a data module and the application-wide AppComponent, then build creates
 * EditPhoneComponentImpl. inject constructs a fresh EditPhonePresenter, binds it to the activity
 * and sets the activity's userManager and database from AppComponent. RxSchedulers and ApiService
 * come from two lazily created, cached providers, so every presenter made by one component
 * instance shares the same two objects.
 */
package cn.dradaria.care.activities.edit_phone;

import app.phone.EditPhoneInjector;

import app.phone.EditPhonePresenter;

import dagger.internal.Preconditions;

import di.AppComponent;

import injection.ApiServiceProvider;
import injection.AppInfoProvider;
import injection.AppModule;
import injection.BaseViewProvider;
import injection.HelperProvider;
import injection.ServiceHolder;

import rx.RxSchedulers;

import o3.ApiService;

public abstract class EditPhoneComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ServiceHolder activityModule;
        private AppModule dataModule;
        private AppComponent appComponent;

        public Builder setActivityModule(ServiceHolder activityModule) {
            // Null is rejected here with an exception, not later at build time.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setDataModule(AppModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        /**
         * The two modules are optional and default to fresh instances when unset, while
         * appComponent is mandatory: checkBuilderRequirement throws if setAppComponent was never
         * called.
         */
        public EditPhoneInjector build() {
            if (this.activityModule == null) {
                this.activityModule = new ServiceHolder();
            }
            if (this.dataModule == null) {
                this.dataModule = new AppModule();
            }
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new EditPhoneComponentImpl(this.activityModule, this.dataModule, this.appComponent);
        }

        private Builder() {
        }
    }

    private static final class EditPhoneComponentImpl implements EditPhoneInjector {
        /**
         * Reference to this instance, handed to each SwitchingProvider so it can read the modules
         * and AppComponent.
         */
        private final EditPhoneComponentImpl self = this;
        private final ServiceHolder activityModule;
        private final AppModule dataModule;
        private final AppComponent appComponent;

        private javax.inject.Provider repositoryProvider;

        private javax.inject.Provider reporterProvider;

        private EditPhoneComponentImpl(ServiceHolder activityModuleParam, AppModule dataModuleParam, AppComponent appComponentParam) {
            this.activityModule = activityModuleParam;
            this.dataModule = dataModuleParam;
            this.appComponent = appComponentParam;
            initialize(activityModuleParam, dataModuleParam, appComponentParam);
        }

        /**
         * Each call creates a new presenter: two arguments come from the activity module, the
         * schedulers and API service from the cached providers, and the data cache and database
         * from AppComponent, which must not return null.
         */
        private EditPhonePresenter editPhonePresenter() {
            return new EditPhonePresenter(
                    BaseViewProvider.provideBaseView(activityModule),
                    AppInfoProvider.provideAppInfo(activityModule),
                    (RxSchedulers) repositoryProvider.get(),
                    (ApiService) reporterProvider.get(),
                    Preconditions.checkNotNullFromComponent(appComponent.dataCache()),
                    Preconditions.checkNotNullFromComponent(appComponent.database())
            );
        }

        private void initialize(final ServiceHolder activityModuleParam, final AppModule dataModuleParam, final AppComponent appComponentParam) {
            // DoubleCheck wraps each SwitchingProvider so its value is built on the first get and
            // then reused; id 0 yields RxSchedulers and id 1 yields the ApiService.
            this.repositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 0));
            this.reporterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 1));
        }

        @Override
        public void inject(EditPhoneActivity editPhoneActivity) {
            injectActivity(editPhoneActivity);

        }

        private EditPhoneActivity injectActivity(EditPhoneActivity instance) {
            // The presenter is bound first, then the two fields; dataCache() is queried again
            // here, separately from the presenter's own call.
            cn.dradaria.care.base.mvp.PresenterBinder.bind(instance, editPhonePresenter());
            cn.dradaria.care.activities.edit_phone.EditPhoneActivityFields.setUserManager(instance, Preconditions.checkNotNullFromComponent(appComponent.dataCache()));
            cn.dradaria.care.activities.edit_phone.EditPhoneActivityFields.setDatabase(instance, Preconditions.checkNotNullFromComponent(appComponent.database()));
            return instance;
        }

        private static final class SwitchingProvider implements javax.inject.Provider {
            private final EditPhoneComponentImpl impl;

            private final int providerId;

            SwitchingProvider(EditPhoneComponentImpl impl, int providerId) {
                this.impl = impl;
                this.providerId = providerId;
            }

            @Override
            public Object get() {
                // The id picks the binding: 0 builds the helper from the data module, and 1 builds
                // the ApiService from the data module and AppComponent's Retrofit builder. Any
                // other id throws AssertionError.
                switch (providerId) {
                    case 0:
                        return HelperProvider.provideHelper(impl.dataModule);
                    case 1:
                        return ApiServiceProvider.provideApiService(impl.dataModule, Preconditions.checkNotNullFromComponent(impl.appComponent.retrofitBuilder()));
                    default:
                        throw new AssertionError(providerId);
                }
            }
        }
    }
}
