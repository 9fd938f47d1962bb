package app.chart.provider;

import data.ChartData;

/**
 * What every chart offers its renderers.
 */
public interface ChartBaseProvider {
    ChartData getData();

    /**
     * Values are labelled only while the chart holds fewer entries than this.
     */
    int getMaxVisibleCount();
}
