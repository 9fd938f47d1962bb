/*
 * Loads the current device's common locations and reports each outcome to an attached listener.
 * requestCommonLocation builds one request from the session's device IMEI and access token, calls
 * the init endpoint, then chains the query endpoint on the same request; the chain is retried up
 * to twice on error, bounded by a 10-second timeout, run on the IO scheduler and observed on the
 * Android main thread. The listener gets showLoading on subscribe, then hideLoading followed by
 * loaded data, the failed response, a timeout or a generic error. The view field is read at each
 * callback, so clearing it with setView(null) mutes a request still in flight.
 */
package app.location2;

import android.util.Log;

import app.data.DataCache;
import app.location.api.CheckedResultObserver;
import app.location.api.LocationApi;

import cn.dradaria.common.utils.Logs;

import com.dorrelix.location.retrofit.request.QueryCommonLocationRequest;
import com.dorrelix.location.retrofit.response.CommonLocationResponse;
import com.google.gson.Gson;
import com.lk.baselibrary.base.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import io.reactivex.rxjava3.core.ObservableSource;

public class CommonLocationController {


    private final String tag = "Location";

    LocationApi api;
    DataCache session;

    CommonLocationListener view;

    public CommonLocationController(LocationApi api, DataCache session) {
        this.api = api;
        this.session = session;
    }

    public void requestCommonLocation() {
        // Without user info the method returns before subscribing, so the view gets neither
        // showLoading nor any result callback.
        if (session.getUserInfo2()==null) {
            return;
        }
        QueryCommonLocationRequest request = new QueryCommonLocationRequest();
        request.setImei(session.getOrSwitchDevice().getImei());
        request.setToken(session.getUserInfo2().getAccesstoken());

        // The init response is only a trigger: flatMap discards it and subscribes to the query, so
        // a failure in either call goes through the same retry and error path. Because retry sits
        // before timeout, a TimeoutException from the 10-second limit is not retried.
        api.initCommonLocation(request)
                .flatMap(new Function() {
                    // after the init call, chain the actual common location query
                    public ObservableSource chainQuery(CommonLocationResponse response) {
                        return api.queryCommonLocation(request);
                    }

                    @Override
                    public Object apply(Object o) {
                        return chainQuery((CommonLocationResponse) o);
                    }
                })
                .retry(2L)
                .timeout(10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CheckedResultObserver() {
                               @Override
                               public void onSuccess(BaseResponse response) {
                                    handleSuccess((CommonLocationResponse) response);
                               }
                               public void showError(BaseResponse response) {
                                   super.showError(response);
                                   Logs.infoWithTag(tag, "queryCommonLocation onFailure:" + new Gson().toJson(response));
                                   showFailure((CommonLocationResponse) response);
                               }
                               public void showFailure(CommonLocationResponse response) {
                                   if (view != null) {
                                       view.hideLoading();
                                   }

                                   if (view != null) {
                                       view.onCommonLocationFailed( response);
                                   }
                               }
                               public void handleSuccess(CommonLocationResponse response) {
                                   Log.d(tag, "queryCommonLocation onSuccess:" + new Gson().toJson(response));
                                   if (view != null) {
                                       view.hideLoading();
                                   }
                                   if (view != null) {
                                       view.onCommonLocationLoaded(response.getData());
                                   }
                               }
                               public void onError(Throwable throwable) {
                                   Log.d(tag, "queryCommonLocation onError:" + throwable.toString());
                                   super.onError(throwable);
                                   if (view != null) {
                                       view.hideLoading();
                                       // SocketTimeoutException comes from the network layer and
                                       // TimeoutException from the chain's timeout operator; both
                                       // report as a timeout, anything else as a generic error,
                                       // each after hideLoading.
                                       if (throwable instanceof SocketTimeoutException || throwable instanceof TimeoutException) {
                                           view.onRequestTimeout();
                                       } else {
                                           view.onError();
                                       }
                                   }
                               }
                               // Runs when subscription starts, before the IO work, so showLoading
                               // precedes the hideLoading of any later outcome.
                               public void onSubscribe(Disposable d) {
                                   super.onSubscribe(d);
                                   if (view != null) {
                                       view.showLoading();
                                   }
                               }
                           }
                );
    }

    /**
     * May be called before or after requestCommonLocation; callbacks use whatever listener is set
     * when they fire.
     */
    public void setView(CommonLocationListener view) {
        this.view = view;
    }

}
