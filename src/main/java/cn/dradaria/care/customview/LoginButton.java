/*
 * Draws a text view over a filled rounded rectangle whose color comes from a styled attribute,
 * defaulting to white, and shifts that color while the button is pressed. The constructor reads
 * the color, creates the paint and rectangle, then derives the press offset from the color with
 * mixColor. onTouchEvent adds the offset on touch down, subtracts it on up or cancel, and redraws
 * each time.
 */
package cn.dradaria.care.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import app.data.StyleableIds;

import app.util.DensityUtils;

/**
 *登录按钮
 */

public class LoginButton extends AppCompatTextView {
    /**
     *背景颜色
     */
    private int color = Color.WHITE;
    /**
     * 画笔
     */
    private Paint paint;

    /**
     * 圆角矩形
     */
    private RectF rect;

    /**
     * 按下时叠加到背景颜色上的偏移量
     */
    private int alpha = 0;

    public LoginButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LoginButton(
            Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // mixColor builds alpha by shifting and adding, so it has to start from zero.
        alpha = 0;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, StyleableIds.loginButton,
                defStyleAttr, 0);
        // Only attributes that actually carry a value are visited, so an unset color keeps white.
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            int attr = typedArray.getIndex(i);
            if (attr == StyleableIds.loginButtonColor) {
                // 获取颜色值
                color = typedArray.getColor(attr, Color.WHITE);
            }
        }
        // 获取完值，一定要记得recycle回来
        typedArray.recycle();
        initDrawing();
        //计算颜色值
        mixColor(color);

    }

    private void initDrawing() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rect = new RectF();
    }

    private void mixColor(int cl) {
        // Walks the color's hex digits from lowest to highest, appending 1 to alpha for each digit
        // that is not F and 0 for each F, so the digit order ends up reversed; the loop stops once
        // only zero digits remain. The last step then combines alpha >>> 20 with the low 24 bits
        // of alpha << 12, e.g. 0xFF0000FF gives 0x111100 and then 0x100001, while white gives 0.
        int r = cl;
        //推出颜色值
        while (r != 0) {
            alpha <<= 4;
            if (((r & 0x0f) ^ 0x0f) != 0) {
                alpha++;
            }
            r >>>= 4;
        }
        //在24位内循环移位
        alpha = alpha >>> 20 | (alpha << 12) & 0xffffff;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float roundRadius = DensityUtils.dp2px(getContext(), 10.0F);
        //圆角矩形
        rect.set(0, 0, canvas.getWidth(), canvas.getHeight());
        paint.setColor(color);
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
        // The background is painted before the superclass draws the text, so the text stays on
        // top.
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://按下
                color += alpha;
                invalidate();
                break;
            case MotionEvent.ACTION_UP://放开
            case MotionEvent.ACTION_CANCEL:
                color -= alpha;
                invalidate();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
