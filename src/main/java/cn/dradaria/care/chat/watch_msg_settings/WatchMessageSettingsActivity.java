/*
 * Lists the message settings of one device and lets the user flip each setting on or off. onCreate
 * injects the cache, api service and request helper, then builds the list. It then reads the
 * device from the intent and asks the server for that device's settings, which fill the adapter. A
 * tap flips the setting's status locally and sends it to the server while a loading dialog shows.
 * The new value is kept on success and the old one restored on failure; the adapter redraws in
 * both cases.
 */
package cn.dradaria.care.chat.watch_msg_settings;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import o3.ApiService;

import app.binding.TextListBinding;

import cn.dradaria.care.base.mvp.BaseActivity;
import cn.dradaria.care.bean.MessageSettingsData;
import cn.dradaria.care.request.GetMessageSettingsRequest;
import cn.dradaria.care.request.GetMessageSettingsResponse;
import cn.dradaria.care.request.UpdateSettingRequest;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.DeviceInfo;

import app.common.ResultSubscriber;
import app.common.StatusBarUtils;

import app.data.ColorIds;
import app.data.DataCache;
import app.data.ResourceIds;

import injection.AppModule;

import java.util.ArrayList;
import java.util.List;

import rx.RxSchedulers;

import app.util.ToastUtils;

public class WatchMessageSettingsActivity extends BaseActivity {
    DataCache userStore;
    ApiService dataRepository;
    RxSchedulers requestHelper;
    private TextListBinding binding;
    private MessageSettingsAdapter adapter;
    private List settings = new ArrayList();
    private DeviceInfo deviceInfo;

    @Override
    public int getTitleResId(){
        return ResourceIds.watchMessageSettings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor2(this, getColor(ColorIds.statusBar));
        binding = TextListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Injection must come before loadDeviceAndSettings, because loading uses the injected
        // cache, api service and request helper.
        WatchMessageSettingsComponent.builder()
                .setAppComponent(MyApplication.getAppComponent())
                .setModule(new AppModule())
                .build()
                .inject(this);

        // The adapter is created before the request starts, so the success callback always has one
        // to fill.
        setupRecyclerView();
        loadDeviceAndSettings();
    }

    private void loadSettings(){
        // The request names the device by IMEI and the user by the openid from the cached user
        // info.
        GetMessageSettingsRequest request = new GetMessageSettingsRequest();
        request.setImei(deviceInfo.getImei());
        request.setOpenid(userStore.getUserInfo2().getOpenid());
        // subscribeOn runs the request on the io scheduler and observeOn delivers results on the
        // main thread, where the adapter can be changed. The activity is passed to bindToLifecycle
        // together with the request.
        requestHelper.bindToLifecycle(dataRepository.initMessageSettings(request), this)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe(new ResultSubscriber<GetMessageSettingsResponse>(){
                    @Override
                    public void onSuccess(GetMessageSettingsResponse t) {
                        // Replaces the adapter's list with the server's list and redraws all rows.
                        adapter.setSettings(t.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    private void loadDeviceAndSettings(){
        // Reads the device passed under the key device_info. This must happen before loadSettings,
        // which needs the device for its IMEI.
        deviceInfo = (DeviceInfo) getIntent().getParcelableExtra("device_info");
        loadSettings();
    }

    private void setupRecyclerView(){
        adapter = new MessageSettingsAdapter(context);
        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(new LinearLayoutManager(context));
        adapter.setOnSettingClickListener(messageSettingsData -> onSettingClicked(messageSettingsData));
    }

    private void onSettingClicked(MessageSettingsData messageSettingsData) {
        // The dialog stays up until one of the update callbacks dismisses it.
        showLoadingDialog(ResourceIds.loading);
        toggleSetting(messageSettingsData);
    }

    private void toggleSetting(MessageSettingsData settingData) {
        UpdateSettingRequest request = new UpdateSettingRequest();
        request.setSettingId(settingData.getId());
        // Saved before the flip so the error path can put it back.
        final int previousStatus = settingData.getStatus();
        // Status 1 becomes 2, and every other value becomes 1. For example, 1 sends 2, and a
        // failed save turns it back to 1.
        if (settingData.getStatus() == 1)
            settingData.setStatus(2);
        else
            settingData.setStatus(1);
        // The request carries the new status, not the old one.
        request.setStatus(settingData.getStatus());
        requestHelper.bindToLifecycle(dataRepository.updateSetting(request), this)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe(new ResultSubscriber<BaseResponse>(){
                    @Override
                    public void onSuccess(BaseResponse t) {
                        dismissLoadingDialog();
                        // settingData is the adapter's own element and is already flipped, so this
                        // call mostly redraws its switch icon.
                        adapter.updateItem(settingData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        // The server kept the old value, so the item goes back to it.
                        settingData.setStatus(previousStatus);
                        adapter.updateItem(settingData);
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }
}
