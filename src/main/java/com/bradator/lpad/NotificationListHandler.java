package com.bradator.lpad;

import android.telephony.euicc.EuiccNotification;

/**
 * Receives the card's pending notifications; null with a non-zero result.
 */
public interface NotificationListHandler extends NotificationCallback {
    void onNotificationList(int result, EuiccNotification[] notifications);
}
