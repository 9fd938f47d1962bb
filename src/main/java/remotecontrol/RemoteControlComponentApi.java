/*
 * Member-injection entry points for RemoteControlActivity and SleepOffTimeSetActivity, one
 * overload each.
 */
package remotecontrol;

import cn.dradaria.care.activities.remote_control.RemoteControlActivity;
import cn.dradaria.care.activities.remote_control.SleepOffTimeSetActivity;

public interface RemoteControlComponentApi {
    void inject(RemoteControlActivity activity);

    void inject(SleepOffTimeSetActivity activity);
}
