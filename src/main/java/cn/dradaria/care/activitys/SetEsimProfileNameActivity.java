/*
 * Lets the user type a new eSIM profile name of up to 16 characters and saves it through
 * SetEsimNamePresenter. The slot index and ICCID come from the launching intent and are passed
 * unchanged to updateEsimName when Save is tapped. On success the name is returned to the caller
 * in INTENT_DATA with RESULT_OK. Failures and a lost connection only show toasts and keep the
 * screen open.
 */
package cn.dradaria.care.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.binding.EditFieldBinding;

import app.data.ColorIds;
import app.data.ResourceIds;

import app.util.ToastUtils;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.RxBaseActivity;

import contract.SetEsimNameView;

import injection.AppModule;

public class SetEsimProfileNameActivity extends RxBaseActivity implements SetEsimNameView {
    /**
     * Port for the rename request; it is -1 when INTENT_DATA is absent, and
     * EditESimProfileActivity also sends -1.
     */
    private int slotIndex;
    private String iccid;
    /**
     * Shared by the input filter, the counter text and the trimming step.
     */
    private int maxNameLength = 16;
    /**
     * Injected in initView; it must be set before onCreate calls attachView.
     */
    SetEsimNamePresenter presenter;
    EditFieldBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableTitlebar();
        binding = EditFieldBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        slotIndex = getIntent().getIntExtra("INTENT_DATA", -1);
        iccid = getIntent().getStringExtra("INTENT_DATA2");
        presenter.attachView(this);
        // The filter caps input at maxNameLength characters, pasted text included.
        binding.inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxNameLength)});
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // The counter is padded to two digits, so 5 characters show "05/16".
                binding.hintText.setText(
                        String.format(
                                "%02d",
                                length)
                                + "/" + maxNameLength);
                // Reached only if text longer than the limit gets past the filter; editing s here
                // runs this watcher again with the trimmed length.
                if(length > maxNameLength){
                    /**删除超出的长度。*/
                    s.delete(maxNameLength , length);
                }
            }
        });
        binding.inputField.requestFocus();
    }

    @Override
    public void initData2() {
        titlebar.setTitle(getResources().getString(ResourceIds.edit_profile_name_title));
        titlebar.setTitleColor(ColorIds.title_text);
        titlebar.setLeftTextOnly(getResources().getString(ResourceIds.cancel), getResources().getColor(ColorIds.title_text));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.title_background));
        titlebar.setLeftTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without setResult, so the caller receives RESULT_CANCELED and keeps the
                // old name.
                finish();
            }
        });
        titlebar.toggleRightTextString(true, getResources().getString(ResourceIds.save));
        titlebar.setRightTextColor(getResources().getColor(ColorIds.title_right_text));
        titlebar.setBtnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String nickname = binding.inputField.getText().toString();
                // TextUtils.isEmpty rejects only the empty string; a name of spaces still goes to
                // the presenter.
                if (TextUtils.isEmpty(nickname)) {
                    ToastUtils.showShortToast(ResourceIds.profile_name_empty);
                    return;
                }
                presenter.updateEsimName(slotIndex, iccid, nickname);

            }
        });
    }

    @Override
    public void initView() {
        DaggerActivitiesComponent
                .builder()
                .appComponent(MyApplication.getAppComponent())
                .appModule(new AppModule())
                .build()
                .injectSetEsimProfileName(this);
    }

    @Override
    public void showLoading() {
        showLoading5();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // Lets the presenter bind its connection-state observer and its request disposal to this
        // activity's lifecycle.
        return this;
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void onError() {

    }

    @Override
    public void onUpdateStarted() {
    }

    @Override
    public void onUpdateFailed(int errorCode) {
        // The error code is not shown; every failure code gives the same message.
        ToastUtils.showLongToast(getResources().getString(ResourceIds.update_name_failed));
    }

    @Override
    public void onNameUpdated(String nickname) {
      // EditESimProfileActivity's nameLauncher reads this INTENT_DATA extra into the profile's
      // name field.
      Intent intent= new Intent();
        intent.putExtra("INTENT_DATA",nickname);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void showNetworkError() {
        // Called by the presenter for any connection state other than 2.
        ToastUtils.showShortToastDirect(getResources().getString(ResourceIds.esim_not_connected));
    }
}
