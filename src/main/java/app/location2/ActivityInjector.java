/*
 * Declares one void inject method per target type from the location and security-guard packages,
 * fifteen in all, each taking the instance to act on. The interface holds no state of its own and
 * requires no order among the calls; what each method does to its target is left to the
 * implementing class.
 */
package app.location2;

import com.dorrelix.location.function.location.EditCommonLocationActivity;
import com.dorrelix.location.function.location.HistoryTrajectoryActivity;
import com.dorrelix.location.function.location.SetCommonLocationActivity;
import com.dorrelix.location.function.security_guard.ChooseLocationActivity;
import com.dorrelix.location.function.security_guard.ChooseWifiActivity;
import com.dorrelix.location.function.security_guard.DrawAllRegionActivity;
import com.dorrelix.location.function.security_guard.DrawRegionActivity;
import com.dorrelix.location.function.security_guard.EditHolidayGuardActivity;
import com.dorrelix.location.function.security_guard.FollowGuardActivity;
import com.dorrelix.location.function.security_guard.FollowGuardService;
import com.dorrelix.location.function.security_guard.HolidayGuardActivity;
import com.dorrelix.location.function.security_guard.LocationRangeSetActivity;
import com.dorrelix.location.function.security_guard.RegionSetActivity;
import com.dorrelix.location.function.security_guard.SchoolGuardSettingActivity;
import com.dorrelix.location.function.security_guard.SecurityGuardActivity;

/**
 * Each target type has its own distinctly named method rather than an overload, so a caller picks
 * the method that matches its own class and no dispatch on runtime type is needed.
 */
public interface ActivityInjector {
    void injectLocationRangeSetActivity(LocationRangeSetActivity target);

    void injectSetCommonLocationActivity(SetCommonLocationActivity target);

    void injectDrawRegionActivity(DrawRegionActivity target);

    void injectHistoryTrajectoryActivity(HistoryTrajectoryActivity target);

    /**
     * Only entry whose target is a service type rather than one named as an activity.
     */
    void injectFollowGuardService(FollowGuardService target);

    void injectEditCommonLocationActivity(EditCommonLocationActivity target);

    void injectDrawAllRegionActivity(DrawAllRegionActivity target);

    void injectRegionSetActivity(RegionSetActivity target);

    void injectSchoolGuardSettingActivity(SchoolGuardSettingActivity target);

    void injectChooseWifiActivity(ChooseWifiActivity target);

    void injectHolidayGuardActivity(HolidayGuardActivity target);

    void injectSecurityGuardActivity(SecurityGuardActivity target);

    void injectFollowGuardActivity(FollowGuardActivity target);

    void injectChooseLocationActivity(ChooseLocationActivity target);

    void injectEditHolidayGuardActivity(EditHolidayGuardActivity target);
}
