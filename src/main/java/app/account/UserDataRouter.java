/*
 * Declares three routing calls, one per user-data screen. Each call receives the activity of that
 * screen as its argument.
 */
package app.account;

import cn.dradaria.care.user_data.DestroyAccountActivity;
import cn.dradaria.care.user_data.SecurityVerificationActivity;
import cn.dradaria.care.user_data.UserDataActivity;

public interface UserDataRouter {

    void openDestroyAccount(DestroyAccountActivity activity);

    void openSecurityVerification(SecurityVerificationActivity activity);

    void openUserData(UserDataActivity activity);
}
