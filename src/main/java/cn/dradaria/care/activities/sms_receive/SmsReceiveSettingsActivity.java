/*
 * Settings page for two device switches: receiving SMS, and receiving SMS only from members.
 * onCreate injects dependencies, draws default state through initViews, then loadConfig fetches
 * the device's current config. Tapping a section calls modifyConfig with type 9 or 20, which
 * changes local state and views only after the server reports success. Both requests address the
 * device returned by deviceManager.getOrSwitchDevice, subscribe on the io scheduler, deliver on
 * the main thread and are passed through requestExecutor.bindLifecycle with this activity. In
 * limited mode (ClickUtils.isLimitedMode) the member-only section stays hidden.
 */
package cn.dradaria.care.activities.sms_receive;

import android.os.Bundle;
import android.view.View;

import app.binding.SectionGridBinding;

import cn.dradaria.care.base.mvp.BaseActivity;
import cn.dradaria.care.request.GetConfigRequest;
import cn.dradaria.care.request.ModifyConfigRequest;
import cn.dradaria.care.response.GetConfigResponse;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;

import app.common.ResultSubscriber;
import app.common.StatusBarUtils;

import app.data.ColorIds;
import app.data.DataCache;
import app.data.DrawableIds;
import app.data.ResourceIds;

import app.common.ClickUtils;

import injection.AppModule;

import io.reactivex.rxjava3.schedulers.Schedulers;

import o3.ApiService;

import rx.RxSchedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.util.AppUtils;

public class SmsReceiveSettingsActivity extends BaseActivity  {
    /**
     * Injected in onCreate before initViews and loadConfig; every request reads the IMEI of its
     * current device.
     */
    DataCache deviceManager;

    ApiService api;

    RxSchedulers requestExecutor;


    // 开关状态
    private int smsReceiveStatus = 1;
    /**
     * These defaults are shown until a response arrives. Value 1 means on: smsReceiveStatus 1
     * shows section three, and onlyMemberStatus 2 draws the unchecked icon because only 1 selects
     * the check drawable.
     */
    private int onlyMemberStatus = 2;

    private SectionGridBinding binding;


    /**
     * Opens a loading indicator that the subscriber's onComplete dismisses, then requests the
     * config for the current device.
     */
    private void loadConfig() {
        showLoading3();
        GetConfigRequest getConfigRequest = new GetConfigRequest();
        getConfigRequest.setDeviceId(deviceManager.getOrSwitchDevice().getImei());
        requestExecutor.bindLifecycle(api.querySystemConfig(getConfigRequest), this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The result is cast to GetConfigResponse, so a response of another type
                        // would throw ClassCastException here.
                        handleConfigResponse((GetConfigResponse) baseResponse);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        SmsReceiveSettingsActivity.this.dismissLoading();
                    }
                });
    }

    public void handleConfigResponse(GetConfigResponse response) {
        // A response with null data leaves both fields and all views as they were.
        if (null != response.getData()) {
            smsReceiveStatus = response.getData().getSms();
            binding.noteText.setBackground(AppUtils.getIconDrawable(SmsReceiveSettingsActivity.this.context, smsReceiveStatus));
            // Section three is toggled only outside limited mode, where initViews has already
            // hidden it for good.
            if (!ClickUtils.isLimitedMode()) {
                binding.sectionThree.setVisibility(smsReceiveStatus == 1 ? View.VISIBLE : View.GONE);
            }
            onlyMemberStatus = response.getData().getSmsReceiveOnlyMember();
            binding.iconImage.setImageResource(onlyMemberStatus == 1 ? DrawableIds.check : DrawableIds.uncheckbox);
        }
    }

    @Override
    public int getTitleResId() {
        return ResourceIds.sms_receive_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor2(SmsReceiveSettingsActivity.this, getColor(ColorIds.status_bar));
        binding = SectionGridBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SmsReceiveComponent.builder()
                .setNetworkModule(MyApplication.getAppComponent())
                .setActivityModule(new AppModule())
                .build()
                .inject(this);
        initViews();
        loadConfig();
    }

    private void initViews() {
        // Draws the default statuses so the page is usable before loadConfig returns.
        binding.noteText.setBackground(AppUtils.getIconDrawable(context, smsReceiveStatus));
        // 开关切换视图控制
        binding.sectionTwo.setOnClickListener(v -> {
            onSmsToggleClicked(v);
        });

        // 初始化开关状态
        binding.sectionThree.setVisibility(smsReceiveStatus == 1 ? View.VISIBLE : View.GONE);
        binding.iconImage.setImageResource(onlyMemberStatus == 1 ? DrawableIds.check : DrawableIds.uncheckbox);
        binding.sectionThree.setOnClickListener(v -> {
            onOnlyMemberToggleClicked(v);
        });

        // Runs after the visibility line above, so in limited mode it overrides it and also hides
        // valueText.
        if (ClickUtils.isLimitedMode()) {
            binding.sectionThree.setVisibility(View.GONE);
            binding.valueText.setVisibility(View.GONE);
        }

    }

    private void onSmsToggleClicked(View view) {
        // Sends the value AppUtils.getOppositeSex returns for the current status as the new
        // status. The field itself changes only on success, so two quick taps before a reply send
        // the same value twice.
        modifyConfig(9, AppUtils.getOppositeSex(smsReceiveStatus));
    }

    private void onOnlyMemberToggleClicked(View view) {
        modifyConfig(20, AppUtils.getOppositeSex(onlyMemberStatus));
    }

    // type 9: 短信接收开关, type 20: 仅接收成员短信开关
    private void modifyConfig(final int type, final int status) {
        showLoading(ResourceIds.common_loading);
        ModifyConfigRequest configRequest = new ModifyConfigRequest();
        configRequest.setDeviceId(deviceManager.getOrSwitchDevice().getImei());
        configRequest.setType(type);
        configRequest.setStatus(status);
        requestExecutor.bindLifecycle(api.saveSystemConfig(configRequest), this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        hideLoading(true);
                        switch (type) {
                            case 9: {
                                // Updates the same views as handleConfigResponse. For example,
                                // status 1 sets the icon for 1 and shows section three unless
                                // limited mode is on.
                                smsReceiveStatus = status;
                                binding.noteText.setBackground(AppUtils.getIconDrawable(SmsReceiveSettingsActivity.this.context, smsReceiveStatus));
                                if (!ClickUtils.isLimitedMode()) {
                                    binding.sectionThree.setVisibility(smsReceiveStatus == 1 ? View.VISIBLE : View.GONE);
                                }
                                break;
                            }
                            case 20: {
                                onlyMemberStatus = status;
                                binding.iconImage.setImageResource(onlyMemberStatus == 1 ? DrawableIds.check : DrawableIds.uncheckbox);
                                break;
                            }
                            // Only 9 and 20 are sent from this class, so any other type leaves the
                            // views unchanged.
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        SmsReceiveSettingsActivity.this.dismissLoading();
                    }
                });
    }


}
