/*
 * Builds the injector that creates a ReviewPresenter and binds it to ReviewApplicationActivity
 * through PresenterBinder. A builder gathers a ServiceHolder, an AppModule and the app-wide
 * AppComponent; it defaults the first two and requires the third. Inside the component, two
 * DoubleCheck-cached SwitchingProviders make the schedulers and the API service once and share
 * them. The base view, app info, data cache and database are fetched each time a presenter is
 * made. The activity shown here calls onReviewActivity on the built object once, from its
 * onCreate.
 */
package cn.dradaria.care.activities.review_application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import di.AppComponent;

import injection.ApiServiceProvider;
import injection.AppInfoProvider;
import injection.AppModule;
import injection.BaseViewProvider;
import injection.HelperProvider;
import injection.ServiceHolder;

import app.review.ReviewApplicationCallback;
import app.review.ReviewPresenter;

import o3.ApiService;

import rx.RxSchedulers;

import cn.dradaria.care.base.mvp.PresenterBinder;

public abstract class ReviewApplicationComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ServiceHolder appModule;

        private AppModule presenterModule;

        private AppComponent dependencies;

        private Builder() {}

        /**
         * Each setter throws NullPointerException on null instead of storing it.
         */
        public Builder setAppModule(ServiceHolder appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder setDependencies(AppComponent dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public Builder setPresenterModule(AppModule presenterModule) {
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        /**
         * A missing ServiceHolder or AppModule gets a default instance; a missing AppComponent
         * throws IllegalStateException here, before any component exists.
         */
        public ReviewApplicationCallback build() {
            if (appModule == null) {
                this.appModule = new ServiceHolder();
            }
            if (presenterModule == null) {
                this.presenterModule = new AppModule();
            }
            Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
            return new ReviewApplicationComponentImpl(appModule, presenterModule, dependencies);
        }
    }

    private static final class ReviewApplicationComponentImpl implements ReviewApplicationCallback {
        private final AppComponent dependencies;

        private final ServiceHolder appModule;

        private final AppModule presenterModule;

        /**
         * Passed to each SwitchingProvider so it can reach this component's fields later.
         */
        private final ReviewApplicationComponentImpl reviewApplicationComponentImpl = this;

        private Provider dataProvider;

        private Provider apiProvider;

        /**
         * Neither object is built here; DoubleCheck defers creation to the first get and then
         * returns the cached instance on every later call.
         */
        private void initialize(final ServiceHolder appModule,
                                final AppModule presenterModule, final AppComponent dependencies) {
            this.dataProvider = DoubleCheck.provider(new SwitchingProvider(reviewApplicationComponentImpl, 0));
            this.apiProvider = DoubleCheck.provider(new SwitchingProvider(reviewApplicationComponentImpl, 1));
        }

        /**
         * Every call binds a newly created presenter to the given activity instance.
         */
        private ReviewApplicationActivity injectActivity(
                ReviewApplicationActivity instance) {
            PresenterBinder.bind(instance, createPresenter());
            return instance;
        }

        /**
         * Parameter order follows ReviewPresenter's constructor, which takes no Picasso instance;
         * the data cache and database from AppComponent throw if they are null.
         */
        private ReviewPresenter createPresenter() {
            return new ReviewPresenter(BaseViewProvider.provideBaseView(appModule), AppInfoProvider.provideAppInfo(appModule), (RxSchedulers) dataProvider.get(), (ApiService) apiProvider.get(), Preconditions.checkNotNullFromComponent(dependencies.dataCache()), Preconditions.checkNotNullFromComponent(dependencies.dataBase()));
        }

        @Override
        public void onReviewActivity(ReviewApplicationActivity activity) {
            // The activity passes itself here after inflating its layout, which binds its
            // presenter.
            injectActivity(activity);
        }

        private ReviewApplicationComponentImpl(ServiceHolder appModuleParam,
                AppModule presenterModuleParam, AppComponent dependenciesParam) {
            this.appModule=appModuleParam;
            this.presenterModule=presenterModuleParam;
            this.dependencies=dependenciesParam;
            // Fields are assigned first so that the providers built here find them when they are
            // later asked for values.
            initialize(appModuleParam, presenterModuleParam, dependenciesParam);
        }

        // id 0 supplies the schedulers, id 1 the API service.
        private static final class SwitchingProvider implements Provider {
            private final ReviewApplicationComponentImpl reviewApplicationComponentImpl;

            private final int id;

            SwitchingProvider(ReviewApplicationComponentImpl reviewApplicationComponentImpl, int id) {
                this.reviewApplicationComponentImpl = reviewApplicationComponentImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                // Unknown ids throw AssertionError; initialize passes only 0 and 1.
                switch (id) {
                    case 0:
                        return HelperProvider.provideHelper(ReviewApplicationComponentImpl
                                .getPresenterModule(reviewApplicationComponentImpl));
                    case 1:
                        // The API service is made from the presenter module and the AppComponent's
                        // Retrofit builder, which must be non-null.
                        return ApiServiceProvider.provideApiService(ReviewApplicationComponentImpl.getPresenterModule(reviewApplicationComponentImpl), Preconditions.checkNotNullFromComponent(ReviewApplicationComponentImpl.getDependencies(reviewApplicationComponentImpl).retrofitBuilder()));
                    default:
                        throw new AssertionError(id);
                }
            }
        }

        /**
         * Static accessors give the static SwitchingProvider access to the private fields of the
         * instance it holds.
         */
        static AppComponent getDependencies(
                ReviewApplicationComponentImpl reviewApplicationComponentImpl) {
            return reviewApplicationComponentImpl.dependencies;
        }

        static AppModule getPresenterModule(
                ReviewApplicationComponentImpl reviewApplicationComponentImpl) {
            return reviewApplicationComponentImpl.presenterModule;
        }
    }
}
