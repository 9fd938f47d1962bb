/*
 * Shows the guard dashboard: rules looked up with presenter.getRuleByType for types 1 to 4, drawn
 * on the school, holiday, safe-region and risk-region rows, plus a follow-guard row. onCreate
 * inflates the layout, registers as the presenter's view, hides every status icon and calls
 * queryGuardRules. The presenter answers through the GuardListView callbacks: showRuleList and
 * onRuleSaved redraw from the presenter's rules, while errors and timeouts hide them again. Row
 * taps open the matching editor with the current rule, and switch taps send a flipped status
 * through setGuardRuleStatus. onResume refreshes the follow-guard switch each time the screen
 * returns.
 */
package com.dorrelix.location.function.security_guard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.data.ColorIds;
import app.data.RawIds;
import app.data.ResourceIds;

import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.dorrelix.location.function.location.LocationComponent;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.base.RxBaseActivity;
import com.lk.baselibrary.dao.FollowGuardInfo;

import app.common.ClickUtils;

import app.location.guard.GuardListView;
import app.location.guard.GuardRuleListPresenter;

import guardbinding.SecurityGuardBinding;

import res.IdResources;
import res.LocationType;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import app.location2.EditCommonLocationModule;

public class SecurityGuardActivity extends RxBaseActivity implements View.OnClickListener, GuardListView {
    /**
     * Injected by LocationComponent in initView. It holds the fetched rules that every drawing and
     * click method reads back by type.
     */
    @Inject
    GuardRuleListPresenter presenter;
    private SecurityGuardBinding binding;

    /**
     * Hides every rule row and switch. It runs before data arrives and on each failure, so
     * switches whose rule may be missing cannot be tapped.
     */
    private void hideStatusIcons() {
        binding.schoolGuardLayout.setVisibility(View.INVISIBLE);
        binding.holidayGuardLayout.setVisibility(View.INVISIBLE);
        binding.safeRegionLayout.setVisibility(View.INVISIBLE);
        binding.riskRegionLayout.setVisibility(View.INVISIBLE);
        binding.schoolGuardSwitch.setVisibility(View.INVISIBLE);
        binding.holidayGuardSwitch.setVisibility(View.INVISIBLE);
        binding.safeRegionSwitch.setVisibility(View.INVISIBLE);
        binding.riskRegionSwitch.setVisibility(View.INVISIBLE);
    }

    /**
     * Sends both region rules to DrawAllRegionActivity. Either may be null when that type was not
     * returned, the same case updateStatusIcons allows for.
     */
    private void openRegionMap(View view) {
        SecurityGuardRuleDetailInfo secureInfo = presenter.getRuleByType(3);
        SecurityGuardRuleDetailInfo riskInfo = presenter.getRuleByType(4);

        Intent intent = new Intent(context, DrawAllRegionActivity.class);
        intent.putExtra("INTENT_DATA", (Serializable) secureInfo);
        intent.putExtra("INTENT_DATA2", (Serializable) riskInfo);
        context.startActivity(intent);
    }

    /**
     * For each type, a missing rule hides both the row and the switch. An existing rule shows the
     * switch; status 1 also shows the row with the on icon, while any other status hides the row
     * and shows the off icon.
     */
    private void updateStatusIcons() {
        SecurityGuardRuleDetailInfo schoolRule = presenter.getRuleByType(1);
        if (null != schoolRule) {
            binding.schoolGuardSwitch.setVisibility(View.VISIBLE);
            if (schoolRule.getStatus() == 1) {
                binding.schoolGuardLayout.setVisibility(View.VISIBLE);
                binding.schoolGuardSwitch.setImageResource(RawIds.switchOn);
            } else {
                binding.schoolGuardLayout.setVisibility(View.INVISIBLE);
                binding.schoolGuardSwitch.setImageResource(RawIds.switchOff);
            }
        } else {
            binding.schoolGuardLayout.setVisibility(View.INVISIBLE);
            binding.schoolGuardSwitch.setVisibility(View.INVISIBLE);
        }

        SecurityGuardRuleDetailInfo holidayRule = presenter.getRuleByType(2);
        if (null != holidayRule) {
            binding.holidayGuardSwitch.setVisibility(View.VISIBLE);
            if (holidayRule.getStatus() == 1) {
                binding.holidayGuardLayout.setVisibility(View.VISIBLE);
                binding.holidayGuardSwitch.setImageResource(RawIds.switchOn);
            } else {
                binding.holidayGuardLayout.setVisibility(View.INVISIBLE);
                binding.holidayGuardSwitch.setImageResource(RawIds.switchOff);
            }
        } else {
            binding.holidayGuardLayout.setVisibility(View.INVISIBLE);
            binding.holidayGuardSwitch.setVisibility(View.INVISIBLE);
        }

        SecurityGuardRuleDetailInfo safeRule = presenter.getRuleByType(3);
        if (null != safeRule) {
            binding.safeRegionSwitch.setVisibility(View.VISIBLE);
            if (safeRule.getStatus() == 1) {
                binding.safeRegionLayout.setVisibility(View.VISIBLE);
                binding.safeRegionSwitch.setImageResource(RawIds.switchOn);
            } else {
                binding.safeRegionLayout.setVisibility(View.INVISIBLE);
                binding.safeRegionSwitch.setImageResource(RawIds.switchOff);
            }
        } else {
            binding.safeRegionLayout.setVisibility(View.INVISIBLE);
            binding.safeRegionSwitch.setVisibility(View.INVISIBLE);
        }

        SecurityGuardRuleDetailInfo riskRule = presenter.getRuleByType(4);
        if (null != riskRule) {
            binding.riskRegionSwitch.setVisibility(View.VISIBLE);
            if (riskRule.getStatus() == 1) {
                binding.riskRegionLayout.setVisibility(View.VISIBLE);
                binding.riskRegionSwitch.setImageResource(RawIds.switchOn);
            } else {
                binding.riskRegionLayout.setVisibility(View.INVISIBLE);
                binding.riskRegionSwitch.setImageResource(RawIds.switchOff);
            }
        } else {
            binding.riskRegionLayout.setVisibility(View.INVISIBLE);
            binding.riskRegionSwitch.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showFailure(BaseResponse baseResponse) {
    }

    /**
     * 守护规则已保存
     */
    @Override
    public void onRuleSaved() {
        updateStatusIcons();
    }

    @Override
    public void initData2() {
        titlebar.setTitleWithColor(getResources().getString(ResourceIds.securityGuardTitle), getResources().getColor(ColorIds.titleText));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.titleBackground));
        titlebar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titlebar.setColor(ColorIds.titleBarColor);

        // The map button is offered only while region guarding is shown; onCreate hides the region
        // rows under the same flag.
        if (!ClickUtils.isRegionGuardHidden()) {
            titlebar.setRightBtnImage(LocationType.regionMapIcon);
            titlebar.setBtnRightClickListener(view -> openRegionMap(view));
        }
    }

    @Override
    public void onTimeout() {
        // A timeout leaves the rules unknown, so every status icon is hidden.
        hideStatusIcons();
    }

    @Override
    public void showLoading() {
        showProgress(ResourceIds.loading);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void showListError(BaseResponse baseResponse) {
        hideStatusIcons();
    }

    /**
     * 回调 显示规则列表
     */
    @Override
    public void showRuleList(List data) {
        // The list argument is not read; the icons are redrawn from presenter.getRuleByType.
        updateStatusIcons();
    }

    /**
     * Row taps open the editor for that rule type with the current rule, which may be null, as
     * INTENT_DATA. Switch taps ask the presenter to change the status, and the screen redraws when
     * the presenter reports onRuleSaved.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == IdResources.schoolGuardItem) {
            // 打卡提醒
            Intent intent = new Intent(context, SchoolGuardSettingActivity.class);
            intent.putExtra("INTENT_DATA", (Serializable) presenter.getRuleByType(1));
            context.startActivity(intent);
        } else if (id == IdResources.holidayGuardItem) {
            // 节假日提醒
            Intent intent = new Intent(context, HolidayGuardActivity.class);
            intent.putExtra("INTENT_DATA", (Serializable) presenter.getRuleByType(2));
            context.startActivity(intent);
        } else if (id == IdResources.safeRegionItem) {
            // 安全区域
            Intent intent = new Intent(context, RegionSetActivity.class);
            intent.putExtra("INTENT_DATA", (Serializable) presenter.getRuleByType(3));
            context.startActivity(intent);
        } else if (id == IdResources.riskRegionItem) {
            // 危险区域
            Intent intent = new Intent(context, RegionSetActivity.class);
            intent.putExtra("INTENT_DATA", (Serializable) presenter.getRuleByType(4));
            context.startActivity(intent);
        } else if (id == IdResources.followGuardItem) {
            // 跟随守护
            Intent intent = new Intent(context, FollowGuardActivity.class);
            context.startActivity(intent);
        } else if (id == IdResources.schoolGuardSwitch) {
            // 开关-->上下学提醒
            SecurityGuardRuleDetailInfo data = presenter.getRuleByType(1);

            // Status 1 becomes 2 and any other value becomes 1. data is used without a null check
            // because updateStatusIcons shows this switch only when the rule exists.
            int status = data.getStatus() == 1 ? 2 : 1;
            presenter.setGuardRuleStatus(data, status);
        } else if (id == IdResources.holidayGuardSwitch) {
            // 开关-->节假日提醒
            SecurityGuardRuleDetailInfo data = presenter.getRuleByType(2);

            int status = data.getStatus() == 1 ? 2 : 1;
            presenter.setGuardRuleStatus(data, status);
        } else if (id == IdResources.safeRegionSwitch) {
            // 开关-->安全防护
            SecurityGuardRuleDetailInfo data = presenter.getRuleByType(3);

            int status = data.getStatus() == 1 ? 2 : 1;
            presenter.setGuardRuleStatus(data, status);
        } else if (id == IdResources.riskRegionSwitch) {
            // 开关-->危险防护
            SecurityGuardRuleDetailInfo data = presenter.getRuleByType(4);

            int status = data.getStatus() == 1 ? 2 : 1;
            presenter.setGuardRuleStatus(data, status);
        }else if (id == IdResources.regionGuardSwitch) {
            // 开关-->危险区域
            SecurityGuardRuleDetailInfo data = presenter.getRuleByType(4);

            int status = data.getStatus() == 1 ? 2 : 1;
            presenter.setGuardRuleStatus(data, status);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableTitlebar();
        binding = SecurityGuardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The view is attached before queryGuardRules so the presenter's callbacks have a target;
        // onDestroy detaches it again.
        presenter.setView(this);

        binding.schoolGuardLayout.setOnClickListener(this);
        binding.schoolGuardSwitch.setOnClickListener(this);
        binding.holidayGuardLayout.setOnClickListener(this);
        binding.holidayGuardSwitch.setOnClickListener(this);
        binding.safeRegionLayout.setOnClickListener(this);
        binding.safeRegionSwitch.setOnClickListener(this);
        binding.riskRegionLayout.setOnClickListener(this);
        binding.riskRegionSwitch.setOnClickListener(this);
        binding.followGuardLayout.setOnClickListener(this);
        binding.followGuardSwitch.setOnClickListener(this);
        // Icons stay hidden until showRuleList supplies rules.
        hideStatusIcons();

        if (ClickUtils.isRegionGuardHidden()) {
            // When region guarding is hidden, the region header and group collapse with GONE,
            // unlike the rule rows, which only turn INVISIBLE.
            binding.regionGuardHeader.setVisibility(View.GONE);
            binding.regionGuardGroup.setVisibility(View.GONE);
        }

        presenter.queryGuardRules();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops later presenter callbacks from reaching this
        // activity.
        presenter.clearView();
        super.onDestroy();
    }

    @Override
    public void initView() {
        // Builds the LocationComponent and injects the @Inject fields; onCreate calls presenter
        // directly, so this injection must already have run.
        LocationComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .editCommonLocationModule(new EditCommonLocationModule())
                .build()
                .injectSecurityGuardActivity(this);
    }

    @Override
    public void onError() {
        // Wrapped in runOnUiThread so the views are changed on the UI thread whichever thread
        // reports the error.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                hideStatusIcons();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so returning from FollowGuardActivity refreshes the switch from
        // the follow info stored for the current device's IMEI. The switch shows only when that
        // info exists with a distance above 0, and status 1 selects the on icon.
        FollowGuardInfo followGuardInfo = presenter.getFollowGuardInfo(presenter.getDeviceInfo().getImei());
        if (null != followGuardInfo) {
            if (followGuardInfo.getDistance() > 0) {
                binding.followGuardSwitch.setVisibility(View.VISIBLE);
                if (followGuardInfo.getStatus() == 1) {
                    binding.followGuardSwitch.setImageResource(RawIds.switchOn);
                } else {
                    binding.followGuardSwitch.setImageResource(RawIds.switchOff);
                }
            } else {
                binding.followGuardSwitch.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.followGuardSwitch.setVisibility(View.INVISIBLE);
        }
    }
}
