/*
 * Shows the eSIM profiles read from the connected device and lets the user edit one, toggle the
 * Bluetooth connection or start a new activation. The injected esimController does the device work
 * and calls back through the ESimManageView methods: onDeviceConnected requests the profile list,
 * onProfilesLoaded fills the adapter and records the profile in state 1, and showNotConnected or
 * showRemoveDialog reset the connection card. The item tap and the action button first check
 * esimController.isConnected and stop with a toast when it is false. Returning OK from the edit
 * screen reloads the list while still connected.
 */
package cn.dradaria.care.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import android.service.euicc.EuiccProfileInfo;
import android.service.euicc.GetEuiccProfileInfoListResult;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardRowBinding;
import app.data.ColorIds;
import app.data.ResourceIds;

import cn.dradaria.care.activitys.ug.data.BaseProfileInfo;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.RxBaseActivity;

import user.protocol.ConfirmDialog;

import injection.AppModule;

import javax.inject.Inject;

import app.util.ToastUtils;
import app.common.ClickUtils;
import views.ESimManageView;

public class ESimManageActivity extends RxBaseActivity implements ESimManageView {
    private final String TAG = "ESimManageActivity";
    private CardRowBinding manageBinding;
    private ESimProfileAdapter profileAdapter;

    @Inject
    ESimManagePresenter esimController;
    /**
     * One dialog is reused for both the reconnect prompt and the activation-failed notice, so each
     * use sets its texts and listener again.
     */
    private ConfirmDialog confirmDialog;
    /**
     * Built from the last profile in the loaded list whose state is 1, or null when there is none;
     * it is passed to the edit screen along with the tapped profile.
     */
    private BaseProfileInfo selectedProfile;
    /**
     * Registered in onCreate before the activity starts, as the result API requires.
     */
    private ActivityResultLauncher<Intent> editProfileLauncher;


    @Override
    public void initData2() {
        titlebar.setTitleWithColor(getResources().getString(ResourceIds.esim_manage_title), getResources().getColor(ColorIds.title_text));//title
        titlebar.setTitleBackground(getResources().getColor(ColorIds.manage_background));//背景
        titlebar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ESimManageActivity.this.finish();
            }
        });
    }



    @Override
    public void initView() {
        // onCreate uses esimController right after super.onCreate, so this injection must have
        // filled it by then.
        DaggerActivitiesComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .appModule(new AppModule())
                .build().injectESimManage(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableTitlebar();
        manageBinding = CardRowBinding.inflate(getLayoutInflater());
        setContentView(manageBinding.getRoot());
        editProfileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),// 使用 StartActivityForResult 协议，表明我们要从 Activity 获取结果
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result != null) {
                            if (result.getResultCode() == RESULT_OK) {
                                // The list is reloaded only while the device is still connected,
                                // with the same -1 argument that onDeviceConnected uses.
                                boolean isConnect = esimController.isConnected();
                                Logs.debugWithTag(TAG, "onActivityResult is connect:" + isConnect);
                                if(isConnect){
                                    esimController.getProfileInfoList(-1);
                                }
                            }
                        }
                    }
                });
        esimController.attachView(this);
        profileAdapter = new ESimProfileAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        manageBinding.recyclerView.setLayoutManager(linearLayoutManager);
        profileAdapter.setOnItemClickListener(new ESimProfileAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean canRemove) {
                // Taps are refused with a toast while the controller reports no connection.
                if(!esimController.isConnected()){
                    ToastUtils.showShortToastDirect(getResources().getString(ResourceIds.device_not_connected));;
                    return;
                }
                EuiccProfileInfo profiles  = profileAdapter.getItem(position);
                // The tapped profile is copied into a BaseProfileInfo along with the adapter's
                // removable flag, and it is sent together with selectedProfile, which may be null.
                BaseProfileInfo baseProfileInfo = new BaseProfileInfo();
                baseProfileInfo.setCanRemove(canRemove);
                baseProfileInfo.setIccid(profiles.getIccid());
                baseProfileInfo.setName(profiles.getNickname());
                baseProfileInfo.setStatus(profiles.getState());
                baseProfileInfo.setmProfileName(profiles.getProfileName());
                baseProfileInfo.setmServiceProviderName(profiles.getServiceProviderName());

                Intent intent = new Intent(ESimManageActivity.this, EditESimProfileActivity.class);
                intent.putExtra("INTENT_DATA",
                        baseProfileInfo);

                intent.putExtra("INTENT_DATA2",
                        selectedProfile);
                editProfileLauncher.launch(intent);
            }
        });

        manageBinding.recyclerView.setAdapter(profileAdapter);
        // The card toggles the connection: when connected it shows loading and releases the
        // device; otherwise it asks for confirmation before reconnecting. The later view callbacks
        // hide the loading indicator.
        manageBinding.cardView.setOnClickListener((val)->{
                if(esimController.isConnected()){
                    showLoading();
                    esimController.release();
                }else{
                    // Created on first use and then reused; the texts and listener are set on
                    // every show because showRemoveDialog changes them.
                    if(confirmDialog == null){
                        confirmDialog = new ConfirmDialog(activity);
                    }
                    confirmDialog.setTitleText(getResources().getString(ResourceIds.reconnect_title));
                    confirmDialog.setMessageText(getResources().getString(ResourceIds.reconnect_message));
                    confirmDialog.setConfirmText(getResources().getString(ResourceIds.confirm));

                    confirmDialog.setCancelText(getResources().getString(ResourceIds.cancel));
                    confirmDialog.setDialogListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            showLoading();
                            esimController.reconnect();
                        }
                        @Override
                        public void cancel() {
                        }
                    });
                    confirmDialog.show();
                }
        });

        manageBinding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated quick taps are ignored, and a connection is required before the
                // activation-way screen opens.
                if(ClickUtils.isFastClick()){
                    return;
                }
                if(!esimController.isConnected()){
                    ToastUtils.showShortToastDirect(getResources().getString(ResourceIds.device_not_connected));;
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(context, ActivateWaySelectedActivity.class);
                startActivity(intent);
            }
        });
        // Set once when the screen is created; later connection changes do not refresh it here.
        manageBinding.footerText.setText(esimController.getDeviceName());
    }

    @Override
    protected void onDestroy() {
        Logs.debugWithTag(TAG, "onDestroy");
        esimController.detachView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logs.debugWithTag(TAG, "onResume");
    }

    @Override
    public void showNotConnected() {
        hideProgress();
        manageBinding.subtitleText.setText(getResources().getString(ResourceIds.device_not_connected));
        manageBinding.titleText.setText(getResources().getString(ResourceIds.connect_label));
    }

    @Override
    public void onDeviceConnected() {
        hideProgress();
        // The labels switch to the connected state, and the profile list is requested straight
        // away.
        manageBinding.subtitleText.setText(getResources().getString(ResourceIds.device_connected));
        manageBinding.titleText.setText(getResources().getString(ResourceIds.disconnect_label));
        Logs.debugWithTag(TAG, "onDeviceConnected getProfileInfoList");
        esimController.getProfileInfoList(-1);
    }

    @Override
    public void onConnectFailed(int code) {
        ToastUtils.showLongToast(getResources().getString(ResourceIds.bluetooth_error));
    }

    @Override
    public void showRemoveDialog() {
        hideProgress();
        // The card is reset to the not-connected labels, then an activation-failed notice is shown
        // with a confirm button and a null cancel text.
        manageBinding.subtitleText.setText(getResources().getString(ResourceIds.device_not_connected));
        manageBinding.titleText.setText(getResources().getString(ResourceIds.connect_label));
        if(confirmDialog == null){
            confirmDialog = new ConfirmDialog(activity);
        }
        confirmDialog.setTitleText(getResources().getString(ResourceIds.activation_failed));
        confirmDialog.setMessageText(getResources().getString(ResourceIds.activation_failed_hint));
        confirmDialog.setConfirmText(getResources().getString(ResourceIds.confirm));
        confirmDialog.setCancelText(null);
        confirmDialog.setDialogListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
            }
            @Override
            public void cancel() {
            }
        });
        confirmDialog.show();
    }

    @Override
    public void onProfilesLoaded(GetEuiccProfileInfoListResult result) {
        // The adapter receives the full list and the removable flag; selectedProfile is cleared
        // first, so a list with no profile in state 1 leaves it null.
        profileAdapter.setData(result.getProfiles(), result.getIsRemovable());
        profileAdapter.notifyDataSetChanged();
        selectedProfile = null;
        if(result.getProfiles() != null && result.getProfiles().size() > 0){
            // The loop does not break, so when two profiles are in state 1 the later one is kept.
            for (EuiccProfileInfo profiles : result.getProfiles()) {
                if (profiles.getState() == 1) {
                    selectedProfile = new BaseProfileInfo();
                    selectedProfile.setCanRemove(result.getIsRemovable());
                    selectedProfile.setIccid(profiles.getIccid());
                    selectedProfile.setName(profiles.getNickname());
                    selectedProfile.setStatus(profiles.getState());
                    selectedProfile.setmProfileName(profiles.getProfileName());
                    selectedProfile.setmServiceProviderName(profiles.getServiceProviderName());
                }
            }
        }
        Logs.infoWithTag(TAG, "onDeviceConnected getBLDeviceName");
    }

    @Override
    public void showLoading() {
        showLoading5();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // Provides this activity as the LifecycleOwner that the view interface asks for.
        return ESimManageActivity.this;
    }

    @Override
    public void onError() {

    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

}
