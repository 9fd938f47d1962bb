/*
 * Screen for entering one SOS phone number of a device. The intent supplies which slot to edit
 * (sos_number_index) and the current SosData (sos_number), and the chosen slot's number prefills
 * the input. The title bar's right button is enabled only when at least two characters are
 * entered. Pressing it writes the text into that slot and sends the whole SosData as a type 12
 * configuration request. Only a successful response closes the screen, after a delay; otherwise
 * the user stays on it with the typed number.
 */
package cn.dradaria.care.activities.input_phone;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import o3.ApiService;

import app.binding.LabelInputBinding;

import cn.dradaria.care.base.mvp.BaseActivity;
import cn.dradaria.care.bean.SosData;
import cn.dradaria.care.request.ModifyConfigRequest;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.room.MyDataBase;

import app.common.ResultSubscriber;
import app.common.StatusBarUtils;

import app.data.ColorIds;
import app.data.DataCache;
import app.data.ResourceIds;

import injection.AppModule;

import io.reactivex.rxjava3.schedulers.Schedulers;

import rx.RxSchedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.util.ToastUtils;

public class InputPhoneActivity extends BaseActivity {
    /**
     * Slot selector: 1 means the second number, 2 the third, and any other value, including the
     * default 0, means the first.
     */
    private int sosIndex = 0;
    MyDataBase database;
    /**
     * Holds all three numbers. Only the selected slot is overwritten before sending, so the other
     * two go back to the server as they came in the intent.
     */
    private SosData sosData;
    DataCache userInfo;
    ApiService repository;
    RxSchedulers service;
    private LabelInputBinding binding;

    private void onConfirmClicked(View v) {
        // Checks only for empty text; the two-character minimum is enforced by disabling the
        // button in the text watcher.
        if (TextUtils.isEmpty(binding.inputField.getText())) {
            ToastUtils.showShortToast(ResourceIds.phoneNumberEmpty);
        } else {
            requestSetSos(binding.inputField.getText().toString());
        }
    }


    private void requestSetSos(String mobile) {
        showLoading(ResourceIds.savingProgress);
        ModifyConfigRequest request = new ModifyConfigRequest();
        request.setDeviceId(userInfo.getOrSwitchDevice().getImei());
        request.setType(12);
        // Example: sosIndex 1 with input "123" sets sos2 to "123" and leaves sos1 and sos3 as
        // received. sosData keeps the new value even if the request fails.
        if (sosIndex == 2) {
            sosData.setSos3(mobile);
        } else if (sosIndex == 1) {
            sosData.setSos2(mobile);
        } else {
            sosData.setSos1(mobile);
        }
        request.setSos(sosData);
        // The request runs on the io scheduler, and results arrive on the main thread for the
        // loading and finish calls.
        service.bindLifecycle(repository.saveSystemConfig(request), this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new ResultSubscriber() {
                @Override
                public void onSuccess(BaseResponse data) {
                    // Runs only on success: it ends the loading state, then finishDelayed closes
                    // the screen.
                    hideLoading(true);
                    finishDelayed();
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    // Runs on completion as well, after ResultSubscriber's own handling, and
                    // clears the loading dialog.
                    dismissLoading();
                }
            });
    }

    @Override
    public int getTitleResId() {
        return ResourceIds.inputPhoneTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor2(this, getColor(ColorIds.statusBar));
        binding = LabelInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        InputPhoneComponent.builder().appModule(MyApplication.getAppComponent())
                .networkModule(new AppModule())
                .build()
                .inject(this);
        // The watcher is added before the prefill below, so that setText runs it and the button
        // state matches the loaded number.
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                if (TextUtils.isEmpty(input)) {
                    titleBar.setBtnRightEnable(false);
                    titleBar.setRightTextColor(ContextCompat.getColor(InputPhoneActivity.this, ColorIds.buttonDisabled));
                } else if (input.length() >= 2) {
                    titleBar.setBtnRightEnable(true);
                    titleBar.setRightTextColor(ContextCompat.getColor(InputPhoneActivity.this, ColorIds.buttonEnabled));
                } else {
                    titleBar.setBtnRightEnable(false);
                    titleBar.setRightTextColor(ContextCompat.getColor(InputPhoneActivity.this, ColorIds.buttonDisabled));
                }
            }
        });
        // Sets the initial label and enabled colour; the watcher pass triggered by the prefill
        // then sets the real enabled state.
        titleBar.setRightTextColored(getString(ResourceIds.confirmText), getColor(ColorIds.buttonEnabled));
        titleBar.setBtnRightClickListener(this::onConfirmClicked);
        binding.labelText.setVisibility(View.GONE);
        // A missing index gives 0, which selects the first slot. A missing SosData is replaced by
        // an empty one just below.
        sosIndex = getIntent().getIntExtra("sos_number_index", 0);
        sosData = getIntent().getParcelableExtra("sos_number");
        if(sosData == null){
            sosData = new SosData();
        }
        // Uses the same slot mapping as requestSetSos, so the field shown is the one that will be
        // saved.
        if (sosIndex == 2) {
            binding.inputField.setText(sosData.getSos3());
        } else if (sosIndex == 1) {
            binding.inputField.setText(sosData.getSos2());
        } else {
            binding.inputField.setText(sosData.getSos1());

        }
    }
}
