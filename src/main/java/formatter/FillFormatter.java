package formatter;

import app.chart.provider.ChartDataProvider;

import dataset.ChartDataSet;

/**
 * Gives the y value down to which a filled line is filled.
 */
public interface FillFormatter {
    float getFillLinePosition(ChartDataSet dataSet, ChartDataProvider dataProvider);
}
