/*
 * Marker type for notification results; deliverNotifications casts it to NotificationListHandler.
 */
package com.bradator.lpad;

public interface NotificationCallback {
}
