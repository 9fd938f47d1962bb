/*
 * Declares one member-injection method that fills a SosNumberActivity.
 */
package sosnumber;

import cn.dradaria.care.activities.sos_number.SosNumberActivity;

public interface SosNumberInjector {
    void inject(SosNumberActivity activity);
}
