// Stand-in for com.jzxiang.pickerview.TimePickerDialog (jzxiang pickerview, not served by Maven Central):
// a DialogFragment holding the linked year/month/day/hour/minute wheels of app.picker.DateTimePicker,
// set up from the builder (type, labels, wrap-around, range, start time) and reporting the picked
// time to the callback on "sure".
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import app.config.PickerConfig;
import app.picker.DateTimePicker;
import app.picker.IdRes;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.jzxiang.pickerview.wheel.WheelView;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private Builder config = new Builder();
    private DateTimePicker picker;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout wheels = new LinearLayout(context);
        int height = (int) (120 * context.getResources().getDisplayMetrics().density);
        for (int id : new int[]{IdRes.wheelYear, IdRes.wheelMonth, IdRes.wheelDay, IdRes.wheelHour, IdRes.wheelMinute}) {
            WheelView wheel = new WheelView(context);
            wheel.setId(id);
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, height, 1f));
        }
        PickerConfig pickerConfig = new PickerConfig();
        pickerConfig.type = config.type;
        pickerConfig.cyclic = config.cyclic;
        pickerConfig.yearLabel = config.year;
        pickerConfig.monthLabel = config.month;
        pickerConfig.dayLabel = config.day;
        pickerConfig.minMillseconds = config.min;
        pickerConfig.maxMillseconds = config.max;
        pickerConfig.currentMillseconds = config.current;
        picker = new DateTimePicker(wheels, pickerConfig);
        return new AlertDialog.Builder(context)
                .setTitle(config.title)
                .setView(wheels)
                .setNegativeButton(config.cancel, null)
                .setPositiveButton(config.sure, (dialog, which) -> {
                    if (config.callBack != null) {
                        config.callBack.onDateSet(this, getCurrentMillSeconds());
                    }
                })
                .create();
    }

    public long getCurrentMillSeconds() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(picker.getYear(), picker.getMonth() - 1, picker.getDay(), picker.getHour(), picker.getMinute());
        return picked.getTimeInMillis();
    }

    public static class Builder {
        OnDateSetListener callBack;
        String title = "";
        String cancel = "Cancel";
        String sure = "OK";
        String year = "";
        String month = "";
        String day = "";
        boolean cyclic = true;
        long current = System.currentTimeMillis();
        long min;
        long max;
        Type type = Type.ALL;

        public Builder setCallBack(OnDateSetListener listener) { callBack = listener; return this; }
        public Builder setTitleStringId(String text) { title = text; return this; }
        public Builder setCancelStringId(String text) { cancel = text; return this; }
        public Builder setSureStringId(String text) { sure = text; return this; }
        public Builder setCyclic(boolean cyclic) { this.cyclic = cyclic; return this; }
        public Builder setYearText(String text) { year = text; return this; }
        public Builder setMonthText(String text) { month = text; return this; }
        public Builder setDayText(String text) { day = text; return this; }
        public Builder setCurrentMillseconds(long millis) { current = millis; return this; }
        public Builder setMinMillseconds(long millis) { min = millis; return this; }
        public Builder setMaxMillseconds(long millis) { max = millis; return this; }
        public Builder setThemeColor(int color) { return this; }
        public Builder setType(Type t) { type = t; return this; }
        public Builder setWheelItemTextNormalColor(int color) { return this; }
        public Builder setWheelItemTextSelectorColor(int color) { return this; }
        public Builder setWheelItemTextSize(int size) { return this; }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.config = this;
            return dialog;
        }
    }
}
