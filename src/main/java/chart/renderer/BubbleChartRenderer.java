/*
 * Bubble chart data renderer holding a BubbleDataProvider. It switches the inherited render paint
 * to fill and the highlight paint to an outline 1.5 dp wide, converted to pixels by DeviceUtils.
 * drawValues only reads the bubble data, drawExtras and initBuffers do nothing, and
 * drawHighlighted reads the data and the Y animation phase before looking at the first highlight.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.chart.provider.BubbleDataProvider;

import chart.animation.ChartAnimator;
import chart.highlight.ChartHighlight;
import chart.utils.DeviceUtils;
import chart.utils.ViewPortHandler;

public class BubbleChartRenderer extends DataRenderer {
    protected BubbleDataProvider bubbleProvider;
    /**
     * Scratch arrays of 4, 2 and 3 floats, allocated once per renderer.
     */
    private final float[] cornerBuffer = new float[4];
    private final float[] pointBuffer = new float[2];
    private final float[] hsvBuffer = new float[3];

    public BubbleChartRenderer(BubbleDataProvider bubbleProvider, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.bubbleProvider = bubbleProvider;
        this.renderPaint.setStyle(Paint.Style.FILL);
        this.highlightPaint.setStyle(Paint.Style.STROKE);
        this.highlightPaint.setStrokeWidth(DeviceUtils.convertDpToPixel(1.5f));
    }

    @Override
    public void drawValues(Canvas canvas) {
        this.bubbleProvider.getBubbleData();
    }

    @Override
    public void drawData(Canvas canvas) {
        this.bubbleProvider.getBubbleData();
        throw null;
    }

    @Override
    public void drawExtras(Canvas canvas) {
    }

    @Override
    public void drawHighlighted(Canvas canvas, ChartHighlight[] indices) {
        this.bubbleProvider.getBubbleData();
        this.animator.getPhaseY();
        // With no highlights, nothing happens beyond the data and phase reads.
        if (indices.length > 0) {
            indices[0].getDataSetIndex();
            throw null;
        }
    }

    @Override
    public void initBuffers() {
    }
}
