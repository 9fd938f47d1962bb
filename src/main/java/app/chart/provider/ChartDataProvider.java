/*
 * Extends ChartBaseProvider with four queries: a ValueTransformer per YAxis side, the ChartData,
 * and the visible X range.
 */
package app.chart.provider;

import com.github.mikephil.charting.components.YAxis;
import data.ChartData;
import chart.utils.ValueTransformer;

public interface ChartDataProvider extends ChartBaseProvider {

    ValueTransformer getTransformer(YAxis.AxisDependency axis);

    ChartData getData();

    float getHighestVisibleX();

    float getLowestVisibleX();
}
