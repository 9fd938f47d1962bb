/*
 * Shows a device's battery-saving settings: each resume loads the device configuration and draws
 * the long-life mode icon and the location-mode label from it. Tapping the footer saves a type-2
 * configuration change and redraws the icon only after the server accepts it. Tapping the card
 * opens the location-mode screen with the last loaded mode. The done button posts a location
 * refresh event and returns to the main screen. The three injected fields are filled by the
 * component in onCreate, before any request is made.
 */
package cn.dradaria.care.activities.battery_saving;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.CardItemBinding;
import app.common.ResultSubscriber;
import app.common.StatusBarUtils;
import app.data.ColorIds;
import app.data.DataCache;
import app.data.ResourceIds;
import app.util.AppUtils;
import app.util.ToastUtils;

import cn.dradaria.care.activities.locationmode.LocationModeActivity;
import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.base.mvp.BaseActivity;
import cn.dradaria.care.request.GetConfigRequest;
import cn.dradaria.care.request.ModifyConfigRequest;
import cn.dradaria.care.response.GetConfigResponse;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.mqtt.event.RefreshLocationEvent;

import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import rx.RxSchedulers;

import o3.ApiService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import injection.AppModule;

public class BatterySavingActivity extends BaseActivity {
    /**
     * Set by the component in onCreate; its device supplies the IMEI that both requests send.
     */
    DataCache deviceManager;
    ApiService apiService;
    RxSchedulers requestManager;
    private CardItemBinding binding;
    /**
     * Starts at 1 so onCreate can draw an icon before the first config response replaces it; it is
     * also the base value for the next toggle request.
     */
    private int longLifeMode = 1;
    /**
     * Stays null until a config response arrives; while null, the location-mode screen is opened
     * without the location_mode extra.
     */
    private Integer locMode = null;

    @Override
    public int getTitleResId() {
        return ResourceIds.batterySavingTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor2(this, getColor(ColorIds.statusBar));
        binding = CardItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection has to happen here, because fetchConfig in onResume uses deviceManager,
        // apiService and requestManager.
        DaggerBatterySavingComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .module(new AppModule())
                .build()
                .inject(this);
        binding.cardLayout.setOnClickListener(this::onLocationModeClick);

        binding.statusText.setBackground(AppUtils.getIconDrawable(context, longLifeMode));
        binding.footerLayout.setOnClickListener(this::onLongLifeClick);
        binding.actionButton.setOnClickListener(this::onDoneClick);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading in onResume rather than only in onCreate refreshes the label after returning
        // from the location-mode screen.
        fetchConfig();
    }

    private void fetchConfig() {
        GetConfigRequest request = new GetConfigRequest();
        request.setDeviceId(deviceManager.getOrSwitchDevice().getImei());
        // Results are observed on the main thread because the handler touches views, while
        // subscription happens on the io scheduler.
        requestManager.bind(apiService.querySystemConfig(request), this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        handleConfigResponse((GetConfigResponse) response);
                    }
                });
    }

    public void handleConfigResponse(GetConfigResponse response) {
        // A response without data leaves the previous mode, icon and label unchanged.
        if (response.getData() != null) {
            longLifeMode = response.getData().getLongLifeMode();
            binding.statusText.setBackground(AppUtils.getIconDrawable(context, longLifeMode));
            locMode = response.getData().getLocMode();
            binding.priceText.setText(mapLocModeToText(locMode));
        }
    }

    private int mapLocModeToText(Integer locMode) {
        // Codes 1 and 2 get their own strings; any other code, for example 3, gets the shared
        // fallback text.
        if (locMode == 1) return ResourceIds.locModeOneText;
        if (locMode == 2) return ResourceIds.locModeTwoText;
        return ResourceIds.locModeOtherText;
    }

    private void onLocationModeClick(View v) {
        Intent intent = new Intent(this, LocationModeActivity.class);
        if (locMode != null) {
            intent.putExtra("location_mode", locMode);
        }
        startActivity(intent);

    }

    private void onLongLifeClick(View v) {
        // Type 2 selects the long-life setting; the status sent is getOppositeSex of the current
        // mode, and longLifeMode itself changes only once the save succeeds.
        modifyConfig(2, AppUtils.getOppositeSex(longLifeMode));
    }

    private void onDoneClick(View v) {
        // The event is posted before leaving so subscribers can refresh location data; finish
        // followed by start leaves MainActivity on top without this screen behind it.
        EventBus.getDefault().post(new RefreshLocationEvent());
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }
    private void modifyConfig(final int type, final int status) {
        // The loading dialog opened here is dismissed on both the success and the error path
        // below.
        showLoading(ResourceIds.modifyConfigProgress);
        ModifyConfigRequest request = new ModifyConfigRequest();
        request.setDeviceId(deviceManager.getOrSwitchDevice().getImei());
        request.setType(type);
        request.setStatus(status);
        requestManager.bind(apiService.saveSystemConfig(request), this)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        dismissLoading();
                        // Only type 2 updates local state and the icon, so a save of any other
                        // type would succeed without changing the view.
                        if (type == 2) {
                            longLifeMode = status;
                            ToastUtils.showShortToast(ResourceIds.modifyConfigSuccess);
                            binding.statusText.setBackground(AppUtils.getIconDrawable(context, status));

                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The subscriber's own error handling runs first, then the dialog is
                        // closed.
                        super.onError(throwable);
                        dismissLoading();
                    }
                });

    }

}
