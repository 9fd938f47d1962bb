// Stand-in for com.github.mikephil.charting.charts.Chart (MPAndroidChart, not served by Maven Central):
// the view part shared by the charts (data, description, legend, no-data text, animation, highlight).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.chart.Description;

import chart.animation.ChartAnimator;
import chart.highlight.ChartHighlight;
import chart.utils.DeviceUtils;
import chart.utils.ViewPortHandler;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import data.ChartData;
import dataset.ChartDataSet;

public abstract class Chart extends View {
    protected ChartData data;
    protected final Description description = new Description();
    protected final Legend legend = new Legend();
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final ChartAnimator animator = new ChartAnimator(animation -> postInvalidate());
    protected ChartHighlight[] highlighted;
    protected OnChartValueSelectedListener selectionListener;
    protected boolean touchEnabled = true;
    /**
     * Drag, scale and grid-background flags are only stored here, so unlike the library no drag or
     * pinch is ever handled.
     */
    protected boolean dragEnabled = true;
    protected boolean scaleEnabled = true;
    protected boolean drawGridBackground = false;
    private String noDataText = "No chart data available.";
    private final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(DeviceUtils.convertDpToPixel(12f));
    }

    public ChartData getData() {
        return data;
    }

    /**
     * Null clears the chart, which then shows the no-data text.
     */
    public void setData(ChartData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataTextColor(int color) {
        infoPaint.setColor(color);
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void animateX(int durationMillis) {
        animator.animateX(durationMillis);
    }

    /**
     * Only redraws, unlike the library, which recomputes ranges here; LineChart works the axes out
     * again on every draw instead.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /**
     * Fixed at 100, the library's default, with no way to change it here.
     */
    public int getMaxVisibleCount() {
        return 100;
    }

    public ChartHighlight[] getHighlighted() {
        return highlighted;
    }

    /**
     * Highlights the value at h (null clears the highlight); with callListener the selection
     * listener hears of it.
     */
    public void highlightValue(ChartHighlight h, boolean callListener) {
        Entry entry = null;
        if (h != null && data != null) {
            ChartDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            entry = set == null ? null : set.getEntryForXValue(h.getX(), Float.NaN, DataSet.Rounding.CLOSEST);
        }
        highlighted = entry == null ? null : new ChartHighlight[]{h};
        if (callListener && selectionListener != null) {
            if (highlighted == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(entry, h);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Also shows the no-data text for data with no entries, where the library shows it only
        // for null data.
        if (data == null || data.getEntryCount() == 0) {
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
        }
    }
}
