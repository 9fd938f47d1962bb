/*
 * Custom view drawn over the camera preview. It dims everything outside a centered scan frame,
 * marks the frame's corners, can write a hint below or above it, and sweeps a scan line down it.
 * Each onDraw derives the frame from the camera manager's framing rectangle and scan size, draws
 * the layers, then moves the line and schedules a delayed redraw of the frame area, which keeps
 * the animation going. Nothing is drawn until a camera manager is set and both framing rectangles
 * exist.
 */
package cn.dradaria.scanner;

import camera.CameraManager;
import display.DensityUtil;
import app.data.ColorIds;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫描界面
 *
 */
final class ViewfinderView extends View {
    /**
     * Length of the viewfinder corner marks
     */
    private int cornerLength;
    /**
     * Thickness of the viewfinder corner marks
     */
    private int cornerThickness;
    /**
     * Color of the four viewfinder corners
     */
    private int cornerColor;

    /**
     * Height of the scanning line
     */
    private int laserHeight;

    /**
     * Bitmap drawn as the scanning line
     */
    private Bitmap laserBitmap;

    /**
     * Drawable id for the scan line. 0 draws a plain bar in the frame color; a non-zero id is
     * rendered into laserBitmap on first use.
     */
    private int laserResId;

    private boolean laserFullWidth;

    /**
     * Text size of the hint label
     */
    private int textSize;
    /**
     * Color of the hint text
     */
    private int textColor;
    /**
     * Distance between the frame and the hint text
     */
    private int textMargin;
    /**
     * Hint text shown near the frame
     */
    private String hintText;
    private boolean hintVisible;
    /**
     * The layout location of the text is above or below the frame
     */
    private boolean textBelowFrame;

    /**
     * Color of the viewfinder mask
     */
    private final int maskColor;
    /**
     * Mask color used while a result bitmap is shown
     */
    private final int resultMaskColor;
    /**
     * Color of the frame and the scanning line
     */
    private int frameColor;

    private final Paint paint;
    private Bitmap resultBitmap;
    private CameraManager cameraManager;

    /**
     * Scan line movement vertical coordinate
     */
    private int scanLineY;

    /**
     * Pixels the scan line moves per frame
     */
    private int scanSpeed;

    /**
     * Delay between two scan line redraws, in milliseconds
     */
    private int frameDelay = 0;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Initialize the color area
        maskColor = 0x60000000;
        resultMaskColor = 0xB0000000;
        Resources resources = getResources();
        frameColor = resources.getColor(ColorIds.colorFrame);
        cornerColor = frameColor;
        textColor = 0xFFFFFFFF;
        textBelowFrame = true;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // The scan line moves 6 pixels per frame
        scanSpeed = 6;

        laserHeight = DensityUtil.dpToPx(context, 2.0f);
        cornerThickness = DensityUtil.dpToPx(context, 2.0F);
        float density = context.getResources().getDisplayMetrics().density;
        // Truncated to whole pixels: with density 2.75 the marks are 27 px long.
        cornerLength = (int) (density * 10.0F);

        textSize = DensityUtil.spToPx(context, 15.0f);
        textMargin = DensityUtil.dpToPx(context, 20.0f);
    }

    /**
     * With a non-zero laserResId, the next draw loads the bitmap again.
     */
    public void releaseLaserBitmap() {
        if (laserBitmap != null) {
            laserBitmap.recycle();
            laserBitmap = null;
        }
    }

    void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void setTextColor(int color) {
        // Zero is ignored, so the current color is kept and fully transparent black cannot be
        // chosen.
        if (color != 0)
            textColor = color;
    }

    public void setHintVisible(boolean visible) {
        hintVisible = visible;
    }

    public void setLaserResId(int resId) {
        // An already loaded laserBitmap is not dropped here; call releaseLaserBitmap() so the new
        // drawable gets loaded.
        this.laserResId = resId;
        laserFullWidth = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return; // Not ready yet, early draw before done configuring
        }

        Rect curFramingRect = computeFramingRect();
        Rect previewFramingRect = cameraManager.getFramingRectInPreview();
        if (curFramingRect == null || previewFramingRect == null)
            return;

        drawMask(canvas, curFramingRect);
        drawCorners(canvas, curFramingRect);
        if (hintVisible && hintText != null)
            drawHint(canvas, curFramingRect);
        drawLaser(canvas, curFramingRect);

        // The early returns above also skip this step, so the animation stops until something else
        // invalidates the view.
        updateScanLine(curFramingRect);
    }

    /**
     * Each corner is two filled bars meeting at the frame corner: one cornerThickness wide and
     * cornerLength tall, and one cornerLength wide and cornerThickness tall.
     */
    private void drawCorners(Canvas canvas, Rect frame) {
        paint.setColor(cornerColor);
        paint.setStyle(Paint.Style.FILL);

        // Top left angle
        canvas.drawRect(frame.left, frame.top, frame.left + cornerThickness,
                frame.top + cornerLength, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerLength,
                frame.top + cornerThickness, paint);
        // Top right angle
        canvas.drawRect(frame.right - cornerThickness, frame.top, frame.right,
                frame.top + cornerLength, paint);
        canvas.drawRect(frame.right - cornerLength, frame.top, frame.right,
                frame.top + cornerThickness, paint);
        // Bottom left angle
        canvas.drawRect(frame.left, frame.bottom - cornerLength,
                frame.left + cornerThickness, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerThickness,
                frame.left + cornerLength, frame.bottom, paint);
        // Bottom right angle
        canvas.drawRect(frame.right - cornerThickness, frame.bottom
                        - cornerLength, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerLength, frame.bottom
                - cornerThickness, frame.right, frame.bottom, paint);
    }

    private void drawLaser(Canvas canvas, Rect frame) {
        if (laserResId == 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(frameColor);
            canvas.drawRect(frame.left, scanLineY, frame.right, scanLineY
                    + laserHeight, paint);
        } else {
            if (laserBitmap == null) {
                laserBitmap = loadBitmap(this.getContext(), laserResId);
            }
            int height = laserBitmap.getHeight();
            if (laserFullWidth) {

                RectF dst = new RectF(frame.left, frame.top, frame.right,
                        scanLineY);
                Rect src = new Rect(0, (int) (height - dst.height()),
                        laserBitmap.getWidth(), height);
                canvas.drawBitmap(laserBitmap, src, dst, paint);
            } else {
                // A laser height still equal to its 2 dp default becomes half the bitmap height,
                // e.g. 20 px for a 40 px bitmap. The field keeps that value afterwards.
                if (laserHeight == DensityUtil.dpToPx(getContext(), 2.0f)) {
                    laserHeight = laserBitmap.getHeight() / 2;
                }
                Rect dst = new Rect(frame.left, scanLineY, frame.right,
                        scanLineY + laserHeight);
                // A null source rect stretches the whole bitmap into the bar across the frame
                // width.
                canvas.drawBitmap(laserBitmap, null, dst, paint);
            }
        }
    }

    private void drawMask(Canvas canvas, Rect frame) {

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        paint.setColor(resultBitmap != null ? resultMaskColor : maskColor);
        canvas.drawRect(0, 0, width, frame.top, paint);
        // The four bands cover the whole canvas except the frame. The +1 offsets also leave the
        // row at frame.bottom and the column at frame.right unmasked.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1,
                paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);
    }

    private void drawHint(Canvas canvas, Rect frame) {
        // Draw the text
        float x = frame.left;
        float y;
        if (textBelowFrame) {
            y = frame.bottom + textMargin;
        } else {
            y = frame.top - textMargin;
        }

        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setFlags(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        StaticLayout layout = new StaticLayout(hintText, textPaint, frame.width(), Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);
        canvas.save();
        canvas.translate(x, y);
        layout.draw(canvas);
        canvas.restore();
    }

    private static Bitmap loadBitmap(Context context, int resId) {
        Drawable d = context.getDrawable(resId);
        // The drawable must report a positive intrinsic width and height, since
        // Bitmap.createBitmap rejects zero or negative sizes.
        Bitmap bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(),
                d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        d.draw(canvas);
        return bitmap;
    }

    private Rect computeFramingRect() {
        if (cameraManager == null)
            return null;
        final Rect curAreaRect = cameraManager.getFramingRect();
        if (curAreaRect == null)
            return null;

        final CameraManager  manager = cameraManager;
        int scanWidth = manager.scanWidth;
        int scanHeight = manager.scanHeight;
        int curWidth = curAreaRect.width();
        int curHeight = curAreaRect.height();
        // Centers the scan area in the framing rectangle using integer halves. Example: area left
        // 0, top 100, 1080 by 1080, with scan size 600 by 600, gives left 240, top 340, right 840,
        // bottom 940.
        int leftX = curAreaRect.left + (curWidth / 2 - scanWidth / 2);
        int topY = curAreaRect.top + (curHeight / 2 - scanHeight / 2);

        return new Rect(leftX, topY,
                leftX + scanWidth,
                topY + scanHeight);
    }

    private void updateScanLine(Rect frame) {
        // Zero marks the line as not yet placed, so the first call starts it at the frame top
        // before moving it.
        if (scanLineY == 0)
            scanLineY = frame.top;
        scanLineY += scanSpeed;
        // Reaching the bottom wraps the line back to the top. With top 300, bottom 900 and speed
        // 6, one sweep takes 100 steps.
        if (scanLineY >= frame.bottom)
            scanLineY = frame.top;
        // Calculate the scanning interval start area:
        // The height of a scan line
        if (frameDelay == 0)
            frameDelay = (int) (scanSpeed * 1000f / (frame.bottom - frame.top));

        // Only the frame area, widened by 6 px on each side, is invalidated for the next step.
        postInvalidateDelayed(frameDelay, frame.left - 6, frame.top - 6,
                frame.right + 6, frame.bottom + 6);
    }

    public void setResultBitmap(Bitmap result) {
        resultBitmap = result;
        invalidate();
    }

    public void clearResultBitmap() {
        Bitmap res = resultBitmap;
        resultBitmap = null;
        if (res != null) {
            res.recycle();
        }
        invalidate();
    }


}
