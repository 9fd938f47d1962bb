/*
 * Builds a hand-written dependency graph that supplies presenters, and for some screens a Picasso
 * instance, to the location and guard screens and to FollowGuardService. A caller sets an
 * AppComponent on the Builder and calls build, which yields an ActivityInjector backed by
 * LocationComponentImpl. Each public inject method forwards to a private method that creates a
 * fresh presenter and passes it to that screen's static injector helper. Presenters get a network
 * API built from the ApiFactory module and the AppComponent's Retrofit builder. Most also get the
 * shared DataCache, and two presenter types also get the MyDataBase, both taken from the
 * AppComponent.
 */
package com.dorrelix.location.function.location;

import com.dorrelix.location.function.security_guard.ChooseLocationActivity;
import com.dorrelix.location.function.security_guard.ChooseLocationInjector;
import com.dorrelix.location.function.security_guard.ChooseWifiActivity;
import com.dorrelix.location.function.security_guard.ChooseWifiInjector;
import com.dorrelix.location.function.security_guard.DrawAllRegionActivity;
import com.dorrelix.location.function.security_guard.DrawAllRegionActivityInjector;
import com.dorrelix.location.function.security_guard.DrawRegionActivity;
import com.dorrelix.location.function.security_guard.DrawRegionActivityInjector;
import com.dorrelix.location.function.security_guard.EditHolidayGuardActivity;
import com.dorrelix.location.function.security_guard.EditHolidayGuardActivityInjector;
import com.dorrelix.location.function.security_guard.FollowGuardActivity;
import com.dorrelix.location.function.security_guard.FollowGuardActivityInjector;
import com.dorrelix.location.function.security_guard.FollowGuardService;
import com.dorrelix.location.function.security_guard.HolidayGuardActivity;
import com.dorrelix.location.function.security_guard.LocationRangeSetActivity;
import com.dorrelix.location.function.security_guard.RegionSetActivity;
import com.dorrelix.location.function.security_guard.SchoolGuardSettingActivity;
import com.dorrelix.location.function.security_guard.SecurityGuardActivity;
import com.dorrelix.location.function.security_guard.FollowGuardServiceInjector;
import com.dorrelix.location.function.security_guard.HolidayGuardActivityInjector;
import com.dorrelix.location.function.security_guard.LocationRangeSetActivityInjector;
import com.dorrelix.location.function.security_guard.RegionSetActivityInjector;
import com.dorrelix.location.function.security_guard.SchoolGuardSettingActivityInjector;
import com.dorrelix.location.function.security_guard.SecurityGuardActivityInjector;
import com.lk.baselibrary.dao.room.MyDataBase;
import com.squareup.picasso.Picasso;

import app.location.api.ApiFactory;
import app.location.api.LocationApi;
import app.location.api.LocationApiInjector;
import app.location.api.ServiceInjector;

import app.data.DataCache;

import app.location2.ActivityInjector;
import app.location2.CommonLocationController;
import app.location2.CommonLocationSaver;
import app.location2.EditCommonLocationModule;
import app.location2.LocationPresenter;
import app.location2.TrajectoryController;

import dagger.internal.Preconditions;

import di.AppComponent;

import app.location.guard.AllRegionPresenter;
import app.location.guard.FollowLocationPresenter;
import app.location.guard.GuardRuleEditPresenter;
import app.location.guard.GuardRulePresenter;
import app.location.guard.GuardRulePresenter2;
import app.location.guard.GuardRuleEditPresenter2;
import app.location.guard.GuardRuleListPresenter;
import app.location.guard.LocationAddressPresenter;
import app.location.guard.RegionPresenter;
import app.location.guard.WatchWifiPresenter;

import o3.ApiService;

import retrofit2.Retrofit;

public abstract class LocationComponent {
    /**
     * Each call starts a new Builder; nothing is shared between builders.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;
        /**
         * Cannot be set from outside; build fills it with a default ApiFactory.
         */
        private ApiFactory module;

        public Builder appComponent(AppComponent appComponent) {
            // Rejects null at once, so a missing AppComponent shows up here rather than at build.
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Creates the ApiFactory on the first build and keeps it in the builder, so a second build
         * on the same builder reuses it. checkBuilderRequirement throws IllegalStateException when
         * appComponent was never set, so appComponent must be called before build.
         */
        public ActivityInjector build() {
            if (module == null) {
                module = new ApiFactory();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new LocationComponentImpl(module, appComponent);
        }

        /**
         * Throws NullPointerException for a null module and otherwise returns this builder for
         * chaining.
         */
        public Builder editCommonLocationModule(EditCommonLocationModule presenterModule) {
            Preconditions.checkNotNull(presenterModule);
            return this;
        }

        private Builder() {
        }
    }

    /**
     * Holds the AppComponent and ApiFactory for its lifetime. Every presenter it creates draws its
     * dependencies from these two objects at creation time, and no presenter instance is shared
     * between screens.
     */
    private static final class LocationComponentImpl implements ActivityInjector {
        private final AppComponent appComponent;
        private final ApiFactory module;
        private final LocationComponentImpl self = this;

        private LocationComponentImpl(ApiFactory module, AppComponent appComponent) {
            this.appComponent = appComponent;
            this.module = module;
        }

        @Override
        public void injectLocationRangeSetActivity(LocationRangeSetActivity activity) {
            injectLocationRangeSetActivity2(activity);
        }

        @Override
        public void injectSetCommonLocationActivity(SetCommonLocationActivity activity) {
            injectSetCommonLocationActivity2(activity);
        }

        @Override
        public void injectDrawRegionActivity(DrawRegionActivity activity) {
            injectDrawRegionActivity2(activity);
        }

        @Override
        public void injectHistoryTrajectoryActivity(HistoryTrajectoryActivity activity) {
            injectHistoryTrajectoryActivity2(activity);
        }

        @Override
        public void injectFollowGuardService(FollowGuardService service) {
            injectFollowGuardService2(service);
        }

        @Override
        public void injectEditCommonLocationActivity(EditCommonLocationActivity activity) {
            injectEditCommonLocationActivity2(activity);
        }

        @Override
        public void injectDrawAllRegionActivity(DrawAllRegionActivity activity) {
            injectDrawAllRegionActivity2(activity);
        }

        @Override
        public void injectRegionSetActivity(RegionSetActivity activity) {
            injectRegionSetActivity2(activity);
        }

        @Override
        public void injectSchoolGuardSettingActivity(SchoolGuardSettingActivity activity) {
            injectSchoolGuardSettingActivity2(activity);
        }

        @Override
        public void injectChooseWifiActivity(ChooseWifiActivity activity) {
            injectChooseWifiActivity2(activity);
        }

        @Override
        public void injectHolidayGuardActivity(HolidayGuardActivity activity) {
            injectHolidayGuardActivity2(activity);
        }

        @Override
        public void injectSecurityGuardActivity(SecurityGuardActivity activity) {
            injectSecurityGuardActivity2(activity);
        }

        @Override
        public void injectFollowGuardActivity(FollowGuardActivity activity) {
            injectFollowGuardActivity2(activity);
        }

        @Override
        public void injectChooseLocationActivity(ChooseLocationActivity activity) {
            injectChooseLocationActivity2(activity);
        }

        @Override
        public void injectEditHolidayGuardActivity(EditHolidayGuardActivity activity) {
            injectEditHolidayGuardActivity2(activity);
        }

        /**
         * Builds a new LocationPresenter for every injection, so each ChooseLocationActivity gets
         * its own presenter.
         */
        private ChooseLocationActivity injectChooseLocationActivity2(ChooseLocationActivity instance) {
            ChooseLocationInjector.injectPresenter(instance, newChooseLocationPresenter());
            return instance;
        }

        private LocationPresenter newChooseLocationPresenter() {
            // checkNotNullFromComponent throws NullPointerException if the AppComponent returns
            // null. Every AppComponent getter in this class is wrapped the same way, so a missing
            // DataCache, database, Picasso or Retrofit builder fails during injection rather than
            // later inside a presenter.
            return new LocationPresenter(provideLocationService(), (DataCache) Preconditions.checkNotNullFromComponent(appComponent.dataCache()));
        }

        /**
         * Called once for each presenter created, passing the ApiFactory module and the
         * AppComponent's Retrofit.Builder to LocationApiInjector. Every presenter type in this
         * component except FollowLocationPresenter receives its API this way.
         */
        private LocationApi provideLocationService() {
            return LocationApiInjector.provideLocationApi(module, (Retrofit.Builder) Preconditions.checkNotNullFromComponent(appComponent.retrofitBuilder()));
        }

        /**
         * Gives the Wi-Fi picker a WatchWifiPresenter built from LocationApi and DataCache.
         */
        private ChooseWifiActivity injectChooseWifiActivity2(ChooseWifiActivity instance) {
            ChooseWifiInjector.injectPresenter(instance, newChooseWifiPresenter());
            return instance;
        }

        private WatchWifiPresenter newChooseWifiPresenter() {
            return new WatchWifiPresenter(provideLocationService(), (DataCache) Preconditions.checkNotNullFromComponent(appComponent.dataCache()));
        }

        private SecurityGuardActivity injectSecurityGuardActivity2(SecurityGuardActivity instance) {
            SecurityGuardActivityInjector.injectPresenter(instance, newSecurityGuardPresenter());
            return instance;
        }

        /**
         * This is one of the two presenter types here that also receive the MyDataBase from the
         * AppComponent.
         */
        private GuardRuleListPresenter newSecurityGuardPresenter() {
            return new GuardRuleListPresenter(provideLocationService(), (DataCache) Preconditions.checkNotNullFromComponent(appComponent.dataCache()), (MyDataBase) Preconditions.checkNotNullFromComponent(appComponent.dataBase()));
        }

        /**
         * Region drawing screens take a Picasso instance from the AppComponent in addition to the
         * presenter; the presenter is injected first.
         */
        private DrawAllRegionActivity injectDrawAllRegionActivity2(DrawAllRegionActivity instance) {
            DrawAllRegionActivityInjector.injectPresenter(instance, newDrawAllRegionPresenter());
            DrawAllRegionActivityInjector.injectPicasso(instance, (Picasso) Preconditions.checkNotNullFromComponent(appComponent.picasso()));
            return instance;
        }

        private AllRegionPresenter newDrawAllRegionPresenter() {
            return new AllRegionPresenter(provideLocationService(), (DataCache) Preconditions.checkNotNullFromComponent(appComponent.dataCache()));
        }

        /**
         * The school guard settings screen gets GuardRuleEditPresenter2, while the holiday edit
         * screen below gets GuardRuleEditPresenter; the two are separate types.
         */
        private SchoolGuardSettingActivity injectSchoolGuardSettingActivity2(SchoolGuardSettingActivity instance) {
            SchoolGuardSettingActivityInjector.injectPresenter(instance, newSchoolGuardSettingPresenter());
            return instance;
        }

        private GuardRuleEditPresenter2 newSchoolGuardSettingPresenter() {
            return new GuardRuleEditPresenter2(provideLocationService(), (DataCache) Preconditions.checkNotNullFromComponent(appComponent.dataCache()));
        }

        private EditHolidayGuardActivity injectEditHolidayGuardActivity2(EditHolidayGuardActivity instance) {
            EditHolidayGuardActivityInjector.injectPresenter(instance, newEditHolidayPresenter());
            return instance;
        }

        /**
         * Unlike most presenters here, this one and the two GuardRulePresenter types are built
         * from the API alone, without DataCache.
         */
        private GuardRuleEditPresenter newEditHolidayPresenter() {
            return new GuardRuleEditPresenter(provideLocationService());
        }

        /**
         * DrawRegionActivity and DrawAllRegionActivity take different presenters, RegionPresenter
         * and AllRegionPresenter, but get Picasso from the same source.
         */
        private DrawRegionActivity injectDrawRegionActivity2(DrawRegionActivity instance) {
            DrawRegionActivityInjector.injectPresenter(instance, newDrawRegionPresenter());
            DrawRegionActivityInjector.injectPicasso(instance, (Picasso) Preconditions.checkNotNullFromComponent(appComponent.picasso()));
            return instance;
        }

        private RegionPresenter newDrawRegionPresenter() {
            return new RegionPresenter(provideLocationService(), (DataCache) Preconditions.checkNotNullFromComponent(appComponent.dataCache()));
        }

        private LocationRangeSetActivity injectLocationRangeSetActivity2(LocationRangeSetActivity instance) {
            LocationRangeSetActivityInjector.injectPresenter(instance, newLocationRangeSetPresenter());
            LocationRangeSetActivityInjector.injectPicasso(instance, (Picasso) Preconditions.checkNotNullFromComponent(appComponent.picasso()));
            return instance;
        }

        /**
         * LocationRangeSetActivity receives a LocationAddressPresenter built from LocationApi and
         * DataCache, plus Picasso.
         */
        private LocationAddressPresenter newLocationRangeSetPresenter() {
            return new LocationAddressPresenter(provideLocationService(), (DataCache) Preconditions.checkNotNullFromComponent(appComponent.dataCache()));
        }

        private HolidayGuardActivity injectHolidayGuardActivity2(HolidayGuardActivity instance) {
            HolidayGuardActivityInjector.injectPresenter(instance, newHolidayGuardPresenter());
            return instance;
        }

        private GuardRulePresenter newHolidayGuardPresenter() {
            return new GuardRulePresenter(provideLocationService());
        }

        /**
         * The service and FollowGuardActivity both obtain their presenter from
         * newFollowGuardPresenter, and each gets a separate instance.
         */
        private FollowGuardService injectFollowGuardService2(FollowGuardService instance) {
            FollowGuardServiceInjector.injectPresenter(instance, newFollowGuardPresenter());
            return instance;
        }

        private FollowLocationPresenter newFollowGuardPresenter() {
            // Uses the ApiService from provideTrajectoryRepository instead of LocationApi,
            // together with DataCache and MyDataBase.
            return new FollowLocationPresenter(provideTrajectoryRepository(), (DataCache) Preconditions.checkNotNullFromComponent(appComponent.dataCache()), (MyDataBase) Preconditions.checkNotNullFromComponent(appComponent.dataBase()));
        }

        private ApiService provideTrajectoryRepository() {
            // Goes through ServiceInjector.provideAddrService with the same module and Retrofit
            // builder that are used for LocationApi.
            return ServiceInjector.provideAddrService(module, (Retrofit.Builder) Preconditions.checkNotNullFromComponent(appComponent.retrofitBuilder()));
        }

        private RegionSetActivity injectRegionSetActivity2(RegionSetActivity instance) {
            // RegionSetActivity pairs Picasso with GuardRulePresenter2, which, unlike the
            // presenters of the other Picasso screens, gets no DataCache.
            RegionSetActivityInjector.injectPresenter(instance, newRegionSetPresenter());
            RegionSetActivityInjector.injectPicasso(instance, (Picasso) Preconditions.checkNotNullFromComponent(appComponent.picasso()));
            return instance;
        }

        private GuardRulePresenter2 newRegionSetPresenter() {
            return new GuardRulePresenter2(provideLocationService());
        }

        private EditCommonLocationActivity injectEditCommonLocationActivity2(EditCommonLocationActivity instance) {
            // Gives the edit screen a CommonLocationSaver, built like the list screen's controller
            // from LocationApi and DataCache.
            EditCommonLocationInjector.injectPresenter(instance, newEditCommonLocationPresenter());
            return instance;
        }

        private CommonLocationSaver newEditCommonLocationPresenter() {
            return new CommonLocationSaver(provideLocationService(), (DataCache) Preconditions.checkNotNullFromComponent(appComponent.dataCache()));
        }

        private FollowGuardActivity injectFollowGuardActivity2(FollowGuardActivity instance) {
            FollowGuardActivityInjector.injectPresenter(instance, newFollowGuardPresenter());
            return instance;
        }

        private HistoryTrajectoryActivity injectHistoryTrajectoryActivity2(HistoryTrajectoryActivity instance) {
            // Here Picasso is injected before the presenter, the reverse of the order used for the
            // region screens above.
            HistoryTrajectoryInjector.injectPicasso(instance, (Picasso) Preconditions.checkNotNullFromComponent(appComponent.picasso()));
            HistoryTrajectoryInjector.injectPresenter(instance, newHistoryTrajectoryPresenter());
            return instance;
        }

        private TrajectoryController newHistoryTrajectoryPresenter() {
            // TrajectoryController is built from LocationApi, not from the trajectory ApiService
            // that FollowLocationPresenter uses.
            return new TrajectoryController(provideLocationService(), (DataCache) Preconditions.checkNotNullFromComponent(appComponent.dataCache()));
        }

        private SetCommonLocationActivity injectSetCommonLocationActivity2(SetCommonLocationActivity instance) {
            // SetCommonLocationActivity reaches this through the builder chain in its initView;
            // the controller is built from LocationApi and DataCache.
            SetCommonLocationInjector.injectPresenter(instance, newSetCommonLocationPresenter());
            return instance;
        }

        private CommonLocationController newSetCommonLocationPresenter() {
            return new CommonLocationController(provideLocationService(), (DataCache) Preconditions.checkNotNullFromComponent(appComponent.dataCache()));
        }
    }
}
