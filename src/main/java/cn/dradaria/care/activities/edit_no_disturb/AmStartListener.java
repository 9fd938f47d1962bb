/*
 * Handles the time picker's confirm for the morning start time: it closes the dialog, shows the
 * time in labelTwentyTwo and stores it as the "am" interval's begin time.
 */
package cn.dradaria.care.activities.edit_no_disturb;

import cn.dradaria.care.bean.IntervalData;

import com.dorrelix.location.function.security_guard.NumberPickerDialog;

class AmStartListener implements NumberPickerDialog.OnConfirmListener {
    final NumberPickerDialog dialog;

    final EditNoDisturbActivity activity;

    AmStartListener(EditNoDisturbActivity editNoDisturbActivity, NumberPickerDialog numberPickerDialog) {
        this.dialog = numberPickerDialog;
        this.activity = editNoDisturbActivity;
    }

    @Override
    public void onConfirm(Integer... inputs) {
        dialog.dismiss();
        // Zero-padded HH:MM, so 9 and 30 give "09:30"; inputs must hold hour then minute.
        String time = String.format("%02d:%02d", inputs[0], inputs[1]);
        EditNoDisturbActivity.getBinding(activity).labelTwentyTwo.setText(time);
        IntervalData data = EditNoDisturbActivity.getRule(activity).getIntervalByName("am");
        // Without an "am" interval only the label changes and the rule keeps no begin time.
        if (null != data) {
            data.setBeginTime(time);
        }
    }
}
