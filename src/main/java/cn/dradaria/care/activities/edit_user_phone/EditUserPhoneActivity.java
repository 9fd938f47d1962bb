/*
 * Collects the user's own phone number during a device-binding flow, saves it to the account and
 * moves on to the next step. onCreate injects userManager, reporter and repository, copies the
 * navigation extras into fields, prefills the input and may ask for the phone-number permission.
 * Next sends the cleaned number through reporter.updateAccountInfo. On success the cached user
 * info is updated, and the screen forwards to SubmitApplicationActivity or RelationshipActivity
 * depending on bindStatus, then finishes.
 */
package cn.dradaria.care.activities.edit_user_phone;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import app.binding.LabelButtonInputBinding;

import app.common.ResultSubscriber;
import app.common.StatusBarUtils;

import app.data.ColorIds;
import app.data.DataCache;
import app.data.DimenIds;
import app.data.ResourceIds;

import app.util.ToastUtils;

import cn.dradaria.care.activities.relationship.RelationshipActivity;
import cn.dradaria.care.activities.submit_application.SubmitApplicationActivity;
import cn.dradaria.care.base.mvp.BaseActivity;
import cn.dradaria.care.request.AccountInfoRequest;

import cn.dradaria.common.utils.permission.PermissionUtils;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;

import injection.AppModule;

import rx.RxSchedulers;

import o3.ApiService;

import app.common.ClickUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class EditUserPhoneActivity extends BaseActivity {

    private LabelButtonInputBinding binding;

    private String phone;
    private String relationName;
    private int relationshipImageId;

    private boolean toBindWatch = false;
    private String adminPhone = "";
    private String bindImei = "";
    private String adminOpenId = "";
    private boolean toAddWatch = false;
    private long deviceType;
    /**
     * Extra that selects the next screen: "1" leads to SubmitApplicationActivity, and anything
     * else, null included, leads to RelationshipActivity.
     */
    private String bindStatus;
    DataCache userManager;
    ApiService reporter;
    RxSchedulers repository;


    @Override
    public int getTitleResId() {
        return ResourceIds.editUserPhoneTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor2(this, getColor(ColorIds.statusBar));
        binding = LabelButtonInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Injection must run before setupPhoneInput, which reads userManager to prefill the input.
        EditUserPhoneComponent.builder()
                .setAppComponent(MyApplication.getAppComponent())
                .setDataModule(new AppModule())
                .build()
                .inject(this);
        readIntentExtras(getIntent());
        setupPhoneInput();

        // The permission is requested only when phone-number reading applies and is not yet
        // granted; the launcher's callback then refills the input.
        if (ClickUtils.canReadPhoneNumber()) {
            if (!PermissionUtils.isGranted(context,
                    PermissionUtils.PHONE_NUMBERS[0])) {
                permissionLauncher.launch(PermissionUtils.PHONE_NUMBERS[0]);
            }
        }
    }

    /**
     * getStringExtra returns null for a missing key, so absent extras replace the empty-string
     * defaults with null; the int, long and boolean extras fall back to 0 or false.
     */
    private void readIntentExtras(Intent intent) {
        phone = intent.getStringExtra("phone");
        relationName = intent.getStringExtra("relation_name");
        relationshipImageId = intent.getIntExtra("relationship_image_id", 0);
        bindImei = intent.getStringExtra("bind_imei");
        adminOpenId = intent.getStringExtra("admin_open_id");
        adminPhone = intent.getStringExtra("admin_phone");
        toBindWatch = intent.getBooleanExtra("to_bind_watch", false);
        toAddWatch = intent.getBooleanExtra("to_add_watch", false);
        deviceType = intent.getLongExtra("device_type", 0);
        bindStatus = intent.getStringExtra("bind_status");
    }

    private void setupPhoneInput() {
        // The watcher is attached before the prefill below, so text set there also gets the input
        // text size.
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text uses the hint text size and any other text uses the input size, both
                // applied as pixel dimensions.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.inputField.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(DimenIds.hintTextSize));
                } else {
                    binding.inputField.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(DimenIds.inputTextSize));
                }
            }
        });
        // Prefill prefers the number read from the device; the cached account phone is used only
        // when device reading does not apply and that phone is non-empty.
        if (ClickUtils.canReadPhoneNumber()) {
            binding.inputField.setText(ClickUtils.getPhoneNumber(context));
        } else if (!TextUtils.isEmpty(userManager.getUserInfo2().getPhone())) {
            binding.inputField.setText(userManager.getUserInfo2().getPhone());
        }
        binding.actionButton.setOnClickListener(this::onNextClicked);
    }

    private void onNextClicked(View v) {
        // Trims the ends and removes every inner space, so " 123 456 7890 " becomes "1234567890";
        // input made only of spaces becomes empty and is rejected below.
        String phone = binding.inputField.getText().toString().trim().replace(" ", "");
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToastDirect(ResourceIds.phoneEmptyTip);
            return;
        }
        showLoading(ResourceIds.loading);
        requestChangePhone(phone);
    }

    private void startNextActivity() {
        Intent intent;
        // Only the application path carries the relationship and admin extras; both paths get
        // to_add_watch, bind_imei and device_type, and this screen finishes after starting the
        // next one.
        if ("1".equals(bindStatus)) {
            intent = new Intent(context, SubmitApplicationActivity.class);
            intent.putExtra("relation_name", relationName);
            intent.putExtra("relationship_image_id", relationshipImageId);
            intent.putExtra("admin_phone", adminPhone);
            intent.putExtra("admin_open_id", adminOpenId);
        } else {
            intent = new Intent(context, RelationshipActivity.class);
        }
        intent.putExtra("to_add_watch", toAddWatch);
        intent.putExtra("bind_imei", bindImei);
        intent.putExtra("device_type", deviceType);
        context.startActivity(intent);
        finish();
    }

    private void requestChangePhone(String newPhone) {
        AccountInfoRequest request = new AccountInfoRequest();
        request.setToken(userManager.getUserInfo2().getAccesstoken());
        request.setPhone(newPhone);
        // The request carries the cached access token; the call subscribes on the io scheduler,
        // delivers results on the main thread and is wrapped by repository.bindLifecycle with this
        // activity.
        repository.bindLifecycle(reporter.updateAccountInfo(request), this)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        dismissLoading();
                        // The cached user info is updated before navigating, so later reads of
                        // getUserInfo2 see the new number.
                        userManager.getUserInfo2().setPhone(newPhone);
                        startNextActivity();
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissLoading();
                        // Failure closes the dialog and shows the error message, leaving the user
                        // on this screen to try again.
                        ToastUtils.showShortToast(t.getMessage());
                    }
                });
    }

    /**
     * Registered as a field initializer so registration happens during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    private final ActivityResultLauncher permissionLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
            new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean result) {
                    if (result) {
                        binding.inputField.setText(ClickUtils.getPhoneNumber(context));
                    }
                }
            });

}
