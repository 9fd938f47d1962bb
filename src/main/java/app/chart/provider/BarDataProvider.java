/*
 * Extends ChartDataProvider with one getter returning the bar chart's ChartData.
 */
package app.chart.provider;

import data.ChartData;

public interface BarDataProvider extends ChartDataProvider {
    ChartData getBarData();
}
