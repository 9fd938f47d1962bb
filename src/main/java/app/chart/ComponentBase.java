/*
 * Stores the text color, size, typeface, offsets and enabled flag shared by chart components, with
 * accessors that subclasses and renderers read. Text size is held in pixels; setTextSize clamps
 * its dp argument to 6..24 before converting, so 30 is stored as the pixel size of 24 dp and 3 as
 * that of 6 dp.
 */
package app.chart;

import android.graphics.Color;
import android.graphics.Typeface;

import chart.utils.DeviceUtils;

/**
 * 图表组件（轴、描述等）通用属性和方法的基类。
 */
public abstract class ComponentBase {
    /**
     * 指示是否应绘制此组件。
     */
    protected boolean   enabled   = true;
    /**
     * x轴偏移量。
     */
    protected float     xOffset   = 5;
    /**
     * y轴偏移量。
     */
    protected float     yOffset   = 5;
    /**
     * Null unless a subclass assigns it; this class has no setter for it.
     */
    protected Typeface  typeface  = null;
    /**
     * 文字大小（以像素为单位）。
     */
    protected float     textSize  = DeviceUtils.convertDpToPixel(10f);
    /**
     * 字体颜色
     */
    protected int       textColor = Color.BLACK;

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    /**
     * @return 此组件是否已启用
     */
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setTextSize(float size) {
        if (size > 24f) {
            size = 24f;
        }
        if (size < 6f) {
            size = 6f;
        }
        this.textSize = DeviceUtils.convertDpToPixel(size);
    }
}
