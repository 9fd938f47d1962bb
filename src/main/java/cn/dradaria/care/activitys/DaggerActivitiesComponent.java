/*
 * Builds the object that fills each activity's presenter field. The Builder takes a required
 * AppComponent and an optional AppModule, and build returns an ActivitiesComponentImpl typed as
 * ActivityInjector. Each inject method creates a new presenter from AppComponent's DataCache or
 * database, or from an ApiService, and hands it to the activity's static injector. The ApiService
 * provider is wrapped in DoubleCheck, so the service is made on first use from the module and the
 * Retrofit builder, then shared by every presenter this component creates.
 */
package cn.dradaria.care.activitys;

import com.lk.baselibrary.dao.room.MyDataBase;

import o3.ApiService;
import di.AppComponent;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import injection.ApiServiceProvider;
import injection.AppModule;
import retrofit2.Retrofit;

abstract class DaggerActivitiesComponent {
    /**
     * Entry point; appComponent must be set on the returned Builder before build.
     */
    public static cn.dradaria.care.activitys.DaggerActivitiesComponent.Builder builder() {
        return new cn.dradaria.care.activitys.DaggerActivitiesComponent.Builder();
    }

    /**
     * Each ActivityInjector method delegates to a private helper that creates a presenter and
     * assigns it to the activity.
     */
    private static final class ActivitiesComponentImpl implements ActivityInjector {
        /**
         * Self-reference handed to SwitchingProvider in initialize.
         */
        private final ActivitiesComponentImpl self = this;

        private final AppComponent appComponent;

        private final AppModule module;

        /**
         * Assigned once in initialize; every get returns the same cached ApiService.
         */
        private Provider repositoryProvider;

        /**
         * appComponent and module are assigned before initialize, and the provider reads them
         * through the static getters only when a value is first requested.
         */
        private ActivitiesComponentImpl(AppModule module, AppComponent app) {
            this.appComponent = app;
            this.module = module;
            initialize(module, app);
        }

        /**
         * These static getters let the nested SwitchingProvider read the private fields.
         */
        static AppComponent getAppComponent(ActivitiesComponentImpl component) {
            return component.appComponent;
        }

        static AppModule getModule(ActivitiesComponentImpl component) {
            return component.module;
        }

        private ConnectBluetoothPresenter createConnectBluetoothPresenter() {
            // checkNotNullFromComponent throws if AppComponent returns a null DataCache, so the
            // presenter never receives null.
            return new ConnectBluetoothPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.dataCache()));
        }

        private EditESimProfilePresenter createEditESimProfilePresenter() {
            // The cast is needed because the provider is raw. Every presenter built with
            // repositoryProvider gets the same ApiService instance.
            return new EditESimProfilePresenter((ApiService) this.repositoryProvider.get(),
                    Preconditions.checkNotNullFromComponent(this.appComponent.dataCache()));
        }

        private ESimActivatePresenter createESimActivatePresenter() {
            return new ESimActivatePresenter(Preconditions.checkNotNullFromComponent(this.appComponent.dataCache()));
        }

        private ESimDeleteProcessPresenter createESimDeletePresenter() {
            return new ESimDeleteProcessPresenter((ApiService) this.repositoryProvider.get(),
                    Preconditions.checkNotNullFromComponent(this.appComponent.dataCache()));
        }

        /**
         * The ESimHadActivate activity is given an ESimHadActivatePresenter.
         */
        private ESimHadActivatePresenter createESimHadActivatePresenter() {
            return new ESimHadActivatePresenter(Preconditions.checkNotNullFromComponent(this.appComponent.dataCache()));
        }

        private ESimManagePresenter createESimManagePresenter() {
            return new ESimManagePresenter((ApiService) this.repositoryProvider.get(),
                    Preconditions.checkNotNullFromComponent(this.appComponent.dataCache()));
        }

        private ResetUnbindPresenter createResetUnbindWatchPresenter() {
            // The only presenter that also receives the Room database from AppComponent, and that
            // database is null-checked too.
            return new ResetUnbindPresenter((ApiService) this.repositoryProvider.get(),
                    Preconditions.checkNotNullFromComponent(this.appComponent.dataCache()),
                    (MyDataBase) Preconditions.checkNotNullFromComponent(this.appComponent.database()));
        }

        private SetEsimNamePresenter createSetEsimProfileNamePresenter() {
            return new SetEsimNamePresenter((ApiService) this.repositoryProvider.get(),
                    Preconditions.checkNotNullFromComponent(this.appComponent.dataCache()));
        }

        private ActivateWaySelectedActivity injectActivateWaySelected2(ActivateWaySelectedActivity instance) {
            // Gives a new, dependency-free ActivateWaySelectedPresenter to
            // ActivateWayHelper.setSelectedWay instead of a dedicated injector class.
            ActivateWayHelper.setSelectedWay(instance, new ActivateWaySelectedPresenter());
            return instance;
        }

        private ConnectBluetoothActivity injectConnectBluetooth2(ConnectBluetoothActivity instance) {
            ConnectBluetoothInjector.injectPresenter(instance, createConnectBluetoothPresenter());
            return instance;
        }

        private EditESimProfileActivity injectEditESimProfile2(EditESimProfileActivity instance) {
            EditESimProfileActivityInjector.injectPresenter(instance, createEditESimProfilePresenter());
            return instance;
        }

        private ESimActivateActivity injectESimActivate2(ESimActivateActivity instance) {
            ESimActivateInjector.injectPresenter(instance, createESimActivatePresenter());
            return instance;
        }

        private ESimActivateProcessActivity injectESimActivateProcess2(ESimActivateProcessActivity instance) {
            // ESimActivateProcessPresenter takes no dependencies, so it is constructed directly.
            ESimActivateProcessInjector.injectPresenter(instance, new ESimActivateProcessPresenter());
            return instance;
        }

        private ESimDeleteProcessActivity injectESimDeleteProcess2(ESimDeleteProcessActivity instance) {
            ESimDeleteProcessInjector.injectPresenter(instance, createESimDeletePresenter());
            return instance;
        }

        private ESimHadActivateActivity injectESimHadActivate2(ESimHadActivateActivity instance) {
            ESimHadActivateActivityInjector.injectPresenter(instance, createESimHadActivatePresenter());
            return instance;
        }

        private ESimManageActivity injectESimManage2(ESimManageActivity instance) {
            ESimManageActivityInjector.injectPresenter(instance, createESimManagePresenter());
            return instance;
        }

        private ResetUnbindWatchActivity injectResetUnbindWatch2(ResetUnbindWatchActivity instance) {
            ResetUnbindWatchActivityInjector.injectPresenter(instance, createResetUnbindWatchPresenter());
            return instance;
        }

        private SetEsimProfileNameActivity injectSetEsimProfileName2(SetEsimProfileNameActivity instance) {
            SetEsimProfileNameInjector.injectPresenter(instance, createSetEsimProfileNamePresenter());
            return instance;
        }

        private void initialize(AppModule module, AppComponent app) {
            // DoubleCheck caches the first value, which makes the ApiService a lazily created
            // singleton for this component; switch id 0 selects it.
            this.repositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 0));
        }

        @Override
        public void injectActivateWaySelected(ActivateWaySelectedActivity instance) {
            injectActivateWaySelected2(instance);
        }

        @Override
        public void injectConnectBluetooth(ConnectBluetoothActivity instance) {
            injectConnectBluetooth2(instance);
        }

        @Override
        public void injectEditESimProfile(EditESimProfileActivity instance) {
            injectEditESimProfile2(instance);
        }

        @Override
        public void injectESimActivate(ESimActivateActivity instance) {
            injectESimActivate2(instance);
        }

        @Override
        public void injectESimActivateProcess(ESimActivateProcessActivity instance) {
            injectESimActivateProcess2(instance);
        }

        @Override
        public void injectESimDeleteProcess(ESimDeleteProcessActivity instance) {
            injectESimDeleteProcess2(instance);
        }

        @Override
        public void injectESimHadActivate(ESimHadActivateActivity instance) {
            injectESimHadActivate2(instance);
        }

        @Override
        public void injectESimManage(ESimManageActivity instance) {
            injectESimManage2(instance);
        }

        @Override
        public void injectResetUnbindWatch(ResetUnbindWatchActivity instance) {
            injectResetUnbindWatch2(instance);
        }

        @Override
        public void injectSetEsimProfileName(SetEsimProfileNameActivity instance) {
            injectSetEsimProfileName2(instance);
        }

        /**
         * Produces dependencies by numeric id; id 0 is the only one handled.
         */
        private static final class SwitchingProvider implements Provider {
            private final ActivitiesComponentImpl component;

            private final int switchId;

            SwitchingProvider(ActivitiesComponentImpl component, int switchId) {
                this.component = component;
                this.switchId = switchId;
            }

            @Override
            public Object get() {
                // Id 0 builds the ApiService from the module and AppComponent's Retrofit.Builder,
                // which must be non-null.
                if (this.switchId == 0)
                    return ApiServiceProvider.provideApiService(ActivitiesComponentImpl.getModule(this.component), (Retrofit.Builder)Preconditions.checkNotNullFromComponent(ActivitiesComponentImpl.getAppComponent(this.component).retrofitBuilder()));
                // Any other id throws an AssertionError carrying the id.
                throw new AssertionError(this.switchId);
            }
        }
    }

    /**
     * Collects the two inputs; build checks them and creates the component.
     */
    static final class Builder {
        private AppComponent appComponent;

        private AppModule module;

        private Builder() {}

        public cn.dradaria.care.activitys.DaggerActivitiesComponent.Builder appComponent(AppComponent app) {
            // checkNotNull rejects a null AppComponent immediately rather than at build time.
            this.appComponent = Preconditions.checkNotNull(app);
            return this;
        }

        public ActivityInjector build() {
            // A missing module is replaced by a default AppModule, so calling appModule is
            // optional.
            if (this.module == null)
                this.module = new AppModule();
            // Throws IllegalStateException when appComponent was never set.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new ActivitiesComponentImpl(this.module, this.appComponent);
        }

        public cn.dradaria.care.activitys.DaggerActivitiesComponent.Builder appModule(AppModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
