package channel;

import android.os.Build;

/**
 * Called before a channel is made: channels exist from Android O on.
 */
public abstract class ChannelSupport {
    public static boolean prepare() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
