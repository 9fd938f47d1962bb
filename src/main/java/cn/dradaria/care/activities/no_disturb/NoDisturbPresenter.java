/*
 * Sends the no-disturb requests for the current device and reports the results to the view, cast
 * to ConfigView. Each method builds a request whose device id is the IMEI from
 * DataCache.getOrSwitchDevice, and passes the ApiService call through rxSchedulers.bind with
 * appInfo. It subscribes on the io scheduler and observes on the Android main thread. On success
 * it updates the view, and on completion it calls hideLoading. Both save methods send type 6:
 * modifyStatus sends a status, and modifyRule sends one rule with its status flipped.
 */
package cn.dradaria.care.activities.no_disturb;

import o3.ApiService;

import app.common.ResultSubscriber;

import app.data.DataCache;
import app.data.ResourceIds;

import info.AppInfo;

import mvp.BasePresenter;
import mvp.BaseView;
import mvp.ConfigContract;

import rx.RxSchedulers;

import app.util.AppUtils;
import app.util.ToastUtils;

import cn.dradaria.care.bean.ConfigTimeRule;
import cn.dradaria.care.request.GetConfigRequest;
import cn.dradaria.care.request.ModifyConfigRequest;
import cn.dradaria.care.response.GetConfigResponse;

import com.lk.baselibrary.base.BaseResponse;

import config.view.ConfigView;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

final class NoDisturbPresenter  extends BasePresenter implements ConfigContract {
    private final ApiService api;
    /**
     * Supplies the current device, whose IMEI identifies the target in every request.
     */
    private final DataCache deviceInfo;

    NoDisturbPresenter(BaseView view, AppInfo appInfo, RxSchedulers rxSchedulers,
                       ApiService api, DataCache deviceInfo) {
        super(view, appInfo, rxSchedulers);
        this.api = api;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public void loadConfig() {
        GetConfigRequest queryRequest = new GetConfigRequest();
        queryRequest.setDeviceId(deviceInfo.getOrSwitchDevice().getImei());

        // The network call runs on io, and the callbacks run on the main thread so they can touch
        // views.
        rxSchedulers.bind(api.querySystemConfig(queryRequest), appInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Passes the response data as is; a null config is handled by showConfig.
                        onConfigResponse((GetConfigResponse) response);
                    }

                    public void onConfigResponse(GetConfigResponse response) {
                        // The view may be gone by the time the response arrives, so each callback
                        // checks it first.
                        if (view != null) {
                            ((ConfigView)view).showConfig(response.getData());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The loading indicator is dismissed only here on completion, not in
                        // onSuccess.
                        super.onComplete();
                        if (view != null) {
                            ((ConfigView)view).hideLoading();
                        }
                    }
                });
    }

    public void modifyStatus(int status) {
        ModifyConfigRequest modifyRequest = new ModifyConfigRequest();
        modifyRequest.setDeviceId(deviceInfo.getOrSwitchDevice().getImei());
        // Both save requests here use type 6; modifyStatus sets only a status, while modifyRule
        // sets a rule.
        modifyRequest.setType(6);
        modifyRequest.setStatus(status);
        rxSchedulers.bind(api.saveSystemConfig(modifyRequest), appInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ToastUtils.showLongToast(ResourceIds.saveSuccess);
                        if (view != null) {
                            ((ConfigView)view).showError(status);
                        }
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (view != null) {
                            ((ConfigView)view).hideLoading();
                        }
                    }
                });
    }

    /**
     * The position is captured for the callback so only that row is redrawn once the save
     * succeeds.
     */
    public void modifyRule(final int position, ConfigTimeRule configTimeRule, boolean isOpen) {
        ModifyConfigRequest modifyRequest = new ModifyConfigRequest();
        modifyRequest.setDeviceId(deviceInfo.getOrSwitchDevice().getImei());
        modifyRequest.setType(6);
        // A copy of the caller's rule, usually the adapter item, carries the flipped status; the
        // caller's rule takes it only once the server has saved it.
        final ConfigTimeRule configTimeRule2 = ConfigTimeRule.fromJson(configTimeRule.toJson());
        configTimeRule2.setStatus(AppUtils.getOppositeSex(configTimeRule.getStatus()));
        modifyRequest.setRule(configTimeRule2);
        rxSchedulers.bind(api.saveSystemConfig(modifyRequest), appInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ToastUtils.showLongToast(ResourceIds.saveSuccess);
                        // The caller's rule takes the saved status only now; if the save fails, it
                        // keeps its old status.
                        configTimeRule.setStatus(configTimeRule2.getStatus());
                        if (view != null) {
                            ((ConfigView)view).showProgress(position, configTimeRule2.getStatus());
                        }
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (view != null) {
                            ((ConfigView)view).hideLoading();
                        }
                    }
                });
    }

}
