/*
 * Keeps two phases that renderers multiply into their drawing. animateX runs phaseX from 0 to 1
 * over the given duration, and phaseY stays 1 because nothing here changes it.
 */
package chart.animation;

import android.animation.ValueAnimator;

/**
 * Phases from 0 to 1 that let the renderers draw a growing share of the data while animating.
 */
public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            // phaseX is updated before the listener runs, so a redraw triggered from the listener
            // already sees the new phase.
            phaseX = (float) animation.getAnimatedValue();
            if (listener != null) {
                listener.onAnimationUpdate(animation);
            }
        });
        animator.start();
    }

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }
}
