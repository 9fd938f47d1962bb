/*
 * Shows five on/off switches for the current watch and lets the user change them through the
 * server's system config. onCreate inflates the layout, injects the request dependencies through
 * WatchPermAdminComponent, and then calls initViews. initViews draws every switch in its default
 * state, attaches the click handlers and starts loadConfig, whose reply overwrites all five local
 * values and icons. A click either asks for confirmation before turning a switch off or turns it
 * on directly. In both cases modifyConfig sends the change and updates the local value and icon
 * only after the server reports success.
 */
package cn.dradaria.care.activities.watch_perm;

import android.os.Bundle;
import android.view.View;

import app.binding.StatsBinding;
import app.common.ResultSubscriber;
import app.common.StatusBarUtils;
import app.data.ColorIds;
import app.data.DataCache;
import app.data.ResourceIds;
import app.util.AppUtils;
import app.util.DialogUtils;

import cn.dradaria.care.base.mvp.BaseActivity;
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

public class WatchPermAdminActivity extends BaseActivity {

    /**
     * Each switch holds 1 for on and 2 for off, the status values modifyConfig sends. All five
     * start at 1, so the icons show on until the config reply arrives.
     */
    private int positionSwitch = 1;
    private int batterySwitch = 1;
    private int smsSwitch = 1;
    private int sportsSwitch = 1;
    private int appSwitch = 1;

    private StatsBinding binding;

    /**
     * Assigned by WatchPermAdminMembers during the inject call in onCreate, like requestExecutor
     * and deviceInfo. All three are null before that call.
     */
    ApiService apiService;

    RxSchedulers requestExecutor;

    DataCache deviceInfo;

    @Override
    public int getTitleResId() {
        return ResourceIds.watch_perm_admin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBarColor2(this, getColor(ColorIds.status_bar));
        binding = StatsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection has to come before initViews, since initViews ends in loadConfig, which needs
        // deviceInfo, apiService and requestExecutor.
        WatchPermAdminComponent.builder()
                .setAppModule(MyApplication.getAppComponent())
                .setNetModule(new AppModule())
                .build()
                .inject(this);
        initViews();
    }

    /**
     * Unlike modifyConfig, this request shows no loading indicator and has no onComplete handler.
     */
    private void loadConfig() {
        GetConfigRequest configRequest = new GetConfigRequest();
        configRequest.setDeviceId(this.deviceInfo.getOrSwitchDevice().getImei());

        this.requestExecutor.execute(apiService.querySystemConfig(configRequest), this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber() {


                    @Override
                    public void onSuccess(BaseResponse data) {
                        applyConfig((GetConfigResponse) data);
                    }

                    // All five fields are replaced from the reply, and each icon is redrawn from
                    // its new value. A reply without data leaves the defaults in place.
                    public void applyConfig(GetConfigResponse data) {
                        if (data.getData() != null) {
                            // The views pair with the switches as follows: valueView3 position,
                            // valueView2 battery, valueView4 SMS, valueView5 sports and valueView1
                            // app. initViews and modifyConfig use the same pairing.
                            WatchPermAdminActivity.this.positionSwitch = data.getData().getPositionSwitch();
                            binding.valueView3.setBackground(AppUtils.getIconDrawable(WatchPermAdminActivity.this.context, positionSwitch));
                            WatchPermAdminActivity.this.batterySwitch = data.getData().getBatterySwitch();
                            binding.valueView2.setBackground(AppUtils.getIconDrawable(WatchPermAdminActivity.this.context, batterySwitch));
                            WatchPermAdminActivity.this.smsSwitch = data.getData().getSmsSwitch();
                            binding.valueView4.setBackground(AppUtils.getIconDrawable(WatchPermAdminActivity.this.context, smsSwitch));
                            WatchPermAdminActivity.this.sportsSwitch = data.getData().getSportsSwitch();
                            binding.valueView5.setBackground(AppUtils.getIconDrawable(WatchPermAdminActivity.this.context, sportsSwitch));
                            WatchPermAdminActivity.this.appSwitch = data.getData().getAppSwitch();
                            binding.valueView1.setBackground(AppUtils.getIconDrawable(WatchPermAdminActivity.this.context, appSwitch));
                        }
                    }

                });
    }


    private void initViews() {
        // Drawing from the fields before the reply makes the first frame show the defaults of 1.
        binding.valueView3.setBackground(AppUtils.getIconDrawable(context, positionSwitch));
        binding.valueView2.setBackground(AppUtils.getIconDrawable(context, batterySwitch));
        binding.valueView4.setBackground(AppUtils.getIconDrawable(context, smsSwitch));
        binding.valueView5.setBackground(AppUtils.getIconDrawable(context, sportsSwitch));
        binding.valueView1.setBackground(AppUtils.getIconDrawable(context, appSwitch));

        binding.valueView3.setOnClickListener(this::onPositionSwitchClicked);
        binding.valueView2.setOnClickListener(this::onBatterySwitchClicked);
        binding.valueView4.setOnClickListener(this::onSmsSwitchClicked);
        binding.valueView5.setOnClickListener(this::onSportsSwitchClicked);
        binding.valueView1.setOnClickListener(this::onAppSwitchClicked);

        loadConfig();
    }

    /**
     * Confirm action of the position dialog. Each disable method sends its own type with status 2.
     */
    private void disablePosition() {
        modifyConfig(14, 2);
    }

    /**
     * Turning a switch off needs confirmation, but turning it on does not. With positionSwitch at
     * 1, a dialog offers modifyConfig(14, 2); any other value sends modifyConfig(14, 1) at once.
     * The field is not touched here and changes only on a successful reply.
     */
    private void onPositionSwitchClicked(View view) {
        if (positionSwitch == 1) {
            DialogUtils.showMessageDialog(context, getString(ResourceIds.tips), getString(ResourceIds.position_off_message), getString(ResourceIds.turn_off), getString(ResourceIds.cancel), this::disablePosition);
        } else {
            modifyConfig(14, 1);
        }
    }


    private void disableBattery() {
        modifyConfig(15, 2);
    }

    /**
     * Same flow as the position switch, with type 15 and the battery message.
     */
    private void onBatterySwitchClicked(View view) {
        if (batterySwitch == 1) {
            DialogUtils.showMessageDialog(context, getString(ResourceIds.tips), getString(ResourceIds.battery_off_message), getString(ResourceIds.turn_off), getString(ResourceIds.cancel), this::disableBattery);
        } else {
            modifyConfig(15, 1);
        }
    }


    private void disableSms() {
        modifyConfig(16, 2);
    }

    /**
     * Same flow, with type 16 and the SMS message.
     */
    private void onSmsSwitchClicked(View view) {
        if (smsSwitch == 1) {
            DialogUtils.showMessageDialog(context, getString(ResourceIds.tips), getString(ResourceIds.sms_off_message), getString(ResourceIds.turn_off), getString(ResourceIds.cancel), this::disableSms);
        } else {
            modifyConfig(16, 1);
        }
    }


    private void disableSports() {
        modifyConfig(17, 2);
    }

    /**
     * Same flow, with type 17 and the sports message.
     */
    private void onSportsSwitchClicked(View view) {
        if (sportsSwitch == 1) {
            DialogUtils.showMessageDialog(context, getString(ResourceIds.tips), getString(ResourceIds.sports_off_message), getString(ResourceIds.turn_off), getString(ResourceIds.cancel), this::disableSports);
        } else {
            modifyConfig(17, 1);
        }
    }


    private void disableApp() {
        modifyConfig(18, 2);
    }

    /**
     * Same flow, with type 18 and the app message.
     */
    private void onAppSwitchClicked(View view) {
        if (appSwitch == 1) {
            DialogUtils.showMessageDialog(context, getString(ResourceIds.tips), getString(ResourceIds.app_off_message), getString(ResourceIds.turn_off), getString(ResourceIds.cancel), this::disableApp);
        } else {
            modifyConfig(18, 1);
        }
    }

    // Config types: 14 position, 15 battery, 16 SMS, 17 sports, 18 app.
    private void modifyConfig(int type, int status) {
        // This indicator is dismissed in onComplete, and onSuccess also calls hideLoading(true)
        // first.
        showLoading(ResourceIds.setting);

        ModifyConfigRequest body = new ModifyConfigRequest();
        body.setDeviceId(this.deviceInfo.getOrSwitchDevice().getImei());
        body.setType(type);
        body.setStatus(status);

        // The subscriber below captures type and status, so each reply updates the switch its own
        // request named, even when several requests are pending.
        this.requestExecutor.execute(apiService.saveSystemConfig(body), this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        WatchPermAdminActivity.this.hideLoading(true);
                        // Only a successful save changes the local field. For example, type 16
                        // with status 2 sets smsSwitch to 2 and redraws valueView4. A type outside
                        // 14 to 18 changes nothing.
                        if (type == 14) {
                            WatchPermAdminActivity.this.positionSwitch = status;
                            binding.valueView3.setBackground(AppUtils.getIconDrawable(WatchPermAdminActivity.this.context, positionSwitch));
                        } else if (type == 15) {
                            WatchPermAdminActivity.this.batterySwitch = status;
                            binding.valueView2.setBackground(AppUtils.getIconDrawable(WatchPermAdminActivity.this.context, batterySwitch));
                        } else if (type == 16) {
                            WatchPermAdminActivity.this.smsSwitch = status;
                            binding.valueView4.setBackground(AppUtils.getIconDrawable(WatchPermAdminActivity.this.context, smsSwitch));
                        } else if (type == 17) {
                            WatchPermAdminActivity.this.sportsSwitch = status;
                            binding.valueView5.setBackground(AppUtils.getIconDrawable(WatchPermAdminActivity.this.context, sportsSwitch));
                        } else if (type == 18) {
                            WatchPermAdminActivity.this.appSwitch = status;
                            binding.valueView1.setBackground(AppUtils.getIconDrawable(WatchPermAdminActivity.this.context, appSwitch));
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        WatchPermAdminActivity.this.dismissLoading();
                    }
                });
    }

}
