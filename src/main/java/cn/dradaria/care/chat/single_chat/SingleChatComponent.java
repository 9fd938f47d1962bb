/*
 * Builds the dependencies for the single chat screen and hands them out as an ActivityInjector.
 * The builder collects an optional SingleChatModule and a required AppComponent. Calling inject
 * creates a new ChatPresenter from the module's view and AppInfo, a memoized ApiService, and
 * app-wide services. It then writes that presenter into the activity along with Picasso, the data
 * cache and the database.
 */
package cn.dradaria.care.chat.single_chat;

import o3.ApiService;
import app.chat2.ChatPresenter;
import app.chat2.ChatPresenterAttacher;
import app.chat2.ChatPresenterFactory;
import di.AppComponent;
import dagger.internal.Preconditions;
import injection.ApiServiceProvider;
import injection.AppModule;
import javax.inject.Provider;

abstract class SingleChatComponent {
    public static Builder builder() {
        return new Builder();
    }

    static final class Builder {
        private AppModule networkModule;

        private SingleChatModule singleChatModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Optional: if this is never called, build uses a module made by the no-argument
         * constructor. Passing null throws NullPointerException.
         */
        public Builder singleChatModule(SingleChatModule singleChatModule) {
            this.singleChatModule = Preconditions.checkNotNull(singleChatModule);
            return this;
        }

        /**
         * Required: build throws IllegalStateException if this was never called, and null is
         * rejected here with NullPointerException.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * No setter exists for networkModule, so each build creates a fresh AppModule. Each call
         * returns a new component with its own cached ApiService.
         */
        public ActivityInjector build() {
            if (networkModule == null) {
                this.networkModule = new AppModule();
            }
            if (singleChatModule == null) {
                this.singleChatModule = new SingleChatModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new SingleChatComponentImpl(networkModule, singleChatModule, appComponent);
        }
    }

    private static final class SingleChatComponentImpl implements ActivityInjector {
        private final SingleChatModule singleChatModule;

        /**
         * Alias of this, handed to the service provider so it can read this component's modules.
         */
        private final SingleChatComponentImpl self;

        private Provider serviceProvider;

        private final AppModule networkModule;

        private final AppComponent appComponent;

        private SingleChatComponentImpl(AppModule networkModuleParam, SingleChatModule singleChatModuleParam, AppComponent appComponentParam) {
            this.self = this;
            this.singleChatModule = singleChatModuleParam;
            this.networkModule = networkModuleParam;
            this.appComponent = appComponentParam;
            initialize(networkModuleParam, singleChatModuleParam, appComponentParam);
        }

        private static AppComponent getAppComponent(SingleChatComponentImpl instance) {
            return instance.appComponent;
        }

        private static AppModule getNetworkModule(SingleChatComponentImpl instance) {
            return instance.networkModule;
        }

        @SuppressWarnings("unchecked")
        private void initialize(final AppModule networkModuleParam,
                                final SingleChatModule singleChatModuleParam,
                                final AppComponent appComponentParam) {
            // DoubleCheck memoizes the provider, so the ApiService is built on the first get and
            // reused by every later presenter from this component.
            this.serviceProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(this.self, 0));
        }

        @Override
        public void inject(SingleChatActivity target) {
            injectSingleChatActivity(target);
        }

        private ChatPresenter injectChatPresenter(ChatPresenter instance) {
            ChatPresenterAttacher.attachTo(instance);
            return instance;
        }

        /**
         * Sets the presenter first, then Picasso, the data cache and the database. Each app-wide
         * value must be non-null; otherwise injection stops with NullPointerException and keeps
         * the fields already set.
         */
        private SingleChatActivity injectSingleChatActivity(SingleChatActivity instance) {
            SingleChatInjector.setPresenter(instance, providePresenter());
            SingleChatInjector.setPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.getPicasso()));
            SingleChatInjector.setChatService(instance, Preconditions.checkNotNullFromComponent(appComponent.getDataCache()));
            SingleChatInjector.setDatabase(instance, Preconditions.checkNotNullFromComponent(appComponent.getDatabase()));
            return instance;
        }

        /**
         * Each call creates a new ChatPresenter from the module's view and AppInfo, the shared
         * ApiService, and the app component's data cache and database. It then attaches the
         * presenter through ChatPresenterAttacher before returning it.
         */
        private ChatPresenter providePresenter() {
            return injectChatPresenter(
                    ChatPresenterFactory.createChatPresenter(
                            RepositoryModule.provideChatRepository(
                                    singleChatModule),
                            ApiModule.provideChatApi(
                                    singleChatModule),
                            (ApiService) serviceProvider.get(),
                            Preconditions.checkNotNullFromComponent(appComponent.getDataCache()),
                            Preconditions.checkNotNullFromComponent(appComponent.getDatabase())));
        }

        /**
         * Dispatches on id to the binding it stands for. Only id 0 is defined: the ApiService
         * built from the network module and the app's Retrofit builder. Any other id throws
         * AssertionError.
         */
        private static final class ServiceProvider implements Provider {
            private final SingleChatComponentImpl component;

            private final int id;

            ServiceProvider(SingleChatComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            @Override
            public Object get() {
                switch (id) {
                    case 0: return ApiServiceProvider.provideApiService(
                            SingleChatComponentImpl.getNetworkModule(component),
                                    Preconditions.checkNotNullFromComponent(SingleChatComponentImpl.getAppComponent(component).getRetrofitBuilder()));

                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
