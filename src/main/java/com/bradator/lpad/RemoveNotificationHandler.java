package com.bradator.lpad;

/**
 * Receives the result of removing a notification.
 */
public interface RemoveNotificationHandler extends RemoveNotificationCallback {
    void onNotificationRemoved(int result);
}
