/*
 * Fetches the Wi-Fi list recorded for the current device and passes it to the view on the main
 * thread. The request is retried and given a time limit. On success the first entry is labelled as
 * the source and every entry's type is set to 1 before the list is shown. Server rejections and
 * stream errors hide the loading and go to the view's failure, timeout or error callbacks. The
 * view is nullable and managed through attachView and detachView.
 */
package app.location.guard;

import android.util.Log;

import app.data.DataCache;
import app.data.ResourceIds;
import app.location.api.LocationApi;
import app.location.api.SimpleResultObserver;

import cn.dradaria.common.utils.Logs;

import com.dorrelix.location.bean.WifiInfoBean;
import com.dorrelix.location.retrofit.request.GetWatchWiFiListRequest;
import com.dorrelix.location.retrofit.response.GetWatchWiFiListResponse;
import com.google.gson.Gson;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.DeviceInfo;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class WatchWifiPresenter {
    
    /**
     * Tag for both the Log and Logs calls in this presenter.
     */
    private final String tag = "Location";
    
    DataCache deviceManager;
    
    LocationApi api;
    
    /**
     * Null while detached; every callback checks it before touching the UI.
     */
    private RuleFetchView view;

    public WatchWifiPresenter(LocationApi api, DataCache deviceManager) {
        this.api = api;
        this.deviceManager = deviceManager;
    }
    
    public void requestWifiList() {
        // Without a current device the method returns before any request, so the view gets neither
        // loading nor a result.
        DeviceInfo device = deviceManager.getOrSwitchDevice();
        if (device == null) {
            return;
        }
        
        GetWatchWiFiListRequest request = new GetWatchWiFiListRequest();
        request.setImei(device.getImei());
        
        // retry(2) resubscribes up to twice after an error, so there are at most three attempts;
        // the timeout sits downstream of retry, so its 10 seconds bound the wait for the first
        // result across all attempts, not per attempt.
        api.queryWatchWiFiList(request)
                .retry(2L)
                .timeout(10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleResultObserver() {

                    @Override
                    public void showError(BaseResponse baseResponse) {
                        // Casts to the Wi-Fi list response type and hands over to handleFailure.
                        GetWatchWiFiListResponse response = (GetWatchWiFiListResponse) baseResponse;
                        handleFailure(response);
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        GetWatchWiFiListResponse response = (GetWatchWiFiListResponse) baseResponse;
                        handleSuccess(response);
                    }

                    public void handleFailure(GetWatchWiFiListResponse response) {
                        // The base observer's error handling runs before the failure is logged and
                        // shown.
                        super.showError(response);
                        Logs.infoWithTag(tag, "getWatchWifi onFailure:" + new Gson().toJson(response));
                        if (view != null) {
                            view.hideLoading();
                            view.showFetchFailure(response);
                        }
                    }
                    
                    public void handleSuccess(GetWatchWiFiListResponse response) {
                        if (view != null) {
                            view.hideLoading();
                            // The first entry is labelled with the wifiSourceLabel string and
                            // every entry gets type 1; a null or empty list goes to the view
                            // unchanged.
                            List<WifiInfoBean> dataList = response.getData();
                            if (dataList != null && dataList.size() > 0) {
                                dataList.get(0).setSrc(MyApplication.getAppContext().getString(ResourceIds.wifiSourceLabel));
                                for (WifiInfoBean bean: dataList) {
                                    bean.setType(1);
                                }
                            }
                            view.showFetchedRules(dataList);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Logged here before the base observer handles the error.
                        Log.d(tag, "getWatchWifi onError:" + throwable.toString());
                        super.onError(throwable);
                        if (view != null) {
                            view.hideLoading();
                            // SocketTimeoutException and the TimeoutException raised by the
                            // timeout operator map to onTimeout(). Every other error goes to
                            // onError().
                            if (throwable instanceof SocketTimeoutException
                                    || throwable instanceof TimeoutException) {
                                view.onTimeout();
                            } else {
                                view.onError();
                            }
                        }
                    };

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading appears once the request is subscribed and is hidden by each
                        // terminal callback.
                        super.onSubscribe(d);
                        if (view != null) {
                            view.showLoading();
                        }
                    }
                    
                });
    }
    
    /**
     * Requests already in flight keep running; their results no longer reach a view.
     */
    public void detachView() {
        view = null;
    }
    
    /**
     * Attach before requestWifiList, or the showLoading made during subscribe() is lost.
     */
    public void attachView(RuleFetchView view) {
        this.view = view;
    }
    
}
