/*
 * Edits one do-not-disturb rule parsed from the launching intent. It shows the rule's name,
 * morning and afternoon intervals, on/off switches and repeat days. Users change each of these
 * through dialogs, a picker screen and toggles that all write straight into the shared rule
 * object. Time pickers report back through four listener classes, which reach the binding and the
 * rule through the static accessors. Save validates the rule and hands it to NoDisturbPresenter,
 * while delete sends the same rule flagged with del 1; the presenter then calls onSaveSuccess and
 * onSaveComplete.
 */
package cn.dradaria.care.activities.edit_no_disturb;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import app.binding.DetailSheetBinding;

import cn.dradaria.care.base.mvp.BasePresenterActivity;
import cn.dradaria.care.bean.ConfigTimeRule;
import cn.dradaria.care.bean.IntervalData;
import cn.dradaria.common.utils.Logs;

import com.dorrelix.location.function.security_guard.NumberPickerDialog;
import com.dorrelix.location.function.security_guard.PeriodActivity;
import com.lk.baselibrary.MyApplication;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import data.Strings;

import injection.AppModule;
import injection.ServiceHolder;

import java.util.Locale;

import nodisturb.EditNoDisturbView;

import res.ExtraStrings;

import app.util.AppUtils;
import app.util.DialogUtils;
import app.util.ToastUtils;

public class EditNoDisturbActivity extends BasePresenterActivity<NoDisturbPresenter>
        implements EditNoDisturbView {

    private DetailSheetBinding binding;
    private ConfigTimeRule rule;
    /**
     * Registered in a field initializer so registration happens while the activity is being
     * constructed, which androidx requires before the activity is started.
     */
    private final ActivityResultLauncher periodLauncher = registerForActivityResult(new StartActivityForResult(), new ActivityResultCallback() {
        @Override
        public void onActivityResult(Object o) {
            handleResult((ActivityResult) o);
        }

        public void handleResult(ActivityResult activityResult) {
            // On RESULT_OK the picked week string from "INTENT_DATA" replaces the rule's week and
            // its weekday text is shown; any other result leaves both unchanged and only logs.
            if (activityResult.getResultCode() == RESULT_OK) {
                String week = activityResult.getData().getStringExtra("INTENT_DATA");
                rule.setWeek(week);
                binding.labelNineteen.setText(AppUtils.getWeekdayText(context, week));
            } else {
                Logs.infoWithTag("EditNoDisturbActivity", "no repeat select");
            }
        }
    });

    /**
     * Package-level accessors that the time picker listeners use to update a label and the rule.
     */
    static DetailSheetBinding getBinding(EditNoDisturbActivity activity) {
        return activity.binding;
    }

    static ConfigTimeRule getRule(EditNoDisturbActivity activity) {
        return activity.rule;
    }

    @Override
    public int getTitleResId() {
        return Strings.no_disturb_title;
    }

    /**
     * The presenter calls this after a successful save or delete; it hides the spinner before
     * finishDelayed.
     */
    @Override
    public void onSaveSuccess() {
        dismissLoading();
        finishDelayed();
    }

    /**
     * Re-enables the save button that onSaveClick disabled to block repeat submits.
     */
    @Override
    public void onSaveComplete() {
        dismissLoading();
        binding.actionTwo.setClickable(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DetailSheetBinding.inflate(getLayoutInflater());
        // Any default language code containing "de" swaps labelSeven's text for the German string.
        if (Locale.getDefault().getLanguage().contains("de")) {
            binding.labelSeven.setText(ExtraStrings.german_label);
        }
        setContentView(binding.getRoot());
        // Injection binds the presenter before bindListeners wires any handler that calls
        // presenter.saveRule.
        EditNoDisturbComponent.builder()
                .setAppComponent(MyApplication.getAppComponent())
                .setNetworkModule(new AppModule())
                .setAppModule(new ServiceHolder(this, this))
                .build().inject(this);
        rule = ConfigTimeRule.fromJson(getIntent().getStringExtra("NO_DISTURB_INFO"));
        // If fromJson yields null, an empty rule takes its place so the code below never reads a
        // null rule.
        if (rule == null) {
            rule = new ConfigTimeRule();
        }
        // When "add_or_edit" is true the actionOne delete button is hidden; otherwise delete is
        // also offered in the title bar, wired to onTopRightClick.
        if (getIntent().getBooleanExtra("add_or_edit", false)) {
            binding.actionOne.setVisibility(View.GONE);
        } else {
            titleBar.toggleRightText(true, Strings.delete);
            titleBar.setBtnRightClickListener(this::onTopRightClick);
        }
        // Must run after rule is assigned, since it fills the labels from the rule.
        bindListeners();
    }

    private void bindListeners() {
        binding.actionTwo.setOnClickListener(this::onSaveClick);
        binding.actionOne.setOnClickListener(this::onDeleteClick);
        // Labels are overwritten only when the rule has a value, so absent parts keep the layout's
        // default text.
        if (!TextUtils.isEmpty(rule.getName())) {
            binding.labelEight.setText(rule.getName());
        }
        binding.panelFour.setOnClickListener(this::onNameClick);
        if (null != rule.getIntervalByName("am")) {
            binding.labelTwentyTwo.setText(rule.getIntervalByName("am").getBeginTime());
            binding.labelFive.setText(rule.getIntervalByName("am").getEndTime());
        }
        binding.panelTen.setOnClickListener(this::onAmStartClick);
        binding.panelThree.setOnClickListener(this::onAmEndClick);
        if (null != rule.getIntervalByName("pm")) {
            binding.labelFourteen.setText(rule.getIntervalByName("pm").getBeginTime());
            binding.labelEleven.setText(rule.getIntervalByName("pm").getEndTime());
        }
        binding.panelSeven.setOnClickListener(this::onPmStartClick);
        binding.panelSix.setOnClickListener(this::onPmEndClick);
        // Icons come from getIntervalStatus, which reports 2 for a missing interval.
        binding.labelOne.setBackground(AppUtils.getIconDrawable(context, getIntervalStatus("am")));
        binding.labelOne.setOnClickListener(this::onAmToggleClick);
        binding.labelFifteen.setBackground(AppUtils.getIconDrawable(context, getIntervalStatus("pm")));
        binding.labelFifteen.setOnClickListener(this::onPmToggleClick);
        if (!TextUtils.isEmpty(rule.getWeek())) {
            binding.labelNineteen.setText(AppUtils.getWeekdayText(context, rule.getWeek()));
        }
        binding.panelNine.setOnClickListener(this::onPeriodClick);
    }

    private void onSaveClick(View v) {
        // Checks run in a fixed order, and the first failure shows a toast and stops. The order
        // is: empty name, an enabled interval whose end is not after its begin, both intervals
        // off, overlapping intervals, then no repeat days.
        if (TextUtils.isEmpty(rule.getName())) {
            ToastUtils.showShortToast(Strings.name_empty);
            return;
        }
        // Status 1 means the interval is on, and only enabled intervals get their times checked.
        if (getIntervalStatus("am") == 1) {
            if (!AppUtils.isEndAfter(rule.getIntervalByName("am").getBeginTime(), rule.getIntervalByName("am").getEndTime())) {
                ToastUtils.showShortToast(Strings.time_invalid);
                return;
            }
        }
        if (getIntervalStatus("pm") == 1) {
            if (!AppUtils.isEndAfter(rule.getIntervalByName("pm").getBeginTime(), rule.getIntervalByName("pm").getEndTime())) {
                ToastUtils.showShortToast(Strings.time_invalid);
                return;
            }
        }
        // Two missing intervals also count as both off, because getIntervalStatus returns 2 for
        // each.
        if (getIntervalStatus("am") == 2 && getIntervalStatus("pm") == 2) {
            ToastUtils.showShortToast(Strings.no_period_enabled);
            return;
        }
        if (getIntervalStatus("am") == 1 && getIntervalStatus("pm") == 1) {
            if (AppUtils.hasTimeIntersection(rule.getIntervalByName("am").getBeginTime(), rule.getIntervalByName("am").getEndTime(),
                    rule.getIntervalByName("pm").getBeginTime(), rule.getIntervalByName("pm").getEndTime())) {
                ToastUtils.showShortToast(Strings.time_invalid);
                return;
            }
        }
        // A week of "0000000" is rejected in the same way as an empty one.
        if (TextUtils.isEmpty(rule.getWeek()) || "0000000".equals(rule.getWeek())) {
            ToastUtils.showShortToast(Strings.repeat_not_selected);
            return;
        }
        // Stays unclickable until the presenter calls onSaveComplete.
        binding.actionTwo.setClickable(false);
        showLoading(Strings.saving);
        presenter.saveRule(rule);
    }

    private void onPmToggleClick(View v) {
        // If the "pm" interval is missing, toggleStatus does nothing and the icon stays at status
        // 2.
        toggleStatus("pm", getIntervalStatus("pm"));
        binding.labelFifteen.setBackground(AppUtils.getIconDrawable(context, getIntervalStatus("pm")));
    }

    private void onPeriodClick(View v) {
        Intent selector = new Intent(this, PeriodActivity.class);
        // Passes the current week to the picker screen; the result comes back through
        // periodLauncher.
        if (!TextUtils.isEmpty(rule.getWeek())) {
            selector.putExtra("INTENT_DATA", rule.getWeek());
        }
        periodLauncher.launch(selector);
    }

    private void onDeleteClick(View v) {
        // Deletion reuses saveRule with del set to 1, which also makes the presenter show the
        // delete toast; none of the save checks run.
        rule.setDel(1);
        showLoading3();
        presenter.saveRule(rule);
    }

    /**
     * Callback from the edit dialog that keeps the label and the rule's name in step.
     */
    private void updateName(String name) {
        binding.labelEight.setText(name);
        rule.setName(name);
    }

    private void onNameClick(View v) {
        DialogUtils.showEditDialog(context, getString(Strings.edit_name), rule.getName(), this::updateName);
    }

    private void onAmStartClick(View v) {
        // The dialog is preset from the label's current text, not from the rule, with
        // parseTimeRange giving hour then minute.
        int[] time = AppUtils.parseTimeRange(binding.labelTwentyTwo.getText().toString());
        NumberPickerDialog dialog = new NumberPickerDialog(this);
        dialog.setOnConfirmListener(new AmStartListener(this, dialog));
        dialog.setHour(time[0]);
        dialog.setMinute(time[1]);
        dialog.show();
    }

    private void onAmEndClick(View v) {
        int[] time = AppUtils.parseTimeRange(binding.labelFive.getText().toString());
        NumberPickerDialog dialog = new NumberPickerDialog(this);
        dialog.setOnConfirmListener(new AmEndListener(this, dialog));
        dialog.setHour(time[0]);
        dialog.setMinute(time[1]);
        dialog.show();
    }

    private void onPmStartClick(View v) {
        int[] time = AppUtils.parseTimeRange(binding.labelFourteen.getText().toString());
        NumberPickerDialog dialog = new NumberPickerDialog(this);
        dialog.setOnConfirmListener(new PmStartListener(this, dialog));
        dialog.setHour(time[0]);
        dialog.setMinute(time[1]);
        dialog.show();
    }

    private void onPmEndClick(View v) {
        int[] time = AppUtils.parseTimeRange(binding.labelEleven.getText().toString());
        NumberPickerDialog dialog = new NumberPickerDialog(this);
        dialog.setOnConfirmListener(new PmEndListener(this, dialog));
        dialog.setHour(time[0]);
        dialog.setMinute(time[1]);
        dialog.show();
    }

    private void onAmToggleClick(View v) {
        toggleStatus("am", getIntervalStatus("am"));
        binding.labelOne.setBackground(AppUtils.getIconDrawable(context, getIntervalStatus("am")));
    }

    private void onTopRightClick(View v) {
        // Same delete path as the actionOne button.
        rule.setDel(1);
        showLoading3();
        presenter.saveRule(rule);
    }

    private int getIntervalStatus(String interval) {
        IntervalData u = rule.getIntervalByName(interval);
        // A missing interval reads as 2, the off state.
        return u != null ? u.getStatus() : 2;
    }

    private void toggleStatus(String interval, int status) {
        if (rule.getIntervalByName(interval) != null) {
            // Status 1 becomes 2 and any other value becomes 1, so 2 goes to 1 and an unexpected 0
            // also goes to 1.
            int newStatus = (status == 1) ? 2 : 1;
            rule.getIntervalByName(interval).setStatus(newStatus);
        }
    }
}
