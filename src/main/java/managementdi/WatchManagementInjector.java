/*
 * One inject method, implemented by a component that supplies WatchManagementActivity's
 * dependencies.
 */
package managementdi;

import cn.dradaria.care.activities.watch_management.WatchManagementActivity;

/**
 * Fills WatchManagementActivity's injected fields.
 */
public interface WatchManagementInjector {
    void inject(WatchManagementActivity activity);
}
