package chart.dataset;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/**
 * A data set as the renderers read it: entries by x and index, and what is drawn.
 */
public interface EntryDataSet {
    int getEntryCount();

    Entry getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding);

    int getEntryIndex(Entry entry);

    boolean isDrawIconsEnabled();

    boolean isDrawValuesEnabled();

    boolean isVisible();
}
