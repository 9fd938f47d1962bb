/*
 * Dagger-style component that injects AddContactActivity and two contact activities. The Builder
 * collects three modules, defaulting two of them, and build hands them to ComponentImpl, whose
 * constructor creates two memoizing providers. Each inject method fills its activity's fields
 * through that activity's injector. ApiService and RxSchedulers come from the cached providers and
 * are shared by every injection through the same component, while DataCache, the database and
 * AppInfo are fetched or built anew on each call.
 */
package cn.dradaria.care.activities.add_contact;

import addcontact.AddContactComponent;

import o3.ApiService;

import cn.dradaria.care.activities.contact.WatchContactInfoActivity;
import cn.dradaria.care.activities.contact.WatchContactInfoMembersInjector;
import cn.dradaria.care.activities.contact.WatchContactsActivity;
import cn.dradaria.care.activities.contact.WatchContactsMembersInjector;

import di.AppComponent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import injection.AppInfoProvider;
import injection.ApiServiceProvider;
import injection.AppModule;
import injection.HelperProvider;
import injection.ServiceHolder;

import rx.RxSchedulers;

public abstract class DaggerAddContactComponent  {
    /**
     * Returns a new Builder on each call; AddContactActivity builds a fresh component in every
     * onCreate.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ServiceHolder appModule;
        private AppComponent netModule;
        private AppModule dataModule;

        /**
         * Each setter rejects null through Preconditions.checkNotNull, which throws a
         * NullPointerException, and returns the builder for chaining.
         */
        public Builder appModule(ServiceHolder appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder netModule(AppComponent appComponent) {
            this.netModule = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder dataModule(AppModule appModule) {
            this.dataModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * dataModule and appModule fall back to new instances when unset. netModule has no
         * default, so build throws an IllegalStateException when it was never given.
         */
        public AddContactComponent build() {
            if (this.dataModule == null) {
                this.dataModule = new AppModule();
            }
            if (this.appModule == null) {
                // The default ServiceHolder uses its no-argument constructor; AddContactActivity
                // instead passes one built from itself.
                this.appModule = new ServiceHolder();
            }
            Preconditions.checkBuilderRequirement(this.netModule, AppComponent.class);
            return new ComponentImpl(dataModule,appModule,netModule);
        }

        private Builder() {
        }
    }

    private static final class ComponentImpl implements AddContactComponent {
        private final AppModule dataModule;

        private final AppComponent netModule;

        private final ServiceHolder appModule;

        /**
         * Self-reference given to each SwitchingProvider so it can reach this component's modules.
         */
        private final ComponentImpl component = this;

        private Provider apiServiceProvider;

        private Provider lifecycleProviderFactory;

        private ComponentImpl(AppModule areModule,ServiceHolder appModule,AppComponent netModule){


            this.dataModule = areModule;
            this.netModule = netModule;
            this.appModule = appModule;
            initProviders(dataModule,appModule,netModule);

        }
        /**
         * DoubleCheck wraps each SwitchingProvider, so the first get creates the instance under
         * double-checked locking and later calls return that same instance.
         */
        private void initProviders(AppModule dataModule, ServiceHolder appModule, AppComponent netModule){
            this.apiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component, 0));
            this.lifecycleProviderFactory = dagger.internal.DoubleCheck.provider(new SwitchingProvider(component, 1));
        }

        @Override
        public void injectAddContact(AddContactActivity activity) {
            injectAddContactActivity(activity);
        }
        @Override
        public void injectWatchContacts(WatchContactsActivity activity) {
            injectWatchContactsActivity(activity);
        }
        @Override
        public void injectWatchContactInfo(WatchContactInfoActivity activity) {
            injectWatchContactInfoActivity(activity);
        }

        /**
         * ApiService and RxSchedulers come from the cached providers, and AppInfo is built from
         * appModule on every call. A null DataCache from netModule makes checkNotNullFromComponent
         * throw a NullPointerException.
         */
        private AddContactActivity injectAddContactActivity(AddContactActivity activity){
            AddContactActivityInjector.setPresenter(activity,(ApiService) apiServiceProvider.get());
            AddContactActivityInjector.setUserSession(activity,Preconditions.checkNotNullFromComponent(netModule.getDataCache()));
            AddContactActivityInjector.setScheduler(activity,AppInfoProvider.provideAppInfo(appModule));
            AddContactActivityInjector.setLifecycleProvider(activity, (RxSchedulers) lifecycleProviderFactory.get());
            return activity;
        }
        /**
         * Same sources as for AddContactActivity, plus the database from netModule, which is also
         * null-checked.
         */
        private WatchContactsActivity injectWatchContactsActivity(WatchContactsActivity activity){
            WatchContactsMembersInjector.injectApiService(activity,(ApiService) apiServiceProvider.get());
            WatchContactsMembersInjector.injectRepository(activity, (RxSchedulers) lifecycleProviderFactory.get());
            WatchContactsMembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromComponent(netModule.getDataCache()));
            WatchContactsMembersInjector.injectLifecycleProvider(activity, AppInfoProvider.provideAppInfo(appModule));
            WatchContactsMembersInjector.injectDatabase(activity, Preconditions.checkNotNullFromComponent(netModule.getDatabase()));
            return activity;
        }

        private WatchContactInfoActivity injectWatchContactInfoActivity(WatchContactInfoActivity activity){
            WatchContactInfoMembersInjector.injectApiService(activity,(ApiService) apiServiceProvider.get());
            WatchContactInfoMembersInjector.injectRepository(activity, (RxSchedulers) lifecycleProviderFactory.get());
            WatchContactInfoMembersInjector.injectPreferences(activity, Preconditions.checkNotNullFromComponent(netModule.getDataCache()));
            WatchContactInfoMembersInjector.injectLifecycleProvider(activity, AppInfoProvider.provideAppInfo(appModule));
            WatchContactInfoMembersInjector.injectDatabase(activity, Preconditions.checkNotNullFromComponent(netModule.getDatabase()));
            return activity;
        }

        /**
         * Picks what to create by the id set at construction. Id 0 builds the ApiService from
         * dataModule and netModule's Retrofit builder, and id 1 builds the helper used as
         * RxSchedulers from dataModule. Any other id throws AssertionError, and initProviders
         * creates only ids 0 and 1.
         */
        private static final class SwitchingProvider implements Provider {

            private final int id;

            private final ComponentImpl componentImpl;

            SwitchingProvider(ComponentImpl componentImpl, int id) {
                this.componentImpl = componentImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                switch (id){
                    case 0:
                        // The Retrofit builder is null-checked before it is handed on.
                        return ApiServiceProvider.provideApiService(ComponentImpl.getDataModule(componentImpl), Preconditions.checkNotNullFromComponent(ComponentImpl.getNetModule(componentImpl).getRetrofitBuilder()));
                    case 1:
                        return HelperProvider.provideHelper(ComponentImpl.getDataModule(componentImpl));

                    default:
                        throw new AssertionError(id);
                }
            }
        }
        /**
         * Used by SwitchingProvider to read the modules of the component it was given.
         */
        static AppModule getDataModule(ComponentImpl componentImpl){
            return componentImpl.dataModule;

        }

        static AppComponent getNetModule(ComponentImpl componentImpl ){
            return componentImpl.netModule;

        }

    }
}
