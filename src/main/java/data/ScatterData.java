/*
 * Chart data for a scatter chart. It adds nothing to ChartData.
 */
package data;

import java.util.List;

public class ScatterData extends ChartData {
    public ScatterData(List dataSets) {
        super(dataSets);
    }
}
