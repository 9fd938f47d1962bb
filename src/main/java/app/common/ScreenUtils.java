/*
 * Converts dp to pixels and keeps a static screen size, which holds 720 by 1280 until
 * updateScreenSize runs with a non-null activity.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.lk.baselibrary.MyApplication;

public abstract class ScreenUtils {
    public static int screenWidth = 720;
    public static int screenHeight = 1280;

    public static float dpToPixelsFloat(Context context, float dp) {
        if (context == null) {
            // With a null context, dpToPixels gets -1, and -1 + 0.5 truncates to 0.
            return -1f;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return dp * metrics.density;
    }

    public static int dpToPixels(Context context, float dp) {
        float f = dpToPixelsFloat(context, dp);
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10.4 becomes 10
        // and 10.6 becomes 11.
        return (int) (f + 0.5f);
    }

    /**
     * The context argument is unused. The width comes from the application's default display.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) MyApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static void updateScreenSize(Activity activity) {
        if (activity == null) {
            return;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }


}
