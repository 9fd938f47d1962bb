/*
 * Wires ChooseSchoolActivity to a new ChooseSchoolPresenter by hand, in the style of a Dagger
 * component. The Builder collects a ServiceHolder, an AppModule and the app-wide AppComponent, and
 * build turns them into ChooseSchoolComponentImpl. That implementation holds two lazily built,
 * cached providers, one for the schedulers helper and one for ApiService. inject builds a
 * presenter from them plus objects taken from AppComponent, then binds it to the activity through
 * PresenterBinder.
 */
package cn.dradaria.care.activities.choose_school;

import app.school.ChooseSchoolPresenter;

import cn.dradaria.care.base.mvp.PresenterBinder;

import di.AppComponent;

import injection.ApiServiceProvider;
import injection.AppInfoProvider;
import injection.AppModule;
import injection.BaseViewProvider;
import injection.HelperProvider;
import injection.ServiceHolder;

import rx.RxSchedulers;

import o3.ApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an app.school.ChooseSchoolComponent that gives ChooseSchoolActivity a ChooseSchoolPresenter.
 */
public abstract class ChooseSchoolComponent {
    /**
     * Each call gives a fresh Builder, and each build makes its own providers, so built components
     * share no cached objects.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ServiceHolder activityModule;
        private AppModule presenterModule;
        private AppComponent appComponent;

        public Builder setActivityModule(ServiceHolder provider) {
            // Each setter rejects null at once, so a missing value can only come from not calling
            // the setter.
            this.activityModule = Preconditions.checkNotNull(provider);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setPresenterModule(AppModule appModule) {
            this.presenterModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Returns the app.school.ChooseSchoolComponent interface, not this abstract class.
         */
        public app.school.ChooseSchoolComponent build() {
            // ServiceHolder and AppModule fall back to no-argument instances. appComponent has no
            // default, and the next check fails the build if it was never set.
            if (activityModule == null) {
                this.activityModule = new ServiceHolder();
            }
            if (presenterModule == null) {
                this.presenterModule = new AppModule();
            }
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new ChooseSchoolComponentImpl(
                    activityModule, presenterModule, appComponent);
        }

        private Builder() {
        }
    }

    private static final class ChooseSchoolComponentImpl
            implements app.school.ChooseSchoolComponent {
        private final ServiceHolder activityModule;
        private final AppModule presenterModule;
        private Provider dataSourceProvider;
        private Provider repositoryProvider;
        private final AppComponent appComponent;
        /**
         * Lets initialize hand this instance to each SwitchingProvider.
         */
        private final ChooseSchoolComponentImpl self = this;

        private ChooseSchoolComponentImpl(
                ServiceHolder provider, AppModule m2, AppComponent appComponent) {
            this.activityModule = provider;
            this.presenterModule = m2;
            this.appComponent = appComponent;
            // The fields are assigned before initialize, so the providers see presenterModule and
            // appComponent when first queried.
            initialize(provider, m2, appComponent);
        }

        private void initialize(final ServiceHolder provider,
                                AppModule m2, AppComponent appComponent) {
            // DoubleCheck creates the value on the first get and returns that same object
            // afterwards, so each component holds one schedulers helper and one ApiService.
            this.dataSourceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 0));
            this.repositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(self, 1));
        }

        @Override
        public void inject(final ChooseSchoolActivity activity) {
            injectActivity(activity);
        }

        private ChooseSchoolActivity injectActivity(
                ChooseSchoolActivity activity) {
            // createPresenter runs on every inject, so each injection gets a new presenter while
            // sharing the cached helper and ApiService.
            PresenterBinder.bind(activity, createPresenter());
            return activity;
        }

        private ChooseSchoolPresenter createPresenter() {
            // checkNotNullFromComponent fails if AppComponent hands back null for picasso,
            // dataCache or dataBase.
            return new ChooseSchoolPresenter(
                    BaseViewProvider.provideBaseView(this.activityModule),
                    AppInfoProvider.provideAppInfo(this.activityModule),
                    (RxSchedulers) dataSourceProvider.get(),
                    Preconditions.checkNotNullFromComponent(appComponent.picasso()),
                    (ApiService) repositoryProvider.get(),

                    Preconditions.checkNotNullFromComponent(appComponent.dataCache()),
                    Preconditions.checkNotNullFromComponent(appComponent.dataBase())
            );
        }

        private static final class SwitchingProvider<T> implements Provider<T> {
            private final ChooseSchoolComponentImpl componentImpl;
            private final int providerId;

            SwitchingProvider(ChooseSchoolComponentImpl impl, int providerId) {
                this.componentImpl = impl;
                this.providerId = providerId;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                // providerId picks what to build. 0 gives the helper that createPresenter casts to
                // RxSchedulers, and 1 gives ApiService built with the app's Retrofit builder.
                // initialize only creates these two ids.
                switch (providerId) {
                    case 0:
                        return (T) HelperProvider.provideHelper(componentImpl.presenterModule);
                    case 1:
                        return (T) ApiServiceProvider.provideApiService(
                                componentImpl.presenterModule,
                                Preconditions.checkNotNullFromComponent(componentImpl.appComponent.retrofitBuilder())
                        );
                    default:
                        throw new AssertionError(providerId);
                }
            }
        }
    }
}
