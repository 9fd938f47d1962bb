/*
 * Offers two ways to get an eSIM activation code and takes it through to the download screen. The
 * scan screen and the typed-entry screen both return their text through activateLauncher, which
 * passes it to presenter.downloadMetadata. The presenter answers through the view callbacks.
 * showMetadataDialog asks for confirmation, showing the carrier name, and on confirm opens
 * ESimActivateProcessActivity through completionLauncher. showSubscriptionError shows the failure
 * instead. A RESULT_OK from the process screen is passed up, and this screen finishes. A single
 * lazily created ConfirmDialog is shared by both dialogs and set up again on every use.
 */
package cn.dradaria.care.activitys;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import android.service.euicc.GetDownloadableSubscriptionMetadataResult;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import binding.ActivateWaySelectedBinding;
import views.ActivateWaySelectedView;
import app.euicc.errors.ErrorMessages;
import app.euicc.errors.EuiccResultImpl;
import app.euicc.errors.SubscriptionErrorUtils;
import app.data.ColorIds;
import app.data.ResourceIds;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.RxBaseActivity;

import injection.AppModule;

import user.protocol.ConfirmDialog;

import javax.inject.Inject;

public class ActivateWaySelectedActivity extends RxBaseActivity implements ActivateWaySelectedView {
    /**
     * This is filled in by the injection in initView. It must be in place before onCreate reaches
     * attachView.
     */
    @Inject
    ActivateWaySelectedPresenter presenter;
    private ActivateWaySelectedBinding binding;
    private ActivityResultLauncher<Intent> activateLauncher;
    private ActivityResultLauncher<Intent> completionLauncher;
    /**
     * This one dialog is shared by the error and metadata paths, so each path must reset every
     * text and the listener it depends on.
     */
    private ConfirmDialog confirmDialog;

    @Override
    public void initData2() {
        titlebar.setTitleText(getResources().getString(ResourceIds.activate_way_title), getResources().getColor(ColorIds.title_text));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.title_background));
        titlebar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void initView() {
        // Builds the activity component from the application component and a new AppModule, then
        // injects into this activity, which fills presenter.
        DaggerActivitiesComponent.builder().appComponent(MyApplication.getAppComponent())
                .appModule(new AppModule()).build().injectActivateWaySelected(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableTitlebar();
        binding = ActivateWaySelectedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        // Attaching lets the presenter call the view methods below. It is detached again in
        // onDestroy.
        presenter.attachView(this);
        // Both launchers are registered in onCreate, which is still before the activity starts, as
        // the Activity Result API requires.
        activateLauncher = registerForActivityResult(
                new StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only RESULT_OK results are handled. A cancelled scan or a cancelled
                        // typed entry does nothing, so the user stays on this choice screen.
                        if (result != null && result.getResultCode() == RESULT_OK) {
                            // 处理扫码结果
                            Intent data = result.getData();
                            String qrCode = data.getStringExtra("INTENT_DATA");
                            // 处理激活码
                            presenter.downloadMetadata(qrCode, -1);
                        }
                    }
                });
        completionLauncher = registerForActivityResult(
                new StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result != null && result.getResultCode() == RESULT_OK) {
                            // A successful activation is passed on to this screen's own caller,
                            // and this screen closes along with the process screen.
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });

        binding.scanQrButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                //类的方式启动Activity
                intent.setClass(context, ActivateQrCodeActivity.class);
                // Setting this flag to true makes the scanner show its long footer tip. No
                // "INTENT_DATA" extra is sent, so the gallery option keeps its default of enabled.
                intent.putExtra("INTENT_DATA2", true);
                activateLauncher.launch(intent);
            }
        });
        binding.inputCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =  new Intent();
                intent.setClass(context, ActivateCodeJoinActivity.class);
                activateLauncher.launch(intent);
            }
        });

        Logs.debugWithTag("ssssssssssssssss", "ActivateWaySelectedActivity onCreate");
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached first so it stops calling back into the activity while the
        // activity is torn down. A dialog that is still showing is dismissed so it does not
        // outlive the activity.
        presenter.detachView();
        super.onDestroy();
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        confirmDialog = null;
    }

    @Override
    public void onLoadingStarted() {

    }

    @Override
    public void showSubscriptionError(String title, int errorCode) {
        // The bundle built from the error code is read with the standard euicc extra keys. The
        // values are passed to EuiccResultImpl, which supplies the title and body text shown.
        BaseBundle bundle = SubscriptionErrorUtils.buildErrorBundle(errorCode);
        ErrorMessages errorMessages =  new EuiccResultImpl(this, title, null,
                bundle.getInt("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_ERROR_CODE"),
                bundle.getInt("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_OPERATION_CODE"),
                bundle.getString("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_REASON_CODE"),
                bundle.getString("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_SUBJECT_CODE")).getErrorMessages();
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(ActivateWaySelectedActivity.this.activity);
        }
        confirmDialog.setTitleText(errorMessages.getTitle());
        confirmDialog.setMessageText(errorMessages.getBodyText());
        confirmDialog.setConfirmText(getResources().getString(ResourceIds.dialog_confirm));
        // The cancel text is cleared here, and the metadata dialog sets it again, because the same
        // dialog instance is used for both.
        confirmDialog.setCancelText(null);
        confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
            }

            @Override
            public void cancel() {

            }
        });
        // The dialog is shown only if it is not already visible, so repeated calls reuse the open
        // dialog instead of showing it twice.
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    @Override
    public void showMetadataDialog(String activationCode, GetDownloadableSubscriptionMetadataResult metadata) {
        // The carrier name stays null when the metadata has no downloadable subscription, and it
        // is then formatted into the message and passed on as null.
        String carrierName;
        if (metadata.getDownloadableSubscription() != null) {
            carrierName = metadata.getDownloadableSubscription().getCarrierName();
        } else {
            carrierName = null;
        }
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(ActivateWaySelectedActivity.this.activity);
        }
        confirmDialog.setTitleText(getResources().getString(ResourceIds.esim_metadata_title));
        confirmDialog.setMessageText(getResources().getString(ResourceIds.esim_metadata_message, carrierName));
        confirmDialog.setConfirmText(getResources().getString(ResourceIds.dialog_confirm));
        confirmDialog.setCancelText(getResources().getString(ResourceIds.dialog_cancel));
        String finalCarrierName = carrierName;
        confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
                //跳入下载页面
                Intent intent = new Intent(ActivateWaySelectedActivity.this,
                        ESimActivateProcessActivity.class);
                // The activation code and carrier name go to the process screen as "INTENT_DATA"
                // and "INTENT_DATA2". Its result comes back through completionLauncher.
                intent.putExtra("INTENT_DATA", activationCode);
                intent.putExtra("INTENT_DATA2", finalCarrierName);
                completionLauncher.launch(intent);
            }

            @Override
            public void cancel() {
                // Cancelling only closes the dialog. The code is dropped, and the user can scan or
                // type again.
                confirmDialog.dismiss();
            }
        });
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    @Override
    public void onRetry() {
        showLoading5();
    }

    @Override
    public void onCloseRequest() {
        hideProgress();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
