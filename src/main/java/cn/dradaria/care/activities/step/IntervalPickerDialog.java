/*
 * Bottom-anchored, full-width dialog with a NumberPickerView offering evenly spaced values between
 * minValue and maxValue, defaulting to 8000. Scrolling updates selectedValue. The confirm button
 * passes that value to the ValueConfirmListener without dismissing, so the caller must dismiss;
 * cancel only dismisses.
 */
package cn.dradaria.care.activities.step;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;

import cn.dradaria.care.customview.NumberPickerView;

import app.data.ResourceIds;

import app.res3.LayoutRes;
import app.data.ViewIds;

public class IntervalPickerDialog extends Dialog implements NumberPickerView.OnValueChangeListener {
    private NumberPickerView picker;
    private Integer selectedValue;
    private ValueConfirmListener listener;
    private AppCompatButton cancelButton, confirmButton;
    /**
     * Bounds and step of the offered values; (maxValue - minValue) must be a multiple of
     * stepValue, or integer division drops the remainder and maxValue is not listed.
     */
    private int maxValue = 30000, minValue = 3000, stepValue = 1000;

    private void setupPicker() {
        // With the defaults, (30000 - 3000) / 1000 + 1 = 28 labels, where index i shows 3000 +
        // 1000 * i, so index 0 is 3000 and index 27 is 30000.
        int length = (maxValue - minValue) / stepValue + 1;
        String[] pickerValues = new String[length];
        for (int i = 0; i < pickerValues.length; i++) {
            pickerValues[i] = getContext().getString(ResourceIds.Ea, minValue + (stepValue * i));
        }
        picker.setDisplayedValues(pickerValues);
        picker.setMinValue(0);
        picker.setMaxValue((maxValue - minValue) / stepValue);
        picker.setOnValueChangedListener(this);
        // Index 5 maps to 3000 + 1000 * 5 = 8000; selectedValue is set directly to the same number
        // so a confirm without scrolling sends 8000.
        picker.setValue(5);
        selectedValue = (minValue + (stepValue * 5));
    }

    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        // Changes are recorded only once a listener is set, so setListener must come before the
        // user scrolls; otherwise confirm sends the last recorded value.
        if (listener != null && picker == this.picker) {
            selectedValue = minValue + (newVal * stepValue);
        }
    }

    public interface ValueConfirmListener {
        void onConfirm(Integer... values);
    }

    public void setListener(ValueConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setContentView(LayoutRes.O0);
        picker = findViewById(ViewIds.W5);
        confirmButton = findViewById(ViewIds.t0);
        cancelButton = findViewById(ViewIds.s0);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onConfirm(selectedValue);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(layoutParams);
        // Runs last because it needs picker, which findViewById can only return after
        // setContentView.
        setupPicker();
    }

    public IntervalPickerDialog(Context context) {
        super(context);
    }
}
