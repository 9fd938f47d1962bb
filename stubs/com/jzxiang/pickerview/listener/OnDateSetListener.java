// Stand-in for com.jzxiang.pickerview (jzxiang TimePickerDialog, not served by Maven Central): the date-set callback.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
