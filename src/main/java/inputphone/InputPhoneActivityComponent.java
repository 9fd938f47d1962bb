/*
 * Component contract that fills InputPhoneActivity's injected fields via inject.
 */
package inputphone;

import cn.dradaria.care.activities.input_phone.InputPhoneActivity;

public interface InputPhoneActivityComponent {
    void inject(InputPhoneActivity activity);
}
