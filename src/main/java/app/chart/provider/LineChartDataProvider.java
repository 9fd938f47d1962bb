/*
 * Extends ChartDataProvider with a single extra query, getLineData, returning LineChartData.
 */
package app.chart.provider;

import chart.data.LineChartData;

public interface LineChartDataProvider extends ChartDataProvider {

    LineChartData getLineData();
}
