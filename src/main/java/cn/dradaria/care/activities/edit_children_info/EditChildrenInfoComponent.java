/*
 * Builds the object that wires EditChildrenInfoActivity. A builder collects a ServiceHolder, an
 * AppModule and the required AppComponent, and build returns a ComponentImpl typed as
 * SetNewPasswordPresenter. Calling inject on it creates a fresh EditChildrenInfoPresenter and
 * binds it to the activity through PresenterBinder. It then writes the data cache, the Room
 * database and Picasso from the AppComponent into the activity's fields through
 * EditChildrenInfoInjector. The schedulers helper and the API service sit behind memoizing
 * providers, so one ComponentImpl makes each of them once and gives the same instances to every
 * presenter it builds.
 */
package cn.dradaria.care.activities.edit_children_info;

import o3.ApiService;

import childreninfo.EditChildrenInfoPresenter;
import childreninfo.SetNewPasswordPresenter;

import cn.dradaria.care.base.mvp.PresenterBinder;

import com.lk.baselibrary.dao.room.MyDataBase;
import com.squareup.picasso.Picasso;

import di.AppComponent;

import dagger.internal.Preconditions;

import app.data.DataCache;

import javax.inject.Provider;

import injection.ApiServiceProvider;
import injection.AppInfoProvider;
import injection.AppModule;
import injection.BaseViewProvider;
import injection.RxSchedulersProvider;
import injection.ServiceHolder;

import retrofit2.Retrofit;

import rx.RxSchedulers;

public abstract class EditChildrenInfoComponent {
    /**
     * Callers chain the setters and must supply an AppComponent, or build throws.
     */
    public static EditChildrenInfoComponentBuilder builder() {
        return new EditChildrenInfoComponentBuilder();
    }

    private static final class ComponentImpl implements SetNewPasswordPresenter {
        /**
         * Instance field initializers run before the constructor body, so this reference is
         * already set when initialize hands it to the SwitchingProviders.
         */
        private final ComponentImpl componentImpl = this;

        /**
         * Wrapped by DoubleCheck in initialize, so get computes the value on the first call and
         * returns the cached one afterwards.
         */
        private Provider rxSchedulersProvider;

        /**
         * Cached in the same way; the API service is built once per component from the
         * AppComponent's Retrofit builder.
         */
        private Provider provideApiServiceProvider;

        private final ServiceHolder serviceHolder;

        private final AppModule appModule;

        private final AppComponent editChildrenAppComponent;

        private ComponentImpl(ServiceHolder serviceHolderParam, AppModule appModuleParam,
                AppComponent editChildrenAppComponentParam) {

            this.serviceHolder = serviceHolderParam;
            this.appModule = appModuleParam;
            this.editChildrenAppComponent = editChildrenAppComponentParam;
            // Runs after the three fields are assigned because the providers read appModule and
            // the AppComponent when they are first asked for a value.
            initialize(serviceHolderParam, appModuleParam, editChildrenAppComponentParam);
        }

        private void initialize(final ServiceHolder serviceHolderParam,
                final AppModule appModuleParam, final AppComponent editChildrenAppComponentParam) {

            this.rxSchedulersProvider = dagger.internal.DoubleCheck
                    .provider(new SwitchingProvider(componentImpl, 0));
            this.provideApiServiceProvider = dagger.internal.DoubleCheck
                    .provider(new SwitchingProvider(componentImpl, 1));
        }

        @Override
        public void inject(EditChildrenInfoActivity editChildrenInfoActivity) {
            injectEditChildrenInfoActivity(editChildrenInfoActivity);
        }

        /**
         * Builds a new presenter on every call. The base view and app info come from the
         * ServiceHolder, and the schedulers and API service come from the cached providers.
         * Picasso, DataCache and MyDataBase come from the AppComponent, and a null return from any
         * of them throws NullPointerException.
         */
        private EditChildrenInfoPresenter getEditChildrenInfoPresenter() {
            return new EditChildrenInfoPresenter(BaseViewProvider.provideBaseView(serviceHolder), AppInfoProvider.provideAppInfo(serviceHolder), (RxSchedulers) rxSchedulersProvider.get(), (Picasso)dagger.internal.Preconditions.checkNotNullFromComponent(editChildrenAppComponent.picasso()), (ApiService) provideApiServiceProvider.get(), (DataCache)dagger.internal.Preconditions.checkNotNullFromComponent(editChildrenAppComponent.dataCache()), (MyDataBase)dagger.internal.Preconditions.checkNotNullFromComponent(editChildrenAppComponent.myDataBase()));
        }

        private EditChildrenInfoActivity injectEditChildrenInfoActivity(EditChildrenInfoActivity editChildrenInfoActivity) {
            // The presenter is bound first and the three fields are set after it; each field value
            // is a separate lookup on the AppComponent.
            PresenterBinder.bind(editChildrenInfoActivity, getEditChildrenInfoPresenter());
            EditChildrenInfoInjector.injectDeviceInfo(editChildrenInfoActivity, (DataCache)dagger.internal.Preconditions.checkNotNullFromComponent(editChildrenAppComponent.dataCache()));
            EditChildrenInfoInjector.injectDatabase(editChildrenInfoActivity, (MyDataBase)dagger.internal.Preconditions.checkNotNullFromComponent(editChildrenAppComponent.myDataBase()));
            EditChildrenInfoInjector.injectPicasso(editChildrenInfoActivity, (Picasso)dagger.internal.Preconditions.checkNotNullFromComponent(editChildrenAppComponent.picasso()));
            return editChildrenInfoActivity;
        }

        // id 0 supplies the schedulers helper, id 1 the API service
        private static final class SwitchingProvider implements Provider {
            private final ComponentImpl componentImpl;

            private final int id;

            SwitchingProvider(ComponentImpl componentImplParam, int idParam) {

                this.componentImpl = componentImplParam;
                this.id = idParam;
            }

            @Override
            public Object get() {
                // initialize creates only ids 0 and 1, and any other id ends in the AssertionError
                // below.
                switch (id) {
                    case 0:
                        return RxSchedulersProvider.provideRxSchedulers(this.componentImpl.appModule);
                    case 1:
                        return ApiServiceProvider.provideApiService(this.componentImpl.appModule, (Retrofit.Builder)dagger.internal.Preconditions.checkNotNullFromComponent(this.componentImpl.editChildrenAppComponent.retrofitBuilder()));
                }
                throw new AssertionError(this.id);
            }
        }
    }

    public static final class EditChildrenInfoComponentBuilder {
        private ServiceHolder serviceHolder;

        private AppModule appModule;

        private AppComponent editChildrenAppComponent;

        private EditChildrenInfoComponentBuilder() {
        }

        /**
         * Stores the ServiceHolder, not an AppModule; a null argument throws NullPointerException
         * at once.
         */
        public EditChildrenInfoComponentBuilder setAppModule(ServiceHolder serviceHolderBuilder) {
            this.serviceHolder = Preconditions.checkNotNull(serviceHolderBuilder);
            return this;
        }

        public EditChildrenInfoComponentBuilder setAppComponent(AppComponent appComponentBuilder) {
            this.editChildrenAppComponent = Preconditions.checkNotNull(appComponentBuilder);
            return this;
        }

        /**
         * Stores the AppModule that both providers read; a null argument throws
         * NullPointerException.
         */
        public EditChildrenInfoComponentBuilder setNetworkModule(
                AppModule networkModuleBuilder) {
            this.appModule = Preconditions.checkNotNull(networkModuleBuilder);
            return this;
        }


        /**
         * A missing ServiceHolder or AppModule is replaced by a new no-argument instance. A
         * missing AppComponent makes checkBuilderRequirement throw IllegalStateException, so
         * setAppComponent is the one mandatory call.
         */
        public SetNewPasswordPresenter build() {
            if (this.serviceHolder == null) {
                this.serviceHolder = new ServiceHolder();
            }
            if (this.appModule == null) {
                this.appModule = new AppModule();
            }
            Preconditions.checkBuilderRequirement(this.editChildrenAppComponent, AppComponent.class);
            return new ComponentImpl(serviceHolder, appModule, editChildrenAppComponent);
        }
    }
}
