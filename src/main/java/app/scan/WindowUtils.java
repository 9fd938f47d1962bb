package app.scan;

import android.os.Build;
import android.view.WindowManager;

public class WindowUtils {
    /**
     * Sets how the window meets a display cutout; older systems have no cutout modes.
     */
    public static void setCutoutMode(WindowManager.LayoutParams lp, int mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = mode;
        }
    }
}
