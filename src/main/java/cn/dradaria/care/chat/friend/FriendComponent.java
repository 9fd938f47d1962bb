/*
 * Builds the injector that fills a FriendActivity. The Builder takes the app component and
 * optional modules, and ComponentImpl pulls picasso, the data cache, the database and the Retrofit
 * builder from that app component. Each inject builds a fresh GroupChatPresenter from the module's
 * view and event-bus object, an ApiService, the data cache and the database, then injects the
 * presenter's own members.
 */
package cn.dradaria.care.chat.friend;

import app.data.DataCache;
import app.groupchat.GroupChatPresenter;
import app.groupchat.GroupChatPresenterFactory;
import app.groupchat.GroupChatPresenterInjector;

import com.lk.baselibrary.dao.room.MyDataBase;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import di.AppComponent;

import injection.ApiServiceProvider;
import injection.AppModule;

import o3.ApiService;

import retrofit2.Retrofit;

abstract class FriendComponent {
    public static Builder builder() {
        return new Builder();
    }

    static final class Builder {
        private AppComponent appComponent;
        private AppModule commonModule;
        private FriendModule friendModule;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The app component is required, and build throws if appComponent was never called.
         * AppModule and FriendModule fall back to new instances made with their default
         * constructors.
         */
        public FriendInjector build() {
            if (this.commonModule == null) {
                this.commonModule = new AppModule();
            }

            if (this.friendModule == null) {
                this.friendModule = new FriendModule();
            }

            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new ComponentImpl(this.commonModule, this.friendModule, this.appComponent);
        }

        public Builder friendModule(FriendModule friendModule) {
            this.friendModule = Preconditions.checkNotNull(friendModule);
            return this;
        }

        private Builder() {
        }
    }

    private static final class ComponentImpl implements FriendInjector {
        private final ComponentImpl self = this;
        /**
         * Wrapped in DoubleCheck, so the ApiService is created on first use and the same one is
         * returned for the life of this component.
         */
        private Provider presenterProvider;
        private final FriendModule friendModule;
        private final AppModule commonModule;
        private final AppComponent appComponent;

        private ComponentImpl(AppModule commonModuleParam, FriendModule friendModuleParam, AppComponent appComponentParam) {
            this.friendModule = friendModuleParam;
            this.commonModule = commonModuleParam;
            this.appComponent = appComponentParam;
            this.initialize(commonModuleParam, friendModuleParam, appComponentParam);
        }

        private GroupChatPresenter buildPresenter() {
            // Dependencies from the app component go through checkNotNullFromComponent, which
            // throws if the app component returns null.
            return this.injectPresenter(GroupChatPresenterFactory.create(ProvideViewFactory.provideView(this.friendModule), ProvideEventBusFactory.provideEventBus(this.friendModule), (ApiService) this.presenterProvider.get(), (DataCache) Preconditions.checkNotNullFromComponent(this.appComponent.dataCache()), (MyDataBase) Preconditions.checkNotNullFromComponent(this.appComponent.database())));
        }

        private void initialize(AppModule commonModuleParam, FriendModule friendModuleParam, AppComponent appComponentParam) {
            this.presenterProvider = DoubleCheck.provider(new SwitchingProvider(this.self, 0));
        }

        /**
         * Each inject call builds a new presenter, while the three other objects are taken from
         * the app component.
         */
        private FriendActivity injectActivity(FriendActivity instance) {
            FriendActivityMembers.injectPresenter(instance, this.buildPresenter());
            FriendActivityMembers.injectPicasso(instance, (Picasso) Preconditions.checkNotNullFromComponent(this.appComponent.picasso()));
            FriendActivityMembers.injectRepository(instance, (DataCache) Preconditions.checkNotNullFromComponent(this.appComponent.dataCache()));
            FriendActivityMembers.injectDatabase(instance, (MyDataBase) Preconditions.checkNotNullFromComponent(this.appComponent.database()));
            return instance;
        }

        private GroupChatPresenter injectPresenter(GroupChatPresenter instance) {
            GroupChatPresenterInjector.injectMembers(instance);
            return instance;
        }

        @Override
        public void inject(FriendActivity activity) {
            this.injectActivity(activity);
        }

        /**
         * Dispatches on id: 0 builds the ApiService from AppModule and the app component's
         * Retrofit.Builder, and any other id throws AssertionError.
         */
        private static final class SwitchingProvider implements Provider {
            private final ComponentImpl componentImpl;
            private final int id;

            SwitchingProvider(ComponentImpl componentImplParam, int idParam) {
                this.componentImpl = componentImplParam;
                this.id = idParam;
            }

            @Override
            public Object get() {
                if (this.id == 0) {
                    return ApiServiceProvider.provideApiService(this.componentImpl.commonModule, (Retrofit.Builder) Preconditions.checkNotNullFromComponent(this.componentImpl.appComponent.retrofitBuilder()));
                } else {
                    throw new AssertionError(this.id);
                }
            }
        }
    }
}
