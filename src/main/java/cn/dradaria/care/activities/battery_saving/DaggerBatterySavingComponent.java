/*
 * Builds the dependency graph for the battery-saving screen and fills the activity's fields. The
 * builder takes a required application component and an optional module, then creates an
 * implementation whose two memoized providers yield the API service and the request helper. The
 * data cache, by contrast, is fetched from the application component on every inject. Because the
 * activity builds a new component in each onCreate, the memoized objects are shared only within
 * one component.
 */
package cn.dradaria.care.activities.battery_saving;

import o3.ApiService;

import di.AppComponent;

import dagger.internal.Preconditions;

import cn.dradaria.care.activities.battery_saving.BatterySavingComponent;

import injection.ApiServiceProvider;
import injection.AppModule;
import injection.HelperProvider;

import javax.inject.Provider;

import rx.RxSchedulers;

public abstract class DaggerBatterySavingComponent {
    public
    static BatterySavingComponentBuilder builder() {
        return new BatterySavingComponentBuilder();
    }

    public static final class BatterySavingComponentBuilder {
        private AppModule module;

        private AppComponent appComponent;

        public BatterySavingComponentBuilder appComponent(AppComponent appComponent) {
            // Null is rejected immediately; an application component that was never set is caught
            // later by build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public BatterySavingComponentBuilder module(AppModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public BatterySavingComponent build() {
            // The module is optional and falls back to a fresh AppModule.
            if (module == null) {
                this.module = new AppModule();
            }
            // Throws if appComponent was never set, since the API provider and the data cache
            // depend on it.
            Preconditions.checkBuilderRequirement(appComponent , AppComponent.class);

            return new BatterySavingComponentImpl(module , appComponent);
        }

        private BatterySavingComponentBuilder() {
        }

    }

    private
    static final class BatterySavingComponentImpl implements BatterySavingComponent {
        private final AppModule module;

        private final AppComponent appComponent;

        /**
         * Passed to each InstanceProvider so the static class can reach this instance's module and
         * application component.
         */
        private final BatterySavingComponentImpl componentImpl = this;

        private Provider apiServiceProvider;

        private Provider requestManagerProvider;

        private BatterySavingComponentImpl(AppModule module, AppComponent appComponentParam) {

            this.appComponent = appComponentParam;
            this.module = module;
            initialize(module , appComponentParam);

        }

        private void initialize(final AppModule module , final AppComponent appComponentParam) {
            // DoubleCheck makes the first get create the object and later gets in this component
            // return the same one; id 0 is the API service and id 1 the request helper.
            this.apiServiceProvider = dagger.internal.DoubleCheck.provider(new InstanceProvider(componentImpl, 0));
            this.requestManagerProvider = dagger.internal.DoubleCheck.provider(new InstanceProvider(componentImpl, 1));

        }

        @Override
        public void inject(BatterySavingActivity instance) {
            injectActivity(instance);
        }

        private BatterySavingActivity injectActivity(BatterySavingActivity instance) {
            // The data cache is requested on every inject and must be non-null, otherwise
            // checkNotNullFromComponent throws.
            BatterySavingMembersInjector.injectDeviceManager(instance , Preconditions.checkNotNullFromComponent(appComponent.dataCache()));
            // The providers are raw types, so their results are cast to the field types.
            BatterySavingMembersInjector.injectApiService(instance , (ApiService) apiServiceProvider.get());
            BatterySavingMembersInjector.injectRequestManager(instance , (RxSchedulers) requestManagerProvider.get());
            return instance;
        }

        private
        static final class InstanceProvider implements Provider {
            private final BatterySavingComponentImpl componentImpl;

            private final int id;

            InstanceProvider(BatterySavingComponentImpl componentImpl, int id) {
                this.componentImpl = componentImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                // The id given in initialize selects the factory; any other id is a programming
                // error and throws AssertionError.
                switch (id) {
                    case 0: // ApiService
                    // The API service is built from the module and the application component's
                    // Retrofit builder, which must be non-null.
                    return ApiServiceProvider.provideApiService(getModule(componentImpl) , Preconditions.checkNotNullFromComponent(getAppComponent(componentImpl).retrofitBuilder()));

                    case 1: // RxSchedulers
                    return HelperProvider.provideHelper(getModule(componentImpl));

                    default: throw new AssertionError(id);
                }
            }
        }

        static AppModule getModule(BatterySavingComponentImpl instance) {
            return instance.module;
        }

        static AppComponent getAppComponent(BatterySavingComponentImpl instance) {
            return instance.appComponent;
        }
    }
}
