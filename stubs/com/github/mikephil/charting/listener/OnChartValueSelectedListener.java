// Stand-in for com.github.mikephil.charting.listener.OnChartValueSelectedListener (MPAndroidChart, not served by Maven Central).
package com.github.mikephil.charting.listener;

import chart.highlight.ChartHighlight;

import com.github.mikephil.charting.data.Entry;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, ChartHighlight h);

    void onNothingSelected();
}
