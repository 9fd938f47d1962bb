package app.util;

import android.content.res.Resources;

/**
 * Dp-to-pixel conversion utilities.
 */
public abstract class DisplayUtils {

    /**
     * Converts a density-independent pixel value to physical pixels
     * using the system display density.
     *
     * @param dp the value in density-independent pixels (dp)
     * @return the equivalent pixel value for the current device
     */
    public static final float dpToPx(int dp) {
        // Uses the system-wide density, not a given Context's, so a per-context density override
        // is ignored. At density 2.0, 16 dp gives 32.0 px.
        return (float) dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
