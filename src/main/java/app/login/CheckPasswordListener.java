/*
 * Declares one callback that hands a CheckPasswordActivity to its implementer.
 */
package app.login;

import cn.dradaria.care.activities.user_data.CheckPasswordActivity;

public interface CheckPasswordListener {

    void bindActivity(CheckPasswordActivity activity);
}
