/*
 * Screen that shows the device's firmware version and lets the user start an update through a
 * presenter. onCreate wires the views and the presenter and leaves the update button disabled, and
 * each onResume reloads the version data. showFirmwareInfo compares the available version with the
 * installed one to decide whether the button becomes active. Starting an update disables the
 * button and shows a notice, and a failed update enables it again and shows the error, both
 * through one reused dialog. Load errors, timeouts and onError all leave the button disabled.
 */
package cn.dradaria.care.activities.morefunction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.binding.ToolbarBinding;

import app.common.StatusBarUtils;

import app.data.ColorIds;
import app.data.ResourceIds;

import app.presenter.FirmwareUpdatePresenter;
import app.presenter.FirmwareUpdateView;

import app.data.ViewIds;

import cn.dradaria.care.base.mvp.BaseActivity;
import cn.dradaria.care.bean.FirmwareInfo;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;

import injection.AppModule;

import user.protocol.ConfirmDialog;

public class FirmwareUpdateActivity extends BaseActivity implements View.OnClickListener, FirmwareUpdateView {
    ToolbarBinding binding;
    FirmwareUpdatePresenter presenter;
    private ConfirmDialog dialog;
    @Override
    public int getTitleResId() {
        return ResourceIds.firmware_update_title;
    }

    /**
     * Sets only the device module and the app-wide component; build supplies a default for the
     * other module. It fills the presenter field, so it must run before anything uses presenter.
     */
    public void injectDependencies() {
        DaggerMoreFunctionComponent.builder()
                .setDeviceModule(new AppModule())
                .setDependencies(MyApplication.getAppComponent()).build().bindFirmwareActivity(this);
    }

    public void setupToolbar() {
        titleBar.setTitleText(getResources().getString(ResourceIds.firmware_update_title), getResources().getColor(ColorIds.title_text));
        titleBar.setTitleBackground(getResources().getColor(ColorIds.title_background));
        titleBar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor2(this, getColor(ColorIds.status_bar));
        binding = ToolbarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection comes before attachView because presenter is null until then.
        injectDependencies();
        setupToolbar();
        presenter.attachView(this);
        binding.primaryButton.setOnClickListener(this);
        binding.menuButton.setOnClickListener(this);
        // Disabled and dimmed to 0.4 alpha until showFirmwareInfo finds a different available
        // version.
        binding.primaryButton.setEnabled(false);
        binding.primaryButton.setAlpha(0.4f);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onError() {
        binding.primaryButton.setEnabled(false);
        binding.primaryButton.setAlpha(0.4f);
    }


    @Override
    public void onClick(View view) {
        // Clicks are routed by view id, and only the update id starts an update.
        int id = view.getId();
        if (id == ViewIds.menu_button) {

        } else if (id == ViewIds.update_button) {
            presenter.startUpdate();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning to the screen picks up a version that changed in
        // the meantime.
        presenter.loadFirmwareVersion();
    }

    @Override
    public void showLoadError(BaseResponse response) {
        binding.primaryButton.setEnabled(false);
        binding.primaryButton.setAlpha(0.4f);
    }

    @Override
    public void showUpdateError(BaseResponse response) {

        // Enabled again after a failed update so the user can retry.
        binding.primaryButton.setEnabled(true);
        binding.primaryButton.setAlpha(1.0f);
        // The dialog is shared with showUpdateStarted: texts and listener are overwritten on each
        // call, cancel does nothing, and show is skipped while it is already visible.
        if (dialog == null) {
            dialog = new ConfirmDialog(activity);
        }
        dialog.setTitleText(getResources().getString(ResourceIds.firmware_update_failed));
        dialog.setMessageText(response.getMsg());
        dialog.setConfirmText(getResources().getString(ResourceIds.ok));

        dialog.setOnConfirmListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }

            @Override
            public void cancel() {

            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void showUpdateStarted() {
        // Disabled while the update runs, so a second tap cannot start another update.
        binding.primaryButton.setEnabled(false);
        binding.primaryButton.setAlpha(0.4f);
        if (dialog == null) {
            dialog = new ConfirmDialog(activity);
        }
        dialog.setTitleText(getResources().getString(ResourceIds.firmware_updating_title));
        dialog.setMessageText(getResources().getString(ResourceIds.firmware_updating_message));
        dialog.setConfirmText(getResources().getString(ResourceIds.ok));

        dialog.setOnConfirmListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }

            @Override
            public void cancel() {

            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void showFirmwareInfo(FirmwareInfo firmwareInfo) {
        String deviceFirmware = firmwareInfo.getDeviceFirmware();
        String firmware = firmwareInfo.getFirmware();
        // With firmware "2.0" and deviceFirmware "2.0", the installed version is shown as latest
        // and the button is disabled. With "2.1" against "2.0", the new version, size and release
        // notes are shown and the button is enabled. An empty firmware with a non-empty
        // deviceFirmware shows the installed version as latest. When both are empty, nothing on
        // screen changes.
        if (!TextUtils.isEmpty(firmware)) {
            // 判断是否需要更新设该
            if (firmware.equals(deviceFirmware)) {
                binding.labelFour.setText(getResources().getString(ResourceIds.firmware_latest_version, deviceFirmware));
                binding.primaryButton.setEnabled(false);
                binding.primaryButton.setAlpha(0.4f);
            } else {
                String fileSize = "";
                // fileSize must parse as a decimal long for Long.valueOf; an empty value leaves
                // the size text empty, so the label ends in a trailing space.
                if (!TextUtils.isEmpty(firmwareInfo.getFileSize())) {
                    fileSize = FirmwareUpdatePresenter.formatSize(Long.valueOf(firmwareInfo.getFileSize()));
                }
                binding.labelFour.setText(getResources().getString(ResourceIds.firmware_new_version, firmware) + " " + fileSize);
                binding.labelThree.setText(firmwareInfo.getReleaseNote());
                binding.primaryButton.setEnabled(true);
                binding.primaryButton.setAlpha(1.0f);
            }
        } else if (!TextUtils.isEmpty(deviceFirmware)) {
            binding.labelFour.setText(getResources().getString(ResourceIds.firmware_latest_version, deviceFirmware));
            binding.primaryButton.setEnabled(false);
            binding.primaryButton.setAlpha(0.4f);
        }

    }

    @Override
    public void showTimeout() {
        binding.primaryButton.setEnabled(false);
        binding.primaryButton.setAlpha(0.4f);
    }

    @Override
    public void showLoading() {
        showLoading(ResourceIds.loading);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }
}
