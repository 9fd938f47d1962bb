/*
 * Turns single-finger gestures on a FrameLayout into two hooks that subclasses implement. Each
 * touch event is passed to a GestureDetector that calls back into this class. Scrolls go to
 * onDragScroll and tap-ups go to onSingleTap, while long press, show-press and fling are ignored.
 */
package cn.dradaria.care.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 单指拖动View
 */
public abstract class AbDragView extends FrameLayout implements GestureDetector.OnGestureListener {

    private GestureDetector detector;

    abstract void onDragScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

    abstract void onSingleTap(MotionEvent e);

    public AbDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        detector = new GestureDetector(context, this);
    }

    public AbDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, this);
    }

    /**
     * Returning true for the down event makes onTouchEvent report the gesture as handled, so the
     * view keeps getting the moves and the lift that drive scroll and tap detection.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        onSingleTap(e);
        return true;
    }

    /**
     * The scroll is forwarded with the detector's distances, which are measured since the previous
     * scroll callback.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        onDragScroll(e1, e2, distanceX, distanceY);
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * The detector's return value is the handled flag, which for a down event is always true
     * because onDown returns true.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
