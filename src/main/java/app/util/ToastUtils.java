/*
 * Shows toasts with the application context, mostly through one shared Toast that is reused, plus
 * direct and throttled variants that create a new Toast per call.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

import app.common.ClickUtils;

public abstract class ToastUtils {

    /**
     * Created by the first show*Toast call and then kept; later calls only change its text, so its
     * duration stays whatever the first call chose. For example, showShortToast then showLongToast
     * shows the long message for the short duration.
     */
    private static Toast toast = null;
    private static long lastToastTime = 0;

    private static Context getAppContext()
    {
        return ClickUtils.getAppContext();
    }

    /**
     * Allows a toast only when more than 3000 ms have passed since the last allowed one, and moves
     * lastToastTime only then. Calls at 0, 2000 and 3001 ms show, block and show; a call exactly
     * 3000 ms later is blocked.
     */
    private static boolean canShowToast() {
        long lastTime = System.currentTimeMillis();
        if ((lastTime - lastToastTime) > 3*1000) {
            lastToastTime = lastTime;
            return true;
        }

        return false;
    }

    public static void showLongToast(int resId) {
        if (null == toast) {// 首次
            toast = Toast.makeText(getAppContext(), resId, Toast.LENGTH_LONG);
        } else {
            toast.setText(resId);
        }
        toast.show();
    }

    public static void showLongToast(String msg) {
        if (null == toast) {// 首次
            toast = Toast.makeText(getAppContext(), msg, Toast.LENGTH_LONG);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    public static void showShortToast(int resId) {
        if (null == toast) {// 首次
            toast = Toast.makeText(getAppContext(), resId, Toast.LENGTH_SHORT);
        } else {
            toast.setText(resId);
        }
        toast.show();
    }

    public static void showShortToast(String msg) {
        if (null == toast) {// 首次
            toast = Toast.makeText(getAppContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    public static void showShortToastThrottled(int resId) {
        if (canShowToast()) {
            showShortToastDirect(resId);
        }
    }

    /**
     * Bypasses the shared Toast, so each call creates a fresh one with its own short duration.
     */
    public static void showShortToastDirect(int resId) {
        Toast.makeText(getAppContext(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Uses the caller's context instead of the application context.
     */
    public static void showShortToastInContext(final Context context, final int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToastDirect(String msg) {
        Toast.makeText(getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(String msg) {
        showShortToast(msg);
    }

    public static void showHint(int resId) {
        showShortToast(resId);
    }

    public static void showToast(int resId) {
        showShortToast(resId);
    }

    public static void showShortToastById(int resId) {
        showShortToast(resId);
    }

    public static void showShortToastText(String msg) {
        showShortToast(msg);
    }

    public static void showTextToast(String msg) {
        showShortToast(msg);
    }

    public static void showToastText(String msg) {
        showShortToast(msg);
    }
}
