/*
 * Draws a rounded horizontal progress track with a gradient fill and a round thumb, and lets the
 * user drag the thumb to change a progress value from 0 to 1. setProgress and drag moves both
 * clamp progress and redraw, and onDraw derives every shape from the current width, height and
 * progress. A drag only begins when ACTION_DOWN lands on the thumb, as judged by isThumbHit. The
 * listener then gets start, one change per move, and end, each with the current progress.
 * setCanSlide(false) hands all touches to the base View.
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

public class HistoryTrajectoryProgressBar extends View {

    public interface ProgressListener {
        void onProgressStart(float progress);
        void onProgressChanging(float progress);
        void onProgressEnd(float progress);
    }

    /**
     * Kept in [0, 1]. Drawing multiplies it by the view width.
     */
    private float progress = 0.0f;             // 当前进度
    private Paint trackPaint;
    private Paint progressPaint;
    private Paint thumbPaint;
    private Paint labelPaint;
    private boolean dragging = false;
    private boolean canSlide = true;
    private ProgressListener progressListener;

    public HistoryTrajectoryProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * Tests only the x position; touchY is ignored. The radius is half the height, so cy is 0 and
     * the band is [progress*width - height, progress*width]. Example: width 400, height 40,
     * progress 0.5 gives x in 160..200. Near the left edge the band is pinned at cy, as in onDraw.
     */
    private boolean isThumbHit(float touchX, float touchY) {
        int width = getWidth();
        int height = getHeight();

        // 滑块的圆心与半径
        float thumbRadius = height / 2.0f;
        if (thumbRadius <= 0) {
            thumbRadius = height / 2;
        }
        float progressWidth = width * progress;
        float cy = height / 2.0f - thumbRadius;

        // 简单的矩形包围区域判定
        float left = progressWidth - 2 * thumbRadius - cy;
        if (left <= 0) {
            left = cy;
        }
        float right = left + 2 * thumbRadius;

        return touchX >= left && touchX <= right;
    }

    private void initPaints() {
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(getResources().getColor(ColorIds.title_text));
        labelPaint.setTextSize(getResources().getDimension(DimenIds.label_text_size));
        labelPaint.setTextAlign(Paint.Align.LEFT);
        Rect bounds = new Rect();
        labelPaint.getTextBounds("2000", 0, 4, bounds);

        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setColor(ContextCompat.getColor(getContext(), ColorIds.progress_track));

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);

        thumbPaint = new Paint();
        thumbPaint.setAntiAlias(true);
        thumbPaint.setColor(ContextCompat.getColor(getContext(), ColorIds.primary));
    }

    /**
     * Out-of-range input is clamped rather than rejected; for example 1.3 becomes 1 and -0.2
     * becomes 0.
     */
    public void setProgress(float progress) {
        if (progress < 0) {
            this.progress = 0;
        } else if (progress > 1) {
            this.progress = 1;
        } else {
            this.progress = progress;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        // Leaves 8 px above and below the track. When height is 16 or less, the track uses the
        // full height. Example: height 40 gives trackHeight 24, top 8, bottom 32.
        int trackHeight = height - 16;
        if (trackHeight <= 0) {
            trackHeight = height;
        }
        float top = (height - trackHeight) * 1.0f / 2;
        float bottom = top + trackHeight;

        // 绘制底色
        RectF arcLeft = new RectF(0, top, trackHeight, bottom);
        Path pathTrack = new Path();
        pathTrack.addArc(arcLeft, 90, 180);
        pathTrack.lineTo(width - trackHeight * 1.0f / 2, top);
        RectF arcRight = new RectF(width - trackHeight, top, width, bottom);
        pathTrack.addArc(arcRight, 270, 180);
        pathTrack.lineTo(trackHeight * 1.0f / 2, bottom);
        canvas.drawPath(pathTrack, this.trackPaint);

        // 绘制进度轨迹
        arcLeft = new RectF(0, top, trackHeight, bottom);
        Path pathProgress = new Path();
        pathProgress.addArc(arcLeft, 90, 180);

        // The straight part is drawn only once the fill end is past the left cap's center.
        // Otherwise the fill is just the two caps.
        float l = progress * width - trackHeight * 1.0f / 2;
        if (l > 0) {
            pathProgress.lineTo(progress * width - trackHeight * 1.0f / 2, top);
        }

        // Right cap starts trackHeight before the fill end, clamped at 0. Example: width 400,
        // trackHeight 24, progress 0.5 gives a cap from 176 to 200, so the fill ends at x=200. At
        // progress 0, both caps fall on 0 to 24 and form one circle.
        l = progress * width - trackHeight;
        if (l < 0) {
            l = 0;
        }
        arcRight = new RectF(l, top, l + trackHeight, bottom);
        pathProgress.addArc(arcRight, 270, 180);
        pathProgress.lineTo(trackHeight * 1.0f / 2, bottom);

        Shader shader = new LinearGradient(0, 0, width * progress, bottom,
                ContextCompat.getColor(getContext(), ColorIds.progress_gradient_start),
                ContextCompat.getColor(getContext(), ColorIds.progress_gradient_end),
                Shader.TileMode.CLAMP);
        progressPaint.setShader(shader);
        canvas.drawPath(pathProgress, this.progressPaint);

        // 绘制进度点
        thumbPaint.setColor(ContextCompat.getColor(getContext(), ColorIds.thumb_border));
        float thumbRadius = height / 2.0f;
        if (thumbRadius <= 0) {
            thumbRadius = height / 2;
        }
        float progressWidth = progress * width;
        float thumbX = progressWidth - 2 * thumbRadius - (height / 2.0f - thumbRadius);
        // Near the left edge the thumb is pinned at the start, x=0 for the outer circle and 3 for
        // the inner, so it never goes off screen.
        if (thumbX <= 0) {
            thumbX = height / 2.0f - thumbRadius;
        }
        canvas.drawArc(new RectF(thumbX, height / 2.0f - thumbRadius, thumbX + thumbRadius * 2, thumbRadius * 2 + (height / 2.0f - thumbRadius)), 0, 360, false, thumbPaint);
        // Restores primary color for the inner circle, which also leaves the paint in that state
        // for the next draw.
        thumbPaint.setColor(ContextCompat.getColor(getContext(), ColorIds.primary));
        thumbRadius = (height - 6) / 2f;
        if (thumbRadius <= 0) {
            thumbRadius = height / 2;
        }
        progressWidth = progress * width;
        thumbX = progressWidth - 2 * thumbRadius - (height / 2.0f - thumbRadius);
        if (thumbX <= 0) {
            thumbX = height / 2.0f - thumbRadius;
        }
        canvas.drawArc(new RectF(thumbX, height / 2.0f - thumbRadius, thumbX + thumbRadius * 2, thumbRadius * 2 + (height / 2.0f - thumbRadius)), 0, 360, false, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canSlide) {
            return super.onTouchEvent(event);
        }
        // ACTION_UP does not clear dragging. The next ACTION_DOWN resets it, and any other action,
        // such as cancel, clears it.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                if (isThumbHit(event.getX(), event.getY())) {
                    dragging = true;  // 点到滑块才可以拖拽
                    if (progressListener != null) {
                        progressListener.onProgressStart(progress);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Progress follows the finger's x as a fraction of width, so the thumb jumps
                    // under the finger.
                    progress = (event.getX() / getWidth());
                    // 进度不超过1
                    if (progress > 1) {
                        progress = 1;
                    } else if (progress < 0) {
                        progress = 0;
                    }
                    invalidate();
                    if (progressListener != null) {
                        progressListener.onProgressChanging(progress);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    invalidate();
                    if (progressListener != null) {
                        progressListener.onProgressEnd(progress);
                    }
                }
                break;
            default:
                dragging = false;
                break;
        }
        // Returning true while dragging keeps the move and up events coming to this view.
        return dragging || super.onTouchEvent(event);
    }

    public void setCanSlide(boolean canSlide) {
        this.canSlide = canSlide;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }
}
