/*
 * Drives the reset-and-unbind flow for the current watch through three calls the view makes in
 * turn: checkServerAvailable, deleteCyvaTor and resetWatch. The two server calls run on the IO
 * scheduler and land in answer, which uses a flag to tell the server check from the unbind and
 * picks the view callback from the response code. Transport errors go to failed. resetWatch works
 * on the shared ESimManager connection off the main thread under a timeout. Every view call is
 * skipped once detachView has cleared the view.
 */
package cn.dradaria.care.activitys;

import android.text.TextUtils;

import app.data.DataCache;
import cn.dradaria.common.utils.Logs;

import com.bradator.lpad.grpc.GrpcClient;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import contract.ResetUnbindView;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import o3.ApiService;

import java.util.concurrent.TimeUnit;

/**
 * Reset and unbind, step by step: the server is asked for the account's devices (is it
 * reachable?), the current watch is unbound from the account, and the watch's eSIM profile is
 * deleted and the watch reset. Each step reports to the view, which starts the next one.
 */
final class ResetUnbindPresenter extends BasePresenter {
    private static final String TAG = "ResetUnbindPresenter";
    /**
     * Upper bound for the delete plus reset together; a longer wait ends in view.onTimeout.
     */
    private static final long RESET_TIMEOUT_SECONDS = 120;

    ApiService model;
    DataCache watchSession;
    MyDataBase database;
    private ResetUnbindView view;

    ResetUnbindPresenter(ApiService model, DataCache watchSession, MyDataBase database) {
        this.model = model;
        this.watchSession = watchSession;
        this.database = database;
    }

    public void attachView(ResetUnbindView view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    /**
     * This checks ESimManager's connection flag; resetWatch separately checks for a client and
     * yields -1 without one.
     */
    public boolean isAdClientReady() {
        return ESimManager.getInstance().isConnected();
    }

    public void checkServerAvailable() {
        UserInfo user = watchSession.getUserInfo2();
        // Only the response code is read; the device list itself is ignored.
        model.getRelatedDevices(user.getOpenid(), user.getAccesstoken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> answer(response, true), this::failed);
    }

    public void deleteCyvaTor() {
        UserInfo user = watchSession.getUserInfo2();
        // The openid goes in both of the first two arguments. The IMEI comes from the session's
        // current device, which must be non-null here.
        model.unbindDevice(user.getOpenid(), user.getOpenid(), user.getAccesstoken(), watchSession.getOrSwitchDevice().getImei())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> answer(response, false), this::failed);
    }

    private void answer(BaseResponse response, boolean serverCheck) {
        Logs.infoWithTag(TAG, "answer code:" + response.getCode() + " serverCheck:" + serverCheck);
        if (view == null) {
            return;
        }
        // A non-zero code sends the server check to view.onError with the whole response, but
        // sends the unbind to onUnbindFailure.
        if (response.getCode() != 0) {
            if (serverCheck) {
                view.onError(response);
            } else {
                view.onUnbindFailure();
            }
        } else if (serverCheck) {
            view.onStartUnbind();
        } else {
            // The session's device is cleared before the view is told to move on, so the next step
            // runs with no current device set.
            watchSession.setDevice(null);
            view.onRequestUnbindCode();
        }
    }

    /**
     * Network or parse errors from either server call end here, and both report onUnbindFailure,
     * even when the server check is what failed.
     */
    private void failed(Throwable e) {
        handleError(e);
        if (view != null) {
            view.onUnbindFailure();
        }
    }

    /**
     * Deletes the profile with this ICCID from the watch's eSIM and resets the watch; a result
     * other than 0, or no answer in time, is a timeout for the view.
     */
    public void resetWatch(String iccid) {
        // The callable runs on the IO thread. A missing client yields -1. A null or empty ICCID
        // skips the delete and counts as 0, so the watch is still reset.
        Observable.fromCallable(() -> {
            GrpcClient client = ESimManager.getInstance().getClient();
            if (client == null) {
                return -1;
            }
            int result = TextUtils.isEmpty(iccid) ? 0 : client.onDeleteSubscription(-1, iccid);
            if (result == 0) {
                // The reset runs only when the result is 0. Any other result skips it and reaches
                // the view as onTimeout.
                ESimManager.getInstance().resetDevice();
            }
            return result;
        }).subscribeOn(Schedulers.io())
                .timeout(RESET_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (view != null) {
                        if (result == 0) {
                            view.onUnbindSuccess();
                        } else {
                            view.onTimeout();
                        }
                    }
                }, e -> {
                    // Reaching the timeout arrives here as an error, as does any exception thrown
                    // in the callable; both end in onTimeout.
                    Logs.errorWithTag(TAG, "resetWatch error:" + e.getMessage());
                    if (view != null) {
                        view.onTimeout();
                    }
                });
    }
}
