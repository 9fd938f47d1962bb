/*
 * Contract for injecting dependencies into WatchSmsActivity.
 */
package app.sms;

import cn.dradaria.care.activities.watch_sms.WatchSmsActivity;

public interface WatchSmsInjector {
    void inject(WatchSmsActivity activity);
}
