/*
 * Hand-built dependency graph for CallWhiteListActivity. The builder requires an AppComponent and
 * accepts an optional AppModule, defaulting to a new one; build returns an ActivityComponent whose
 * inject sets the activity's data cache, ApiService and RxSchedulers. The ApiService and
 * RxSchedulers come from lazily created, memoized providers, so each is built once per component.
 * Because the activity builds a new component in every onCreate, each activity instance gets its
 * own pair.
 */
package cn.dradaria.care.activities.white_list;

import di.AppComponent;

import component.ActivityComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import injection.ApiServiceProvider;
import injection.AppModule;
import injection.HelperProvider;

import rx.RxSchedulers;

import o3.ApiService;

public abstract class CallWhiteListComponent {

    /**
     * Each call returns a new builder with nothing set.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppModule appModule;
        private AppComponent appComponent;

        /**
         * Rejects null with NullPointerException; must be called before build.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(AppModule module) {
            appModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * A missing AppModule is replaced by a default one; a missing AppComponent makes
         * checkBuilderRequirement throw IllegalStateException.
         */
        public ActivityComponent<CallWhiteListActivity> build() {
            if (appModule == null) {
                appModule = new AppModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new CallWhiteListComponentImpl(appModule, appComponent);
        }

        private Builder() {
        }
    }

    private static final class CallWhiteListComponentImpl implements ActivityComponent<CallWhiteListActivity> {
        private Provider apiServiceProvider;
        private Provider rxSchedulersProvider;
        /**
         * Self reference passed to both SwitchingProviders so that they can reach appModule and
         * appComponent.
         */
        private final CallWhiteListComponentImpl callWhiteListComponentImpl = this;
        private final AppComponent appComponent;
        private final AppModule appModule;

        private void initialize(AppModule appModule, AppComponent appComponent) {
            // DoubleCheck caches the first result, so repeated gets within this component return
            // the same ApiService and RxSchedulers.
            apiServiceProvider = DoubleCheck.provider(new SwitchingProvider(callWhiteListComponentImpl, 0));
            rxSchedulersProvider = DoubleCheck.provider(new SwitchingProvider(callWhiteListComponentImpl, 1));
        }

        private CallWhiteListActivity injectCallWhiteListActivity(CallWhiteListActivity activity) {
            // Fields are set in the order data cache, ApiService, RxSchedulers; the first get on
            // each provider is what creates its instance.
            CallWhiteListInjector.injectAccountCache(activity, Preconditions.checkNotNullFromComponent(appComponent.dataCache()));
            CallWhiteListInjector.injectConfigApi(activity, (ApiService) apiServiceProvider.get());
            CallWhiteListInjector.injectRequestManager(activity, (RxSchedulers) rxSchedulersProvider.get());
            return activity;
        }

        @Override
        public void inject(CallWhiteListActivity activity) {
            injectCallWhiteListActivity(activity);
        }

        /**
         * Stores the modules before initialize; the providers read them only when get is first
         * called.
         */
        private CallWhiteListComponentImpl(AppModule appModule, AppComponent appComponent) {
            this.appComponent = appComponent;
            this.appModule = appModule;
            initialize(appModule, appComponent);
        }

        // Id 0 creates the ApiService, id 1 the RxSchedulers
        private static final class SwitchingProvider implements Provider {
            private final CallWhiteListComponentImpl component;
            private final int id;

            SwitchingProvider(CallWhiteListComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            @Override
            public Object get() {
                int currentId = id;
                // Ids 0 and 1 are the only valid ones; any other id throws AssertionError.
                if (currentId != 0) {
                    if (currentId != 1) {
                        throw new AssertionError(id);
                    }
                    return HelperProvider.provideHelper(component.appModule);
                }
                // Throws NullPointerException if AppComponent returns a null Retrofit builder.
                return ApiServiceProvider.provideApiService(component.appModule,
                        Preconditions.checkNotNullFromComponent(component.appComponent.retrofitBuilder()));
            }
        }
    }
}
