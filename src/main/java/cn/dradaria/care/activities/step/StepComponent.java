/*
 * Dependency wiring for SportSetActivity. The Builder takes an AppComponent and an optional
 * AppModule, and build() returns a SportSetComponent whose inject() stores a new SportSetPresenter
 * in the activity. Each presenter gets the AppComponent's DataCache and an ApiService that
 * StepProvider makes from the module and the Retrofit builder. That ApiService is cached for the
 * component's lifetime, while a new presenter is made on every inject.
 */
package cn.dradaria.care.activities.step;

import dagger.internal.Preconditions;

import di.AppComponent;

import javax.inject.Provider;

import injection.ApiServiceProvider;
import injection.AppModule;

import o3.ApiService;

import app.sport.SportSetComponent;
import app.sport.SportSetPresenter;

public abstract class StepComponent {
    public static StepComponent.Builder builder() {
        return new StepComponent.Builder();
    }

    public static final class Builder {
        private AppModule module;
        private AppComponent appComponent;


        private Builder() {
        }


        public StepComponent.Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        public StepComponent.Builder setStepModule(AppModule stepModule) {
            this.module = (AppModule) Preconditions.checkNotNull(stepModule);
            return this;
        }

        public SportSetComponent build() {
            // Falls back to a new AppModule when setStepModule was not called; only the
            // AppComponent is mandatory, and the next line checks it.
            if (this.module == null) {
                this.module = new AppModule();
            }
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new StepComponentImpl(this.module, this.appComponent);
        }
    }

    private static final class StepComponentImpl implements SportSetComponent {
        private final AppComponent appComponent;
        private final StepComponentImpl self = this;
        private Provider<ApiService> dataProvider;
        private final AppModule stepModule;

        private StepComponentImpl(AppModule stepModule, AppComponent appComponent) {
            this.stepModule = stepModule;
            this.appComponent = appComponent;
            initialize(stepModule, appComponent);
        }


        private void initialize(AppModule stepModule, AppComponent appComponent) {
            // DoubleCheck memoizes: the first get() builds the ApiService, and later calls return
            // the same instance.
            dataProvider = dagger.internal.DoubleCheck.provider(new StepComponentImpl.StepProvider(self, 0));
        }


        @Override
        public void inject(SportSetActivity activity) {
            injectSportSetActivity(activity);
        }

        private static final class StepProvider implements Provider<ApiService> {
            private final StepComponentImpl component;

            private final int providerId;

            @Override
            public ApiService get() {
                // Only id 0 exists; anything else fails fast with an AssertionError carrying the
                // id.
                if (providerId != 0) {
                    throw new AssertionError(providerId);
                }
                // The AppComponent's Retrofit builder must be non-null, or
                // checkNotNullFromComponent throws.
                return ApiServiceProvider.provideApiService(getStepModule(this.component), Preconditions.checkNotNullFromComponent(getAppComponent(this.component).getRetrofitBuilder()));
            }

            StepProvider(StepComponentImpl component, int id) {
                this.component = component;
                this.providerId = id;
            }
        }

        private SportSetActivity injectSportSetActivity(SportSetActivity instance) {
            SportSetActivity_MembersInjector.injectPresenter(instance, provideSportSetPresenter());
            return instance;
        }


        private SportSetPresenter provideSportSetPresenter() {
            // Each call builds a new presenter; the DataCache must be non-null.
            return new SportSetPresenter(dataProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getDataCache()));
        }

        /**
         * Static accessors let the nested StepProvider reach this component's private fields.
         */
        static AppComponent getAppComponent(StepComponentImpl component) {
            return component.appComponent;
        }

        static AppModule getStepModule(StepComponentImpl component) {
            return component.stepModule;
        }
    }
}
