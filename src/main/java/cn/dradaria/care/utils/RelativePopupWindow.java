package cn.dradaria.care.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;

public class RelativePopupWindow extends PopupWindow {
    /**
     * Construct an empty RelativePopupWindow object.
     */
    public RelativePopupWindow() {
        super();
    }

    /**
     * Construct an empty RelativePopupWindow object.
     *
     * @param context the Context
     * @param attrs the attributes
     */
    public RelativePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Construct an empty RelativePopupWindow object.
     *
     * @param context the Context
     * @param attrs the attributes
     * @param defStyleAttr the default style attribute
     */
    public RelativePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes a popup width or height setting, not a real MeasureSpec. WRAP_CONTENT measures
     * unconstrained; anything else, including MATCH_PARENT and pixel counts, measures exactly.
     */
    private static int toMeasureMode(int measureSpec) {
        return measureSpec != ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED;
    }

    /**
     * MATCH_PARENT becomes the visible frame size. The size that goes with WRAP_CONTENT does not
     * matter because it is paired with UNSPECIFIED.
     */
    private static int toMeasureSize(int measureSpec, int defaultSize) {
        return measureSpec != ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.getSize(measureSpec) : defaultSize;
    }

    /**
     * Example: MATCH_PARENT on a frame 1080 px wide gives EXACTLY 1080; a 300 px setting gives
     * EXACTLY 300.
     */
    private static int makeMeasureSpec(int measureSpec, int defaultSize) {
        return View.MeasureSpec.makeMeasureSpec(
                toMeasureSize(measureSpec, defaultSize),
                toMeasureMode(measureSpec));
    }

    /**
     * Displays the PopupWindow in the position of the given vertical and
     * horizontal alignment relative to the specified anchor view, applying to
     * the position applying the specified x and y offsets.
     *
     * @param anchor the View to display this PopupWindow next to
     * @param vertAlign vertical alignment of this PopupWindow to its anchor view
     * @param horizAlign horizontal alignment of this PopupWindow to its anchor view
     * @param x the specified x offset
     * @param y the specified y offset
     * @param fitInScreen true if fit in screen, false otherwise
     */
    public void showAtAnchor(
            final View anchor,
            final int vertAlign,
            final int horizAlign,
            int x,
            int y,
            boolean fitInScreen) {

        // Clipping is turned on only when fitting in screen; otherwise the popup may extend past
        // the screen edges.
        setClippingEnabled(fitInScreen);

        final View contentView = getContentView();

        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        final int screenWidth = rect.width();
        final int screenHeight = rect.height();

        // The content must be measured before it is shown, because the alignment arithmetic below
        // needs its width and height.
        contentView.measure(
                makeMeasureSpec(getWidth(), screenWidth),
                makeMeasureSpec(getHeight(), screenHeight));
        final int width = contentView.getMeasuredWidth();
        final int height = contentView.getMeasuredHeight();

        // Compute the position of the anchor relative to the window.
        final int[] location = new int[2];
        anchor.getLocationInWindow(location);

        // This is the anchor's bottom edge in window coordinates, not its top.
        final int anchorTop = location[1] + anchor.getHeight();
        // Without fitting, the offsets become absolute window coordinates for showAtLocation. With
        // fitting, y stays relative to the anchor's bottom edge, which the clamp below relies on.
        if (!fitInScreen) {
            x += location[0];
            y += anchorTop;
        }

        // y starts at the bottom edge of the anchor.
        switch (vertAlign) {
            // Integer halves: an anchor 100 tall and a popup 60 tall give y -= 50 + 30 = 80. Value
            // 2 is not handled and falls to the default.
            case 0: // centered on the anchor
                y -= (anchor.getHeight() / 2) + (height / 2);
                break;
            case 1: // above the anchor
                y -= anchor.getHeight() + height;
                break;
            case 3: // top edges aligned
                y -= anchor.getHeight();
                break;
            case 4: // bottom edges aligned
                y -= height;
                break;
            default: // below the anchor
                break;
        }

        // x starts at the left edge of the anchor.
        switch (horizAlign) {
            // Example: an anchor 100 wide and a popup 60 wide give x += 50 - 30 = 20. Value 3
            // falls to the default.
            case 0: // centered on the anchor
                x += (anchor.getWidth() / 2) - (width / 2);
                break;
            case 1: // left of the anchor
                x -= width;
                break;
            case 2: // right of the anchor
                x += anchor.getWidth();
                break;
            case 4: // right edges aligned
                x -= width - anchor.getWidth();
                break;
            default: // left edges aligned
                break;
        }

        // Only the vertical position is clamped; x is passed on unchanged.
        if (fitInScreen) {
            int top = y + anchorTop;

            // Adjust vertical position to stay on screen.
            if (top < 0) {
                y = -anchorTop;
            } else if (top + height > screenHeight) {
                y = screenHeight - anchorTop - height;
            }

            PopupWindowCompat.showAsDropDown(this, anchor, x, y, 0);
        } else {
            showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        }
    }

    /**
     * Displays the PopupWindow in the position of the given alignment
     * relative to the specified anchor view, with no x or y offset applied.
     *
     * @param anchor the View to display this PopupWindow next to
     * @param vertAlign vertical alignment of this PopupWindow to its anchor view
     * @param horizAlign horizontal alignment of this PopupWindow to its anchor view
     * @param fitInScreen true if fit in screen, false otherwise
     */
    public void showAtAnchorAligned(
            @NonNull View anchor,
            int vertAlign,
            int horizAlign,
            boolean fitInScreen) {
        showAtAnchor(anchor, vertAlign, horizAlign, 0, 0, fitInScreen);
    }
}
