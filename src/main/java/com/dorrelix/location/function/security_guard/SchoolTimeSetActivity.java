/*
 * Edits one school arrival and leaving time rule and hands it back to the activity that started
 * this screen. onCreate takes the TimeRule and request code from the launching Intent, or builds a
 * default rule. It copies the rule's durations, weekly period and holiday status into fields, then
 * inflates the layout and draws everything through updateViews. Row taps in onClick open number
 * pickers or PeriodActivity and update both the fields and the labels. The check-in windows are
 * recomputed whenever a time and its duration are both known. The confirm button wired in
 * initData2 validates the fields, writes them into the rule and finishes with RESULT_OK, returning
 * the rule and the original request code.
 */
package com.dorrelix.location.function.security_guard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.data.ColorIds;
import app.data.RawIds;
import app.data.ResourceIds;

import cn.dradaria.common.utils.Logs;

import com.dorrelix.location.bean.TimeRule;
import com.lk.baselibrary.base.RxBaseActivity;

import app.common.ClickUtils;

import guardbinding.SchoolTimeSetBinding;

import res.IdResources;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.util.AppUtils;
import app.util.ToastUtils;

public class SchoolTimeSetActivity extends RxBaseActivity implements View.OnClickListener {
    /**
     * Rule being edited. It comes from the launching Intent or is created in onCreate, is written
     * only after confirm passes validation, and the same object is returned as the result.
     */
    private TimeRule rule;
    /**
     * Minutes before the enter time that the check-in window opens. It is null until the rule
     * supplies a value or the user picks one, and confirm refuses to finish while it is null.
     */
    private Integer enterDuration;
    /**
     * Minutes after the leave time that the check-out window stays open. It is null until set, and
     * like enterDuration it blocks confirm while null.
     */
    private Integer leaveDuration;
    // 时间时段 -周
    private String timePeriod = "0000000";
    // 法定节假日状态 1:取消 2:开启
    private int holidayGuardStatus = 1;
    /**
     * Echoed back in the result so the caller can match it to its request; it stays -1 when the
     * Intent carries no code.
     */
    private int requestCode = -1;
    private SchoolTimeSetBinding binding;
    /**
     * Parses and formats the zero-padded 24-hour strings the pickers produce. Parsed values land
     * on the epoch day, so only the time of day matters and window ends wrap around midnight.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Launcher for PeriodActivity. It is registered in onCreate because registerForActivityResult
     * must be called before the activity is started.
     */
    private ActivityResultLauncher<Intent> periodLauncher;
    /**
     * Sent to PeriodActivity and checked again on return, so only a result that echoes this code
     * replaces timePeriod.
     */
    private final int periodRequestCode = 10000;

    @Override
    public void initView() {
    }

    @Override
    public void initData2() {
        titlebar.setTitle(getResources().getString(ResourceIds.schoolTimeSetTitle));
        titlebar.setTitleColor(ColorIds.titleText);
        String cancel = getResources().getString(ResourceIds.cancel);
        titlebar.setLeftTextOnly(cancel, getResources().getColor(ColorIds.titleText));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.titleBackground));
        // Cancel finishes without calling setResult, so the caller receives RESULT_CANCELED and
        // its rule is unchanged.
        titlebar.setLeftTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        String s = getResources().getString(ResourceIds.confirm);
        titlebar.toggleRightTextString(true, s);
        titlebar.setRightTextColor(getResources().getColor(ColorIds.rightText));
        titlebar.setBtnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm stays on this screen with a hint unless both times, both durations and a
                // period are set. The untouched default period "0000000" counts as unset.
                if (TextUtils.isEmpty(binding.enterTimeText.getText().toString())
                        || null == enterDuration
                        || TextUtils.isEmpty(binding.leaveTimeText.getText().toString())
                        || null == leaveDuration
                        || TextUtils.isEmpty(timePeriod)
                        || timePeriod.equals("0000000")) {
                    ToastUtils.showToast(ResourceIds.incompleteSettingsHint);
                    return;
                }
                // Fields are copied into the rule only after validation passes, so a rejected
                // confirm leaves the rule as it arrived.
                rule.setEnterTime(binding.enterTimeText.getText().toString());
                rule.setEnterDuration(enterDuration);
                rule.setLeaveTime(binding.leaveTimeText.getText().toString());
                rule.setLeaveDuration(leaveDuration);
                rule.setTimePeriod(timePeriod);
                rule.setStatutoryHolidaysGuardStatus(holidayGuardStatus);

                Intent intent = new Intent();
                // The rule goes back under the same extra key it arrived with, so TimeRule must
                // stay Serializable for this put to work.
                intent.putExtra("INTENT_DATA", (Serializable) rule);
                intent.putExtra("INTENT_REQUEST_CODE", requestCode);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Each row opens its own picker. The range label is recomputed in whichever callback
        // completes the pair of time and duration, so the user may pick them in either order.
        if (id == IdResources.enterTimeItem) {
            // 选择上学时间
            NumberPickerDialog dialog = new NumberPickerDialog(this);
            dialog.setOnConfirmListener(new NumberPickerDialog.OnConfirmListener() {
                @Override
                public void onConfirm(Integer... ints) {
                    dialog.dismiss();
                    // ints holds hour then minute, zero-padded so that timeFormat can parse the
                    // label back; for example 7 and 5 give "07:05".
                    binding.enterTimeText.setText(String.format("%02d:%02d", ints[0], ints[1]));
                    String enterTime = binding.enterTimeText.getText().toString();
                    if (null != enterDuration) {
                        try {
                            Date date = timeFormat.parse(enterTime);
                            // The check-in window opens enterDuration minutes before the enter
                            // time: 07:30 with 20 gives "07:10-07:30". Because parsing lands on
                            // one day, 00:10 with 20 wraps to "23:50-00:10".
                            Date start = new Date(date.getTime() - enterDuration * 60 * 1000);
                            binding.enterRangeText.setText(getResources().getString(ResourceIds.enterRangeFormat, timeFormat.format(start) + "-" + enterTime));
                        } catch (ParseException e) {
                            Logs.infoWithTag("RuleGuard", "SchoolTimeSet ArriveShcoolRangePm error:" + e.getMessage());
                        }
                    }
                }
            });

            dialog.show();
        } else if (id == IdResources.enterDurationItem) {
            // 选择上学打卡提前分钟数
            NumberPickerDialog dialog = new NumberPickerDialog(1, this);
            dialog.setOnConfirmListener(new NumberPickerDialog.OnConfirmListener() {
                @Override
                public void onConfirm(Integer... ints) {
                    dialog.dismiss();
                    // The duration is stored before the range is recomputed so the new value is
                    // used. The range is drawn only once an enter time has been chosen.
                    enterDuration = ints[0];
                    binding.enterDurationText.setText(String.format("%02d", ints[0]) + getResources().getString(ResourceIds.minuteUnit));
                    String enterTime = binding.enterTimeText.getText().toString();
                    if (!TextUtils.isEmpty(enterTime)) {
                        try {
                            Date date = timeFormat.parse(enterTime);
                            Date start = new Date(date.getTime() - enterDuration * 60 * 1000);
                            binding.enterRangeText.setText(getResources().getString(ResourceIds.enterRangeFormat, timeFormat.format(start) + "-" + enterTime));
                        } catch (ParseException e) {
                            Logs.infoWithTag("RuleGuard", "SchoolTimeSet ArriveShcoolRangePm error:" + e.getMessage());
                        }
                    }
                }
            });
            dialog.show();
        } else if (id == IdResources.leaveTimeItem) {
            // 选择放学时间
            NumberPickerDialog dialog = new NumberPickerDialog(this);
            dialog.setOnConfirmListener(new NumberPickerDialog.OnConfirmListener() {
                @Override
                public void onConfirm(Integer... ints) {
                    dialog.dismiss();
                    binding.leaveTimeText.setText(String.format("%02d:%02d", ints[0], ints[1]));
                    String leaveTime = binding.leaveTimeText.getText().toString();
                    if (null != leaveDuration) {
                        try {
                            Date date = timeFormat.parse(leaveTime);
                            // Despite its name, start holds the end of the check-out window, which
                            // runs from the leave time to leaveDuration minutes later: 16:30 with
                            // 15 gives "16:30-16:45".
                            Date start = new Date(date.getTime() + leaveDuration * 60 * 1000);
                            binding.leaveRangeText.setText(getResources().getString(ResourceIds.leaveRangeFormat, leaveTime + "-" + timeFormat.format(start)));
                        } catch (ParseException e) {
                            Logs.infoWithTag("RuleGuard", "SchoolTimeSet ArriveShcoolRangePm error:" + e.getMessage());
                        }
                    }
                }
            });
            dialog.show();
        } else if (id == IdResources.leaveDurationItem) {
            // 选择放学打卡延后分钟数
            NumberPickerDialog dialog = new NumberPickerDialog(1, this);
            dialog.setOnConfirmListener(new NumberPickerDialog.OnConfirmListener() {
                @Override
                public void onConfirm(Integer... ints) {
                    dialog.dismiss();
                    // Stored first so that the confirm check and the range below both see the
                    // newly picked value.
                    leaveDuration = ints[0];
                    binding.leaveDurationText.setText(String.format("%02d", ints[0]) + getResources().getString(ResourceIds.minuteUnit));
                    String leaveTime = binding.leaveTimeText.getText().toString();
                    if (!TextUtils.isEmpty(leaveTime)) {
                        try {
                            Date date = timeFormat.parse(leaveTime);
                            Date start = new Date(date.getTime() + leaveDuration * 60 * 1000);
                            binding.leaveRangeText.setText(getResources().getString(ResourceIds.leaveRangeFormat, leaveTime + "-" + timeFormat.format(start)));
                        } catch (ParseException e) {
                            Logs.infoWithTag("RuleGuard", "SchoolTimeSet ArriveShcoolRangePm error:" + e.getMessage());
                        }
                    }
                }
            });
            dialog.show();
        } else if (id == IdResources.periodItem) {
            // The current period is passed in so PeriodActivity can start from it. The launcher
            // callback registered in onCreate applies the period that comes back.
            Intent intent = new Intent(context, PeriodActivity.class);
            intent.putExtra("INTENT_REQUEST_CODE", periodRequestCode);
            intent.putExtra("INTENT_DATA", timePeriod);
            periodLauncher.launch(intent);
        } else if (id == IdResources.holidaySwitch) {
            // holidayGuardStatus toggles between 1, shown with the off icon, and 2, shown with the
            // on icon; any other value leaves both the status and the icon as they are.
            if (holidayGuardStatus == 1) {
                holidayGuardStatus = 2;
                binding.holidaySwitch.setImageResource(RawIds.switchOn);
            } else if (holidayGuardStatus == 2) {
                holidayGuardStatus = 1;
                binding.holidaySwitch.setImageResource(RawIds.switchOff);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (null != intent) {
            // The rule and request code arrive under the same extra keys that confirm uses for its
            // result.
            rule = (TimeRule) intent.getSerializableExtra("INTENT_DATA");
            requestCode = intent.getIntExtra("INTENT_REQUEST_CODE", -1);
        }

        // Without an incoming rule, a fresh TimeRule is seeded with the field defaults (period
        // "0000000", holiday status 1) and rule status 1.
        if (rule == null) {
            rule = new TimeRule();
            rule.setTimePeriod(timePeriod);
            rule.setStatutoryHolidaysGuardStatus(holidayGuardStatus);
            rule.setRuleStatus(1);
        }
        // The fields are reloaded from the rule, so values from an incoming rule replace the
        // defaults. Its durations may be null, which keeps confirm blocked until they are picked.
        enterDuration = rule.getEnterDuration();
        leaveDuration = rule.getLeaveDuration();
        holidayGuardStatus = rule.getStatutoryHolidaysGuardStatus();
        timePeriod = rule.getTimePeriod();

        // Accepted only with RESULT_OK and the periodRequestCode echoed back. The returned string
        // then replaces timePeriod and the weekday label is redrawn.
        periodLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        int requestCode = intent.getIntExtra("INTENT_REQUEST_CODE", 0);
                        if (requestCode == periodRequestCode) {
                            timePeriod = intent.getStringExtra("INTENT_DATA");
                            updatePeriodText();
                        }
                    }
                }
            }
        });

        enableTitlebar();
        // binding must exist before updateViews and the listener setup below, since both
        // dereference it.
        binding = SchoolTimeSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        updateViews();

        // Taps on these views go to onClick, which tells them apart by view id.
        binding.enterTimeLayout.setOnClickListener(this);
        binding.enterDurationLayout.setOnClickListener(this);
        binding.leaveTimeLayout.setOnClickListener(this);
        binding.leaveDurationLayout.setOnClickListener(this);
        binding.periodLayout.setOnClickListener(this);
        binding.holidaySwitch.setOnClickListener(this);
    }

    /**
     * Redraws the weekday label from timePeriod after PeriodActivity returns a new value.
     */
    private void updatePeriodText() {
        binding.periodText.setText(AppUtils.getWeekdayText(context, timePeriod));
    }

    /**
     * Draws every row once from the rule during onCreate. Times and durations come from the rule
     * itself, while the holiday switch and period come from the fields onCreate has just copied
     * from it.
     */
    private void updateViews() {
        // 法定节假日
        if (ClickUtils.isHolidayOptionEnabled()) {
            binding.holidayLayout.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the hidden holiday row's space in the layout.
            binding.holidayLayout.setVisibility(View.INVISIBLE);
        }

        // 设置上学打卡时间
        binding.enterTimeText.setText(rule.getEnterTime());
        // A null duration skips the label and leaves the layout's own text in place.
        if (rule.getEnterDuration() != null) {
            binding.enterDurationText.setText(String.format("%02d", rule.getEnterDuration()) + getResources().getString(ResourceIds.minuteUnit));
        }

        // 上学打卡范围时间
        String enterTime = rule.getEnterTime();
        Integer enterDuration = rule.getEnterDuration();
        // The same window arithmetic as the enter-time callbacks, drawn only when the rule holds
        // both a time and a duration.
        if (!TextUtils.isEmpty(enterTime) && null != enterDuration) {
            try {
                Date date = timeFormat.parse(enterTime);
                Date start = new Date(date.getTime() - enterDuration * 60 * 1000);
                binding.enterRangeText.setText(getResources().getString(ResourceIds.enterRangeFormat, timeFormat.format(start) + "-" + enterTime));
            } catch (ParseException e) {
                Logs.infoWithTag("RuleGuard", "SchoolTimeSet ArriveShcoolRange error:" + e.getMessage());
            }
        }

        // 设置放学打卡时间
        binding.leaveTimeText.setText(rule.getLeaveTime());
        if (rule.getLeaveDuration() != null) {
            binding.leaveDurationText.setText(String.format("%02d", rule.getLeaveDuration()) + getResources().getString(ResourceIds.minuteUnit));
        }

        // 放学打卡范围时间
        String leaveTime = rule.getLeaveTime();
        Integer leaveDuration = rule.getLeaveDuration();
        // The check-out window runs forward from the leave time, for example 16:30 with 15 gives
        // "16:30-16:45".
        if (!TextUtils.isEmpty(leaveTime) && null != leaveDuration) {
            try {
                Date date = timeFormat.parse(leaveTime);
                Date start = new Date(date.getTime() + leaveDuration * 60 * 1000);
                binding.leaveRangeText.setText(getResources().getString(ResourceIds.leaveRangeFormat, leaveTime + "-" + timeFormat.format(start)));
            } catch (ParseException e) {
                Logs.infoWithTag("RuleGuard", "SchoolTimeSet ArriveShcoolRangePm error:" + e.getMessage());
            }
        }

        // 设置节假日打卡状态
        if (holidayGuardStatus == 1) {
            binding.holidaySwitch.setImageResource(RawIds.switchOff);
        } else if (holidayGuardStatus == 2) {
            binding.holidaySwitch.setImageResource(RawIds.switchOn);
        }

        // 设置周几启用
        binding.periodText.setText(AppUtils.getWeekdayText(context, timePeriod));
    }
}
