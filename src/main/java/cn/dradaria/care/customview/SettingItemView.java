/*
 * Draws a circular indicator with a centred text label; the label and the initial checked flag
 * come from styled attributes. onDraw rebuilds the circle paint from checked on every pass, so
 * setCheck only has to store the flag and invalidate for the outline and fill colours to change.
 * The text paint keeps the colour chosen at construction. onMeasure makes the view square, and the
 * drawing sizes itself from that square.
 */
package cn.dradaria.care.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.data.StyleableIds;

public class SettingItemView extends View {
    private final Context context;
    private Paint circlePaint;
    private Paint textPaint;
    private String text;

    private boolean checked;

    private Rect bounds;


    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes are read once; checked keeps false when the attribute is absent, and the
        // array is recycled before the paints are built.
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.A0);
        checked = attributes.getBoolean(StyleableIds.B0, checked);
        text = attributes.getString(StyleableIds.C0);
        attributes.recycle();
        initPaints();
    }

    private void initPaints() {
        bounds = new Rect();
        circlePaint = new Paint();
        circlePaint.reset();
        circlePaint.setColor(checked ? Color.BLUE : Color.GRAY);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        textPaint = new Paint();
        textPaint.setColor(checked ? Color.WHITE : Color.GRAY);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextSize(42f);
        // Makes the view take clicks; the checked state changes only through setCheck.
        setClickable(true);
    }
    /**
     * Half the label's bounding height; added to the centre y it gives a baseline that puts the
     * text roughly in the vertical middle.
     */
    private int getTextHeight() {
        Rect boundRect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), boundRect);
        return (boundRect.height()) / 2;
    }
    /**
     * Half the label's bounding width, subtracted from the centre x so the text starts left of
     * centre by that amount.
     */
    private int getTextWidth() {
        Rect boundRect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), boundRect);
        return (boundRect.width()) / 2;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        circlePaint.reset();
        circlePaint.setColor(checked ? Color.BLUE : Color.GRAY);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        // The outline's radius is half the larger side; since onMeasure sets equal sides, that is
        // half the view's side.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, Math.max(getWidth(), getHeight()) / 2, circlePaint);
        circlePaint.reset();
        circlePaint.setColor(checked ? Color.BLUE : Color.WHITE );
        circlePaint.setStyle(Paint.Style.FILL);
        // A filled disc one pixel smaller is drawn over the outline, so only the outline's rim
        // stays visible.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, Math.max(getWidth(), getHeight()) / 2 - 1, circlePaint);
        // Example: a 100 px view and label bounds of 40 by 20 give x = 50 - 20 = 30 and baseline y
        // = 50 + 10 = 60.
        canvas.drawText(text, getWidth() / 2 - getTextWidth(), getHeight() / 2 + getTextHeight(), textPaint);
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int size;
        // If neither side is exact, the view is a fixed 28 px square; otherwise both sides take
        // the larger given size.
        if (widthMode != MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
            size = 28;
        } else {
            size = Math.max(widthSize, heightSize);
        }
        setMeasuredDimension(size, size);
    }

    public void setCheck(boolean isCheck) {
        checked = isCheck;
        invalidate();
    }
}
