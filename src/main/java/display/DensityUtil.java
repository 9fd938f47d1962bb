/*
 * Converts dp or sp to whole pixels using the display density or scaled density, rounding half up.
 * For example, 10dp at density 2.75 gives 28.
 */
package display;

import android.content.Context;

public class DensityUtil {
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int spToPx(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
