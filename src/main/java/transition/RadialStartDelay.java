/*
 * Delays each view's part of a visibility transition in proportion to its straight-line distance
 * from the epicenter, measured against the scene root's diagonal.
 */
package transition;

import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;
import androidx.transition.VisibilityPropagation;

/**
 * Visibility propagation that computes start delay based on the distance from the epicenter.
 */
public class RadialStartDelay extends VisibilityPropagation {

    /**
     * A view one diagonal away from the epicenter is offset by a third of the duration.
     */
    private float speedFactor = 3;

    private static float distance(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        return (float) Math.sqrt((dx * dx) + (dy * dy));
    }

    @Override
    public long getStartDelay(ViewGroup sceneRoot, Transition transition,
            TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null && endValues == null) {
            return 0;
        }
        int direction = -1;
        int viewX, viewY;
        // Disappearing views (visible at the start, or with no end state) use their start position
        // and a negative delay; appearing views use their end position and a positive one.
        if (endValues == null || getViewVisibility(startValues) == 0) {
            viewX = getViewX(startValues);
            viewY = getViewY(startValues);
        } else {
            direction = 1;
            viewX = getViewX(endValues);
            viewY = getViewY(endValues);
        }
        int startX, startY;
        Rect epicenter = transition.getEpicenter();
        if (epicenter != null) {
            startX = epicenter.centerX();
            startY = epicenter.centerY();
        } else {
            // Without an epicenter, the scene root's on-screen center is used; the half-size
            // divisions are integer, so a 301-pixel width contributes 150.
            int[] loc = new int[2];
            sceneRoot.getLocationOnScreen(loc);
            startX = Math.round(loc[0] + sceneRoot.getWidth() / 2 +
                    sceneRoot.getTranslationX());
            startY = Math.round(loc[1] + sceneRoot.getHeight() / 2 +
                    sceneRoot.getTranslationY());
        }
        float distance = distance(viewX, viewY, startX, startY);
        float maxDistance = distance(0, 0, sceneRoot.getWidth(), sceneRoot.getHeight());
        float distanceFraction = distance / maxDistance;
        long duration = transition.getDuration();
        if (duration < 0) {
            duration = 300;
        }
        // Example: a 300x400 root has a diagonal of 500, so a view 150 away gives a fraction of
        // 0.3; with duration 300 the delay is 300/3*0.3 = 30, or -30 when the view is
        // disappearing.
        return Math.round(direction * duration / speedFactor * distanceFraction);
    }
}
