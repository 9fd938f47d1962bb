/*
 * Extends ChartDataProvider with one getter returning the bubble chart's ChartData.
 */
package app.chart.provider;

import data.ChartData;

public interface BubbleDataProvider extends ChartDataProvider {
    ChartData getBubbleData();
}
