/*
 * Delays each view's part of a visibility transition by how far it sits from the scene edge named
 * by gravity, plus its sideways offset from the epicenter, scaled by the root's size along that
 * axis. START and END are resolved to LEFT or RIGHT from the layout direction. The sign of the
 * delay separates disappearing views from appearing ones.
 */
package transition;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.transition.Transition;
import androidx.transition.TransitionValues;
import androidx.transition.VisibilityPropagation;

/**
 * Visibility propagation that computes start delay based on the distance to the side given by the gravity.
 */
public class SlideStartDelay extends VisibilityPropagation {

    private float speedFactor = 3;
    /**
     * Defaults to BOTTOM; setGravity accepts any value, and a value other than the four sides,
     * START or END gives a distance of 0.
     */
    private int gravity = Gravity.BOTTOM;

    private int computeDistance(View view, int viewX, int viewY, int epicenterX, int epicenterY,
                int left, int top, int right, int bottom) {
        int gravity = this.gravity;
        if (gravity == Gravity.START) {
            // Layout direction is read from the view passed in, which getStartDelay supplies as
            // the scene root.
            if (ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL) {
                gravity = Gravity.RIGHT;
            } else {
                gravity = Gravity.LEFT;
            }
        } else if (gravity == Gravity.END) {
            if (ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL) {
                gravity = Gravity.LEFT;
            } else {
                gravity = Gravity.RIGHT;
            }
        }
        switch (gravity) {
            case Gravity.LEFT:
                return Math.abs(epicenterY - viewY) + (right - viewX);
            case Gravity.TOP:
                return Math.abs(epicenterX - viewX) + (bottom - viewY);
            case Gravity.RIGHT:
                return Math.abs(epicenterY - viewY) + (viewX - left);
            // Example for BOTTOM: a root spanning top 0 to bottom 1000, an epicenter at x 500 and
            // a view at (600, 800) give 100 + 800 = 900.
            case Gravity.BOTTOM:
                return Math.abs(epicenterX - viewX) + (viewY - top);
            default:
                return 0;
        }
    }

    private int getMainAxisSize(ViewGroup sceneRoot) {
        // START and END count as horizontal here, matching their resolution to LEFT or RIGHT in
        // computeDistance.
        if (gravity == Gravity.LEFT || gravity == Gravity.RIGHT ||
                gravity == Gravity.START || gravity == Gravity.END) {
            return sceneRoot.getWidth();
        } else {
            return sceneRoot.getHeight();
        }
    }

    @Override
    public long getStartDelay(ViewGroup sceneRoot, Transition transition, TransitionValues startValues,
            TransitionValues endValues) {
        if (startValues == null && endValues == null) {
            return 0;
        }
        Rect epicenter = transition.getEpicenter();
        int direction = -1;
        int viewX, viewY;
        if (endValues == null || getViewVisibility(startValues) == 0) {
            viewX = getViewX(startValues);
            viewY = getViewY(startValues);
        } else {
            direction = 1;
            viewX = getViewX(endValues);
            viewY = getViewY(endValues);
        }
        int[] loc = new int[2];
        sceneRoot.getLocationOnScreen(loc);
        // The root's bounds include its translation, rounded to whole pixels.
        int left = loc[0] + Math.round(sceneRoot.getTranslationX());
        int top = loc[1] + Math.round(sceneRoot.getTranslationY());
        int right = left + sceneRoot.getWidth();
        int bottom = top + sceneRoot.getHeight();
        int epicenterX;
        int epicenterY;
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            // Without an epicenter, the center of the root's bounds is used.
            epicenterX = (left + right) / 2;
            epicenterY = (top + bottom) / 2;
        }

        float distance = computeDistance(sceneRoot, viewX, viewY, epicenterX,
                epicenterY, left, top, right, bottom);
        float fraction = distance / getMainAxisSize(sceneRoot);
        long duration = transition.getDuration();
        // A negative duration, meaning none was set, falls back to 300.
        if (duration < 0) {
            duration = 300;
        }
        // Continuing the example with height 1000 and duration 300: the fraction 0.9 gives
        // 300/3*0.9 = 90, negated to -90 for a disappearing view.
        return Math.round(direction * duration / speedFactor * fraction);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }
}
