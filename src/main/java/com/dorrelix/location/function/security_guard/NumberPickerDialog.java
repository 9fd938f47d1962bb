/*
 * Dialog that lets the user pick an hour and a minute, or in mode 1 a single value from 0 to 150
 * in steps of 5, and hands the choice to an OnConfirmListener. onCreate inflates the layout and
 * adjusts the hour range for mode 1, then builds both pickers, each with a default value. Any
 * value given earlier through setHour or setMinute is applied after that and overrides the
 * default. Picker changes update selectedHour and selectedMinute, which the confirm button passes
 * to the listener.
 */
package com.dorrelix.location.function.security_guard;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import cn.dradaria.care.customview.NumberPickerView;

import res.IdResources;
import app.data.LayoutIds;

public class NumberPickerDialog extends Dialog implements NumberPickerView.OnValueChangedListener {
    private NumberPickerView hourPicker;
    private NumberPickerView minutePicker;
    private OnConfirmListener listener;

    private AppCompatButton confirmButton;
    /**
     * Values requested before onCreate, when the pickers do not exist yet; null means the picker
     * defaults are kept.
     */
    private Integer initialHour;
    private Integer initialMinute;

    private int maxHour = 23;
    private int hourStep = 1;
    private final int maxMinute = 59;
    private final int minuteStep = 1;
    private int mode = 0;
    /**
     * Real values rather than picker indexes: the hour is the index times hourStep.
     */
    private Integer selectedHour;
    private Integer selectedMinute;
    private TextView hintText;
    public NumberPickerDialog(Context context) {
        super(context);
    }

    public NumberPickerDialog(int mode,Context context) {
        super(context);
        this.mode = mode;
    }

    private void setupHourPicker() {

        // The entry count is maxHour / hourStep + 1 with integer division. That gives 24 entries
        // (00 to 23) in mode 0 and 150 / 5 + 1 = 31 entries (0 to 150) in mode 1.
        String[] displayedValues = new String[maxHour / hourStep + 1];
        for (int i = 0; i < displayedValues.length; i++) {
            displayedValues[i] = String.format("%02d", i * hourStep);
        }
        hourPicker.setDisplayedValues(displayedValues);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(maxHour / hourStep);
        hourPicker.setOnValueChangedListener(this);
        // Starts the hour near the middle of the range. Mode 0 gives (24 / 1 - 1) / 2 + 1 = 12, so
        // the picker shows 12. Mode 1 gives (151 / 5 - 1) / 2 + 1 = 15, so index 15 is selected
        // and selectedHour is 75.
        int defaultHour = ((maxHour + 1) / hourStep - 1) / 2 + 1;
        hourPicker.setValue(defaultHour);
        selectedHour = defaultHour * hourStep;
    }

    /**
     * Builds 60 entries, 00 to 59, one per minute, and starts at 0.
     */
    private void setupMinutePicker() {
        String[] displayedValues = new String[(maxMinute + 1)];
        for (int i = 0; i < displayedValues.length; i++) {
            displayedValues[i] = String.format("%02d", i);
        }
        minutePicker.setDisplayedValues(displayedValues);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(maxMinute);
        minutePicker.setOnValueChangedListener(this);
        minutePicker.setValue(0);
        selectedMinute = 0;
    }

    @Override
    public void onValueChanged(NumberPickerView view, int oldValue, int newValue) {
        // Selections are tracked only while a confirm listener is set, so set the listener before
        // the user moves the pickers if their changes should reach onConfirm.
        if (listener != null) {
            if (view == hourPicker) {
                // newValue is the picker index, so index 3 in mode 1 becomes 15.
                selectedHour = newValue * hourStep;
            } else if (view == minutePicker) {
                selectedMinute = newValue ;
            }
        }
    }
    /**
     * Before onCreate this only records the value for onCreate to apply; afterwards it also moves
     * the picker.
     */
    public void setHour(int hour) {
        initialHour = hour;
        if (hourPicker != null) {
            hourPicker.setValue(hour);
        }
    }

    public void setMinute(int minute) {
        initialMinute = minute;
        if (minutePicker != null) {
            minutePicker.setValue(minute);
        }
    }


    public interface OnConfirmListener {
        void onConfirm(Integer... hourAndMinute);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fully transparent window background, so only the layout's own drawing is visible.
        super.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        setContentView(LayoutIds.DIALOG_NUMBER_PICKER);
        hourPicker = findViewById(IdResources.HOUR_PICKER);
        minutePicker = findViewById(IdResources.MINUTE_PICKER);
        hintText = findViewById(IdResources.HINT_TEXT);
        confirmButton = findViewById(IdResources.CONFIRM_BUTTON);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Sends the hour first and the minute second; in mode 1 the minute is still
                    // the 0 set by setupMinutePicker unless setMinute was called.
                    listener.onConfirm(selectedHour, selectedMinute);
                }
            }
        });
        // Mode 1 shows a single picker from 0 to 150 in steps of 5
        if (mode == 1) {
            minutePicker.setVisibility(View.GONE);
            maxHour = 150;
            hourStep = 5;
            hintText.setVisibility(View.VISIBLE);
        }
        // Must come after the mode 1 block, because setupHourPicker reads maxHour and hourStep to
        // size the picker.
        setupHourPicker();
        setupMinutePicker();
        // Runs after setup so the caller's value replaces the default; selectedHour is also
        // assigned directly so that confirm returns that value.
        if (initialHour != null) {
            setHour(initialHour);
            selectedHour = initialHour;
        }
        if (initialMinute != null) {
            setMinute(initialMinute);
            selectedMinute = initialMinute;
        }

    }
}
