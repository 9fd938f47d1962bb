/*
 * Bar chart data renderer that holds a BarDataProvider and prepares its paints: a filled black
 * highlight at alpha 120, a filled bar paint and a stroked border paint. Each draw method and
 * initBuffers first reads the provider's bar data; drawValues does so only when
 * isDrawingValuesAllowed permits, and drawExtras draws nothing.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import app.chart.provider.BarDataProvider;

import chart.animation.ChartAnimator;
import chart.highlight.ChartHighlight;
import chart.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider dataProvider;
    /**
     * barRect and rectBuffer are allocated once with the renderer rather than per draw.
     */
    protected RectF barRect = new RectF();
    protected Paint barPaint;
    protected Paint barBorderPaint;
    private final RectF rectBuffer = new RectF();

    public BarChartRenderer(BarDataProvider dataProvider, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.dataProvider = dataProvider;
        this.highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.highlightPaint.setStyle(Paint.Style.FILL);
        this.highlightPaint.setColor(Color.rgb(0, 0, 0));
        this.highlightPaint.setAlpha(120);
        this.barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.barPaint.setStyle(Paint.Style.FILL);
        this.barBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.barBorderPaint.setStyle(Paint.Style.STROKE);
    }


    @Override
    public void drawValues(Canvas canvas) {
        if (isDrawingValuesAllowed(this.dataProvider)) {
            this.dataProvider.getBarData();
            throw null;
        }
    }

    @Override
    public void drawData(Canvas canvas) {
        this.dataProvider.getBarData();
        throw null;
    }

    @Override
    public void drawExtras(Canvas canvas) {
    }

    @Override
    public void drawHighlighted(Canvas canvas, ChartHighlight[] indices) {
        this.dataProvider.getBarData();
        // An empty highlight array skips the lookup; otherwise only the first highlight's data set
        // index is read.
        if (indices.length > 0) {
            indices[0].getDataSetIndex();
            throw null;
        }
    }

    @Override
    public void initBuffers() {
        this.dataProvider.getBarData();
        throw null;
    }

}
