/*
 * Draws a horizontal pill-shaped slider with five fixed labels along its bottom edge and lets the
 * user drag a round thumb that snaps to one of five stops. onDraw and isTouchOnThumb share the
 * same geometry: the labels take a strip at the bottom, and the track, gradient fill and thumb use
 * the height above it. onTouchEvent starts a drag only when the press lands on the thumb and moves
 * progress with the finger. On release it snaps the value and reports it to the ProgressListener.
 */
package com.dorrelix.location.function.location;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.data.ColorIds;
import app.data.DimenIds;

public class LocationRangeView extends View {
    private Paint progressPaint;
    private Paint thumbPaint;
    private Paint trackPaint;
    private Paint textPaint;
    /**
     * Measured from a four-digit sample string; it centres the middle labels and right-aligns the
     * last one.
     */
    private int textWidth;
    private int textHeight;
    /**
     * Fraction of the width covered by the fill; it is one of 0, 0.25, 0.5, 0.75 and 1 after a
     * drag ends, and can be any value while dragging.
     */
    private float progress = 0f;
    private boolean dragging = false;
    private ProgressListener progressListener;

    public LocationRangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * Stores the value without calling invalidate, so the thumb moves only on the next redraw.
     */
    public void setProgress(float progress) {
        this.progress = progress;
    }


    /**
     * Only the x coordinate is tested, so a press anywhere in the thumb's column, above or below
     * it, still starts a drag.
     */
    private boolean isTouchOnThumb(float x, float y) {
        int width = getWidth();

        int height = getHeight();
        // The label height plus 13 pixels is reserved below the track; when the view is too short
        // for that, the full height is used.
        int contentHeight = height - textHeight - 13;
        if (contentHeight > 0) {
            height = contentHeight;
        }

        // The thumb is 5 pixels smaller than the track on each side; for a track 10 pixels high or
        // less it falls back to half the height.
        float radius = (height - 10) / 2f;

        if (radius <= 0) {
            radius = height / 2;
        }
        // With m = height/2 - radius, the thumb spans [progress*width - 2*radius - m,
        // progress*width - m]. Near the left edge it is pinned at m, as in onDraw.
        float thumbLeft = progress * width - radius * 2 - (height / 2f - radius);
        if (thumbLeft <= 0) {
            thumbLeft = height / 2f - radius;
        }
        return x >= thumbLeft && x <= thumbLeft + radius * 2;
    }

    private void initPaints() {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(getResources().getColor(ColorIds.textPrimary));
        textPaint.setTextSize(getResources().getDimension(DimenIds.rangeTextSize));
        textPaint.setTextAlign(Paint.Align.LEFT);
        Rect textBounds = new Rect();
        textPaint.getTextBounds("2000", 0, 4, textBounds);
        textHeight = textBounds.height();
        textWidth = textBounds.width();

        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setColor(ContextCompat.getColor(getContext(), ColorIds.rangeTrack));

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);

        thumbPaint = new Paint();
        thumbPaint.setAntiAlias(true);
        thumbPaint.setColor(ContextCompat.getColor(getContext(), ColorIds.themeColor));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        canvas.drawText("200", 0, height, textPaint);
        canvas.drawText("400", width * .25f - textWidth / 2f, height, textPaint);
        canvas.drawText("600", width * .5f - textWidth / 2f, height, textPaint);
        canvas.drawText("800", width * .75f - textWidth / 2f, height, textPaint);
        // Labels sit on the bottom edge at 0, 25, 50, 75 and 100 percent of the width, matching
        // the five snap stops.
        canvas.drawText("1000", width * 1f - textWidth, height, textPaint);

        int contentHeight = height - textHeight - 13;
        if (contentHeight > 0) {
            height = contentHeight;
        }

        RectF rectF = new RectF(0, 0, height, height);
        Path path = new Path();
        path.addArc(rectF, 90, 180); // 添加半圆到路径中
        int r = height / 2;
        path.lineTo(width - r, 0); // 绘制直线到路径中
        RectF rectF1 = new RectF(width - height, 0, width, height);
        path.addArc(rectF1, 270, 180); // 添加半圆到路径中
        path.lineTo(r, height); // 绘制直线到路径中
        canvas.drawPath(path, trackPaint);

        Path progressPath = new Path();
        RectF startRecF = new RectF(0, 0, height, height);
        progressPath.addArc(startRecF, 90, 180);
        if (progress * width - r > 0) {
            progressPath.lineTo(progress * width - r, 0);
        }

        // The fill's rounded right end finishes at progress*width, and it is clamped at zero so a
        // short fill keeps a left cap. For width 400, height 40 and progress 0.25, the cap spans
        // 60 to 100.
        float endX = (progress * width - height);
        if (endX < 0) {
            endX = 0;
        }
        RectF rectF2 = new RectF(endX, 0, endX + height, height);
        progressPath.addArc(rectF2, 270, 180);
        progressPath.lineTo(r, height);

        // The gradient runs from the left edge to the current fill end, so its full colour range
        // is stretched over the filled part.
        LinearGradient lg = new LinearGradient(0, 0, progress * width, height, ContextCompat.getColor(getContext(), ColorIds.rangeGradientStart), ContextCompat.getColor(getContext(), ColorIds.rangeGradientEnd), Shader.TileMode.CLAMP);
        progressPaint.setShader(lg);
        canvas.drawPath(progressPath, progressPaint);

        float radius = (height - 10) / 2f;
        if (radius <= 0) {
            radius = height / 2;
        }

        float thumbLeft = progress * width - radius * 2 - (height / 2f - radius);
        if (thumbLeft <= 0) {
            thumbLeft = height / 2f - radius;
        }
        canvas.drawArc(new RectF(thumbLeft, height / 2f - radius, thumbLeft + radius * 2, radius * 2 + (height / 2f - radius)), 0, 360, false, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dragging = false;
            dragging = isTouchOnThumb(event.getX(), event.getY());
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (dragging) {
                // Progress follows x divided by width without clamping, so it can leave 0..1
                // mid-drag; the snap on release brings it back.
                progress = event.getX() / getWidth();
                invalidate();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (dragging) {
                // Snaps to the nearest quarter, with boundaries at the midpoints; for example 0.4
                // becomes 0.5 and 0.9 becomes 1.
                if (progress < 0.125) {
                    progress = 0;
                } else if (progress >= 0.125 && progress < 0.375) {
                    progress = 0.25f;
                } else if (progress >= 0.375 && progress < 0.625) {
                    progress = 0.5f;
                } else if (progress >= 0.625 && progress < 0.875) {
                    progress = 0.75f;
                } else {
                    progress = 1;
                }
                invalidate();

                if (progressListener != null) {
                    progressListener.onProgressChanged(progress);
                }
            }
        } else {
            // Any other action, such as a cancel, ends the drag without snapping or notifying the
            // listener.
            dragging = false;
        }

        // Returning true while dragging keeps the move and up events coming to this view.
        if (dragging || super.onTouchEvent(event)) {
            return true;
        }

        return false;
    }

    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    public interface ProgressListener {
        void onProgressChanged(float progress);
    }
}
