/*
 * Declares one member-injection method that takes the WatchPermAdminActivity to fill.
 */
package permdi;

import cn.dradaria.care.activities.watch_perm.WatchPermAdminActivity;

/**
 * Fills WatchPermAdminActivity's injected fields.
 */
public interface WatchPermAdminInjector {
    void inject(WatchPermAdminActivity activity);
}
