package smscomponent;

import cn.dradaria.care.activities.sms_receive.SmsReceiveSettingsActivity;

/**
 * Injects the SMS receive settings screen.
 */
public interface SmsReceiveActivityComponent {
    void inject(SmsReceiveSettingsActivity activity);
}
