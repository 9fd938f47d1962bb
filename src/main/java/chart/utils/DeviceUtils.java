package chart.utils;

import android.content.res.Resources;

/**
 * Number helpers of the chart: dp conversion and the rounding the axis labels use.
 */
public abstract class DeviceUtils {

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * The next double above d (infinity stays infinity).
     */
    public static double nextUp(double d) {
        return d == Double.POSITIVE_INFINITY ? d : Math.nextUp(d);
    }

    /**
     * Rounds to one significant digit, e.g. 0.0234 gives 0.02 and 74 gives 70. 0, NaN and
     * infinities give 0.
     */
    public static float roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) {
            return 0;
        }
        float d = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        int pw = 1 - (int) d;
        float magnitude = (float) Math.pow(10, pw);
        long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }
}
