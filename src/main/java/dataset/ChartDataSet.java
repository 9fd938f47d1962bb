package dataset;

import chart.dataset.VisibleDataSet;

import com.github.mikephil.charting.data.Entry;

/**
 * A data set with its entries in x order and their bounds.
 */
public interface ChartDataSet extends VisibleDataSet {
    Entry getEntryForIndex(int index);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();
}
