/*
 * Deletes the signed-in account on the server, and separately wipes locally stored user and device
 * rows. A screen attaches a SendCaptchaView and then calls destroyAccount. The request runs on the
 * io scheduler, and its outcome comes back on the main thread as showLoading, then hideLoading
 * followed by onSendSuccess, onSendFailed, onTimeout or onError. The view is the only non-final
 * field, and detachView nulls it so that late results reach no screen.
 */
package app.account;

import android.util.Log;

import cn.dradaria.care.user.newaccount.request.DestoryAccountRequest;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import account.api.AccountService;
import account.api.BaseResponseObserver;
import app.common.CryptoUtils;
import app.data.DataCache;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import o3.ApiService;

public class DestroyAccountPresenter {

    private static final String TAG = "SecurityVerificationPresenter";

    /**
     * Set by attachView and cleared by detachView. Every callback checks it for null because a
     * request can finish after the screen detaches.
     */
    private SendCaptchaView view;
    private final DataCache userManager;
    private final ApiService repository;
    private final MyDataBase database;
    private final AccountService apiService;


    public DestroyAccountPresenter(ApiService repository, AccountService apiService, DataCache userManager, MyDataBase database) {
        this.repository = repository;
        this.apiService = apiService;
        this.userManager = userManager;
        this.database = database;
    }




    public void attachView(SendCaptchaView view) {
        this.view = view;
    }

    /**
     * Deletes all rows of the user-info and device-info tables and clears the cached user, on the
     * calling thread. destroyAccount does not call it, so local data stays until a caller invokes
     * this.
     */
    public void clearLocalData(){
        database.getUserInfoDao().deleteAll();
        database.getDeviceInfoDao().deleteAll();
        userManager.setUser(null);
    }


    /**
     * Any name containing "@" counts as an email, everything else (no name too) as a mobile number.
     */
    private boolean isEmail(String loginName) {
        if (loginName != null && loginName.contains("@")) {
            return true;
        }
        return false;
    }

    public void detachView() {
        this.view = null;
    }


    /**
     * Sends step 2 of the delete-account request, built from the cached user's access token, the
     * login name, the password passed through CryptoUtils.encryptAes, and the verification code.
     * With no cached user it returns at once, so the view gets neither loading nor result
     * callbacks.
     */
    public void destroyAccount(String loginname,String password,String code) {
        UserInfo userInfo = userManager.getUserInfo2();
        if (userInfo == null) {
            return;
        }
        DestoryAccountRequest request = new DestoryAccountRequest();
        request.setToken(userInfo.getAccesstoken());
        request.setStep(2);
        request.setLoginName(loginname);
        request.setPassword(CryptoUtils.encryptAes(password));
        // For example, "a@b" is sent as EMAIL and "12345" as MOBILE_PHONE.
        if (isEmail(loginname)) {
            request.setDestinationType("EMAIL");
        } else {
            request.setDestinationType("MOBILE_PHONE");
        }
        request.setCode(code);
        // retry(2) sits upstream of timeout, so one 10-second window covers the first try and up
        // to two retries, and a TimeoutException from that window is not retried. Results are
        // observed on the main thread, so every view call happens there.
        apiService.deleteAccount(request)
                .retry(2L)
                .timeout(10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver() {
                    // The failure response from BaseResponseObserver goes unchanged to
                    // onSendFailed after loading is hidden.
                    @Override
                    public void handleFailure(BaseResponse response) {
                        Log.d(TAG, "sendcaptcha onFailure:");
                        if (view != null) {
                            view.hideLoading();
                            view.onSendFailed(response);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        Log.d(TAG, "sendcaptcha onSuccess:");
                        if (view != null) {
                            view.hideLoading();
                            view.onSendSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "sendcaptcha onError:" + e.toString());
                        // The base observer handles the error first; only then is the view told.
                        super.onError(e);
                        // Socket timeouts and the timeout operator's TimeoutException reach
                        // onTimeout; every other throwable maps to onError.
                        if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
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

                    // showLoading fires on the thread that called destroyAccount as soon as the
                    // request is subscribed. Each result path calls hideLoading first to balance
                    // it.
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (view != null) {
                            view.showLoading();
                        }
                    }
                });
    }


}
