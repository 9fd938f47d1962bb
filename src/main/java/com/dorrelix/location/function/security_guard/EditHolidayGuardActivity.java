/*
 * Lets the user edit one holiday guard rule: a Wi-Fi network, a name, a weekday period and one
 * enter/leave time window. The rule comes in as a serializable extra, or is built fresh from the
 * INTENT_DATA2 extra, and every edit changes it in place, touching only its first address and
 * first time rule. Name, period and Wi-Fi are picked in other activities through a single result
 * launcher, which tells them apart by a request code echoed back in the result. Times come from a
 * number picker dialog. Saving validates through the injected presenter, which then drives
 * showLoading, hideLoading and hideStatusResult; the last of these closes the screen with
 * RESULT_OK.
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
import app.data.ResourceIds;
import app.binding2.ActivityEditHolidayGuardBinding;
import app.location.guard.GuardRuleEditPresenter;
import app.location.guard.RuleStatusView;
import app.location2.EditCommonLocationModule;
import app.util.AppUtils;
import app.util.ToastUtils;

import cn.dradaria.common.utils.Logs;

import com.dorrelix.location.bean.Address;
import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.dorrelix.location.bean.TimeRule;
import com.dorrelix.location.bean.WifiInfoBean;
import com.dorrelix.location.function.location.LocationComponent;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.base.RxBaseActivity;

import res.IdResources;

import app.common.ClickUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EditHolidayGuardActivity extends RxBaseActivity implements View.OnClickListener, RuleStatusView {


    /**
     * Working copy that every edit writes into and that is sent on save; onCreate sets it, from
     * the intent or as a new rule, before any view reads it.
     */
    private SecurityGuardRuleDetailInfo rule;
    /**
     * Used only in onCreate, to copy the guard id, IMEI, type and status into a new rule when none
     * was passed.
     */
    private SecurityGuardRuleDetailInfo originalRule;

    GuardRuleEditPresenter presenter;
    /**
     * Shared by refreshViews and both picker callbacks. With the pattern HH:mm every parsed time
     * lands on the same base day, so subtracting two results gives the gap between them in
     * milliseconds.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Returns true only when start is strictly earlier than end on the same day. Equal times, a
     * window crossing midnight such as 22:00 to 06:00, or a string that fails to parse all give
     * false. A parse failure is logged and swallowed, not thrown.
     */
    private boolean isTimeRangeValid(String start, String end) {
        DateFormat sdf = new SimpleDateFormat("HH:mm");
        boolean startEndTimeValid = false;
        try {
            long startMills = sdf.parse(start).getTime();
            long endMills = sdf.parse(end).getTime();
            return startMills < endMills;
        } catch (Exception e) {
            e.printStackTrace();
            Logs.debugWithTag("EditHolidayGuardActivity", "checkTimeValid Exception:startTime:" + start + " endTime:" + end + e.getMessage());
        }
        return startEndTimeValid;
    }

    /**
     * Copies the rule into the views, showing only the first address and the first time rule. It
     * runs after every result from a picker activity and once at the end of onCreate.
     */
    private void refreshViews() {
        if (rule.getAddr() != null && rule.getAddr().size() > 0) {
            binding.tvWifi.setText(rule.getAddr().get(0).getWifiSsid());
        }
        binding.tvName.setText(rule.getRuleName());
        if (rule.getTimeRule() != null && rule.getTimeRule().size() > 0) {
            try {
                String enterTimeStr = rule.getTimeRule().get(0).getEnterTime();
                String leaveTimeStr = rule.getTimeRule().get(0).getLeaveTime();
                binding.tvEnterTime.setText(enterTimeStr);
                binding.tvLeaveTime.setText(leaveTimeStr);

                // The tip is recalculated only when both times are present; otherwise it keeps its
                // previous state.
                if (!TextUtils.isEmpty(enterTimeStr) && !TextUtils.isEmpty(leaveTimeStr)) {
                    Date enterTime = timeFormat.parse(enterTimeStr);
                    Date leaveTime = timeFormat.parse(leaveTimeStr);
                    // Example: 08:00 to 10:00 gives 7,200,000 ms, exactly the two-hour limit, so
                    // the tip stays hidden. 08:00 to 10:01, or 22:00 to 06:00 with its negative
                    // gap, shows it.
                    long gapMills = leaveTime.getTime() - enterTime.getTime();


                    // 时间段超过 2 小时或离开时间早于进入时间时显示提示
                    if (gapMills <= 2 * 60 * 60 * 1000 && gapMills >= 0) {
                        // INVISIBLE rather than GONE keeps the tip's space in the layout, so the
                        // rows around it do not move.
                        binding.tvTimeTip.setVisibility(View.INVISIBLE);
                        binding.tvTimeTip.setText("");
                    } else {
                        binding.tvTimeTip.setVisibility(View.VISIBLE);
                        binding.tvTimeTip.setText(getResources().getString(ResourceIds.holiday_guard_time_tip, enterTimeStr, leaveTimeStr));
                    }
                }
            }catch(Exception e){
                // A parse failure skips only the tip update; the period line below still runs.
                e.printStackTrace();
            }

            binding.tvPeriod.setText(AppUtils.getWeekdayText(this, rule.getTimeRule().get(0).getTimePeriod()));
        }
    }

    @Override
    public void initData2() {
        // Sets up the shared title bar; the back arrow finishes without setting a result.
        titlebar.setTitleWithColor(getResources().getString(ResourceIds.edit_holiday_guard), getResources().getColor(ColorIds.title_text));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.title_background));
        titlebar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditHolidayGuardActivity.this.finish();
            }
        });
    }

    @Override
    public void initView() {
        // Builds the component that fills the injected fields, including presenter, which onCreate
        // uses at its end, so this injection has to run before that point.
        LocationComponent.builder().appComponent(MyApplication.getAppComponent()).editCommonLocationModule(new EditCommonLocationModule()).build().injectEditHolidayGuardActivity(this);
    }

    @Override
    public void onTimeout() {
    }

    @Override
    public void showLoading() {
        // Disabled while a request is in flight so the rule cannot be submitted twice; hideLoading
        // enables it again.
        binding.btnSave.setEnabled(false);
        showLoading5();
    }

    @Override
    public void onStatusSuccess(BaseResponse response) {

    }


    @Override
    public void hideStatusResult() {
        // Closes the editor with RESULT_OK, so the launching screen's result callback sees a
        // success code.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void hideLoading() {
        hideProgress();
        binding.btnSave.setEnabled(true);
    }

    @Override
    public void onError() {

    }

    /**
     * Inflated in onCreate; every view method reads it, so none may run before setContentView.
     */
    ActivityEditHolidayGuardBinding binding;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each picker activity gets a request code extra. The launcher callback in onCreate reads
        // it back from the result intent to know which field to update, so the picked screen must
        // return it.
        if (id == IdResources.rl_wifi) {
            Intent intent = new Intent(this.context, ChooseWifiActivity.class);
            intent.putExtra("INTENT_REQUEST_CODE", 10003);
            this.intentLauncher.launch(intent);
        } else if (id == IdResources.rl_name) {
            Intent intent = new Intent(this.context, SetNameActivity.class);
            intent.putExtra("INTENT_REQUEST_CODE", 10001);
            this.intentLauncher.launch(intent);
        } else if (id == IdResources.rl_enter_time) {

            // The picker hands back hours, then minutes; for example 7 and 5 become 07:05.
            NumberPickerDialog dialog= new NumberPickerDialog(this);
            dialog.setOnConfirmListener(new NumberPickerDialog.OnConfirmListener() {
                @Override
                public void onConfirm(Integer... values) {
                    dialog.dismiss();
                    String time = String.format("%02d:%02d", values[0], values[1]);
                    binding.tvEnterTime.setText(time);
                    List<TimeRule> timeRules = rule.getTimeRule();
                    // If the rule has no time rule yet, a single empty one is created and attached
                    // so that index 0 exists.
                    if (timeRules == null || timeRules.size() == 0) {
                        timeRules = new ArrayList<>();
                        timeRules.add(new TimeRule());
                        rule.setTimeRule(timeRules);
                    }
                    timeRules.get(0).setEnterTime(time);
                    // 检查时间范围是否超过 2 小时，决定是否提示
                    String enterTimeStr = time;
                    // Compares the new enter time with the stored leave time, using the same
                    // two-hour rule as refreshViews.
                    String leaveTimeStr = timeRules.get(0).getLeaveTime();
                    if (!TextUtils.isEmpty(enterTimeStr) && !TextUtils.isEmpty(leaveTimeStr)) {
                        try {
                            Date enterTime = timeFormat.parse(enterTimeStr);
                            Date leaveTime = timeFormat.parse(leaveTimeStr);
                            long gapMills = leaveTime.getTime() - enterTime.getTime();
                            if (gapMills <= 2 * 60 * 60 * 1000 && gapMills >= 0) {
                                binding.tvTimeTip.setVisibility(View.INVISIBLE);
                                binding.tvTimeTip.setText("");
                            } else {
                                binding.tvTimeTip.setVisibility(View.VISIBLE);
                                binding.tvTimeTip.setText(getResources().getString(ResourceIds.holiday_guard_time_tip, enterTimeStr, leaveTimeStr));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            });
            dialog.show();
        } else if (id == IdResources.rl_leave_time) {
            // Mirrors the enter-time branch with the roles swapped: it stores the leave time and
            // checks it against the stored enter time.
            NumberPickerDialog dialog= new NumberPickerDialog(this);
            dialog.setOnConfirmListener(new NumberPickerDialog.OnConfirmListener() {
                @Override
                public void onConfirm(Integer... values) {
                    dialog.dismiss();
                    String time = String.format("%02d:%02d", values[0], values[1]);

                    binding.tvLeaveTime.setText(time);
                    List<TimeRule> timeRules = rule.getTimeRule();
                    if(timeRules==null||timeRules.size()==0){
                        timeRules = new ArrayList<>();
                        timeRules.add(new TimeRule());
                        rule.setTimeRule(timeRules);
                    }
                    timeRules.get(0).setLeaveTime(time);
                    // 检查时间范围是否超过 2 小时，决定是否提示
                    String enterTimeStr = timeRules.get(0).getEnterTime();
                    String leaveTimeStr = time;
                    if (!TextUtils.isEmpty(enterTimeStr) && !TextUtils.isEmpty(leaveTimeStr)) {
                        try {
                            Date enterTime = timeFormat.parse(enterTimeStr);
                            Date leaveTime = timeFormat.parse(leaveTimeStr);
                            long gapMills = leaveTime.getTime() - enterTime.getTime();
                            if (gapMills <= 2 * 60 * 60 * 1000 && gapMills >= 0) {
                                binding.tvTimeTip.setVisibility(View.INVISIBLE);
                                binding.tvTimeTip.setText("");
                            } else {
                                binding.tvTimeTip.setVisibility(View.VISIBLE);
                                binding.tvTimeTip.setText(getResources().getString(ResourceIds.holiday_guard_time_tip, enterTimeStr, leaveTimeStr));
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }


                }
            });
            dialog.show();
        } else if (id == IdResources.rl_period) {
            Intent intent = new Intent(this.context, PeriodActivity.class);
            intent.putExtra("INTENT_REQUEST_CODE", 10002);
            // Passes the current period, when there is one, so the period screen can start from
            // it.
            if (rule.getTimeRule() != null && rule.getTimeRule().size() > 0) {
                intent.putExtra("INTENT_DATA", rule.getTimeRule().get(0).getTimePeriod());
            }
            this.intentLauncher.launch(intent);
        } else if (id == IdResources.btn_save) {
            // Ignores rapid repeat taps on save.
            if (ClickUtils.isFastClick()) {
                return;
            }
            // The presenter must report all five fields as set; any gap shows the incomplete-rule
            // toast instead.
            if (presenter.hasRuleName(rule) && presenter.hasAddress(rule) && presenter.hasTimePeriod(rule) && presenter.hasEnterTime(rule) && presenter.hasLeaveTime(rule)) {
                // Stricter than the on-screen tip. 09:00 to 09:00 has a gap of 0 and hides the
                // tip, but it fails here; a window crossing midnight is also refused.
                if(!isTimeRangeValid(presenter.getEnterTime2(rule), presenter.getLeaveTime2(rule))){
                    ToastUtils.showToast(ResourceIds.start_time_before_end_time);
                    return ;
                }
                //添加或者更新规则
                if (rule.getTimeRule() == null || rule.getTimeRule().size() <= 0) {
                    return;
                }
                // An empty rule id on the first time rule means the rule has not been stored yet,
                // so it is created; otherwise the existing rule is updated.
                if (TextUtils.isEmpty(rule.getTimeRule().get(0).getRuleId())) {
                    //添加规则
                    presenter.saveHolidayRules(rule);
                } else {
                    //更新规则
                    presenter.updateGuardRule(rule);
                }

            } else {
                ToastUtils.showToast(ResourceIds.rule_incomplete);
            }
        }

    }

    /**
     * The activity result API requires this to be registered before the activity starts, which is
     * why it is done in onCreate.
     */
    private ActivityResultLauncher<Intent> intentLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        if (intent != null) {
            this.rule = (SecurityGuardRuleDetailInfo) intent.getSerializableExtra("INTENT_DATA");
            this.originalRule = (SecurityGuardRuleDetailInfo) intent.getSerializableExtra("INTENT_DATA2");
        }
        // Without a passed rule, a new one is built from the identity fields of the second extra,
        // so this path expects INTENT_DATA2 to be present.
        if (this.rule == null) {
            this.rule = new SecurityGuardRuleDetailInfo();
            this.rule.setSecurityGuardId(this.originalRule.getSecurityGuardId());
            this.rule.setImei(this.originalRule.getImei());
            this.rule.setType(this.originalRule.getType());
            this.rule.setStatus(this.originalRule.getStatus());
        }
        // Registering here, ahead of any click, is what lets onClick call launch() later.
        this.intentLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        // Yields 0 when the extra is missing; 0 matches no branch and leaves the
                        // rule unchanged.
                        int requestCode = intent.getIntExtra("INTENT_REQUEST_CODE", 0);
                        if (requestCode == 10001) {
                            rule.setRuleName(intent.getStringExtra("INTENT_DATA"));
                            EditHolidayGuardActivity.this.refreshViews();
                        } else if (requestCode == 10002) {
                            List<TimeRule> timeRules = rule.getTimeRule();
                            if(timeRules==null||timeRules.size()==0){
                                timeRules = new ArrayList<>();
                                timeRules.add(new TimeRule());
                                rule.setTimeRule(timeRules);
                            }
                            timeRules.get(0).setTimePeriod(intent.getStringExtra("INTENT_DATA"));
                            EditHolidayGuardActivity.this.refreshViews();
                        } else if (requestCode == 10003) {
                            // The picked network comes back under INTENT_DATA2, not INTENT_DATA.
                            WifiInfoBean wifi = (WifiInfoBean) intent.getSerializableExtra("INTENT_DATA2");
                            Address addr = new Address();
                            addr.setWifiSsid(wifi.getSsid());
                            addr.setWifiMac(wifi.getMac());
                            List<Address> addrList = rule.getAddr();
                            // With no address yet, a new list holds the new address. Otherwise the
                            // first address is updated in place and keeps any other fields it
                            // carries.
                            if (addrList == null || addrList.size() == 0) {
                                addrList = new ArrayList<Address>();
                                addrList.add(addr);

                            } else {
                                addrList.get(0).setWifiSsid(wifi.getSsid());
                                addrList.get(0).setWifiMac(wifi.getMac());

                            }
                            rule.setAddr(addrList);
                            EditHolidayGuardActivity.this.refreshViews();
                        }
                    }
                }
            }
        });

        enableTitlebar();
        this.binding = ActivityEditHolidayGuardBinding.inflate(this.getLayoutInflater());
        this.setContentView(binding.getRoot());
        binding.rlLeaveTime.setOnClickListener(this);
        binding.rlPeriod.setOnClickListener(this);
        binding.rlWifi.setOnClickListener(this);
        binding.rlName.setOnClickListener(this);
        binding.rlEnterTime.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);

        // Fills the views from the incoming rule before the presenter gets this activity as its
        // view.
        refreshViews();
        presenter.setView(this);
    }
}
