/*
 * Base widget state: a bounds rectangle, an aspect ratio and a gravity value, starting as an empty
 * Rect, NaN and 0.
 */
package app.widget;

import android.graphics.Rect;

public abstract class BaseWidget extends WidgetBase {

    protected Rect bounds;
    float aspectRatio;
    private int gravity;

    //--------------------------------------------------------------------------
    // Constructor
    //--------------------------------------------------------------------------
    public BaseWidget() {
        super();
        bounds = new Rect();
        // NaN means no ratio is set; test it with Float.isNaN, since NaN is never equal to itself.
        aspectRatio = Float.NaN;
        gravity = 0;
    }

    //--------------------------------------------------------------------------
    // Property Methods
    //--------------------------------------------------------------------------
    public void setGravity(int g) {
        gravity = g;
    }
}
