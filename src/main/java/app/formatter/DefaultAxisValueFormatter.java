/*
 * Formats axis values with DecimalFormat, using a pattern with comma grouping and a fixed count of
 * decimal zeros.
 */
package app.formatter;

import formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Axis labels with a fixed number of decimals and grouped thousands, e.g. 2 decimals give
 * "1,234.50".
 */
public class DefaultAxisValueFormatter extends ValueFormatter {
    private final DecimalFormat format;
    private final int decimals;

    public DefaultAxisValueFormatter(int decimals) {
        this.decimals = decimals;
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        // A zero or negative count adds no decimal point, so values round to whole numbers; for
        // example, 1234.7 becomes "1,235".
        if (decimals > 0) {
            pattern.append('.');
            for (int i = 0; i < decimals; i++) {
                pattern.append('0');
            }
        }
        format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }

    public int getDecimals() {
        return decimals;
    }
}
