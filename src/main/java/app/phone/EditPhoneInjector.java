/*
 * Contract for injecting dependencies into EditPhoneActivity.
 */
package app.phone;

import cn.dradaria.care.activities.edit_phone.EditPhoneActivity;

public interface EditPhoneInjector {
    void inject(EditPhoneActivity activity);
}
