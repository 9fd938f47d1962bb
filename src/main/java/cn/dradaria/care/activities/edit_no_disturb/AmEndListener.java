/*
 * Handles the time picker's confirm for the morning end time: it closes the dialog, shows the
 * chosen time in labelFive and copies it into the rule's "am" interval as its end time.
 */
package cn.dradaria.care.activities.edit_no_disturb;

import cn.dradaria.care.bean.IntervalData;

import com.dorrelix.location.function.security_guard.NumberPickerDialog;

class AmEndListener implements NumberPickerDialog.OnConfirmListener {
    final NumberPickerDialog dialog;

    final EditNoDisturbActivity activity;

    AmEndListener(EditNoDisturbActivity editNoDisturbActivity, NumberPickerDialog numberPickerDialog) {
        this.dialog = numberPickerDialog;
        this.activity = editNoDisturbActivity;
    }

    @Override
    public void onConfirm(Integer... inputs) {
        dialog.dismiss();
        // Hour and minute are zero-padded, so 7 and 5 give "07:05"; at least two inputs are
        // needed.
        String time = String.format("%02d:%02d", inputs[0], inputs[1]);
        EditNoDisturbActivity.getBinding(activity).labelFive.setText(time);
        IntervalData data = EditNoDisturbActivity.getRule(activity).getIntervalByName("am");
        if (null != data) {
            data.setEndTime(time);
        }
    }
}
