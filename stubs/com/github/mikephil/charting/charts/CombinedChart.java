// Stand-in for com.github.mikephil.charting.charts.CombinedChart (MPAndroidChart, not served by Maven Central):
// only its line data is kept; the other kinds are never set here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import data.ChartData;
import data.ScatterData;

public class CombinedChart extends LineChart {
    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    private DrawOrder[] drawOrder = {DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawOrder[] getDrawOrder() {
        return drawOrder;
    }

    public void setDrawOrder(DrawOrder[] order) {
        drawOrder = order;
    }

    public ChartData getBarData() {
        return null;
    }

    public ChartData getBubbleData() {
        return null;
    }

    public ChartData getCandleData() {
        return null;
    }

    public ScatterData getScatterData() {
        return null;
    }
}
