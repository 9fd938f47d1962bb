/*
 * Extends ChartDataProvider with a single extra query, getScatterData, returning ScatterData.
 */
package app.chart.provider;

import data.ScatterData;

public interface ScatterChartDataProvider extends ChartDataProvider {

    ScatterData getScatterData();
}
