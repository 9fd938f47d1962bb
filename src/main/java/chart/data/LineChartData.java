package chart.data;

import data.ChartData;

import java.util.List;

/**
 * Line data: one or more line data sets.
 */
public class LineChartData extends ChartData {
    public LineChartData(List dataSets) {
        super(dataSets);
    }
}
