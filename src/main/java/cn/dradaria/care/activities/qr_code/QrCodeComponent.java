/*
 * Builds the dependency graph that gives QrCodeActivity a QrCodePresenter, and returns it as a
 * QrCodeInjector. The builder takes a ServiceHolder, an AppModule and the AppComponent. Missing
 * modules get new default instances, but the AppComponent is required. Three DoubleCheck-wrapped
 * providers are created: id 0 gives RxSchedulers through HelperProvider, id 1 gives ApiService
 * from the AppComponent's retrofitBuilder, and id 2 gives PrefsStore through SdkProvider. Each
 * inject call builds a new presenter from these, plus the view, app info and the AppComponent's
 * database, and binds it to the activity.
 */
package cn.dradaria.care.activities.qr_code;

import o3.ApiService;

import app.common.PrefsStore;

import di.AppComponent;

import rx.RxSchedulers;

import app.scan.QrCodeInjector;

import cn.dradaria.care.base.mvp.PresenterBinder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import injection.ApiServiceProvider;
import injection.AppInfoProvider;
import injection.AppModule;
import injection.BaseViewProvider;
import injection.HelperProvider;
import injection.SdkProvider;
import injection.ServiceHolder;

public abstract class QrCodeComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ServiceHolder activityModule;
        private AppModule presenterModule;
        private AppComponent dependencies;

        private Builder() {
        }

        public Builder setActivityModule(ServiceHolder module) {
            // A module that has been set is never null, because checkNotNull throws first.
            this.activityModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setDependencies(AppComponent component) {
            this.dependencies = Preconditions.checkNotNull(component);
            return this;
        }

        public Builder setPresenterModule(AppModule module) {
            this.presenterModule = Preconditions.checkNotNull(module);
            return this;
        }

        public QrCodeInjector build() {
            // Unset modules fall back to new no-arg instances; a ServiceHolder created this way
            // then supplies the view and app info.
            if (activityModule == null) {
                this.activityModule = new ServiceHolder();
            }
            if (presenterModule == null) {
                this.presenterModule = new AppModule();
            }
            // The AppComponent cannot be replaced by a default, because the database and the
            // Retrofit builder come from it.
            Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
            return new QrCodeComponentImpl(activityModule, presenterModule, dependencies);
        }
    }

    private static final class QrCodeComponentImpl implements QrCodeInjector {
        /**
         * Passed to each ProviderFactory so the factory can read this component's fields when get
         * runs.
         */
        private final QrCodeComponentImpl component = this;

        private Provider presenterProvider;

        private Provider apiServiceProvider;

        private Provider prefsProvider;

        @Override
        public void inject(QrCodeActivity activity) {
            injectActivity(activity);
        }

        private QrCodeActivity injectActivity(QrCodeActivity instance) {
            // Every inject call builds a new presenter; only the three provider values are shared
            // within this component.
            PresenterBinder.bind(instance, providePresenter());
            return instance;
        }

        private QrCodePresenter providePresenter() {
            // Argument order follows the QrCodePresenter constructor. The database must not be
            // null, or checkNotNullFromComponent fails.
            return new QrCodePresenter(
                    BaseViewProvider.provideBaseView(activityModule),
                    AppInfoProvider.provideAppInfo(activityModule),
                    (RxSchedulers) presenterProvider.get(),
                    (ApiService) apiServiceProvider.get(),
                    Preconditions.checkNotNullFromComponent(dependencies.database()),
                    (PrefsStore) prefsProvider.get()
            );
        }

        private void initialize(final ServiceHolder activityModule, final AppModule presenterModule, final AppComponent dependencies) {
            // Each DoubleCheck wrapper creates its value on the first get and returns that same
            // value afterwards. Ids 0 to 2 must match the switch in ProviderFactory.get.
            this.presenterProvider = DoubleCheck.provider(new ProviderFactory(component, 0));
            this.apiServiceProvider = DoubleCheck.provider(new ProviderFactory(component, 1));
            this.prefsProvider = DoubleCheck.provider(new ProviderFactory(component, 2));
        }

        private QrCodeComponentImpl(ServiceHolder activityModuleParam, AppModule presenterModuleParam,
                                    AppComponent dependenciesParam) {
            this.activityModule = activityModuleParam;
            this.presenterModule = presenterModuleParam;
            this.dependencies = dependenciesParam;
            // Called once the fields are set; the factories read presenterModule and dependencies
            // only when get is first called.
            initialize(activityModuleParam, presenterModuleParam, dependenciesParam);
        }

        private final ServiceHolder activityModule;

        private final AppModule presenterModule;

        private final AppComponent dependencies;

    private static final class ProviderFactory implements Provider {
        private final QrCodeComponentImpl component;
        private final int providerId;
        ProviderFactory(QrCodeComponentImpl component, int providerId) {
            this.component = component;
            this.providerId = providerId;
        }
        @Override
        public Object get() {
            // Id 0 gives schedulers, id 1 the API built with a non-null Retrofit builder, and id 2
            // the PrefsStore. Any other id throws AssertionError.
            switch (providerId) {
                case 0:
                    return HelperProvider.provideHelper(
                            getPresenterModule(component)
                    );
                case 1:
                    return ApiServiceProvider.provideApiService(
                            getPresenterModule(component),
                            Preconditions.checkNotNullFromComponent(getDependencies(component).retrofitBuilder())
                    );
                case 2:
                    return SdkProvider.provideSdk(
                            getPresenterModule(component)
                    );
                default:
                    throw new AssertionError(providerId);
            }
        }
    }
        /**
         * These static accessors let the nested factory read the component's private fields.
         */
        private static AppComponent getDependencies(QrCodeComponentImpl entity) {
            return entity.dependencies;
        }

        private static AppModule getPresenterModule(QrCodeComponentImpl entity) {
            return entity.presenterModule;
        }

    }
}
