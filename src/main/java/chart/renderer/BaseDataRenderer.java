/*
 * Base of the data renderers: holds the animator and three anti-aliased paints set up here, a
 * filled render paint, a 2-pixel orange highlight stroke and a centred 9 dp value paint.
 * Subclasses change these paints for each data set. Subclasses supply buffer setup and four draw
 * passes, and isDrawingValuesAllowed decides whether value labels are drawn.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.chart.provider.ChartBaseProvider;

import chart.animation.ChartAnimator;
import chart.highlight.ChartHighlight;
import chart.utils.DeviceUtils;
import chart.utils.ViewPortHandler;

import data.ChartData;

/**
 * Draws one kind of chart data; the paints are shared by the subclasses.
 */
public abstract class BaseDataRenderer extends ViewPortRenderer {
    protected ChartAnimator animator;
    protected Paint renderPaint;
    protected Paint highlightPaint;
    protected Paint valuePaint;

    public BaseDataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        this.animator = animator;
        renderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        renderPaint.setStyle(Paint.Style.FILL);
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.STROKE);
        // This width is in raw pixels, while the value text size below is converted from dp.
        highlightPaint.setStrokeWidth(2f);
        highlightPaint.setColor(Color.rgb(255, 187, 115));
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(Color.rgb(63, 63, 63));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(DeviceUtils.convertDpToPixel(9f));
    }

    public abstract void initBuffers();

    public abstract void drawData(Canvas canvas);

    public abstract void drawValues(Canvas canvas);

    public abstract void drawExtras(Canvas canvas);

    public abstract void drawHighlighted(Canvas canvas, ChartHighlight[] indices);

    /**
     * True only for non-null data whose total entry count is below the chart's maximum visible
     * count; with a maximum of 100, 99 entries allow labels and 100 do not.
     */
    protected boolean isDrawingValuesAllowed(ChartBaseProvider chart) {
        ChartData data = chart.getData();
        return data != null && data.getEntryCount() < chart.getMaxVisibleCount();
    }
}
