/*
 * Chart description label with its text, alignment and an optional position; its text size is 8 dp
 * instead of the ComponentBase default.
 */
package app.chart;

import android.graphics.Paint;

import chart.utils.DeviceUtils;
import app.chartutil.MPPointF;

public class Description extends ComponentBase {

    /**
     * Never assigned here, so getPosition returns null unless a subclass sets it.
     */
    private MPPointF position;

    /**
     * 预设对齐为  右
     */
    private Paint.Align textAlign = Paint.Align.RIGHT;

    /**
     * Description文字
     */
    private String text = "Description Label";

    public Description() {
        super();

        // 默认文字大小为 8 dp
        this.textSize = DeviceUtils.convertDpToPixel(8f);
    }

    public MPPointF getPosition() {
        return position;
    }

    public String getText() {
        return text;
    }

    public Paint.Align getTextAlign() {
        return textAlign;
    }
}
