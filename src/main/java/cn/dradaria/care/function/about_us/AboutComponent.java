/*
 * Dagger-style component that injects AboutActivity. The builder collects the app-wide
 * AppComponent and an AppModule, build creates AboutComponentImpl, and injectMembers writes a
 * DataCache and an ApiService into the activity through AboutActivityFieldInjector. The DataCache
 * is fetched from AppComponent on every injection. The ApiService comes from a memoized provider,
 * so one component instance hands out a single ApiService.
 */
package cn.dradaria.care.function.about_us;

import app.data.DataCache;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import di.AppComponent;

import injection.ApiServiceProvider;
import injection.AppModule;

import o3.ApiService;

import retrofit2.Retrofit;

abstract class AboutComponent {
    AboutComponent() {
    }

    public static AboutComponentBuilder builder() {
        return new AboutComponentBuilder();
    }

    static final class AboutComponentBuilder {
        private AppModule module;

        private AppComponent dependency;

        private AboutComponentBuilder() {
        }

        public AboutComponentBuilder setDependency(AppComponent dependency) {
            // A null argument throws here from checkNotNull rather than later inside build.
            this.dependency = (AppComponent) Preconditions.checkNotNull(dependency);
            return this;
        }

        public AboutComponentBuilder setModule(AppModule module) {
            this.module = (AppModule) Preconditions.checkNotNull(module);
            return this;
        }

        public AboutActivityInjector build() {
            // The module is optional and defaults to a fresh AppModule. The dependency is
            // required: checkBuilderRequirement throws IllegalStateException if setDependency was
            // never called.
            if (this.module == null) {
                this.module = new AppModule();
            }
            Preconditions.checkBuilderRequirement(this.dependency, AppComponent.class);
            return new AboutComponentImpl(this.module, this.dependency);
        }
    }

    private static final class AboutComponentImpl implements AboutActivityInjector {
        private final AppComponent dependency;

        private final AboutComponentImpl componentImpl;

        private final AppModule module;

        private Provider presenterProvider;

        private AboutComponentImpl(AppModule module, AppComponent dependency) {
            this.componentImpl = this;
            this.dependency = dependency;
            this.module = module;
            initialize(module, dependency);
        }

        /**
         * Provider that dispatches on switchId. Id 0 builds the ApiService from the module and
         * AppComponent's Retrofit.Builder; any other id throws AssertionError.
         */
        private static final class SwitchingProvider implements Provider {
            private final AboutComponentImpl impl;

            private final int switchId;

            SwitchingProvider(AboutComponentImpl impl, int switchId) {
                this.impl = impl;
                this.switchId = switchId;
            }

            @Override
            public Object get() {
                switch (this.switchId) {
                    case 0:
                        // checkNotNullFromComponent throws NullPointerException if AppComponent
                        // returns a null Retrofit.Builder.
                        return ApiServiceProvider.provideApiService(impl.module,
                                (Retrofit.Builder) Preconditions.checkNotNullFromComponent(impl.dependency.retrofitBuilder()));
                }
                throw new AssertionError(this.switchId);
            }
        }

        private void initialize(AppModule module, AppComponent dependency) {
            // DoubleCheck keeps the first get result, so the ApiService is built lazily once per
            // component and then reused. AboutActivity builds a new component in each onCreate, so
            // every activity instance gets its own ApiService.
            this.presenterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(
                    this.componentImpl, 0));
        }

        private AboutActivity injectAboutActivity(AboutActivity instance) {
            // A null DataCache from AppComponent throws NullPointerException here instead of
            // leaving the field unset.
            AboutActivityFieldInjector.injectService(instance, (DataCache) Preconditions.checkNotNullFromComponent(
                    this.dependency.getDataCache()));
            AboutActivityFieldInjector.injectModel(instance, (ApiService)this.presenterProvider
                    .get());
            return instance;
        }

        @Override
        public void injectMembers(AboutActivity arg0) {
            injectAboutActivity(arg0);
        }
    }
}
