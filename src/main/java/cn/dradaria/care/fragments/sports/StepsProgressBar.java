/*
 * Draws a ring-shaped step progress indicator: a filled track disc, a gradient band running
 * clockwise from 12 o'clock and covering progress × 360°, and a thumb bitmap at the band's end.
 * setProgress clamps the value to 0..1 and redraws. When setCanSlide(true) is set, a touch that
 * lands on the thumb starts a drag that sets progress from the horizontal touch position. onDraw
 * and hitTestThumb compute the same radii, so the hit area follows the drawn thumb.
 */
package cn.dradaria.care.fragments.sports;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.data.ColorIds;
import app.data.DrawableIds;

public class StepsProgressBar extends View {

    public interface ProgressListener {
    }

    /**
     * Kept in 0..1 by setProgress and by the drag code, and multiplied by 360 to get the sweep
     * angle in degrees.
     */
    private float progress; // 0.0 - 1.0
    private Paint fillPaint;
    private Paint arcPaint;
    private boolean dragging = false;
    /**
     * Defaults to false, so touches go straight to View's handling until setCanSlide(true) is
     * called.
     */
    private boolean canSlide = false;

    public StepsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.progress = 0;
        initPaints();
    }

    /**
     * Returns the point at the given radius around the view centre, with the angle measured
     * clockwise from 12 o'clock in degrees. 0 is the top, 90 the right side and 180 the bottom.
     * Angles outside 0..360 return (0,0). For example, a 300×200 view with radius 69 and angle 90
     * gives (219, 100).
     */
    private PointF pointOnArc(float radius, float angle) {
        PointF p;
        double x, y;
        double rad;
        int w = getWidth();
        int h = getHeight();

        if (angle <= 90) {
            rad = angle * Math.PI * 2 / 360;
            x = w * 1.0f * 1.0f / 2 + radius * Math.sin(rad);
            y = h * 1.0f * 1.0f / 2 - radius * Math.cos(rad);
        } else if (angle <= 180) {
            rad = (angle - 90) * Math.PI * 2 / 360;
            x = w * 1.0f / 2 + radius * Math.cos(rad);
            y = h * 1.0f / 2 + radius * Math.sin(rad);
        } else if (angle <= 270) {
            rad = (angle - 180) * Math.PI * 2 / 360;
            x = w * 1.0f / 2 - radius * Math.sin(rad);
            y = h * 1.0f / 2 + radius * Math.cos(rad);
        } else if (angle <= 360) {
            rad = (angle - 270) * Math.PI * 2 / 360;
            x = w * 1.0f / 2 - radius * Math.cos(rad);
            y = h * 1.0f / 2 - radius * Math.sin(rad);
        } else {
            x = 0;
            y = 0;
        }
        p = new PointF((float) x, (float) y);
        return p;
    }

    /**
     * Tests the point against the thumb bitmap's bounds, centred where onDraw places the thumb on
     * the ring.
     */
    private boolean hitTestThumb(float x, float y) {
        int w = getWidth();
        int h = getHeight();

        // The bitmap is decoded on each hit test, and its half-size gives both the radius inset
        // and the hit box.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), DrawableIds.progressThumb);
        float halfW = bmp.getWidth() * 1.0f / 2;
        float halfH = bmp.getHeight() * 1.0f / 2;
        float radius = Math.min(w, h) * 1.0f / 2 - Math.max(halfW, halfH);
        // radius − 22 + 11 equals the radius2 + 11 used in onDraw, so the test is centred on the
        // middle of the 22-px band, where the thumb is drawn.
        PointF c = pointOnArc(radius - 22 + 11, 360 * progress);

        // The hit area is the thumb bitmap's rectangle, not a circle, so touches near its corners
        // also count.
        return Math.abs(x - c.x) <= halfW && Math.abs(y - c.y) <= halfH;
    }

    private void initPaints() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
    }


    public void setProgressListener(ProgressListener l) {

    }

    /**
     * Values below 0 become 0 and values above 1 become 1, so 1.5 draws a full ring.
     */
    public void setProgress(float p) {
        if (p < 0.0f) {
            progress = 0.0f;
        } else if (p > 1.0f) {
            progress = 1.0f;
        } else {
            progress = p;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Bitmap bmp = BitmapFactory.decodeResource(getResources(), DrawableIds.progressThumb);

        float h = bmp.getHeight() * 1.0f / 2;
        float halflen = h;
        float w = bmp.getWidth() * 1.0f / 2;

        if (w > h) {
            halflen = w;
        }

        // Draw background circle
        int p1_x = getWidth();
        int p1_y = getHeight();
        float cx = p1_x * 1.0f / 2;
        float radius = cx;
        float radius2;

        if (p1_x > p1_y) {
            radius = p1_y * 1.0f / 2;
        }

        radius = radius - halflen;
        radius2 = radius - 22;

        cx = p1_x * 1.0f / 2;
        float cy = p1_y * 1.0f / 2;
        fillPaint.setColor(ContextCompat.getColor(getContext(), ColorIds.trackColor));
        canvas.drawCircle(cx, cy, radius, fillPaint);

        // Draw foreground arc
        if (progress > 0) {
            arcPaint.setColor(ContextCompat.getColor(getContext(), ColorIds.arcColor));
            // Fills the left half of a circle of radius 11 centred in the band at 12 o'clock,
            // which gives the band's start a rounded end.
            canvas.drawArc(new RectF(cx - 11, cy - radius, cx + (11) * 1.0f, cy - radius + 22), 90, 180, false, arcPaint);

            Path spath = new Path();
            // Android arc angles start at 3 o'clock, so 270 is the top. The outer edge runs
            // clockwise, a line crosses to the inner edge, and the inner arc runs back. This
            // closes a band 22 px thick.
            spath.addArc(new RectF(cx-radius, cy-radius, cx+radius, cy+radius), 270, 360*progress);
            // endpoint
            PointF progPoint = pointOnArc(radius2, 360*progress);
            spath.lineTo(progPoint.x, progPoint.y);
            spath.addArc(new RectF(cx-radius2, cy-radius2, cx+radius2, cy+radius2), 270 + progress * 360, -360*progress);

            spath.lineTo(cx, cy-radius);

            int[] colorArray = new int[]{
                    ContextCompat.getColor(getContext(), ColorIds.arcColor),
                    ContextCompat.getColor(getContext(), ColorIds.arcColor),
                    ContextCompat.getColor(getContext(), ColorIds.gradientEndColor)};
            float[] positionArray = new float[]{0.00f, 0.8f, 1.00f};
            // The gradient runs across the full view width rather than along the arc, so the
            // colour changes with x and only shifts toward the end colour over the rightmost
            // fifth.
            LinearGradient sweepGradient = new LinearGradient(0, 0, p1_x, 0, colorArray, positionArray, Shader.TileMode.CLAMP);
            arcPaint.setShader(sweepGradient);

            canvas.drawPath(spath, arcPaint);
        }

        // Draw thumb point
        PointF centerPointOnArc = pointOnArc(radius2+11, 360*progress);
        float thumbpoint_w = centerPointOnArc.x - bmp.getWidth() / 2;
        float thumbpoint_h = centerPointOnArc.y - bmp.getHeight() / 2;
        canvas.drawBitmap(bmp, thumbpoint_w, thumbpoint_h, arcPaint);
    }

    public void setCanSlide(boolean c) {
        canSlide = c;
    }

    /**
     * Returning true after a hit on ACTION_DOWN claims the gesture, so the later MOVE and UP
     * events reach this view. When the touch is not dragging, the result comes from View's own
     * handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canSlide) {
            return super.onTouchEvent(event);
        }

        boolean result = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                if (!dragging) {
                    dragging = hitTestThumb(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // While dragging, progress follows the touch x divided by the view width, kept in 0..1.
                    progress = Math.max(0.0f, Math.min(1.0f, event.getX() / getWidth()));
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    invalidate();
                }
                break;
            // Any other action, such as ACTION_CANCEL, ends the drag and passes the event on to
            // View.
            default:
                dragging = false;
                break;
        }
        if (!dragging) {
            result = super.onTouchEvent(event);
        }
        return result;
    }
}
