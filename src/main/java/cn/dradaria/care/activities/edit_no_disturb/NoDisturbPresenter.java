/*
 * Sends one do-not-disturb rule to the server and reports the outcome to the view. saveRule wraps
 * the rule in a ModifyConfigRequest for the current device and runs the call on the io scheduler,
 * observing on the main thread. It then shows a save or delete toast and calls the
 * EditNoDisturbView callbacks when a view is attached.
 */
package cn.dradaria.care.activities.edit_no_disturb;

import o3.ApiService;

import cn.dradaria.care.bean.ConfigTimeRule;
import cn.dradaria.care.request.ModifyConfigRequest;

import com.lk.baselibrary.base.BaseResponse;

import app.data.DataCache;
import data.Strings;

import info.AppInfo;

import io.reactivex.rxjava3.schedulers.Schedulers;

import nodisturb.EditNoDisturbView;

import app.common.ResultSubscriber;

import mvp.BasePresenter;
import mvp.BaseView;
import mvp.ConfigContract;

import rx.RxSchedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.util.ToastUtils;

final class NoDisturbPresenter extends BasePresenter implements ConfigContract {

    private final ApiService reporter;
    private final DataCache deviceInfo;

    NoDisturbPresenter(BaseView view, AppInfo appInfo, RxSchedulers rxSchedulers,
            ApiService reporter, DataCache deviceInfo) {
        super(view, appInfo, rxSchedulers);
        this.reporter = reporter;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    public void saveRule(ConfigTimeRule rule) {
        ModifyConfigRequest request = new ModifyConfigRequest();
        // The device id is the IMEI of the device that getOrSwitchDevice returns from the
        // DataCache.
        request.setDeviceId(deviceInfo.getOrSwitchDevice().getImei());
        request.setType(6);
        request.setRule(rule);
        // The call first passes through rxSchedulers.compose with appInfo; subscription then runs
        // on io and results arrive on the main thread.
        this.rxSchedulers.compose(reporter.saveSystemConfig(request), appInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // The same method handles deletes, so del 1 picks the delete toast.
                        if (rule.getDel() == 1) {
                            ToastUtils.showLongToast(Strings.delete_success);
                        } else {
                            ToastUtils.showLongToast(Strings.save_success);
                        }
                        // The view is checked before each callback, so with no view attached the
                        // toast still shows but no callback runs.
                        if (NoDisturbPresenter.this.view != null) {
                            ((EditNoDisturbView) NoDisturbPresenter.this.view).onSaveSuccess();
                        }

                    }

                    @Override
                    public void onComplete() {
                        // super.onComplete runs before the view callback that re-enables the save
                        // button.
                        super.onComplete();
                        if (NoDisturbPresenter.this.view != null) {
                            ((EditNoDisturbView) NoDisturbPresenter.this.view).onSaveComplete();
                        }
                    }

                });

    }
}
