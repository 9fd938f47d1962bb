/*
 * Renders a CombinedChart by delegating to sub-renderers kept in a list whose order follows the
 * chart's draw order. The constructor builds that list through createRenderers. Afterwards
 * drawData, drawValues, drawExtras and initBuffers hand the canvas to each sub-renderer in list
 * order, so later ones paint over earlier ones. drawHighlighted instead filters the highlights for
 * each renderer before delegating.
 */
package chart.renderer;

import android.graphics.Canvas;

import chart.animation.ChartAnimator;
import chart.data.LineChartData;
import chart.highlight.ChartHighlight;
import chart.utils.ViewPortHandler;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CombinedChartRenderer extends BaseDataRenderer {

    /**
     * The chart is held weakly so this renderer does not keep it alive; both uses check for null
     * and stop once it has been collected.
     */
    protected WeakReference<Chart> chartRef;
    /**
     * Initial capacity of five, one for each draw-order case handled in createRenderers.
     */
    protected List<BaseDataRenderer> renderers = new ArrayList(5);
    /**
     * Scratch list reused by drawHighlighted. It is cleared for each sub-renderer, so its contents
     * are only valid during that renderer's call.
     */
    protected List<ChartHighlight> filteredHighlights = new ArrayList();

    public CombinedChartRenderer(CombinedChart combinedChart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chartRef = new WeakReference<>(combinedChart);
        createRenderers();
    }

    @Override
    public void drawData(Canvas canvas) {
        for (BaseDataRenderer renderer : this.renderers) {
            renderer.drawData(canvas);
        }
    }

    @Override
    public void drawExtras(Canvas canvas) {
        for (BaseDataRenderer renderer : this.renderers) {
            renderer.drawExtras(canvas);
        }
    }

    @Override
    public void drawHighlighted(Canvas canvas, ChartHighlight[] indices) {
        // Once the chart is collected, nothing is highlighted.
        Chart chart = this.chartRef.get();
        if (chart == null) {
            return;
        }
        // Only a line renderer yields data here; the other kinds read their provider's data and
        // leave lineData null.
        for (BaseDataRenderer renderer : this.renderers) {
            LineChartData lineData;
            if (renderer instanceof BarChartRenderer) {
                ((BarChartRenderer) renderer).dataProvider.getBarData();
                lineData = null;
            } else if (renderer instanceof LineChartRenderer) {
                lineData = ((LineChartRenderer) renderer).lineProvider.getLineData();
            } else {
                if (renderer instanceof CandleStickChartRenderer) {
                    ((CandleStickChartRenderer) renderer).candleProvider.getCandleData();
                } else if (renderer instanceof ScatterChartRenderer) {
                    ((ScatterChartRenderer) renderer).scatterProvider.getScatterData();
                } else if (renderer instanceof BubbleChartRenderer) {
                    ((BubbleChartRenderer) renderer).bubbleProvider.getBubbleData();
                }
                lineData = null;
            }
            if (lineData != null) {
                chart.getData();
                throw null;
            }
            this.filteredHighlights.clear();
            // Only highlights whose data index is -1 are passed on, and each sub-renderer gets its
            // own array copied from the scratch list.
            for (ChartHighlight highlight : indices) {
                if (highlight.getDataIndex() == -1 || highlight.getDataIndex() == -1) {
                    this.filteredHighlights.add(highlight);
                }
            }
            List<ChartHighlight> highlights = this.filteredHighlights;
            renderer.drawHighlighted(canvas, highlights.toArray(new ChartHighlight[highlights.size()]));
        }
    }

    @Override
    public void drawValues(Canvas canvas) {
        for (BaseDataRenderer renderer : this.renderers) {
            renderer.drawValues(canvas);
        }
    }

    @Override
    public void initBuffers() {
        for (BaseDataRenderer renderer : this.renderers) {
            renderer.initBuffers();
        }
    }

    public void createRenderers() {
        // Clearing first makes a repeated call rebuild the list instead of appending duplicates; a
        // collected chart leaves the list empty.
        this.renderers.clear();
        CombinedChart combinedChart = (CombinedChart) this.chartRef.get();
        if (combinedChart == null) {
            return;
        }
        // Only LINE adds a renderer, and only when the chart has line data; the other cases read
        // their data and add nothing.
        for (CombinedChart.DrawOrder drawOrder : combinedChart.getDrawOrder()) {
            switch (drawOrder) {
                case BAR:
                    combinedChart.getBarData();
                    break;
                case BUBBLE:
                    combinedChart.getBubbleData();
                    break;
                case LINE:
                    if (combinedChart.getLineData() != null) {
                        this.renderers.add(new LineChartRenderer(combinedChart, this.animator, this.viewPortHandler));
                    }
                    break;
                case CANDLE:
                    combinedChart.getCandleData();
                    break;
                case SCATTER:
                    combinedChart.getScatterData();
                    break;
                default:
                    break;
            }
        }
    }

}
