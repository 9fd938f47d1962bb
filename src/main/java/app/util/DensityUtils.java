/*
 * dp2px rounds by adding 0.5 before truncating: 10 dp at density 2.625 gives 26.25 + 0.5, which
 * becomes 26. px2sp divides by scaledDensity and does not round.
 */
package app.util;

import android.content.Context;

/**
 * dp/px/sp conversions with the context's display metrics.
 */
public abstract class DensityUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static float px2sp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }
}
