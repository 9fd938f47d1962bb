package cn.dradaria.care.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * The platform NumberPicker with the two listener forms the pickers in the app use.
 */
public class NumberPickerView extends NumberPicker {
    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public interface OnValueChangedListener {
        void onValueChanged(NumberPickerView picker, int oldVal, int newVal);
    }

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Displayed values must be set while their count fits the current range, so reset it first. */
    @Override
    public void setDisplayedValues(String[] displayedValues) {
        if (displayedValues != null && getMaxValue() - getMinValue() + 1 > displayedValues.length) {
            setMinValue(0);
            setMaxValue(displayedValues.length - 1);
        }
        super.setDisplayedValues(displayedValues);
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        super.setOnValueChangedListener((picker, oldVal, newVal) -> listener.onValueChange(this, oldVal, newVal));
    }

    public void setOnValueChangedListener(final OnValueChangedListener listener) {
        super.setOnValueChangedListener((picker, oldVal, newVal) -> listener.onValueChanged(this, oldVal, newVal));
    }
}
