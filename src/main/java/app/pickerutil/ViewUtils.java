/*
 * Sets each non-null view passed in to GONE, so it also gives up its layout space.
 */
package app.pickerutil;

import android.view.View;

public abstract class ViewUtils {
    public static void hideViews(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }
}
