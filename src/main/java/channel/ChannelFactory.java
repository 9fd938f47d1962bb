package channel;

import android.app.NotificationChannel;

/**
 * Makes the notification channels of the app's services.
 */
public abstract class ChannelFactory {
    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
