/*
 * A borderless rounded button drawn entirely in onDraw: a filled round rectangle in the current
 * background colour, with optional text centred on top. Styled attributes set the text, text size,
 * text colour, normal and pressed colours, and corner radius at construction. Touch events swap
 * the background between the pressed and normal colours and redraw, then the base view handles
 * clicks. When a dimension is not measured exactly, the view sizes itself to the text bounds plus
 * padding.
 */
package com.lk.baselibrary.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.data.StyleableIds;

import cn.dradaria.common.utils.Logs;

/**
 * 带圆角的按钮，此自定义按钮没有边框
 */

public class FilletButton extends View {
    private String text;
    private float textSize;
    /**
     * Colour currently painted behind the text; onTouchEvent swaps it between the pressed and
     * normal colours.
     */
    private int backgroundColor = 0xff888888;
    private int normalColor = 0xffffff00;
    /**
     * Stays 0 unless the pressedColor attribute is given.
     */
    private int pressedColor;
    /**
     * A value of 0 means no radius was set, and drawBackground then uses half the height.
     */
    private float radius;
    private Paint paint;
    private Rect textBounds;
    private RectF rect;
    private final Context context;
    private int textColor = 0xffffffff;

    private final CountDownTimer pressTimer = new CountDownTimer(500, 100) {

        @Override
        public void onTick(long millisUntilFinished) {
            setClickable(false);
            Logs.debug("FillButton 按钮关闭倒计时：" + millisUntilFinished);
        }

        @Override
        public void onFinish() {
            Logs.debug("FillButton 按钮关闭结束");
            setClickable(true);
        }
    };

    public FilletButton(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilletButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        // The loop below visits only attributes present in the XML, so the defaults passed to
        // getDimension and getColor never apply. Absent attributes keep the field initial values,
        // which leaves textSize and radius at 0.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.FilletButton, defStyleAttr, 0);

        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            if (attr == StyleableIds.FilletButton_textSize) {
                textSize = a.getDimension(attr, 20);
            } else if (attr == StyleableIds.FilletButton_textColor) {
                textColor = a.getColor(attr, 0xffffffff);
            } else if (attr == StyleableIds.FilletButton_normalColor) {
                // The normal colour also becomes the starting background colour.
                backgroundColor = normalColor = a.getColor(attr, 0xffffff00);
            } else if (attr == StyleableIds.FilletButton_pressedColor) {
                pressedColor = a.getColor(attr, 0xffffff00);
            } else if (attr == StyleableIds.FilletButton_text) {
                text = a.getString(attr);
            } else if (attr == StyleableIds.FilletButton_radius) {
                radius = a.getDimension(attr, 0);
            }
        }
        // A TypedArray must be recycled after use, and no reads may follow this call.
        a.recycle();

        initPaint();
    }


    private void initPaint() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint = new Paint();
        textBounds = new Rect();
        rect = new RectF();
    }


    private void drawBackground(final Canvas canvas) {
        float r = radius;
        if (r == 0) {//当未设置圆角半径时
            // Integer division: a height of 45 gives a radius of 22, which makes the short ends
            // fully round.
            r = getHeight() / 2;
        }
        rect.set(0, 0, getWidth(), getHeight());
        paint.setAntiAlias(true); //抗锯齿
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, r, r, paint);
    }


    private void drawText(final Canvas canvas) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);

        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Centres the text box vertically. With a height of 100, top -30 and bottom 8, the
        // baseline is (100 - 8 + 30) / 2 = 61, so the box spans 31 to 69 around the middle at 50.
        int baseLine = (getHeight() - fontMetrics.bottom - fontMetrics.top) / 2;
        paint.setTextAlign(Paint.Align.CENTER);
        // With Align.CENTER, x is the horizontal middle of the text rather than its left edge.
        canvas.drawText(text, getWidth() / 2, baseLine, paint);
    }

    public void refresh() {
        invalidate();
    }

    /**
     * Neither redraws nor remeasures. Call refresh to redraw; the measured size stays as computed
     * until the next layout pass.
     */
    public FilletButton setText(String text) {
        this.text = text;
        return this;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // The background is drawn first so the text is painted over it.
        drawBackground(canvas);
        drawText(canvas);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        final int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        {
            // AT_MOST and UNSPECIFIED both size to the text bounds plus padding; the parent's
            // AT_MOST limit is not applied. A null text is measured as empty.
            final String measured = text == null ? "" : text;
            if (wMode != MeasureSpec.EXACTLY) {
                {
                    paint.setTextSize(textSize);
                    paint.getTextBounds(measured, 0, measured.length(), textBounds);
                    float textWidth = textBounds.width();
                    wSize = (int) (getPaddingLeft() + textWidth + getPaddingRight());
                }
            }

            if (hMode != MeasureSpec.EXACTLY) {
                paint.setTextSize(textSize);
                paint.getTextBounds(measured, 0, measured.length(), textBounds);
                float textHeight = textBounds.height();
                hSize = (int) (getPaddingTop() + textHeight + getPaddingBottom());
            }
        }
        setMeasuredDimension(wSize, hSize);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A disabled button still gets touches here but keeps its normal colour.
                if (isEnabled()) {
                    backgroundColor = pressedColor;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_POINTER_UP:
                // Restored whatever the enabled state.
                backgroundColor = normalColor;
                invalidate();
                break;
        }
        return super.onTouchEvent(event);
    }
}
