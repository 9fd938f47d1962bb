/*
 * Drives a remote-control screen for the current device, offering reboot, shutdown and a sleep-off
 * schedule. onCreate inflates the layout, wires the click handlers, injects the data cache,
 * ApiService and RxSchedulers, registers a result launcher and finally loads the device's config.
 * The loaded ConfigData is the shared state: it supplies the extras passed to
 * SleepOffTimeSetActivity and is updated from that screen's result. Reboot and shutdown each ask
 * for confirmation, then send a config change carrying a fixed type code.
 */
package cn.dradaria.care.activities.remote_control;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import o3.ApiService;

import binding.RemoteControlBinding;

import app.common.ResultSubscriber;
import app.common.StatusBarUtils;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.data.ColorIds;
import app.data.DataCache;
import app.data.ResourceIds;

import app.util.DialogUtils;
import app.util.ToastUtils;

import cn.dradaria.care.base.mvp.BaseActivity;
import cn.dradaria.care.bean.ConfigData;
import cn.dradaria.care.request.GetConfigRequest;
import cn.dradaria.care.request.ModifyConfigRequest;
import cn.dradaria.care.response.GetConfigResponse;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;

import injection.AppModule;

import io.reactivex.rxjava3.schedulers.Schedulers;

import rx.RxSchedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class RemoteControlActivity extends BaseActivity {
  DataCache userManager;

  ApiService apiService;

  /**
   * Holds RxSchedulers, set by RemoteControlInjector. Its bind call wraps each request together
   * with this activity.
   */
  RxSchedulers presenter;

  private RemoteControlBinding binding;

  /**
   * Null until loadConfig succeeds with data. The sleep-off screen gets no extras while it stays
   * null.
   */
  private ConfigData configData;

  private ActivityResultLauncher<Intent> launcher;

  /**
   * Must run after binding is inflated, since it reads the item views.
   */
  private void bindClickListeners() {
    binding.rebootItem.setOnClickListener(this::onRebootClick);
    binding.shutdownItem.setOnClickListener(this::onShutdownClick);
    binding.sleepOffItem.setOnClickListener(this::onSleepOffClick);
  }

  private void onRebootConfirmed() {
    modifyConfig(13);
  }

  private void onRebootClick(View view) {
    // The message names the current device, and only the dialog's confirm action sends the reboot
    // request (type 13). Shutdown below works the same way with type 7.
    DialogUtils.showConfirmDialog(activity, "", getString(ResourceIds.reboot_confirm_message,userManager.getOrSwitchDevice().getName()), this::onRebootConfirmed);
  }

  private void onShutdownConfirmed() {
    modifyConfig(7);
  }

  private void onShutdownClick(View view) {
    DialogUtils.showConfirmDialog(activity, "",  getString(ResourceIds.shutdown_confirm_message,userManager.getOrSwitchDevice().getName()), this::onShutdownConfirmed);
  }


  private void onSleepOffClick(View view) {
    Intent intent = new Intent(context, SleepOffTimeSetActivity.class);
    if(configData!=null){
      // INTENT_DATA carries the switch state, INTENT_DATA2 the end time and INTENT_DATA3 the start
      // time.
      intent.putExtra("INTENT_DATA", configData.getBootOffSwitch());
      intent.putExtra("INTENT_DATA2", configData.getBootOffEndTime());
      intent.putExtra("INTENT_DATA3", configData.getBootOffStartTime());
    }
    launcher.launch(intent);
  }

  /**
   * Asks for config type 19 of the current device's IMEI. The request runs on the IO scheduler,
   * and results arrive on the main thread.
   */
  private void loadConfig() {
    GetConfigRequest request = new GetConfigRequest();
    request.setDeviceId(userManager.getOrSwitchDevice().getImei());
    request.setType(19);
    presenter.bind(apiService.querySystemConfig(request),this)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResultSubscriber(){

          @Override
          protected void onStart() {
            super.onStart();
            showLoading3();
          }

          @Override
          public void onSuccess(BaseResponse baseResponse) {
            GetConfigResponse response = (GetConfigResponse) baseResponse;
            // Loading is dismissed on success as well as on completion.
            dismissLoading();
            configData = response.getData();
            if(configData!=null){
              // Switch 1 with both times set shows end-start, so 22:00 and 07:00 give 22:00-07:00.
              // Switch 1 with a missing time leaves the text as it was, and any other switch value
              // clears it.
              if(configData.getBootOffSwitch()==1){
                String endTime = configData.getBootOffEndTime();
                String startTime = configData.getBootOffStartTime();
                if(!TextUtils.isEmpty(endTime)&&!TextUtils.isEmpty(startTime)){
                  binding.sleepOffTimeText.setText(endTime + "-" + startTime);
                }
              }else{
                binding.sleepOffTimeText.setText("");
              }
            }
          }

          @Override
          public void onComplete() {
            super.onComplete();
            dismissLoading();
          }

        });
  }

  @Override
  public int getTitleResId() {
    return ResourceIds.remote_control_title;
  }

    /**
     * Sends the given type for the current device. Only a success shows a toast, and completion
     * dismisses any loading dialog. subscribeOn still moves the subscription to IO even though it
     * follows observeOn.
     */
    public void modifyConfig(int type) {
        ModifyConfigRequest request = new ModifyConfigRequest();
        request.setDeviceId(userManager.getOrSwitchDevice().getImei());
        request.setType(type);
        presenter.bind(apiService.saveSystemConfig(request),this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber() {
                  @Override
                  public void onSuccess(BaseResponse response) {
                    ToastUtils.showLongToast(ResourceIds.operation_success);
                  }

                  @Override
                  public void onComplete() {
                    super.onComplete();
                    dismissLoading();
                  }
                });

  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtils.setStatusBarColor2(this, getColor(ColorIds.status_bar));
    binding = RemoteControlBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    bindClickListeners();
    // Injection must finish before loadConfig below, which uses userManager, apiService and
    // presenter.
    RemoteControlComponent
            .builder()
            .setDependency(MyApplication.getAppComponent())
            .setServiceModule(new AppModule())
            .build()
            .inject(this);
    // Registered in onCreate so the launcher exists before the activity starts and before
    // onSleepOffClick can call launch.
    launcher = registerForActivityResult(new StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
      @Override
      public void onActivityResult(ActivityResult result) {

        if (result.getResultCode() == Activity.RESULT_OK) {
          Intent intent = result.getData();
          if (intent != null) {
             // A missing switch extra defaults to 2, which the check below treats as off.
             int switchState = intent.getIntExtra("INTENT_DATA", 2);
             String endTime = intent.getStringExtra("INTENT_DATA2");
             String startTime = intent.getStringExtra("INTENT_DATA3");
             if(switchState == 1&&!TextUtils.isEmpty(endTime)&&!TextUtils.isEmpty(startTime)){
               binding.sleepOffTimeText.setText(endTime + "-" + startTime);
             }else{
               binding.sleepOffTimeText.setText("");
             }
              // Keeps the cached config in step so the next sleep-off launch passes the new
              // values. If the config never loaded, the change lives only in the text.
              if (configData != null) {
                configData.setBootOffSwitch(switchState);
                configData.setBootOffStartTime(startTime);
                configData.setBootOffEndTime(endTime);
              }
          }
        }
      }
    });
    // Runs last, after injection and launcher registration.
    loadConfig();

  }
}
