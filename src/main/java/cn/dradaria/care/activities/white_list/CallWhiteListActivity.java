/*
 * Settings screen for the current device's call whitelist and auto-answer values. onCreate injects
 * the cache, schedulers helper and API, then requests the device's system config; the response
 * sets both integer fields and the icon backgrounds derived from them. Tapping a row sends a
 * modify request with type 3 for the whitelist or 5 for auto answer. The local field and icon
 * change only after the request succeeds. Every request identifies the device by the IMEI from
 * accountCache.getOrSwitchDevice().
 */
package cn.dradaria.care.activities.white_list;

import android.os.Bundle;
import android.view.View;

import app.binding.ThreeColumnBinding;

import app.common.ResultSubscriber;
import app.common.StatusBarUtils;

import app.data.ColorIds;
import app.data.DataCache;
import app.data.ResourceIds;

import app.util.AppUtils;

import cn.dradaria.care.base.mvp.BaseActivity;
import cn.dradaria.care.request.GetConfigRequest;
import cn.dradaria.care.request.ModifyConfigRequest;
import cn.dradaria.care.response.GetConfigResponse;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;

import injection.AppModule;

import io.reactivex.rxjava3.schedulers.Schedulers;

import rx.RxSchedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import o3.ApiService;

public class CallWhiteListActivity extends BaseActivity {

    /**
     * Set by CallWhiteListInjector during onCreate and null before that, so loadConfig and
     * updateConfig must run after injection.
     */
    DataCache accountCache;
    RxSchedulers requestManager;
    ApiService configApi;

    private ThreeColumnBinding binding;
    /**
     * Both start at 0 and keep that value until a config response arrives, so a tap before loading
     * derives its new value from 0.
     */
    private int callWhitelist = 0;
    private int autoAnswer = 0;

    @Override
    public int getTitleResId() {
        return ResourceIds.call_white_list_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor2(this, getColor(ColorIds.status_bar_color));
        binding = ThreeColumnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection must come before loadConfig, which reads accountCache, requestManager and
        // configApi.
        CallWhiteListComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .module(new AppModule())
                .build().inject(this);

        // bodyLayout controls the call whitelist, which unitText shows; headerLayout controls auto
        // answer, which subtitleText shows.
        binding.bodyLayout.setOnClickListener(this::onCallWhitelistClick);
        binding.headerLayout.setOnClickListener(this::onAutoAnswerClick);

        loadConfig();
    }

    private void loadConfig() {
        GetConfigRequest request = new GetConfigRequest();
        request.setDeviceId(accountCache.getOrSwitchDevice().getImei());
        // subscribeOn still moves the request onto the io scheduler even though it is written
        // after observeOn, while results are delivered on the main thread.
        requestManager.bindToLifecycle(configApi.querySystemConfig(request), this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Throws ClassCastException if the response is not a GetConfigResponse.
                        GetConfigResponse getConfigResponse = (GetConfigResponse) response;
                        handleConfig(getConfigResponse);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void handleConfig(GetConfigResponse response) {
        // A response without data leaves both fields and both icons unchanged.
        if (response.getData() != null) {
            callWhitelist = response.getData().getCallWhitelist();
            binding.unitText.setBackground(AppUtils.getIconDrawable(context, callWhitelist));
            autoAnswer = response.getData().getAutoAnswer();
            binding.subtitleText.setBackground(AppUtils.getIconDrawable(context, autoAnswer));
        }
    }

    private void onCallWhitelistClick(View v) {
        // The value sent is AppUtils.getOppositeSex of the current state; callWhitelist itself
        // changes only once the request succeeds.
        int value = AppUtils.getOppositeSex(callWhitelist);
        updateConfig(3, value);
    }

    private void onAutoAnswerClick(View v) {
        int value = AppUtils.getOppositeSex(autoAnswer);
        updateConfig(5, value);
    }

    private void updateConfig(int type, int status) {
        // The loading indicator is shown before the request and hidden in both onSuccess and
        // onComplete.
        showLoading(ResourceIds.progress_message);
        ModifyConfigRequest request = new ModifyConfigRequest();
        request.setDeviceId(accountCache.getOrSwitchDevice().getImei());
        request.setType(type);
        request.setStatus(status);
        requestManager.bindToLifecycle(configApi.saveSystemConfig(request), this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        hideLoading(true);
                        // type selects which field and icon to update. For example,
                        // updateConfig(3, v) sets callWhitelist to v and redraws unitText; a type
                        // other than 3 or 5 changes nothing locally.
                        if (type == 3) {
                            callWhitelist = status;
                            binding.unitText.setBackground(AppUtils.getIconDrawable(context, callWhitelist));
                        } else if (type == 5) {
                            autoAnswer = status;
                            binding.subtitleText.setBackground(AppUtils.getIconDrawable(context, autoAnswer));
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs the base completion handling, then hides the loading indicator.
                        super.onComplete();
                        hideLoading(true);
                    }
                });
    }
}
