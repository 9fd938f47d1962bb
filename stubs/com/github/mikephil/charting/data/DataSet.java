// Stand-in for com.github.mikephil.charting.data.DataSet (MPAndroidChart, not served by Maven Central):
// entries kept in x order, looked up by x with a rounding rule.
package com.github.mikephil.charting.data;

import dataset.ChartDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet implements ChartDataSet {
    public enum Rounding {
        UP, DOWN, CLOSEST
    }

    protected final List<Entry> entries;
    private final String label;
    private boolean visible = true;
    private boolean drawValues = true;
    private boolean drawIcons = false;

    protected DataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public int getEntryIndex(Entry entry) {
        return entries.indexOf(entry);
    }

    /**
     * The entry at xValue, or the nearest one below (DOWN), above (UP) or either side (CLOSEST);
     * null for an empty set.
     */
    @Override
    public Entry getEntryForXValue(float xValue, float closestToY, Rounding rounding) {
        Entry best = null;
        // closestToY is ignored here; MPAndroidChart uses it to pick, among entries sharing the
        // nearest x, the one whose y lies nearest to it.
        for (Entry e : entries) {
            if (e.getX() == xValue) {
                return e;
            }
            boolean fits = rounding == Rounding.CLOSEST
                    || (rounding == Rounding.DOWN ? e.getX() < xValue : e.getX() > xValue);
            if (fits && (best == null || Math.abs(e.getX() - xValue) < Math.abs(best.getX() - xValue))) {
                best = e;
            }
        }
        if (best == null && !entries.isEmpty()) {
            best = rounding == Rounding.DOWN ? entries.get(0) : entries.get(entries.size() - 1);
        }
        return best;
    }

    @Override
    public float getXMin() {
        // Recomputed on each call, so Entry.setY changes show at once; MPAndroidChart caches these
        // bounds until notifyDataSetChanged.
        float min = Float.MAX_VALUE;
        for (Entry e : entries) {
            min = Math.min(min, e.getX());
        }
        return min;
    }

    @Override
    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (Entry e : entries) {
            max = Math.max(max, e.getX());
        }
        return max;
    }

    @Override
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (Entry e : entries) {
            min = Math.min(min, e.getY());
        }
        return min;
    }

    @Override
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (Entry e : entries) {
            max = Math.max(max, e.getY());
        }
        return max;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public boolean isDrawIconsEnabled() {
        return drawIcons;
    }
}
