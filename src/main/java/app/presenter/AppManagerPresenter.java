/*
 * Drives the app management screen: it reads the selected device from the DataCache, sends config
 * queries and changes through ApiService, and reports each outcome to an attached AppManagerView.
 * checkAppSwitch is the entry point for the list: it queries the device config and chains into
 * loadAppList only when the app switch reads 1; otherwise it tells the view the switch is off, and
 * enableAppSwitch can then turn the switch on. updateAppStatus toggles one app's status. Every
 * callback runs on the Android main thread and checks the shared view field, so results that
 * arrive after detachView are dropped.
 */
package app.presenter;

import cn.dradaria.care.bean.App;
import cn.dradaria.care.request.GetConfigRequest;
import cn.dradaria.care.request.ModifyConfigRequest;
import cn.dradaria.care.response.GetConfigResponse;
import cn.dradaria.common.utils.Logs;

import o3.ApiService;
import o3.BaseResponseObserver;
import mvp.BasePresenter;
import mvp.BaseView;
import mvp.ConfigContract;
import app.data.DataCache;
import info.AppInfo;
import rx.RxSchedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.google.gson.Gson;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 应用管理界面的Presenter
 */
public class AppManagerPresenter extends BasePresenter implements ConfigContract {

    private final ApiService api;//网络请求的API
    private final DataCache deviceRepository;//设备信息仓库
    private final MyDataBase database;//数据库操作类
    /**
     * Set by attachView and cleared by detachView. Each observer callback reads it when the result
     * arrives, and a null means the result is discarded with no UI update at all, not even
     * hideLoading.
     */
    private  AppManagerView view;

    /**
     * The rxSchedulers and appInfo fields used by the request chains below come from
     * BasePresenter, which receives them here; the view field stays null until attachView is
     * called.
     */
    public AppManagerPresenter(BaseView baseView, AppInfo appinfo, RxSchedulers rxSchedulers, ApiService api, DataCache deviceRepository, MyDataBase database) {
        super(baseView, appinfo, rxSchedulers);
        this.api = api;
        this.deviceRepository = deviceRepository;
        this.database = database;
    }


    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }



    /**
     * Requests already in flight still run to completion after this call, and their callbacks
     * still log, but their view updates are skipped.
     */
    public void detachView() {
        view = null;
    }

    public void attachView(AppManagerView appManagerActivity) {
        view = appManagerActivity;
    }



    /**
     * 更新App,启用禁用
     */
    public void updateAppStatus(final App app) {
        // The target status is a toggle: a current status of 2 sends 1, and any other value,
        // including 1 or 0, sends 2. Example: an app with status 2 produces a request with status
        // 1.
        int app_status = 2;

        //switch status for enable or disable app
        if (app.getStatus() == 2) {
            app_status = 1;
        }

        // app_status is reassigned above, so the anonymous observer cannot capture it; this final
        // copy is the value the success callback hands to the view.
        final int finalApp_status = app_status;
        ModifyConfigRequest request = new ModifyConfigRequest();
        final DeviceInfo device = deviceRepository.getOrSwitchDevice();
        // With no device, the method returns before any request or loading indicator, so the view
        // gets no callback at all.
        if (device == null) {
            return;
        }
        request.setDeviceId(device.getImei());
        // Type 8 is also the type loadAppList uses when querying the app list.
        request.setType(8);
        // A fresh App carries only the id and the new status, so no other fields of the caller's
        // object go into the request.
        App app2 = new App();
        app2.setAppId(app.getAppId());
        app2.setStatus(app_status);
        request.setApps(app2);
        // subscribeOn runs the network call on the io scheduler wherever it sits in the chain,
        // while observeOn moves every callback to the main thread, where view methods must run.
        rxSchedulers.bind(api.saveSystemConfig(request), appInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseResponseObserver() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        if (view != null) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void showError(BaseResponse response) {
                        super.showError(response);
                        Logs.debugWithTag("AppManagerPresenter", "updateAppInfo onFailure:");
                        if (view != null) {
                            view.hideLoading();
                            view.showAppStatusError(response);
                        }
                    }

                    @Override
                    public void handleSuccess(BaseResponse response) {
                        Logs.debugWithTag("AppManagerPresenter", "updateAppInfo onSuccess:");
                        if (view != null) {
                            view.hideLoading();
                            // The view gets the caller's original app unchanged, with the new
                            // status beside it, so the view must apply the status to its own copy.
                            view.showAppStatusUpdated(app, finalApp_status);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logs.debugWithTag("AppManagerPresenter", "updateAppInfo onError:" + e.toString());
                        super.onError(e);
                        // This chain has no timeout operator, so only SocketTimeoutException
                        // counts as a timeout; every other throwable goes to the generic onError
                        // view.
                        if (e instanceof SocketTimeoutException) {
                            if (view != null) {
                                view.hideLoading();
                                view.showTimeout();
                            }
                        } else if (view != null) {
                            view.hideLoading();
                            view.onError();
                        }
                    }
                });
    }




    /**
     * 如果应用开关为开，则获取应用列表，否则通知界面应用开关未开启
     */
    public void checkAppSwitch() {
        final DeviceInfo device = deviceRepository.getOrSwitchDevice();
        if (device == null) {
            return;
        }
        Logs.debugWithTag("AppManagerPresenter", "start getAPPList");
        GetConfigRequest request = new GetConfigRequest();
        request.setDeviceId(device.getImei());
        // This request is not bound to baseView and shows no loading. Each attempt times out after
        // 10 seconds, and retry(2) resubscribes up to twice, so up to three attempts (about 30
        // seconds) run before onError. The timeout operator signals TimeoutException, which
        // reaches showTimeout().
        api.querySystemConfig(request)
                .timeout(10, TimeUnit.SECONDS)
                .retry(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver() {

                    @Override
                    public void showError(BaseResponse baseResponse) {
                        // The response is cast to GetConfigResponse, the type this query delivers
                        // here, and serialized with Gson so the whole failure body appears in the
                        // error log.
                        GetConfigResponse getConfigResponse = (GetConfigResponse) baseResponse;
                        super.showError(getConfigResponse);
                        Logs.errorWithTag("AppManagerPresenter", "getAPPList onFailure:" + new Gson().toJson(getConfigResponse));
                        if (view != null) {
                            view.showAppListError(getConfigResponse);
                        }
                    }

                    @Override
                    public void handleSuccess(BaseResponse baseResponse) {
                        GetConfigResponse getConfigResponse = (GetConfigResponse) baseResponse;

                        Logs.debugWithTag("AppManagerPresenter", "start getAPPList getConfig success");
                        if (view != null) {
                            // The list is loaded only when the data's app switch equals 1; a null
                            // response, null data or any other switch value falls to
                            // showAppSwitchOff. Example: appSwitch 0 shows the switch-off state
                            // and passes the possibly null response along. When no view is
                            // attached, nothing happens and the chained list request is skipped
                            // too.
                            if (getConfigResponse != null && getConfigResponse.getData() != null
                                    && getConfigResponse.getData().getAppSwitch() == 1) {
                                //如果应用开关打开，则加载应用列表
                                loadAppList(device);
                            } else {
                                //否则通知界面应用开关未开启
                                Logs.errorWithTag("AppManagerPresenter", "onHasNoLocationPermission");
                                // The device passed here is the one captured before the request,
                                // not a fresh lookup, so switching devices during the call does
                                // not change it.
                                view.showAppSwitchOff(device, getConfigResponse);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both exception types count as a timeout: TimeoutException comes from the
                        // timeout operator once the retries are spent, and SocketTimeoutException
                        // from the socket.
                        if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
                            if (view != null) {
                                view.showTimeout();
                            }
                        } else if (view != null) {
                            view.onError();
                        }
                    }
                });
    }

    /**
     * 启动系统开关
     */
    public void enableAppSwitch() {
        final DeviceInfo device = deviceRepository.getOrSwitchDevice();
        if (device == null) {
            return;
        }
        final ModifyConfigRequest request = new ModifyConfigRequest();
        request.setDeviceId(device.getImei());
        // Type 18 with status 1 is the write this method sends; unlike updateAppStatus, the status
        // is set on the request itself rather than on a nested App.
        request.setType(18);
        request.setStatus(1);
        rxSchedulers.bind(api.saveSystemConfig(request), appInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseResponseObserver() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        if (view != null) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void showError(BaseResponse response) {
                        super.showError(response);
                        Logs.errorWithTag("AppManagerPresenter", "updateAppInfo onFailure:");
                        if (view != null) {
                            view.hideLoading();
                            view.showAppEnableError(response);
                        }
                    }

                    @Override
                    public void handleSuccess(BaseResponse response) {
                        Logs.debugWithTag("AppManagerPresenter", "updateAppInfo onSuccess:");
                        if (view != null) {
                            view.hideLoading();
                            // Success hands back the device captured at the start, so the view
                            // acts on the same device the request targeted.
                            view.showAppMonitorEnabled(device);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logs.errorWithTag("AppManagerPresenter", "updateAppInfo onError:" + e.toString());
                        super.onError(e);
                        if (e instanceof SocketTimeoutException) {
                            if (view != null) {
                                view.hideLoading();
                                view.showTimeout();
                            }
                        } else if (view != null) {
                            view.hideLoading();
                            view.onError();
                        }
                    }
                });
    }





    /**
     * 获取设备上的应用列表
     */
    private void loadAppList(DeviceInfo device) {
        // Reached only from checkAppSwitch after the switch reads 1, with the device that check
        // used. Unlike that check, this query goes through rxSchedulers.bind and shows loading in
        // onStart, which each terminal callback hides again.
        Logs.debugWithTag("AppManagerPresenter", "start getAPPList start query");
        GetConfigRequest request = new GetConfigRequest();
        request.setDeviceId(device.getImei());
        request.setType(8);

        rxSchedulers.bind(api.querySystemConfig(request), appInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver() {

                    @Override
                    protected void onStart() {
                        Logs.debugWithTag("AppManagerPresenter", "start getAPPList start query onStart()");
                        super.onStart();
                        if (view != null) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void showError(BaseResponse baseResponse) {
                        GetConfigResponse getConfigResponse = (GetConfigResponse) baseResponse;
                        super.showError(getConfigResponse);
                        if (view != null) {
                            view.hideLoading();
                            view.showAppListError(getConfigResponse);
                        }
                    }

                    @Override
                    public void handleSuccess(BaseResponse baseResponse) {
                        GetConfigResponse getConfigResponse = (GetConfigResponse) baseResponse;
                        Logs.debugWithTag("AppManagerPresenter", "start getAPPList query onSuccess()");
                        if (view != null) {
                            view.hideLoading();
                            // Null data still reaches the view as showAppList(null), so the view
                            // must handle a null list as well as an empty one.
                            if (getConfigResponse.getData() == null)
                                view.showAppList(null);
                            else
                                view.showAppList(getConfigResponse.getData().getApps());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.hideLoading();
                            // This chain has no timeout operator, so only socket timeouts show the
                            // timeout view.
                            if (e instanceof SocketTimeoutException) {
                                view.showTimeout();
                            } else {
                                view.onError();
                            }
                        }
                    }
                });

    }

}
