/*
 * Hand-written dependency graph that builds a DeviceMemberPresenter and binds it to
 * DisplayMemberActivity. The Builder collects the activity module, the presenter module and the
 * application component. build substitutes default modules when either module is missing, but
 * requires the application component. ComponentImpl wraps two SwitchingProviders in DoubleCheck,
 * so the scheduler and API service are each created at most once per component. inject then
 * assembles a fresh presenter from the activity module, those providers and the application
 * component's Picasso, data cache and database, and hands it to PresenterBinder.
 */
package cn.dradaria.care.activities.display_member;

import app.member.DeviceMemberPresenter;
import member.DisplayMemberInjector;

import rx.RxSchedulers;

import injection.ApiServiceProvider;
import injection.AppModule;
import injection.BaseViewProvider;
import injection.AppInfoProvider;
import injection.RxSchedulersProvider;
import injection.ServiceHolder;

import di.AppComponent;

import o3.ApiService;

import cn.dradaria.care.base.mvp.PresenterBinder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DisplayMemberComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ServiceHolder activityModule;
        private AppModule presenterModule;
        private AppComponent appComponent;

        public Builder setActivityModule(ServiceHolder mainActivity) {
            // Each setter rejects null through Preconditions, so a null argument fails here rather
            // than later when the graph is built.
            activityModule = Preconditions.checkNotNull(mainActivity);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setPresenterModule(AppModule sysTestModule) {
            presenterModule = Preconditions.checkNotNull(sysTestModule);
            return this;
        }

        /**
         * Missing modules are replaced with default instances, but a missing AppComponent makes
         * checkBuilderRequirement fail, since the cache, database and Retrofit builder all come
         * from it.
         */
        public DisplayMemberInjector build() {
            if (activityModule == null) {
                activityModule = new ServiceHolder();
            }

            if (presenterModule == null) {
                presenterModule = new AppModule();
            }

            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ComponentImpl(activityModule, presenterModule, appComponent);
        }

        private Builder() {}
    }

    private static final class ComponentImpl implements DisplayMemberInjector {
        private Provider rxSchedulersProvider;
        private Provider apiServiceProvider;
        /**
         * Self-reference passed to each SwitchingProvider so it can read the component's modules
         * lazily when get is called.
         */
        private final ComponentImpl componentImpl = this;
        private final ServiceHolder activityModule;
        private final AppModule presenterModule;
        private final AppComponent appComponent;

        /**
         * Builds a new presenter on every call; the view and app info come from the activity
         * module. Values taken from the app component are checked for null through
         * checkNotNullFromComponent.
         */
        private DeviceMemberPresenter createPresenter() {
            return new DeviceMemberPresenter(BaseViewProvider.provideBaseView(activityModule), AppInfoProvider.provideAppInfo(activityModule),
                    (RxSchedulers) rxSchedulersProvider.get(),
                    Preconditions.checkNotNullFromComponent(appComponent.getPicasso()),
                    (ApiService) apiServiceProvider.get(),
                    Preconditions.checkNotNullFromComponent(appComponent.getDataCache()),
                    Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
        }

        private void initialize(ServiceHolder activityModule, AppModule presenterModule, AppComponent appComponent) {
            // DoubleCheck memoises the first get, so repeated injections through one component
            // share one scheduler and one API service.
            rxSchedulersProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 0));
            apiServiceProvider = DoubleCheck.provider(new SwitchingProvider(componentImpl, 1));
        }

        private DisplayMemberActivity injectDisplayMemberActivity(DisplayMemberActivity activity) {
            // PresenterBinder attaches the freshly created presenter to the activity; this is the
            // only injection performed.
            PresenterBinder.bind(activity, createPresenter());
            return activity;
        }

        @Override
        public void inject(DisplayMemberActivity activity) {
            injectDisplayMemberActivity(activity);
        }

        private ComponentImpl(ServiceHolder activityModule, AppModule presenterModule, AppComponent appComponent) {
            this.activityModule = activityModule;
            this.presenterModule = presenterModule;
            this.appComponent = appComponent;
            // Fields are assigned before initialize, so providers created there see a fully
            // populated component.
            initialize(activityModule, presenterModule, appComponent);
        }

        // 0：调度器，1：接口服务
        private static final class SwitchingProvider implements Provider {
            private final ComponentImpl componentImpl;
            private final int id;

            SwitchingProvider(ComponentImpl componentImpl, int id) {
                this.componentImpl = componentImpl;
                this.id = id;
            }

            /**
             * Dispatches on the id fixed at construction. Id 1 builds the API service from the
             * presenter module and the app component's Retrofit builder, id 0 builds the
             * schedulers, and any other id throws AssertionError.
             */
            @Override
            public Object get() {
                int currentId = id;
                if (currentId != 0) {
                    if (currentId != 1) {
                        throw new AssertionError(id);
                    }
                    return ApiServiceProvider.provideApiService(componentImpl.presenterModule,
                            Preconditions.checkNotNullFromComponent(componentImpl.appComponent.getRetrofitBuilder()));
                }
                return RxSchedulersProvider.provideRxSchedulers(componentImpl.presenterModule);
            }
        }
    }
}
