/*
 * Subclasses pass their data sets to the constructor, and every query loops over that one list,
 * casting each element to ChartDataSet. Bounds are folded across all sets, so the chart's range is
 * the union of the sets' ranges.
 */
package data;

import dataset.ChartDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The data sets of one chart and the bounds over all of them.
 */
public abstract class ChartData {
    protected final List dataSets;

    protected ChartData(List dataSets) {
        // A null argument becomes an empty list, so the loops below never see null. A list that is
        // passed in is kept by reference, and the caller's later changes show through getDataSets.
        this.dataSets = dataSets == null ? new ArrayList() : dataSets;
    }

    public List getDataSets() {
        return dataSets;
    }

    public ChartDataSet getDataSetByIndex(int index) {
        // An index out of range gives null instead of throwing.
        return index < 0 || index >= dataSets.size() ? null : (ChartDataSet) dataSets.get(index);
    }

    public int getEntryCount() {
        int count = 0;
        for (Object set : dataSets) {
            count += ((ChartDataSet) set).getEntryCount();
        }
        return count;
    }

    public float getXMin() {
        // The extremes start at the opposite end of the float range. With no data sets, getXMin
        // stays Float.MAX_VALUE and getXMax stays -Float.MAX_VALUE, so min > max marks an empty
        // chart. Sets spanning x 1..5 and 3..9 give 1 and 9.
        float min = Float.MAX_VALUE;
        for (Object set : dataSets) {
            min = Math.min(min, ((ChartDataSet) set).getXMin());
        }
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (Object set : dataSets) {
            max = Math.max(max, ((ChartDataSet) set).getXMax());
        }
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (Object set : dataSets) {
            min = Math.min(min, ((ChartDataSet) set).getYMin());
        }
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (Object set : dataSets) {
            max = Math.max(max, ((ChartDataSet) set).getYMax());
        }
        return max;
    }
}
