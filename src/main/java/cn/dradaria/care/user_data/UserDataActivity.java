/*
 * Account settings screen with a push switch, an update badge, and entries for changing the
 * account, deleting the account, checking the version and logging out. Clicks go to
 * UserDataPresenter, which answers through the AppUpdateView callbacks. The switch state arrives
 * in onProgress or onStatusChanged, update availability arrives in showUpdateDialog or
 * onVersionMessage, and other callbacks open the verification screen or the unbind screen, or
 * restart login. One result launcher restarts login when the account-change screen returns OK, and
 * the other only logs the in-app update result. The presenter's update listener is registered only
 * between onResume and onPause.
 */
package cn.dradaria.care.user_data;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import account.api.AccountServiceFactory;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import app.account.AppUpdateView;
import app.binding.ButtonPanelBinding;
import app.data.ColorIds;
import app.data.RawIds;
import app.data.ResourceIds;
import app.data.ViewIds;

import cn.dradaria.care.activities.user_data.DestoryAccountUnbindActivity;
import cn.dradaria.care.bean.AppVersionInfo;
import cn.dradaria.care.login.SMSCodeReviewActivity;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.base.RxBaseActivity;

import injection.AppModule;

import user.protocol.ConfirmDialog;

public class UserDataActivity extends RxBaseActivity implements AppUpdateView, View.OnClickListener {
    /**
     * Push switch state as reported by the presenter: 2 means off and any other value means on.
     * onClick uses it to choose the opposite value to request.
     */
    private int userType = 2;
    /**
     * Set by showUpdateDialog and cleared by onVersionMessage; the version entry ignores clicks
     * while it is false.
     */
    private boolean hasUpdate = false;

    private ActivityResultLauncher loginLauncher;

    /**
     * Registered in the field initializer, so it exists before the activity starts, as the
     * Activity Result API requires. It launches the update flow's intent sender, and its callback
     * only logs the result code, or a plain line when the result is null.
     */
    private ActivityResultLauncher updateLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultCallback() {
        @Override
        public void onActivityResult(Object result) {
            handleResult((ActivityResult) result);
        }

        private void handleResult(ActivityResult result) {
            if (result != null) {
                Logs.infoWithTag("UserDataActivity", "aBroadAppUpdateLauncher onActivityResult" + result.getResultCode());
            } else {
                Logs.infoWithTag("UserDataActivity", "aBroadAppUpdateLauncher onActivityResult");
            }
        }
    });

    private ButtonPanelBinding binding;
    UserDataPresenter presenter;

    /**
     * Update info from the last showUpdateDialog, handed to startUpdateFlow on confirm; it is null
     * after onVersionMessage.
     */
    private com.google.android.play.core.appupdate.AppUpdateInfo appUpdateManager;
    private AppVersionInfo appVersionInfo;
    private ConfirmDialog confirmDialog;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        enableTitlebar();
        binding = ButtonPanelBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();

        setContentView(view);

        // Registered in onCreate, which is still before the activity starts. RESULT_OK from the
        // account-change screen restarts login in a fresh task and closes this screen; any other
        // result leaves the screen as it is.
        loginLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                handleResult((ActivityResult) result);
            }

            private void handleResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setClassName(UserDataActivity.this, "cn.dradaria.care.login.LoginActivity");
                    startActivity(intent);
                    finish();
                }
            }
        });

        binding.firstPanel.setOnClickListener(this);
        binding.secondPanel.setOnClickListener(this);
        binding.thirdPanel.setOnClickListener(this);
        binding.menuButton.setOnClickListener(this);
        // Assumes the switch is off until getPushSwitchStatus below reports the real state.
        userType = 2;
        binding.actionButton.setOnClickListener(this);

        String verString = "1.5.8.U";
        binding.labelThree.setText(verString);

        // presenter must already be assigned by initView, or this throws NullPointerException;
        // attaching comes before the status request.
        presenter.attachView(this);
        presenter.getPushSwitchStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        hideProgress();

        // Dismissing a showing dialog before the activity goes away avoids leaking its window. The
        // field is then dropped, so no later callback reuses a dialog tied to a destroyed
        // activity.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();

        }
        confirmDialog = null;
    }

    @Override
    public void initData2() {
        titlebar.setTitleWithColor(getResources().getString(ResourceIds.user_data), getResources().getColor(ColorIds.title_text));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.title_background));
        titlebar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlebar.setColor(ColorIds.title_bar);
    }

    @Override
    public void showLoading() {
        showProgress(ResourceIds.loading);
    }

    @Override
    public void showUpdateDialog(AppVersionInfo v1, com.google.android.play.core.appupdate.AppUpdateInfo v2) {
        // Keeps both info objects for the version click and shows the two update badges.
        hasUpdate = true;
        appUpdateManager = v2;
        appVersionInfo = v1;

        binding.thumbOne.setVisibility(View.VISIBLE);
        binding.iconTwo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVersionMessage(String message) {
        // No update: clears the stored info and hides the badges, so version clicks do nothing.
        hasUpdate = false;
        appVersionInfo = null;
        appUpdateManager = null;

        binding.thumbOne.setVisibility(View.GONE);
        binding.iconTwo.setVisibility(View.GONE);
    }

    @Override
    public void onVersionFailed(BaseResponse arg1) {

    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void onUpdateStarted() {
    }

    @Override
    public void onUpdateDownloading() {
        // Opens SecurityVerificationActivity, the first step of the verify-then-delete flow.
        Intent intent = new Intent(UserDataActivity.this, SecurityVerificationActivity.class);
        startActivity(intent);
    }

    @Override
    public void onUpdateCancelled() {
        // Opens the unbind screen instead of the verification screen.
        Intent intent = new Intent(UserDataActivity.this, DestoryAccountUnbindActivity.class);
        startActivity(intent);
    }

    @Override
    public void onUpdateInstalled() {
        // Clears the back stack, restarts login by class name, and then closes this screen.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setClassName(UserDataActivity.this, "cn.dradaria.care.login.LoginActivity");
        startActivity(intent);
        finish();
    }

    @Override
    public void onCheckFailed(BaseResponse arg1) {
        // The dialog is shared with the logout prompt; this path sets the title, message and
        // confirm text but no cancel text.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(activity);
        }

        confirmDialog.setTitleText(getResources().getString(ResourceIds.prompt_title));
        confirmDialog.setMessage(arg1.getMsg());
        confirmDialog.setConfirmText(getResources().getString(ResourceIds.confirm));
        confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                confirmDialog.dismiss();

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
    public void onUpdateFailed(BaseResponse arg1) {

    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if(vId==ViewIds.iv_push_switch){
            // Requests the opposite state: 1 becomes 2, and 2 or any other value becomes 1.
            // userType itself changes only when the presenter reports back.
            if (userType == 1) {
                presenter.setPushSwitchStatus(2);
            } else {
                presenter.setPushSwitchStatus(1);
            }
        }else if(vId==ViewIds.layout_modify_account){
            // Type 3 and the account name go to the code screen, and its result returns through
            // loginLauncher.
            Intent intent = new Intent(UserDataActivity.this, SMSCodeReviewActivity.class);
            intent.putExtra("SET_NEW_PASSWORD_TYPE", 3);
            intent.putExtra("INTENT_DATA", presenter.getAccountName());
            loginLauncher.launch(intent);
        } else if(vId==ViewIds.layout_destroy_account){
            // The deletion entry hands off to the presenter with no local checks.
            presenter.refreshDevice3();
        }else if (vId == ViewIds.layout_version) {
            // Example: with update info present, the dialog gets the version_update string as
            // content, the info's version text as title, and its force flag. Without info, the
            // title is version_update, the content is null and force is false.
            if (hasUpdate) {
                boolean isForceUpgrade = false;
                String versionTitle = getResources().getString(ResourceIds.version_update);
                String versionContent = null;
                if(appVersionInfo != null) {
                    versionContent = getResources().getString(ResourceIds.version_update);
                    versionTitle = appVersionInfo.getVersionContent();
                    isForceUpgrade = appVersionInfo.isForceUpgrade();
                }
                presenter.showDialog(this, versionContent, versionTitle, isForceUpgrade, new UserDataPresenter.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        presenter.dismissDialog();
                        // Uses the launcher registered at construction, so the update flow's
                        // result reaches the logging callback.
                        presenter.startUpdateFlow(updateLauncher, appUpdateManager);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        } else if (vId == ViewIds.btn_logout) {
            // The logout prompt adds a cancel button. Both buttons dismiss the dialog, and only
            // confirm calls signOut.
            if (confirmDialog == null) {
                confirmDialog = new ConfirmDialog(activity);
            }
            confirmDialog.setMessage(getResources().getString(ResourceIds.logout_confirm));
            confirmDialog.setConfirmText(getResources().getString(ResourceIds.confirm));
            confirmDialog.setCancelText(getResources().getString(ResourceIds.cancel));
            confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    confirmDialog.dismiss();
                    presenter.signOut();
                }

                @Override
                public void cancel() {
                    confirmDialog.dismiss();
                }
            });

            if (!confirmDialog.isShowing()) {
                confirmDialog.show();
            }
        }
    }

    @Override
    public void onProgress(int value) {
        // Has the same body as onStatusChanged: it stores the state and shows the off icon only
        // for 2.
        userType = value;
        if(userType==2){
            binding.menuButton.setImageResource(RawIds.ic_switch_off);
        }else{
            binding.menuButton.setImageResource(RawIds.ic_switch_on);
        }
    }

    @Override
    public void onStatusChanged(int value) {
        userType = value;
        if(userType==2){
            binding.menuButton.setImageResource(RawIds.ic_switch_off);
        }else{
            binding.menuButton.setImageResource(RawIds.ic_switch_on);
        }
    }

    @Override
    public void initView() {
        UserDataComponent.builder()
                .networkModule(MyApplication.getAppComponent())
                .appModule(new AppModule())
                .repositoryModule(new AccountServiceFactory())
                .build()
                .openUserData(this);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onTimeout() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with registerUpdateListener in onResume, so the listener is active only while the
        // screen is in the foreground.
        presenter.unregisterUpdateListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.registerUpdateListener();
    }
}
