/*
 * Edits a school guard rule made of a time window, a home address with its Wi-Fi and a school
 * address, then saves or updates it through GuardRuleEditPresenter2. onCreate reads the rule from
 * the intent, registers resultLauncher and asks the presenter to query the rule. The rule being
 * edited is whatever presenter.getRuleInfo() returns, while the field ruleInfo only supplies the
 * query argument and the guard id. Each row opens a chooser through resultLauncher with a code in
 * INTENT_REQUEST_CODE, and the result handler reads that code back to pick an apply method. Every
 * result and every redraw ends in updateSaveButton.
 */
package com.dorrelix.location.function.security_guard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;

import app.data.ColorIds;
import app.data.DrawableIds;
import app.data.ResourceIds;
import app.binding2.ActivitySchoolGuardSettingBinding;
import app.location.guard.GuardEditView;
import app.location.guard.GuardRuleEditPresenter2;
import app.location2.EditCommonLocationModule;

import cn.dradaria.common.utils.Logs;

import com.dorrelix.location.bean.Address;
import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.dorrelix.location.bean.TimeRule;
import com.dorrelix.location.function.location.LocationComponent;
import com.dorrelix.location.retrofit.response.SecurityGuardRuleDetilResponse;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.base.RxBaseActivity;
import com.lk.baselibrary.bean.LocationBean;
import com.lk.baselibrary.dao.DeviceInfo;

import res.IdResources;

import user.protocol.ConfirmDialog;

import app.common.ClickUtils;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class SchoolGuardSettingActivity extends RxBaseActivity implements View.OnClickListener, GuardEditView {

    private ActivitySchoolGuardSettingBinding binding;
    @Inject
    GuardRuleEditPresenter2 presenter;
    /**
     * Rule from the launching intent. It is the argument of presenter.queryGuardRule and the
     * source of the securityGuardId that is copied onto the edited rule on save.
     */
    private SecurityGuardRuleDetailInfo ruleInfo;

    private androidx.activity.result.ActivityResultLauncher resultLauncher;
    private ConfirmDialog confirmDialog;
    /**
     * These codes travel in the INTENT_REQUEST_CODE extra, not as Activity request codes, and the
     * result handler reads them back from the returned intent.
     */
    private final int timeRuleRequestCode = 10000;
    private final int homeLocationRequestCode = 10001;
    private final int schoolLocationRequestCode = 10002;
    private final int wifiRequestCode = 10003;


    /**
     * Returns the first address with addrType 2, or null when there is none or the list is null;
     * it preloads the school chooser.
     */
    private Address findSchoolAddress() {
        SecurityGuardRuleDetailInfo ruleInfo = presenter.getRuleInfo();
        Address schoolAddress = null;
        if (ruleInfo.getAddr() != null) {
            for (Address address : ruleInfo.getAddr()) {
                if (address.getAddrType() == 2) {
                    schoolAddress = address;
                    break;
                }
            }
        }
        return schoolAddress;
    }

    /**
     * Same search for addrType 1; its result feeds both the home-address chooser and the Wi-Fi
     * chooser.
     */
    private Address findHomeAddress() {
        SecurityGuardRuleDetailInfo ruleInfo = presenter.getRuleInfo();
        Address homeAddress = null;
        if (ruleInfo.getAddr() != null) {
            for (Address address : ruleInfo.getAddr()) {
                if (address.getAddrType() == 1) {
                    homeAddress = address;
                    break;
                }
            }
        }
        return homeAddress;
    }

    /**
     * Redraws every row from presenter.getRuleInfo(); it runs when the presenter calls
     * showRuleSaved.
     */
    private void initView2() {
        SecurityGuardRuleDetailInfo ruleInfo = presenter.getRuleInfo();
        List<TimeRule> timeRules = ruleInfo.getTimeRule();
        StringBuffer stringBuffer = new StringBuffer();
        if (timeRules != null) {
            // Example: enterTime 08:00, enterDuration 30, leaveTime 17:00 and leaveDuration 15
            // build 07:30-08:00   17:00-17:15. Only hours and minutes are shown, so a window that
            // crosses midnight wraps: 00:10 minus 30 shows 23:40. A parse failure is logged and
            // leaves the text unchanged.
            DateFormat dateFormat = new SimpleDateFormat("HH:mm");

            try {
                // only the first time rule is shown
                for (TimeRule timeRule : timeRules) {
                    String enterString = timeRule.getEnterTime();
                    Date enterTime = dateFormat.parse(enterString);

                    Date enterTimeValue = new Date(enterTime.getTime()
                            - timeRule.getEnterDuration() * 60 * 1000);
                    stringBuffer.append(dateFormat.format(enterTimeValue));
                    stringBuffer.append("-");
                    stringBuffer.append(enterString);
                    stringBuffer.append("   ");

                    String leaveString = timeRule.getLeaveTime();
                    Date leaveTime = dateFormat.parse(leaveString);

                    Date leaveTimeValue = new Date(leaveTime.getTime()
                            + timeRule.getLeaveDuration() * 60 * 1000);
                    stringBuffer.append(leaveString);
                    stringBuffer.append("-");
                    stringBuffer.append(dateFormat.format(leaveTimeValue));
                    break;
                }
                // An empty list leaves the buffer empty, so the text becomes blank.
                binding.timeRuleText.setText(stringBuffer.toString().trim());
            } catch (Exception e) {
                Logs.infoWithTag("RuleGuard", "SchoolGuardSetting initView error:" + e.getMessage());
            }
        }
        List<Address> addrs = ruleInfo.getAddr();

        boolean hasSchoolData = false;
        if (addrs != null && addrs.size() > 0) {
            int size = addrs.size();
            for (int i = 0; i < size; i++) {
                Address address = addrs.get(i);
                String addrName = address.getAddrName();
                if (TextUtils.isEmpty(addrName)) {
                    addrName = address.getAddrDetail();
                }

                // Type 1 fills the home and Wi-Fi rows; every other type is treated as school
                // data.
                if (address.getAddrType() == 1) {
                    binding.homeAddressText.setText(addrName);
                    binding.wifiText.setText(address.getWifiSsid());
                } else {
                    hasSchoolData = true;
                    binding.schoolAddressText.setText(addrName);
                }
            }
        }

        DeviceInfo deviceInfo = presenter.getDeviceInfo();

        // When no school entry exists, the device's stored school location becomes a type 2
        // address with range 400 and a coordinate built as lot then lat. It is added to the rule,
        // so it is saved along with it.
        if (deviceInfo != null && !hasSchoolData) {
            LocationBean locationBean = LocationBean.fromJson(deviceInfo.getSchoolInfo());
            if (locationBean != null) {
                Log.d("ssssssssssss", "SchoolGuardSettingActivity hasSchoolData");
                Address address = new Address();
                address.setAddrType(2);
                address.setAddrName(locationBean.getName());
                address.setAddrDetail(locationBean.getAddress());
                address.setCoordinate(locationBean.getLot() + "," + locationBean.getLat());
                address.setAddrRange(400);
                // A null list is created and set on the rule so that the added address is kept
                // there.
                if (addrs == null) {
                    addrs = new ArrayList();
                    ruleInfo.setAddr(addrs);
                }
                addrs.add(address);

                String addrName = address.getAddrName();
                if (TextUtils.isEmpty(addrName)) {
                    addrName = address.getAddrDetail();
                }
                binding.schoolAddressText.setText(addrName);
            }
        }
        // Recomputed after the fallback, because the fallback may have just added the school
        // address.
        updateSaveButton();
    }

    /**
     * Replaces the first address whose addrType equals the result's, or appends it if none
     * matches. It then shows the name, or the detail when the name is empty, in the school row for
     * type 2 and the home row otherwise. Home and school results both arrive here, so the returned
     * type picks the row, not the request code.
     */
    private void applyAddressResult(Intent data) {
        SecurityGuardRuleDetailInfo ruleInfo = presenter.getRuleInfo();
        Address address = (Address) data.getSerializableExtra("INTENT_DATA");
        if (address != null) {
            Logs.debugWithTag("SchoolGuardSetting", "setAddress:" + address.getAddrName() + "====>" + address.getAddrDetail()
                    + " " + address.getCoordinate());
        }
        // org all addrs
        List<Address> addrs = ruleInfo.getAddr();
        if (addrs == null) {
            addrs = new ArrayList();
            ruleInfo.setAddr(addrs);
        }

        int size = addrs.size();
        for (int i = 0; i < size; i++) {
            if (Objects.equals(addrs.get(i).getAddrType(), address.getAddrType())) {
                addrs.set(i, address);

                String addrName = address.getAddrName();
                if (TextUtils.isEmpty(addrName)) {
                    addrName = address.getAddrDetail();
                }
                if (address.getAddrType() == 2) {
                    binding.schoolAddressText.setText(addrName);
                } else {
                    binding.homeAddressText.setText(addrName);
                }

                return;
            }
        }

        addrs.add(address);

        String addrName = address.getAddrName();
        if (TextUtils.isEmpty(addrName)) {
            addrName = address.getAddrDetail();
        }
        if (address.getAddrType() == 2) {
            binding.schoolAddressText.setText(addrName);
        } else {
            binding.homeAddressText.setText(addrName);
        }
    }


    /**
     * Discards any earlier time rules and keeps only the returned one, then formats it the same
     * way initView2 does. The ruleId of this rule later decides between save and update.
     */
    private void applyTimeRuleResult(Intent data) {
        List<TimeRule> timeRules = new ArrayList<>();

        TimeRule timeRule = (TimeRule) data.getSerializableExtra("INTENT_DATA");
        timeRules.add(timeRule);

        SecurityGuardRuleDetailInfo ruleInfo = presenter.getRuleInfo();
        ruleInfo.setTimeRule(timeRules);

        StringBuffer stringBuffer = new StringBuffer();
        DateFormat dateFormat = new SimpleDateFormat("HH:mm");

        try {
            // only the first time rule is shown
            for (TimeRule r : timeRules) {
                String enterString = r.getEnterTime();
                Date enterTime = dateFormat.parse(enterString);

                Date enterTimeValue = new Date(enterTime.getTime() - r.getEnterDuration() * 60 * 1000);
                stringBuffer.append(dateFormat.format(enterTimeValue));
                stringBuffer.append("-");
                stringBuffer.append(enterString);
                stringBuffer.append("   ");

                String leaveString = r.getLeaveTime();
                Date leaveTime = dateFormat.parse(leaveString);

                Date leaveTimeValue = new Date(leaveTime.getTime() + r.getLeaveDuration() * 60 * 1000);
                stringBuffer.append(leaveString);
                stringBuffer.append("-");
                stringBuffer.append(dateFormat.format(leaveTimeValue));
                break;
            }
            binding.timeRuleText.setText(stringBuffer.toString().trim());
        } catch (Exception e) {
            Logs.infoWithTag("RuleGuard", "SchoolGuardSetting initView error:" + e.getMessage());
        }
    }


    /**
     * Replace-or-append by addrType, as in applyAddressResult, but shows only the Wi-Fi name. A
     * result with the home type overwrites the whole home entry, address included.
     */
    private void applyWifiResult(Intent data) {
        SecurityGuardRuleDetailInfo ruleInfo = presenter.getRuleInfo();
        Address address = (Address) data.getSerializableExtra("INTENT_DATA");

        // org all addrs
        List<Address> addrs = ruleInfo.getAddr();
        if (addrs == null) {
            addrs = new ArrayList();
            ruleInfo.setAddr(addrs);
        }

        int size = addrs.size();
        for (int i = 0; i < size; i++) {
            if (Objects.equals(addrs.get(i).getAddrType(), address.getAddrType())) {
                addrs.set(i, address);
                binding.wifiText.setText(address.getWifiSsid());
                return;
            }
        }

        addrs.add(address);
        binding.wifiText.setText(address.getWifiSsid());
    }

    /**
     * Save is enabled only when the presenter reports a time rule, an office address, a home
     * address and a home Wi-Fi. Otherwise it is disabled and dimmed to 40%.
     */
    private void updateSaveButton() {
        if (presenter.hasTimeRule() && presenter.hasOfficeAddress() && presenter.hasHomeAddress()
                && presenter.hasWifiHomeAddress()) {
            binding.saveButton.setEnabled(true);
            binding.saveButton.setAlpha(1.0f);
        } else {
            binding.saveButton.setEnabled(false);
            binding.saveButton.setAlpha(0.4f);
        }
    }


    @Override
    public void initData2() {

        titlebar.setTitleWithColor(getResources().getString(ResourceIds.schoolGuardTitle), getResources().getColor(ColorIds.titleText));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.titleBackground));
        titlebar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onTimeout() {

    }

    /**
     * Redraws the form from the presenter's rule.
     */
    @Override
    public void showRuleSaved() {
        initView2();
    }

    @Override
    public void showRuleResponse(SecurityGuardRuleDetilResponse response) {

    }

    @Override
    public void showLoading() {
        showProgress(ResourceIds.loadingText);
    }

    @Override
    public void hideLoading() {
        // Posted to the UI thread so the presenter can call this from a worker thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgress();
            }
        });
    }

    @Override
    public void onError() {

    }

    /**
     * The dialog is created once and reused. Confirming re-queries the rule using the intent's
     * ruleInfo, and cancel runs no code here.
     */
    @Override
    public void onEditSuccess() {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(activity);
        }
        confirmDialog.setIconDrawable(androidx.core.content.ContextCompat.getDrawable(this, DrawableIds.ruleSavedIcon));
        confirmDialog.setMessage(getResources().getString(ResourceIds.ruleSavedMessage));
        confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
                presenter.queryGuardRule(ruleInfo);
            }

            @Override
            public void cancel() {
            }
        });
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    @Override
    public void onEditFailure(BaseResponse response) {

    }

    @Override
    public void onClick(View v) {
        // Each chooser is launched with its own request code. The time screen gets the first
        // stored time rule, and each location screen gets the existing address of its type when
        // there is one.
        int id = v.getId();
        if (id == IdResources.timeRuleItem) {
            SecurityGuardRuleDetailInfo ruleDetailInfo = presenter.getRuleInfo();
            Intent intent = new Intent(context, SchoolTimeSetActivity.class);
            intent.putExtra("INTENT_REQUEST_CODE", timeRuleRequestCode);
            if (ruleDetailInfo.getTimeRule() != null && ruleDetailInfo.getTimeRule().size() > 0) {
                intent.putExtra("INTENT_DATA", (Serializable) ruleDetailInfo.getTimeRule().get(0));
            }
            resultLauncher.launch(intent);
        } else if (id == IdResources.homeAddressItem) {
            Intent intent = new Intent(context, ChooseLocationActivity.class);
            intent.putExtra("INTENT_REQUEST_CODE", homeLocationRequestCode);
            // The home item opens the chooser with INTENT_TYPE 1 and the existing type 1 address,
            // if any.
            intent.putExtra("INTENT_TYPE", 1);
            Address locationBean = findHomeAddress();
            if (locationBean != null) {
                intent.putExtra("INTENT_DATA", (Serializable) locationBean);
            }
            resultLauncher.launch(intent);
        } else if (id == IdResources.schoolAddressItem) {
            Intent intent = new Intent(context, ChooseLocationActivity.class);
            intent.putExtra("INTENT_REQUEST_CODE", schoolLocationRequestCode);
            // The school item uses INTENT_TYPE 2 and the existing type 2 address.
            intent.putExtra("INTENT_TYPE", 2);
            Address locationBean = findSchoolAddress();
            if (locationBean != null) {
                intent.putExtra("INTENT_DATA", (Serializable) locationBean);
            }
            resultLauncher.launch(intent);
        } else if (id == IdResources.wifiItem) {
            Intent intent = new Intent(context, ChooseWifiActivity.class);
            intent.putExtra("INTENT_REQUEST_CODE", wifiRequestCode);
            // The Wi-Fi chooser is given type 1 and the home address, so it works on the home
            // entry that applyWifiResult later replaces.
            intent.putExtra("INTENT_TYPE", 1);
            Address locationBean = findHomeAddress();
            if (locationBean != null) {
                intent.putExtra("INTENT_DATA", (Serializable) locationBean);
            }
            resultLauncher.launch(intent);
        } else if (id == IdResources.saveButton) {
            // Drops repeated taps inside ClickUtils' fast-click window so the rule is not sent
            // twice.
            if (ClickUtils.isFastClick()) {
                return;
            }

            SecurityGuardRuleDetailInfo ruleInfo = presenter.getRuleInfo();
            List<TimeRule> timeRules = ruleInfo.getTimeRule();
            // Copies the guard id from the intent's rule onto the edited rule before sending.
            ruleInfo.setSecurityGuardId(this.ruleInfo.getSecurityGuardId());

            if (timeRules != null && timeRules.size() > 0) {
                TimeRule timeRule = timeRules.get(0);
                // A first time rule without a ruleId is sent as a new rule, otherwise as an
                // update. With no time rules nothing is sent.
                if (TextUtils.isEmpty(timeRule.getRuleId())) {
                    presenter.saveGuardRule(ruleInfo);
                } else {
                    presenter.updateGuardRule(ruleInfo);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableTitlebar();

        binding = ActivitySchoolGuardSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Attached before the query at the end of onCreate so the presenter's callbacks have a
        // view.
        presenter.setView(this);

        Intent intent = getIntent();
        if (intent != null) {
            ruleInfo = (SecurityGuardRuleDetailInfo) intent.getSerializableExtra("INTENT_DATA");
        }

        // Registered in onCreate because result launchers must be registered before the activity
        // is started.
        resultLauncher = registerForActivityResult(new StartActivityForResult(), new androidx.activity.result.ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    // The code comes from the returned intent's extra. A missing extra gives -1,
                    // which matches no branch, but the save button is still recomputed.
                    int requestCode = data.getIntExtra("INTENT_REQUEST_CODE", -1);
                    Log.d("sssss", "SchoolGuardSettingActivity requestCode:" + requestCode);

                    if (requestCode == timeRuleRequestCode) {
                        applyTimeRuleResult(data);
                    } else if (requestCode == homeLocationRequestCode) {
                        applyAddressResult(data);
                    } else if (requestCode == schoolLocationRequestCode) {
                        applyAddressResult(data);
                    } else if (requestCode == wifiRequestCode) {
                        applyWifiResult(data);
                    }
                    updateSaveButton();
                }
            }
        });

        binding.timeRuleLayout.setOnClickListener(this);
        binding.schoolAddressLayout.setOnClickListener(this);
        binding.homeAddressLayout.setOnClickListener(this);
        binding.wifiLayout.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        // Starts disabled and dimmed; updateSaveButton is the only code that enables it.
        binding.saveButton.setAlpha(0.4f);
        binding.saveButton.setEnabled(false);

        // Starts loading the rule. The form itself is filled by initView2, which runs from
        // showRuleSaved.
        presenter.queryGuardRule(ruleInfo);
    }

    @Override
    protected void onDestroy() {
        presenter.clearView();
        super.onDestroy();
    }

    @Override
    public void initView() {
        // Builds the Dagger component and injects presenter. onCreate calls the presenter, so this
        // injection must have run before it.
        LocationComponent.builder().appComponent(MyApplication.getAppComponent()).editCommonLocationModule(new EditCommonLocationModule()).build().injectSchoolGuardSettingActivity(this);
    }

}
