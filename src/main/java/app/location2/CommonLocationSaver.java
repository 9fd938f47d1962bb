/*
 * Sends a saved place to the server as either a new entry or an edit of an existing one, choosing
 * the call by whether the CommonLocation carries an id. saveCommonLocation builds one
 * SaveCommonLocationRequest and hands it to addCommonLocation or updateCommonLocation. Each of
 * those runs the call on the RxJava io scheduler and delivers the result on the Android main
 * thread. Both report through the single ResponseCallback held in a field, which setCallback may
 * replace at any time. The field is read only when a result arrives, so whichever callback is set
 * at that moment is the one told.
 */
package app.location2;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import cn.dradaria.common.utils.Logs;

import com.dorrelix.location.bean.CommonLocation;
import com.dorrelix.location.retrofit.request.SaveCommonLocationRequest;
import com.google.gson.Gson;
import com.lk.baselibrary.base.BaseResponse;

import app.data.DataCache;
import app.location.api.CheckedResultObserver;
import app.location.api.LocationApi;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

public class CommonLocationSaver {
    private final String tag = "Location";
    LocationApi api;
    DataCache session;
    /**
     * Optional listener shared by both requests; every use is null-checked, so without setCallback
     * the results are only logged.
     */
    ResponseCallback callback;

    public CommonLocationSaver(LocationApi api, DataCache session) {
        this.api = api;
        this.session = session;
    }


    /**
     * Posts a new entry. retry(2) resubscribes after an error up to twice, giving at most three
     * attempts. The timeout placed after it bounds all attempts together to 10 seconds before the
     * first response.
     */
    private void addCommonLocation(SaveCommonLocationRequest request) {
        api
                .addCommonLocation(request)
                .retry(2L)
                .timeout(10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckedResultObserver() {

                    // A response routed to showError is passed whole to onResult, so the caller
                    // can read the server's reply.
                    @Override
                    public void showError(BaseResponse response) {
                        super.showError(response);
                        Logs.infoWithTag(tag, "addCommonLocation onFailure:" + new Gson().toJson(response));
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }

                    // A response reaching onSuccess is reported only as onFinish; its body is not
                    // passed on.
                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        Log.d(tag, "addCommonLocation onSuccess:");
                        if (callback != null) {
                            callback.onFinish();
                        }
                    }

                    // Only a SocketTimeoutException maps to onCancel. Any other throwable,
                    // including the TimeoutException emitted by the 10-second timeout operator,
                    // maps to onError.
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d(tag, "addCommonLocation onError:" + throwable.toString());
                        super.onError(throwable);
                        if (throwable instanceof SocketTimeoutException) {
                            if (callback != null) {
                                callback.onCancel();
                            }
                        } else {
                            if (callback != null) {
                                callback.onError();
                            }
                        }
                    }
                });
    }

    /**
     * Edits an existing entry with the same retry, timeout, threading and callback mapping as
     * addCommonLocation; only the API call and the log text differ.
     */
    private void updateCommonLocation(SaveCommonLocationRequest request) {
        api
                .updateCommonLocation(request)
                .retry(2L)
                .timeout(10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckedResultObserver() {

                    @Override
                    public void showError(BaseResponse response) {
                        Logs.infoWithTag(tag, "updateCommonLocation onFailure:" + new Gson().toJson(response));
                        super.showError(response);
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull BaseResponse response) {
                        Log.d(tag, "updateCommonLocation onSuccess:");
                        if (callback != null) {
                            callback.onFinish();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d(tag, "updateCommonLocation onError:" + throwable.toString());
                        super.onError(throwable);
                        if (throwable instanceof SocketTimeoutException) {
                            if (callback != null) {
                                callback.onCancel();
                            }
                        } else {
                            if (callback != null) {
                                callback.onError();
                            }
                        }
                    }
                });

    }

    /**
     * TextUtils.isEmpty treats a null or empty id as missing, which means a new entry; any other
     * id means an edit. Example: id null and imei null builds an add request whose imei comes from
     * the session's current device. Id 42 builds an update request carrying addrId 42 plus name,
     * detail and coordinate.
     */
    public void saveCommonLocation(CommonLocation commonLocation) {
        SaveCommonLocationRequest addCommonLocationRequest = new SaveCommonLocationRequest();
        if (TextUtils.isEmpty(commonLocation.getId())) {
            if(TextUtils.isEmpty(commonLocation.getImei())) {
                addCommonLocationRequest.setImei(session.getOrSwitchDevice().getImei());
            }else{
                addCommonLocationRequest.setImei(commonLocation.getImei());
            }
            // Type is sent only when adding. An update request carries neither type nor imei, so
            // those two cannot be changed through this path.
            addCommonLocationRequest.setType(commonLocation.getType());
            addCommonLocationRequest.setAddrDetail(commonLocation.getAddrDetail());
            addCommonLocationRequest.setAddrName(commonLocation.getAddrName());
            addCommonLocationRequest.setCoordinate(commonLocation.getCoordinate());
            addCommonLocation(addCommonLocationRequest);
        } else {
            addCommonLocationRequest.setAddrId(commonLocation.getId());
            addCommonLocationRequest.setAddrDetail(commonLocation.getAddrDetail());
            addCommonLocationRequest.setAddrName(commonLocation.getAddrName());
            addCommonLocationRequest.setCoordinate(commonLocation.getCoordinate());
            updateCommonLocation(addCommonLocationRequest);
        }

    }


    /**
     * Replaces any earlier callback, also for requests already in flight; passing null silences
     * all callbacks.
     */
    public void setCallback(ResponseCallback callback) {
        this.callback = callback;
    }
}
