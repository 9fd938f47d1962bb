/*
 * Extends ChartDataProvider with one getter returning the candle chart's ChartData.
 */
package app.chart.provider;

import data.ChartData;

public interface CandleDataProvider extends ChartDataProvider {
    ChartData getCandleData();
}
