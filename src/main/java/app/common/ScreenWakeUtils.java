package app.common;

import android.content.Context;

import app.screen.ScreenWaker;

/**
 * Thin wrapper that passes the context to ScreenWaker.wakeUp.
 */
public abstract class ScreenWakeUtils {
    public static void lightUpScreenCompat(Context context) {
        ScreenWaker.wakeUp(context);
    }
}
