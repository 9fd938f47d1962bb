package app.common;

import android.content.Context;


/**
 * Thin wrapper that passes the context to DeviceUtils.lightUpScreen.
 */
public abstract class ScreenWakeUtils {
    public static void lightUpScreenCompat(Context context) {
        DeviceUtils.lightUpScreen(context);
    }
}
