/*
 * Builds notifications with NotificationCompat and posts them on one high-importance channel named
 * after the app. Every post and cancel goes through manager(), so the channel exists before use on
 * Android O and later. The public methods differ only in which context they use, the title and
 * whether a tap intent is attached; showAppNotification and showVideoCallNotification behave
 * identically.
 */
package app.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Posts and cancels the app's notifications on the "lksh" channel.
 */
public abstract class NotificationHelper {
    private static final String CHANNEL_ID = "lksh";

    /**
     * Runs the channel creation on every call rather than once, so no separate setup step has to
     * come first.
     */
    private static NotificationManager manager(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, ClickUtils.getAppName(context), NotificationManager.IMPORTANCE_HIGH));
        }
        return manager;
    }

    private static void notify(Context context, int id, String title, String content, Intent intent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        // With no intent the notification opens nothing when tapped.
        if (intent != null) {
            // Using the notification id as the request code keeps pending intents for different
            // ids apart. FLAG_UPDATE_CURRENT makes a repost with the same id replace the extras.
            // FLAG_IMMUTABLE is required when targeting Android 12 or later.
            builder.setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        // Posting again with the same id replaces the earlier notification instead of adding one.
        manager(context).notify(id, builder.build());
    }

    public static void showAppNotification(int id, String title, String content, Intent intent) {
        notify(ClickUtils.getAppContext(), id, title, content, intent);
    }

    public static void showVideoCallNotification(int id, String title, String content, Intent intent) {
        notify(ClickUtils.getAppContext(), id, title, content, intent);
    }

    public static void showTextNotification(Context context, int id, String content) {
        notify(context, id, ClickUtils.getAppName(context), content, null);
    }

    public static void showIntentNotification(Context context, int id, String content, Intent intent) {
        notify(context, id, ClickUtils.getAppName(context), content, intent);
    }

    public static void cancelNotification(Context context, int id) {
        manager(context).cancel(id);
    }

    /**
     * Uses the application context, so it can be called without an Activity.
     */
    public static void cancel(int id) {
        cancelNotification(ClickUtils.getAppContext(), id);
    }

    public static void cancelAppNotification(int id) {
        cancel(id);
    }
}
