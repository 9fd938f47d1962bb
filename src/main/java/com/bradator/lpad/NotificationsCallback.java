package com.bradator.lpad;

import android.telephony.euicc.EuiccNotification;

import java.util.concurrent.Executor;

/**
 * Delivers the result of one card call to the callback on the given executor; the host argument is
 * not kept.
 */
public class NotificationsCallback extends IntResultBase implements NotificationListHandler {
    public NotificationsCallback(CallbackHost host, Executor executor, CallbackHost.ResultCallback callback) {
        super(executor, callback);
    }

    @Override
    public void onNotificationList(int result, EuiccNotification[] notifications) {
        post(result, notifications);
    }
}
