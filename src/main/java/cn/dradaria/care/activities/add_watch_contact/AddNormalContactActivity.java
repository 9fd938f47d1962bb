/*
 * Collects a contact name and a second text value, checks them, and sends them as a
 * ContactInfoRequest for one device through the injected ApiService. onCreate sets up two text
 * watchers, a length filter, the hint and the submit handler. It then runs
 * AddNormalContactComponent to fill the four package-private fields, and only after that resolves
 * the device. A submit click goes through onSubmitClick and then submitContactInfo, which runs the
 * request on the io scheduler, handles the result on the main thread and finishes the screen on
 * success.
 */
package cn.dradaria.care.activities.add_watch_contact;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;

import o3.ApiService;

import lifecycle.ActivityLifecycleHelper;

import cn.dradaria.care.base.mvp.BaseActivity;
import cn.dradaria.care.request.ContactInfoRequest;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.DeviceInfo;

import app.data.DataCache;
import app.data.DimenIds;
import app.data.InputRules;
import app.data.ResourceIds;

import app.binding.EditFormBinding;

import io.reactivex.rxjava3.schedulers.Schedulers;

import info.AppInfo;

import injection.AppModule;
import injection.ServiceHolder;

import rx.RxSchedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.common.ResultSubscriber;

import app.util.LengthInputFilter;
import app.util.ToastUtils;

import app.common.ClickUtils;

public class AddNormalContactActivity extends BaseActivity {

    /**
     * Device the contact is added to. It comes from the "device_info" extra, or from userManager
     * when that extra is absent; submitContactInfo reads its IMEI.
     */
    private DeviceInfo device;

    /**
     * AddNormalContactInjector sets these fields, so they stay package-private and are null until
     * injection runs in onCreate.
     */
    DataCache userManager;
    AppInfo lifecycleProvider;
    RxSchedulers requestManager;
    ApiService repository;

    private EditFormBinding binding;

    /**
     * 获取标题
     *
     * @return 标题资源ID
     */
    @Override
    public int getTitleResId() {
        return ResourceIds.addContactTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = EditFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootLayout());

        // 输入框文字大小变化
        binding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Switches between two sizes from DimenIds: the empty size while only the hint
                // shows, and the filled size once any character is typed. getDimensionPixelSize
                // already returns pixels, so COMPLEX_UNIT_PX keeps them from being scaled a second
                // time.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.nameInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(DimenIds.emptyTextSize));
                } else {
                    binding.nameInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(DimenIds.filledTextSize));
                }
            }
        });

        // Same size switch as the name field, applied to the second input.
        binding.emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    binding.emailInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(DimenIds.emptyTextSize));
                } else {
                    binding.emailInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(DimenIds.filledTextSize));
                }
            }
        });

        // setFilters replaces every filter already on the view, so the name field is limited only
        // by LengthInputFilter with InputRules.contactNameLimit.
        binding.nameInput.setFilters(new InputFilter[]{new LengthInputFilter(context, binding.nameInput, InputRules.contactNameLimit)});


        // The hint is kept in a variable rather than only set on the view, because onSubmitClick
        // shows the same text as its toast when the name is empty.
        String hint = getString(ClickUtils.isAlternateMode() ? ResourceIds.nameHintAlternate : ResourceIds.nameHint);
        binding.nameInput.setHint(hint);
        binding.nameInput.setSingleLine();
        binding.nameInput.setEllipsize(TextUtils.TruncateAt.END);

        binding.submitButton.setOnClickListener((view) -> {
            onSubmitClick(hint, view);
        });

        // Injection has to run before the device lookup below, which needs userManager. The click
        // handler reads the injected fields only later, at click time.
        AddNormalContactComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .networkModule(new AppModule())
                .activityModule(new ServiceHolder(this, this))
                .build()
                .inject(this);

        device = getIntent().getParcelableExtra("device_info");
        // Fallback for a caller that passed no device, for example when AddWatchContactActivity
        // itself received no "device_info" extra.
        if (device == null) {
            device = userManager.getOrSwitchDevice();
        }
    }

    /**
     * 用户点击提交
     */
    private void onSubmitClick(String hint, View view) {

        // The checks run in order and stop at the first failure. An empty name shows the hint. A
        // second value that is empty or one character long (length below 2) shows the phone tip,
        // while "ab" passes. The loading indicator appears only after both checks pass.
        if (TextUtils.isEmpty(binding.nameInput.getText())) {
            ToastUtils.showShortToastDirect(hint);
            return;
        }

        if (TextUtils.isEmpty(binding.emailInput.getText()) || binding.emailInput.getText().length() < 2) {
            ToastUtils.showShortToastDirect(ResourceIds.phoneInvalidTip);
            return;
        }


        showLoading(ResourceIds.submittingTip);
        submitContactInfo(binding.nameInput.getText().toString(), binding.emailInput.getText().toString());
    }

    /**
     * 提交通讯录
     *
     * @param name  姓名
     * @param phone 电话
     */
    private void submitContactInfo(String name, String phone) {
        ContactInfoRequest request = new ContactInfoRequest();

        // The request carries the user's access token, the device IMEI, the fixed type 2 and the
        // two texts, with the second one sent as the phone.
        request.setToken(userManager.getUserInfo2().getAccesstoken());
        request.setDeviceId(device.getImei());
        request.setType(2);
        request.setName(name);
        request.setPhone(phone);


        // subscribeOn puts the saveContact call on the io scheduler whatever its place in the
        // chain. observeOn delivers onSuccess and onError on the main thread, where the toasts and
        // loading calls must run.
        requestManager
                .bindLifecycle(repository.saveContact(request), lifecycleProvider)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // On success the loading view is hidden, a toast confirms the add, and
                        // finishDelayed closes the screen. On error the screen stays open so the
                        // user can submit again.
                        hideLoading(true);
                        ToastUtils.showShortToastDirect(ResourceIds.addSuccessTip);
                        finishDelayed();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissLoading();
                        // The toast shows the throwable's own message, while the log line carries
                        // a fixed text.
                        ToastUtils.showShortToastDirect(throwable.getMessage());
                        Logs.warnWithTag("RxSubscriber", "设置失败,请重新添加!!!");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        finish();
        // Removes this activity from ActivityLifecycleHelper before the superclass teardown runs.
        ActivityLifecycleHelper.removeActivity(this);
        super.onDestroy();
    }
}
