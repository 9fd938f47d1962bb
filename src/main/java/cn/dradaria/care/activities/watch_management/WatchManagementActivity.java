/*
 * Shows the current watch's battery level and a set of entries that open other watch screens, and
 * fetches the watch's system config to fill in the battery card. onCreate inflates the form,
 * injects apiService, requestExecutor and deviceInfo through WatchManagementComponent, and then
 * calls initViews. initViews draws a default battery card, wires the click targets and calls
 * loadConfig. The config reply replaces the default card with the reported percentage and update
 * time. If battery reporting is not on, it offers a dialog whose confirm action sends a config
 * change through sendConfigUpdate.
 */
package cn.dradaria.care.activities.watch_management;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.ScrollFormBinding;
import app.common.ResultSubscriber;
import app.common.StatusBarUtils;
import app.data.ColorIds;
import app.data.DataCache;
import app.data.ResourceIds;
import app.res3.IconRes;
import res.StringRes;
import app.util.DialogUtils;
import app.util.ToastUtils;

import cn.dradaria.care.activities.find_watch.FindWatchActivity;
import cn.dradaria.care.activities.remote_control.RemoteControlActivity;
import cn.dradaria.care.activities.sos_number.SosNumberActivity;
import cn.dradaria.care.activities.watch_perm.WatchPermAdminActivity;
import cn.dradaria.care.activities.watch_sms.WatchSmsActivity;
import cn.dradaria.care.base.mvp.BaseActivity;
import cn.dradaria.care.function.web.WebActivity;
import cn.dradaria.care.request.GetConfigRequest;
import cn.dradaria.care.request.ModifyConfigRequest;
import cn.dradaria.care.response.GetConfigResponse;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;

import injection.AppModule;

import io.reactivex.rxjava3.schedulers.Schedulers;

import rx.RxSchedulers;
import o3.ApiService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.common.ClickUtils;

public class WatchManagementActivity extends BaseActivity {

    /**
     * Starts at 100, so the placeholder card drawn by initViews shows a full bar until loadConfig
     * replaces it with the reported percentage.
     */
    private int batteryPercent = 100;

    private ScrollFormBinding binding;

    /**
     * This field, requestExecutor and deviceInfo are package-private so that
     * WatchManagementActivityMembers can assign them during the inject call in onCreate. All three
     * are null before that call.
     */
    ApiService apiService;

    RxSchedulers requestExecutor;

    DataCache deviceInfo;
    @Override
    public int getTitleResId() {
        return ResourceIds.watch_management;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBarColor2(this, getColor(ColorIds.status_bar));
        binding = ScrollFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection must finish before initViews, because initViews ends in loadConfig, which
        // reads deviceInfo, apiService and requestExecutor.
        WatchManagementComponent.builder()
                .setAppModule(MyApplication.getAppComponent())
                .setNetModule(new AppModule())
                .build()
                .inject(this);
        initViews();
    }

    private void loadConfig() {
        // Shown for the whole request and cleared in onComplete below.
        showLoading(ResourceIds.loading);

        GetConfigRequest configRequest = new GetConfigRequest();
        // The IMEI of the device returned by getOrSwitchDevice identifies the watch for the query;
        // sendConfigUpdate addresses its change the same way.
        configRequest.setDeviceId(this.deviceInfo.getOrSwitchDevice().getImei());

        // Results are observed on the main thread, so the callbacks below can change views
        // directly.
        this.requestExecutor.execute(apiService.querySystemConfig(configRequest), this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber() {


                    @Override
                    public void onSuccess(BaseResponse data) {
                        applyConfig((GetConfigResponse) data);
                    }

                    // When the reply has no data, the placeholder card from initViews stays as it
                    // is. When data is present but has no battery entry, the card also stays, and
                    // the switch check below still runs.
                    public void applyConfig(GetConfigResponse data) {
                        if (data.getData() != null) {
                            if (data.getData().getBattery() != null) {
                                // The percent goes straight into the bar and the label. For
                                // example, 42 sets the progress to 42 and formats 42 into
                                // battery_percent, using the non-default drawable, icon and text
                                // color.
                                WatchManagementActivity.this.batteryPercent = data.getData().getBattery().getPercent();
                                binding.loadingBar.setProgressDrawable(getDrawable(IconRes.battery_progress));;
                                binding.loadingBar.setProgress(WatchManagementActivity.this.batteryPercent);
                                binding.coverImage.setImageResource(IconRes.battery_icon);
                                binding.valueTwo.setTextColor(getColor(ColorIds.battery_text_normal));
                                binding.valueTwo.setText(getString(StringRes.battery_percent, WatchManagementActivity.this.batteryPercent));
                                // The reply's update time goes through ClickUtils.formatTime
                                // before it fills the battery_update_time string.
                                binding.titleText.setText(getString(ResourceIds.battery_update_time, ClickUtils.formatTime(data.getData().getBattery().getUpdateTime())));
                            }

                            // Any value other than 1 brings up the dialog, and its confirm action
                            // is retry.
                            if (data.getData().getBatterySwitch() != 1) {//电量上报开关：1-开启，2-关闭
                                DialogUtils.showMessageDialog(WatchManagementActivity.this.context,
                                        WatchManagementActivity.this.context.getString(ResourceIds.battery_report_title),
                                        WatchManagementActivity.this.context.getString(ResourceIds.battery_report_message),
                                        WatchManagementActivity.this.context.getString(ResourceIds.turn_on),
                                        WatchManagementActivity.this.context.getString(ResourceIds.cancel),
                                        this::retry);
                            }
                        }
                    }

                    // Sends type 15 with status 1, the same pair WatchPermAdminActivity sends to
                    // turn its battery switch on. Success only shows a toast, so the battery card
                    // is not reloaded.
                    private void retry() {
                        sendConfigUpdate(15, 1);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        WatchManagementActivity.this.dismissLoading();
                    }
                });
    }


    /**
     * Draws a placeholder battery card with the default drawable, icon and color and an empty
     * update-time line, so the screen has content before any reply arrives.
     */
    private  void  initViews(){
        binding.loadingBar.setProgressDrawable(getDrawable(IconRes.battery_progress_default));;
        binding.loadingBar.setProgress(WatchManagementActivity.this.batteryPercent);
        binding.coverImage.setImageResource(IconRes.battery_icon_default);
        binding.valueTwo.setTextColor(getColor(ColorIds.battery_text_default));
        binding.valueTwo.setText(getString(StringRes.battery_percent, WatchManagementActivity.this.batteryPercent));
        binding.titleText.setText("");
        binding.sectionSix.setOnClickListener(this::openSosNumber);
        binding.sectionFour.setOnClickListener(this::openRemoteControl);
        binding.sectionTwo.setOnClickListener(this::openFindWatch);
        binding.sectionThree.setOnClickListener(WatchManagementActivity::onNoOpClick);
        binding.sectionFive.setOnClickListener(this::openWatchSms);
        binding.footerSection.setOnClickListener(this::openWatchPermAdmin);
        // bottomSection gets its click listener only when it is shown. When isHideBottom is true,
        // the section is set to GONE.
        if (ClickUtils.isHideBottom()) {
            binding.bottomSection.setVisibility(View.GONE);
        } else {
            binding.bottomSection.setVisibility(View.VISIBLE);
            binding.bottomSection.setOnClickListener(this::openPageType7);
        }
        binding.noteSection.setOnClickListener(this::openPageType6);
        binding.sectionOne.setOnClickListener(this::openPageType4);
        // Runs last, after the placeholder card is drawn, so the reply handler's values replace it
        // rather than being overwritten.
        loadConfig();
    }

    private void openSosNumber(View view) {
        startActivity(new Intent(this.context, SosNumberActivity.class));
    }

    private void openRemoteControl(View view) {
        startActivity(new Intent(this.context, RemoteControlActivity.class));
    }

    private void openFindWatch(View view) {
        startActivity(new Intent(this.context, FindWatchActivity.class));
    }

    private static void onNoOpClick(View v) {
    }

    private void openWatchSms(View view) {
        startActivity(new Intent(this.context, WatchSmsActivity.class));
    }

    private void openWatchPermAdmin(View view) {
        startActivity(new Intent(this.context, WatchPermAdminActivity.class));
    }

    /**
     * The WebActivity openers differ only in the WEBTYPE extra (7, 6 or 4), and each one sets
     * isFromLogin to false.
     */
    private void openPageType7(View view) {
        Intent intent = new Intent(this.context, WebActivity.class);
        intent.putExtra("isFromLogin", false);
        intent.putExtra("WEBTYPE", 7);
        startActivity(intent);
    }

    private void openPageType6(View view) {
        Intent intent = new Intent(this.context, WebActivity.class);
        intent.putExtra("isFromLogin", false);
        intent.putExtra("WEBTYPE", 6);
        this.startActivity(intent);
    }

    private void openPageType4(View view) {
        Intent intent = new Intent(this.context, WebActivity.class);
        intent.putExtra("isFromLogin", false);
        intent.putExtra("WEBTYPE", 4);
        this.startActivity(intent);
    }


    /**
     * Uses the same pipeline as loadConfig but shows the setting indicator. type and status go
     * into the request unchanged.
     */
    private void sendConfigUpdate(int type, int status) {
        showLoading(ResourceIds.setting);

        ModifyConfigRequest body = new ModifyConfigRequest();
        body.setDeviceId(this.deviceInfo.getOrSwitchDevice().getImei());
        body.setType(type);
        body.setStatus(status);

        this.requestExecutor.execute(apiService.saveSystemConfig(body), this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        ToastUtils.showShortToast(ResourceIds.setting_success);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        WatchManagementActivity.this.dismissLoading();
                    }
                });
    }
}
