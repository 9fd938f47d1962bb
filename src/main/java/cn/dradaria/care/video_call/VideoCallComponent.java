/*
 * Builds the dependency graph that injects VideoChatViewActivity with a VideoCallPresenter. A
 * caller gets a Builder from builder() and must supply an AppComponent; a ServiceHolder and an
 * AppModule are optional. build() then returns a Component whose inject binds a newly created
 * presenter to the activity. The schedulers and API service each come from a SwitchingProvider
 * wrapped in DoubleCheck, so they are created on first use and shared by every presenter this
 * component makes. The base view, app info, data cache and database are read again on each
 * injection.
 */
package cn.dradaria.care.video_call;

import o3.ApiService;

import cn.dradaria.care.base.mvp.PresenterBinder;

import di.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import di.Component;

import injection.ApiServiceProvider;
import injection.AppInfoProvider;
import injection.AppModule;
import injection.BaseViewProvider;
import injection.HelperProvider;
import injection.ServiceHolder;

import javax.inject.Provider;

import rx.RxSchedulers;

public abstract class VideoCallComponent {

    /**
     * Each call returns a fresh Builder with nothing set, and build() fails unless appComponent
     * was supplied.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ServiceHolder serviceHolder;
        private AppComponent appComponent;
        private AppModule appModule;

        private Builder() {
        }

        /**
         * Each setter here throws through checkNotNull when given null, so an explicit null never
         * reaches build() as an unset field.
         */
        public Builder serviceHolder(ServiceHolder serviceHolder) {
            this.serviceHolder = Preconditions.checkNotNull(serviceHolder);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Component build() {
            // An omitted AppModule or ServiceHolder is replaced by a new default instance. A
            // missing AppComponent makes checkBuilderRequirement throw, because the data cache,
            // database and Retrofit builder come only from it.
            if (this.appModule == null) {
                this.appModule = new AppModule();
            }
            if (this.serviceHolder == null) {
                this.serviceHolder = new ServiceHolder();
            }
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new ComponentImpl(this.appModule, this.serviceHolder, this.appComponent);
        }
    }

    private static  final class ComponentImpl implements Component {
        private final AppComponent appComponent;
        private final AppModule appModule;
        /**
         * A self-reference handed to each SwitchingProvider, so the providers can read this
         * instance's module and parent component.
         */
        private final ComponentImpl componentImpl = this;
        private final ServiceHolder serviceHolder;
        private Provider<RxSchedulers> rxSchedulersProvider;
        private Provider<ApiService> apiServiceProvider;

        private ComponentImpl(AppModule appModule, ServiceHolder serviceHolder, AppComponent appComponent) {
            this.serviceHolder = serviceHolder;
            this.appModule = appModule;
            this.appComponent = appComponent;
            this.initialize(appModule, serviceHolder, appComponent);
        }

        private void initialize(AppModule appModule, ServiceHolder serviceHolder, AppComponent appComponent) {
            // DoubleCheck makes each provider call its SwitchingProvider once and return that same
            // object afterwards, so all presenters from this component share one RxSchedulers and
            // one ApiService. The ids passed here must match the cases in SwitchingProvider.get.
            this.rxSchedulersProvider = DoubleCheck.provider(new SwitchingProvider(this.componentImpl, 0));
            this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider(this.componentImpl, 1));
        }

        @Override
        public void inject(VideoChatViewActivity arg0) {
            this.injectActivity(arg0);
        }

        /**
         * Builds a new presenter for every injection and binds it to the activity through
         * PresenterBinder; inject ignores the returned activity.
         */
        private VideoChatViewActivity injectActivity(VideoChatViewActivity arg1) {
            PresenterBinder.bind(arg1, this.createPresenter());
            return arg1;
        }

        private VideoCallPresenter createPresenter() {
            // The base view and app info come from the ServiceHolder, and the schedulers and API
            // service from the cached providers. The data cache and database are fetched from the
            // AppComponent on every call, and checkNotNullFromComponent throws if either one is
            // null.
            return new VideoCallPresenter(BaseViewProvider.provideBaseView(this.serviceHolder), AppInfoProvider.provideAppInfo(this.serviceHolder), this.rxSchedulersProvider.get(), this.apiServiceProvider.get(), Preconditions.checkNotNullFromComponent(this.appComponent.dataCache()), Preconditions.checkNotNullFromComponent(this.appComponent.myDataBase()));
        }

        // id 0 supplies the schedulers, id 1 the API service
        private static final class SwitchingProvider implements Provider {
            private final ComponentImpl componentImpl;
            private final int id;

            SwitchingProvider(ComponentImpl componentImpl, int id) {
                this.componentImpl = componentImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                switch (this.id) {
                    case 0:
                        return HelperProvider.provideHelper(ComponentImpl.getAppModule(this.componentImpl));
                    case 1:
                        // The API service is built from the AppModule together with the parent
                        // component's Retrofit builder, which must not be null.
                        return ApiServiceProvider.provideApiService(ComponentImpl.getAppModule(this.componentImpl), Preconditions.checkNotNullFromComponent(ComponentImpl.getAppComponent(this.componentImpl).retrofitBuilder()));
                }
                // An id other than 0 or 1 has no binding, so get fails with that id in the error.
                throw new AssertionError(this.id);
            }
        }

          /**
           * Static accessors through which SwitchingProvider reads the module and parent component
           * of the instance it was given.
           */
          static AppComponent getAppComponent(ComponentImpl instance) {
            return instance.appComponent;
        }

          static AppModule getAppModule(ComponentImpl instance) {
            return instance.appModule;
        }
    }
}
