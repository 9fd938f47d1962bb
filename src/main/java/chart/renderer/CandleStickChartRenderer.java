/*
 * Candlestick data renderer built on LineScatterCandleRenderer that keeps the CandleDataProvider
 * it reads from. drawValues reads the candle data only when isDrawingValuesAllowed agrees,
 * drawData and drawHighlighted read it on every call, and drawExtras and initBuffers are empty.
 */
package chart.renderer;

import android.graphics.Canvas;

import app.chart.provider.CandleDataProvider;

import chart.animation.ChartAnimator;
import chart.highlight.ChartHighlight;
import chart.utils.ViewPortHandler;

public class CandleStickChartRenderer extends LineScatterCandleRenderer {
    protected CandleDataProvider candleProvider;
    /**
     * Scratch arrays, eight floats for the first and four for each of the others, created once per
     * renderer instead of per draw.
     */
    private final float[] ohlcBuffer = new float[8];
    private final float[] highBuffer = new float[4];
    private final float[] lowBuffer = new float[4];
    private final float[] closeBuffer = new float[4];
    private final float[] openBuffer = new float[4];

    public CandleStickChartRenderer(CandleDataProvider candleProvider, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.candleProvider = candleProvider;
    }

    @Override
    public void drawValues(Canvas canvas) {
        if (isDrawingValuesAllowed(this.candleProvider)) {
            this.candleProvider.getCandleData();
            throw null;
        }
    }

    @Override
    public void drawData(Canvas canvas) {
        this.candleProvider.getCandleData();
        throw null;
    }

    @Override
    public void drawExtras(Canvas canvas) {
    }

    @Override
    public void drawHighlighted(Canvas canvas, ChartHighlight[] highs) {
        this.candleProvider.getCandleData();
        // An empty highlight array stops right after the data read.
        if (highs.length > 0) {
            highs[0].getDataSetIndex();
            throw null;
        }
    }

    @Override
    public void initBuffers() {
    }

}
