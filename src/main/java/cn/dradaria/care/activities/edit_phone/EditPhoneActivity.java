/*
 * Lets the user enter a phone number and submit it for a device through an injected
 * EditPhonePresenter. onCreate builds the title bar with cancel and confirm actions, then injects
 * the presenter, userManager and database through EditPhoneComponent. Confirm checks the input,
 * shows a loading dialog and calls presenter.updatePhone. The presenter reports back through
 * onResult, which closes the dialog and closes the screen on success.
 */
package cn.dradaria.care.activities.edit_phone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.binding.LabelInputBinding;

import app.common.StatusBarUtils;

import app.data.ColorIds;
import app.data.DataCache;
import app.data.ResourceIds;

import injection.AppModule;
import injection.ServiceHolder;

import app.phone.EditPhonePresenter;
import app.phone.EditPhoneView;

import app.util.ToastUtils;

import cn.dradaria.care.base.mvp.BasePresenterActivity;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.dao.room.MyDataBase;

public class EditPhoneActivity extends BasePresenterActivity<EditPhonePresenter> implements EditPhoneView {

    private LabelInputBinding binding;

    DataCache userManager;
    MyDataBase database;

    @Override
    public int getTitleResId() {
        return ResourceIds.editPhoneTitle;
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onConfirmClicked(View v) {
        // Empty input stops here with a tip and no loading dialog, so this click starts no
        // request.
        if (TextUtils.isEmpty(binding.inputField.getText())) {
            ToastUtils.showShortToastDirect(ResourceIds.phoneEmptyTip);
            return;
        }
        showLoading(ResourceIds.loading);
        // An IMEI passed by the caller wins; only when that extra is missing or empty does the
        // currently selected device from userManager supply it. The number is sent as typed,
        // without trimming.
        String bindImei = getIntent().getStringExtra("bind_imei");
        if (TextUtils.isEmpty(bindImei)) {
            bindImei = userManager.getOrSwitchDevice().getImei();
        }
        presenter.updatePhone(binding.inputField.getText().toString(), bindImei);

    }


    @Override
    public void onResult(int code, String msg) {
        dismissLoading();
        // Only code 0 shows the success toast and closes the screen after a delay; any other code
        // just removes the loading dialog and leaves the input in place.
        if (code == 0) {
            ToastUtils.showShortToastDirect(ResourceIds.modifySuccess);
            finishDelayed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor2(this, getColor(ColorIds.statusBar));
        binding = LabelInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        titleBar.setLeftTextOnly(getString(ResourceIds.cancel), getColor(ColorIds.titleLeftText));
        titleBar.setLeftTvClickListener(this::onBackClicked);
        titleBar.setRightTextColored(getString(ResourceIds.confirm), getColor(ColorIds.titleRightText));
        titleBar.setBtnRightClickListener(this::onConfirmClicked);
        EditPhoneComponent.builder()
                .setActivityModule(new ServiceHolder(this, this))
                .setDataModule(new AppModule())
                .setAppComponent(MyApplication.getAppComponent())
                .build().inject(this);
    }
}
