/*
 * Implementations supply an EditUserPhoneActivity's dependencies through inject.
 */
package phone;

import cn.dradaria.care.activities.edit_user_phone.EditUserPhoneActivity;

public interface EditPhoneInjector {
    void inject(EditUserPhoneActivity editUserPhoneActivity);
}
