package compat;

import android.os.Build;
import android.view.WindowManager;

/**
 * Sets how a window lays out around a display cutout (API 28 and later).
 */
public final class NotchHelper {
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams lp, int mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = mode;
        }
    }
}
