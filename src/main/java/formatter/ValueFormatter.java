package formatter;

import app.chart.AxisBase;

/**
 * Turns a chart value into the text shown for it, as an axis label or a value label.
 */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getFormattedValue(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
