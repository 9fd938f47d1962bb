/*
 * Draws scatter data as circles. drawData walks every visible data set from the provider, scales
 * each entry's y by the animator's Y phase, maps the value pair to pixels with the provider's
 * transformer, and draws a circle with a 6-pixel radius using the inherited paint. The buffer,
 * value-label, extras and highlight hooks are empty, so drawData is the only method that produces
 * output.
 */
package chart.renderer;

import android.graphics.Canvas;

import app.chart.provider.ScatterChartDataProvider;

import chart.animation.ChartAnimator;
import chart.highlight.ChartHighlight;
import chart.utils.ViewPortHandler;

import dataset.ChartDataSet;

/**
 * Draws each visible entry of the scatter data as a dot.
 */
public class ScatterChartRenderer extends LineScatterCandleRenderer {
    protected ScatterChartDataProvider scatterProvider;

    public ScatterChartRenderer(ScatterChartDataProvider scatterProvider, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.scatterProvider = scatterProvider;
    }

    @Override
    public void drawData(Canvas canvas) {
        if (scatterProvider.getScatterData() == null) {
            return;
        }
        for (Object o : scatterProvider.getScatterData().getDataSets()) {
            ChartDataSet set = (ChartDataSet) o;
            if (!set.isVisible()) {
                continue;
            }
            // One two-slot buffer per data set is reused for every entry. pointValuesToPixel
            // overwrites it in place, so both slots are refilled before each call.
            float[] point = new float[2];
            for (int i = 0; i < set.getEntryCount(); i++) {
                point[0] = set.getEntryForIndex(i).getX();
                // Only y is animated. A Y phase of 0.5 draws an entry of y 10 as if its value were
                // 5.
                point[1] = set.getEntryForIndex(i).getY() * animator.getPhaseY();
                scatterProvider.getTransformer(null).pointValuesToPixel(point);
                canvas.drawCircle(point[0], point[1], 6f, renderPaint);
            }
        }
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawValues(Canvas canvas) {
    }

    @Override
    public void drawExtras(Canvas canvas) {
    }

    @Override
    public void drawHighlighted(Canvas canvas, ChartHighlight[] indices) {
    }
}
