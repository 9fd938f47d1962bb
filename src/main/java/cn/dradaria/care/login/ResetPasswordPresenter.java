/*
 * Submits a password reset for an account and offers clearLocalData to wipe stored user and device
 * rows and the cached user. resetPassword sends the destination, kid, jigsawCode, the verification
 * code and the new password, encrypted with CryptoUtils.encryptAes. A failed call is retried up to
 * twice, one ten-second timeout covers all attempts, and the work runs on io with results on the
 * main thread. Outcomes go to the SubmitView from setView, which detachView clears; after that,
 * callbacks skip the view. resetPassword does not call clearLocalData itself.
 */
package cn.dradaria.care.login;

import android.util.Log;

import account.api.AccountService;
import account.api.BaseResponseObserver;

import mvp.ConfigContract;

import cn.dradaria.care.user.newaccount.request.ResetpasswordRequest;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.room.MyDataBase;

import app.common.CryptoUtils;

import app.data.DataCache;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.verify.SubmitView;

final class ResetPasswordPresenter implements ConfigContract {

    SubmitView view;
    private final AccountService api;
    /**
     * Holds the cached current user, which clearLocalData sets to null.
     */
    private final DataCache userManager;
    private final MyDataBase database;

    ResetPasswordPresenter(AccountService api, DataCache userManager, MyDataBase database) {
        this.api = api;
        this.userManager = userManager;
        this.database = database;
    }

    /**
     * Deletes every user row and device row, then clears the cached user. All of it runs on the
     * calling thread.
     */
    public void clearLocalData() {
        database.getUserInfoDao().deleteAll();
        database.getDeviceInfoDao().deleteAll();
        userManager.setUser(null);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }

    public void detachView() {
        this.view = null;
    }
    /**
     * Unlike the captcha requests, no destination type or verification code type is set here; the
     * account is sent as given.
     */
    public void resetPassword(String account,String code, String newPassword,String kid,String jigsawCode) {
        ResetpasswordRequest request = new ResetpasswordRequest();
        request.setDestination(account);
        request.setKid(kid);
        request.setJigsawCode(jigsawCode);
        request.setCode(code);
        // Only the new password is encrypted. The code, kid and jigsawCode are sent unchanged.
        request.setNewPassword(CryptoUtils.encryptAes(newPassword));
        // Up to three attempts in total, all limited together to ten seconds by the timeout placed
        // after retry.
        api.resetPassword(request).retry(2L).timeout(10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void handleFailure(BaseResponse result) {
                        Log.d("RegisterPresenter", "sendcaptcha onFailure:");
                        if (view != null) {
                            view.hideLoading();
                            view.onSubmitResult(result);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse result) {
                        Log.d("RegisterPresenter", "sendcaptcha onSuccess:");
                        if (view != null) {
                            view.hideLoading();
                            // Success passes no response data to the view.
                            view.onSubmitSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("RegisterPresenter", "sendcaptcha onError:" + throwable.toString());
                        super.onError(throwable);
                        // A SocketTimeoutException or TimeoutException returns the view to onTimeout;
                        // every other error goes to onError after loading is hidden.
                        if (throwable instanceof SocketTimeoutException || throwable instanceof TimeoutException) {
                            if (view != null) {
                                view.hideLoading();
                                view.onTimeout();
                            }
                        } else {
                            if (view != null) {
                                view.hideLoading();
                                view.onError();
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown at subscription so that each of the failure, success
                        // and error paths can hide it.
                        super.onSubscribe(d);
                        if (view != null) {
                            view.showLoading();
                        }
                    }
                });
    }
    /**
     * Needed before resetPassword for the screen to see loading and results. detachView sets the
     * field back to null.
     */
    public void setView(SubmitView view) {
        this.view = view;
    }
}
