/*
 * Draws a toggle switch: a track in the off colour, the same track in the on colour drawn over it
 * with an alpha that rises with the thumb's travel, and a thumb that is a square or a circle.
 * onSizeChanged derives the geometry from the measured size: slideRange, the bounds and the
 * starting thumb position. Touch input, animateToState and setOpen then drive slideDistance, alpha
 * and the open flag, which onDraw reads. Mode 4 toggles on every release. Mode 3 also lets the
 * thumb be dragged, and any mode other than 4 settles to the half of the track where the finger
 * lifted.
 */
package cn.dradaria.care.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.view.MotionEventCompat;

import app.data.StyleableIds;

import cn.dradaria.common.utils.Logs;

public class SlideSwitch extends View {

    /**
     * Pixels between the thumb and the track edge on every side.
     */
    private final int padding = 4;
    private int thumbColor = Color.WHITE;
    private int onColor = 0xFF08C130;
    private int offColor = Color.GRAY;
    private int width;  //in pixel
    private int height; //in pixel
    /**
     * 1 draws square corners; any other value draws a rounded track with a circular thumb.
     */
    private int shape = 2;
    private boolean open = false;
    private int mode = 4;

    private Paint offPaint, onPaint;
    private Paint thumbPaint;

    private Rect thumbRect;
    private RectF trackRectF;
    private Rect trackRect;

    /**
     * Thumb offset from the left, from 0 (off) to slideRange (on).
     */
    private float slideDistance;
    private ValueAnimator switchAnimator;
    private int leftBound; //by pixel
    private int rightBound; //by pixel
    private float slideRange;
    private float downX;
    private float touchX;

    /**
     * Opacity of the on-colour track, 0 to 255, kept in proportion to slideDistance / slideRange.
     */
    private int alpha = 0;

    public SlideSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.D0);
        thumbColor = a.getColor(StyleableIds.E0, thumbColor);
        onColor = a.getColor(StyleableIds.I0, onColor);
        offColor = a.getColor(StyleableIds.F0, offColor);
        shape = a.getInt(StyleableIds.J0, shape);
        mode = a.getInt(StyleableIds.H0, mode);
        open = a.getBoolean(StyleableIds.G0, open);
        a.recycle();
        initPaints(context);
    }

    public SlideSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    private void initPaints(Context context) {
        onPaint = new Paint();
        onPaint.setAntiAlias(true);
        onPaint.setColor(onColor);

        offPaint = new Paint();
        offPaint.setAntiAlias(true);
        offPaint.setColor(offColor);

        thumbPaint = new Paint();
        thumbPaint.setColor(thumbColor);
        thumbPaint.setAntiAlias(true);

        thumbRect = new Rect();
    }

    /**
     * invalidate works only on the UI thread, so calls from any other thread go through
     * postInvalidate instead.
     */
    private void refreshView() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            //UI Thread already
            invalidate();
        } else {
            postInvalidate();
        }

    }

    private void animateToState(final boolean openState) {
        // Listeners are removed before cancel, so the old animator's end callback cannot overwrite
        // open with a stale target.
        if (switchAnimator != null) {
            switchAnimator.removeAllListeners();
            switchAnimator.cancel();
        }
        // open is set at the start, so a second tap during the animation toggles from the new
        // target rather than the old one.
        open = openState;
        // Starts from the current slideDistance, so an interrupted or dragged thumb carries on
        // from where it is over the 200 ms.
        ValueAnimator switchAni = ValueAnimator.ofFloat(slideDistance, openState ? slideRange : 0);
        switchAnimator = switchAni;
        switchAni.setInterpolator(new AccelerateDecelerateInterpolator());
        switchAni.setDuration(200);
        switchAni.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                slideDistance = (Float) animation.getAnimatedValue();
                alpha = (int) (slideDistance / slideRange * 255f);
                Logs.debug("alpha:" + alpha + "  slide_range : " + slideRange
                        + "  slide_distance : " + slideDistance);
                SlideSwitch.this.refreshView();
            }
        });
        switchAni.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // keep the state in step with where the thumb ended up
                open = openState;
            }
        });
        switchAni.start();
    }



    private void setMode(int mode) {
        this.mode = mode;
    }

    public void setOnStateListener(OnStateListener listener) {
    }

    private void setShape(int shape) {
        this.shape = shape;
    }


    public int dp2px(Context context, float dip) {
        Resources r = context.getResources();
        float density = r.getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel, e.g. 50 dp at density 1.5 is
        // 75.5, which gives 75.
        return (int) (dip * density + 0.5f);
    }


    protected void onDraw(Canvas canvas) {
        // The on track is drawn over the off track with this alpha, so the colour fades between
        // the two as the thumb moves.
        onPaint.setAlpha(alpha);
        int layerid = canvas.save();
        if (shape == 1) {
            canvas.drawRect(trackRect, offPaint);
            canvas.drawRect(trackRect, onPaint);
            // The square thumb has a side of height - 2 * padding and moves right by
            // slideDistance.
            thumbRect.set((int) slideDistance + padding, padding, (int) slideDistance + height - padding, height - padding);
            canvas.drawRect(thumbRect, thumbPaint);
        } else {
            int trackRadius = height / 2;
            canvas.drawRoundRect(trackRectF, trackRadius, trackRadius, offPaint);
            canvas.drawRoundRect(trackRectF, trackRadius, trackRadius, onPaint);
            // The circle's centre starts at one radius from the left, so at slideRange its right
            // side sits padding from the track's right end.
            canvas.drawCircle(trackRadius + slideDistance, trackRadius, trackRadius - padding, thumbPaint);
        }
        canvas.restoreToCount(layerid);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Any dimension the parent doesn't fix is forced to a default of 50 dp wide by 30 dp high.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(dp2px(getContext(), 50), MeasureSpec.EXACTLY);
        }

        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp2px(getContext(), 30), MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A Bundle from onSaveInstanceState carries the flag plus the superclass state, which is
        // unwrapped before being passed up. Only open is set here; slideDistance and alpha come
        // from it in onSizeChanged or setOpen.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            open = bundle.getBoolean("isOpen");
            state = bundle.getParcelable("instanceState");
        }

        super.onRestoreInstanceState(state);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putBoolean("isOpen", open);
        return bundle;
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        setPadding(0, 0, 0, 0);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        Log.i("SlideSwitch", "onSizeChanged: with : " + width + "  height : " + height);
        trackRect = new Rect(0, 0, width, height);
        trackRectF = new RectF(0, 0, width, height);
        leftBound = padding;
        // Example, 100 by 60 px: slideRange 40, leftBound 4, rightBound 44. The thumb is as wide
        // as the height, so it can travel only width - height.
        rightBound = width - height + padding;

        slideRange = width - height;
        slideDistance = open ? slideRange : 0;
        alpha = open ? 255 : 0;

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Asks the parent not to intercept this gesture, so a scrolling container cannot take over
        // a drag on the thumb.
        getParent().requestDisallowInterceptTouchEvent(true);

        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == 3) {
                    // A drag counts only if it began on the thumb: for 100 by 60 px, downX below
                    // 56 when off or above 44 when on.
                    if (!open && downX < leftBound + height - padding * 2 || open && downX > rightBound) {
                        touchX = ev.getX();
                        // With 100 by 60 px, touchX at or below 30 clamps to 0 and above 70 clamps
                        // to 40; in between slideDistance is touchX - 30, e.g. 50 gives 20 and
                        // alpha 127.
                        if (touchX < leftBound + height / 2 - padding) {
                            slideDistance = 0;
                            alpha = 0;
                        } else if (touchX > rightBound + (height / 2 - padding)) {
                            slideDistance = slideRange;
                            alpha = 255;
                        } else {
                            slideDistance = (int) (touchX - (height / 2) + padding - leftBound);
                            alpha = (int) (255f * (slideDistance / slideRange));
                        }
                        refreshView();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mode == 4) {
                    animateToState(!open);
                } else {
                    // Outside mode 4 the release position decides: the right half opens, the left
                    // half closes, even if the thumb was dragged elsewhere.
                    animateToState(ev.getX() < width / 2 ? false : true);
                }
                break;
        }
        // Every event is consumed, so this view receives the whole gesture through ACTION_UP.
        return true;
    }

    public void setOpen(boolean isOpen) {
        // The flag, slideDistance and alpha, which onDraw uses, snap to the new state.
        open = isOpen;
        slideDistance = open ? slideRange : 0;
        alpha = open ? 255 : 0;
        refreshView();
    }

    public interface OnStateListener {
    }


}
