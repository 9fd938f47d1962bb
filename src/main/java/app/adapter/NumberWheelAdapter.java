/*
 * Maps wheel indexes to numbers starting at minValue and renders each number as text.
 */
package app.adapter;

import android.content.Context;

import app.config.PickerConfig;

import com.jzxiang.pickerview.adapters.WheelViewAdapter;

/**
 * The numbers min..max for a picker wheel, each formatted and followed by its unit label, e.g.
 * "%02d" and "h" show 7 as "07h".
 */
public class NumberWheelAdapter implements WheelViewAdapter {
    private final Context context;
    private final int minValue;
    private final int maxValue;
    private final String format;
    private final String unit;
    private PickerConfig config;

    public NumberWheelAdapter(Context context, int minValue, int maxValue, String format, String unit) {
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
        this.unit = unit;
    }

    public void setConfig(PickerConfig config) {
        this.config = config;
    }

    @Override
    public int getItemsCount() {
        // Both ends are counted: 0..23 gives 24 items. A maxValue below minValue gives zero or a
        // negative count, e.g. 5..3 gives -1.
        return maxValue - minValue + 1;
    }

    @Override
    public CharSequence getItemText(int index) {
        // An index outside the item range yields null instead of a number past either end.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        int value = minValue + index;
        // With no format the value is plain decimal, so min 1 at index 4 shows "5", plus the unit
        // if one is set.
        String text = format != null ? String.format(format, value) : Integer.toString(value);
        return unit == null ? text : text + unit;
    }
}
