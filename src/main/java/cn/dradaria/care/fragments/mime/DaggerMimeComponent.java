package cn.dradaria.care.fragments.mime;

import o3.ApiService;

import dagger.internal.Preconditions;

import di.AppComponent;

import network.ApiModule;
import network.ApiServiceFactory;

/**
 * Builds the injector that fills MyFragment's presenter, database and data cache from the app
 * component.
 */
public abstract class DaggerMimeComponent {
    public static DaggerMimeComponent.Builder builder() {
        return new DaggerMimeComponent.Builder();
    }

    public static final class Builder {
        private MyFragmentModule fragmentModule;
        private ApiModule netModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public DaggerMimeComponent.Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The fragment and network modules fall back to fresh defaults. The app component has no
         * default and must be set before build.
         */
        public MyFragmentInjector build() {
            if (fragmentModule == null) {
                // The no-argument module carries a null view and host, which createPresenter then
                // passes through.
                this.fragmentModule = new MyFragmentModule();
            }
            if (netModule == null) {
                this.netModule = new ApiModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new MimeComponentImpl(fragmentModule, netModule, appComponent);
        }

        public DaggerMimeComponent.Builder setNetModule(ApiModule netModule) {
            this.netModule = Preconditions.checkNotNull(netModule);
            return this;
        }

        public DaggerMimeComponent.Builder setFragmentModule(MyFragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }
    }

    private static final class MimeComponentImpl implements MyFragmentInjector {
        private final MyFragmentModule fragmentModule;
        private final ApiModule netModule;
        private final AppComponent appComponent;
        private final MimeComponentImpl self = this;
        private javax.inject.Provider presenterProvider;

        private MimeComponentImpl(MyFragmentModule mimeFragmentModuleParam, ApiModule netModuleParam, AppComponent appComponentParam) {
            this.fragmentModule = mimeFragmentModuleParam;
            this.netModule = netModuleParam;
            this.appComponent = appComponentParam;
            initialize(mimeFragmentModuleParam, netModuleParam, appComponentParam);
        }

        private void initialize(MyFragmentModule mimeFragmentModuleParam, ApiModule netModuleParam, AppComponent appComponentParam) {
            // Only id 0 exists; it yields the ApiService given to each new presenter.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 0));
        }

        @Override
        public void inject(MyFragment fragment) {
            injectFragment(fragment);
        }

        private MyFragment injectFragment(MyFragment fragment) {
            // Each injection creates a new presenter. The database and cache come from the app
            // component instead.
            MyFragment_MembersInjector.setPresenter(fragment, createPresenter());
            MyFragment_MembersInjector.setDatabase(fragment, Preconditions.checkNotNullFromComponent(appComponent.getMyDataBase()));
            MyFragment_MembersInjector.setCache(fragment, Preconditions.checkNotNullFromComponent(appComponent.getDataCache()));
            return fragment;
        }

        private MyFragmentPresenter createPresenter() {
            return new MyFragmentPresenter(ViewFactory.provideView(fragmentModule), PresenterFactory.providePresenter(fragmentModule), (ApiService) presenterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getDataCache()), Preconditions.checkNotNullFromComponent(appComponent.getMyDataBase()));
        }

        private static final class SwitchingProvider implements javax.inject.Provider {
            private final MimeComponentImpl component;
            private final int id;

            SwitchingProvider(MimeComponentImpl componentParam, int id) {
                this.component = componentParam;
                this.id = id;
            }

            @Override
            public Object get() {
                // Any id other than 0 is a wiring error and throws AssertionError.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                return ApiServiceFactory.provideApiService(component.netModule, Preconditions.checkNotNullFromComponent(component.appComponent.getRetrofitBuilder()));
            }
        }
    }
}
