/*
 * Screen with one button that sends a type 4 configuration request for the current device and
 * shows a toast once the server accepts it. onCreate inflates the layout, wires the click
 * listener, then builds FindWatchComponent to fill userInfo, repository and service. Those three
 * fields stay null until that inject call returns.
 */
package cn.dradaria.care.activities.find_watch;

import android.os.Bundle;
import android.view.View;

import o3.ApiService;

import app.binding.DialogItemBinding;

import cn.dradaria.care.base.mvp.BaseActivity;
import cn.dradaria.care.request.ModifyConfigRequest;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;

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

public class FindWatchActivity extends BaseActivity {
    private DialogItemBinding binding;
    /**
     * Set by FindWatchInjector during onCreate; it supplies the device whose IMEI goes into the
     * request.
     */
    DataCache userInfo;
    ApiService repository;
    RxSchedulers service;

    private void setupListeners() {
        binding.actionButton.setOnClickListener(this::onButtonClicked);
    }

    /**
     * Any click starts a new request.
     */
    private void onButtonClicked(View view) {
        requestModifyConfig();
    }

    @Override
    public int getTitleResId() {
        return ResourceIds.findWatchTitle;
    }

    public void requestModifyConfig() {
        showLoading3();
        ModifyConfigRequest request = new ModifyConfigRequest();
        // getOrSwitchDevice supplies the device whose IMEI identifies the watch in the request.
        request.setDeviceId(userInfo.getOrSwitchDevice().getImei());
        request.setType(4);
        // bindLifecycle ties the call to this activity. The network work runs on the io scheduler,
        // and callbacks return on the main thread so the toast and hideProgress can touch the UI.
        service.bindLifecycle(repository.saveSystemConfig(request), this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new ResultSubscriber<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse data) {
                    ToastUtils.showLongToast(ResourceIds.findWatchSent);
                }

                @Override
                public void onComplete() {
                    // Hides the indicator shown by showLoading3 once the stream completes, after
                    // ResultSubscriber's own completion handling.
                    super.onComplete();
                    hideProgress();
                }
            });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor2(this, getColor(ColorIds.statusBar));
        binding = DialogItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupListeners();
        // Injection runs after setupListeners; this works because no click is handled before
        // onCreate returns.
        FindWatchComponent.builder().appModule(MyApplication.getAppComponent())
                .networkModule(new AppModule())
                .build()
                .inject(this);
    }
}
