/*
 * Handles the time picker's confirm for the afternoon start time: it closes the dialog, shows the
 * time in labelFourteen and stores it as the "pm" interval's begin time.
 */
package cn.dradaria.care.activities.edit_no_disturb;

import cn.dradaria.care.bean.IntervalData;

import com.dorrelix.location.function.security_guard.NumberPickerDialog;

class PmStartListener implements NumberPickerDialog.OnConfirmListener {
    final NumberPickerDialog dialog;

    final EditNoDisturbActivity activity;

    PmStartListener(EditNoDisturbActivity editNoDisturbActivity, NumberPickerDialog numberPickerDialog) {
        this.dialog = numberPickerDialog;
        this.activity = editNoDisturbActivity;
    }

    @Override
    public void onConfirm(Integer... inputs) {
        dialog.dismiss();
        // Zero-padded HH:MM, so 13 and 5 give "13:05"; inputs must hold hour then minute.
        String time = String.format("%02d:%02d", inputs[0], inputs[1]);
        EditNoDisturbActivity.getBinding(activity).labelFourteen.setText(time);
        IntervalData data = EditNoDisturbActivity.getRule(activity).getIntervalByName("pm");
        // Without a "pm" interval only the label changes and the rule keeps no begin time.
        if (null != data) {
            data.setBeginTime(time);
        }
    }
}
