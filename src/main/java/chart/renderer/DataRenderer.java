/*
 * Shared base for data renderers. It adds checks against the X animation phase and a reusable
 * XBounds that holds the index window of entries currently visible.
 */
package chart.renderer;

import app.chart.provider.ChartDataProvider;

import chart.animation.ChartAnimator;
import chart.dataset.EntryDataSet;
import chart.dataset.VisibleDataSet;
import chart.utils.ViewPortHandler;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public abstract class DataRenderer extends BaseDataRenderer {
    protected XBounds xBounds = new XBounds();

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /**
     * An entry is in bounds while its index is below entryCount * phaseX: with 10 entries and
     * phaseX 0.5, indices 0 to 4 pass and 5 does not. A null entry is always out.
     */
    protected boolean isInBoundsX(Entry entry, EntryDataSet dataSet) {
        if (entry == null) {
            return false;
        }
        return !(((float) dataSet.getEntryIndex(entry)) >= ((float) dataSet.getEntryCount()) * this.animator.getPhaseX());
    }

    /**
     * A data set is drawable only when it is visible and has either values or icons switched on.
     */
    protected boolean isDataSetDrawable(VisibleDataSet dataSet) {
        return dataSet.isVisible() && (dataSet.isDrawValuesEnabled() || dataSet.isDrawIconsEnabled());
    }

    /**
     * Inner class, so it reads the enclosing renderer's animator; the single instance is
     * overwritten by each updateBounds call.
     */
    protected class XBounds {
        public int max;
        public int min;
        public int range;

        protected XBounds() {
        }

        public void updateBounds(ChartDataProvider chartDataProvider, EntryDataSet dataSet) {
            int minIndex;
            int maxIndex;
            float phaseX = DataRenderer.this.animator.getPhaseX();
            // The phase is clamped to 0..1 before it scales the range.
            float max = Math.max(0.0f, Math.min(1.0f, phaseX));
            float lowestVisibleX = chartDataProvider.getLowestVisibleX();
            float highestVisibleX = chartDataProvider.getHighestVisibleX();
            // The lowest visible X rounds down and the highest rounds up, so partly visible
            // entries at both edges are included; a missing entry maps to index 0.
            Entry lowEntry = dataSet.getEntryForXValue(lowestVisibleX, Float.NaN, DataSet.Rounding.DOWN);
            Entry highEntry = dataSet.getEntryForXValue(highestVisibleX, Float.NaN, DataSet.Rounding.UP);
            if (lowEntry == null) {
                minIndex = 0;
            } else {
                minIndex = dataSet.getEntryIndex(lowEntry);
            }
            this.min = minIndex;
            if (highEntry == null) {
                maxIndex = 0;
            } else {
                maxIndex = dataSet.getEntryIndex(highEntry);
            }
            this.max = maxIndex;
            // range is the index span scaled by the phase and truncated: min 2, max 12 and phase
            // 0.5 give 5.
            this.range = (int) (((float) (maxIndex - this.min)) * max);
        }
    }
}
