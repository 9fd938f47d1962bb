/*
 * Runs the verification-code exchange for code type "DELETE". sendCaptcha asks the server to send
 * a code to the login name, and checkVerificationCode submits the code the user entered. Both
 * choose EMAIL or MOBILE_PHONE from the login name, retry and time out the same way, and run on
 * the io scheduler. Both report to the attached VerificationCodeView on the main thread, wrapping
 * each result in showLoading and hideLoading. The view is the only non-final field: detachView
 * clears it, and every callback skips a null view.
 */
package app.account;

import android.util.Log;

import cn.dradaria.care.user.newaccount.request.CheckVrCodeRequest;
import cn.dradaria.care.user.newaccount.request.SendcaptchaRequest;
import cn.dradaria.common.utils.Logs;

import com.google.gson.Gson;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import java.net.SocketTimeoutException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import account.api.AccountService;
import account.api.BaseResponseObserver;
import app.data.DataCache;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import o3.ApiService;

public class SecurityVerificationPresenter {

    private static final String TAG = "SecurityVerificationPresenter";

    /**
     * Written by attachView and detachView and read by every callback. A request keeps running
     * after detachView, so each use is null-checked.
     */
    private VerificationCodeView view;
    private final DataCache userManager;
    private final ApiService repository;
    private final MyDataBase database;
    private final AccountService apiService;


    public SecurityVerificationPresenter(ApiService repository, AccountService apiService, DataCache userManager, MyDataBase database) {
        this.repository = repository;
        this.apiService = apiService;
        this.userManager = userManager;
        this.database = database;
    }




    public void attachView(VerificationCodeView view) {
        this.view = view;
    }

    /**
     * Destination type is chosen from the login name, as in sendCaptcha;
     * both use code type "DELETE".
     */
    public void checkVerificationCode(String loginName, String kid, String code, String businessKey) {
        CheckVrCodeRequest request = new CheckVrCodeRequest();
        request.setDestination(loginName);
        request.setCode(code);
        request.setVerificationCodeType("DELETE");
        if (isEmail(loginName)) {
            request.setDestinationType("EMAIL");
        } else {
            request.setDestinationType("MOBILE_PHONE");
        }
        // businessKey is passed through as given. kid is not sent with this request, but it is
        // handed back to the view on success together with the login name and code.
        request.setBusinessKey(businessKey);
        // retry(2) upstream of a 10-second timeout means one window covers up to three attempts.
        // Results are delivered on the main thread.
        apiService.checkCode(request)
                .retry(2L)
                .timeout(10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver() {
                    // Logs the whole response as JSON through Gson and calls the base handler
                    // before the view hides loading and receives onCheckFailed.
                    @Override
                    public void handleFailure(BaseResponse response) {
                        Logs.infoWithTag(TAG, "checkVRCode onFailure:" + new Gson().toJson(response));
                        super.handleFailure(response);
                        if (view != null) {
                            view.hideLoading();
                            view.onCheckFailed(response);
                        }
                    }

                    // Echoes the captured loginName, kid and code rather than anything from the
                    // response, so the view gets back exactly the values that were checked.
                    @Override
                    public void onSuccess(BaseResponse response) {
                        Logs.debugWithTag(TAG, "checkVRCode onSuccess:");
                        if (view != null) {
                            view.hideLoading();
                            view.onCheckSuccess( loginName, kid,code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logs.warnWithTag(TAG, "checkVRCode onError:" + e.toString());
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

                    // showLoading runs on the thread that called checkVerificationCode, as soon as
                    // the request is subscribed.
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (view != null) {
                            view.showLoading();
                        }
                    }
                });
    }
    /**
     * Reads the cached user from DataCache on every call instead of holding it in this presenter.
     */
    public UserInfo getUserInfo(){
        return userManager.getUserInfo2();
    }

    public void detachView() {
        this.view = null;
    }

    /**
     * Any login name containing "@" counts as an email; "a@b" gives true and "12345" false.
     * loginName must not be null, because contains would then throw NullPointerException.
     */
    private boolean isEmail(String loginName) {
        if (loginName.contains("@")) {
            return true;
        }
        return false;
    }

    /**
     * Asks for a "DELETE" verification code to be sent to loginName. kid and jigsawCode are passed
     * through unchanged, and the language is the device's default locale string, such as "en_US"
     * for US English.
     */
    public void sendCaptcha(String loginName, String kid, String jigsawCode) {
        SendcaptchaRequest request = new SendcaptchaRequest();
        request.setDestination(loginName);
        request.setKid(kid);
        request.setJigsawCode(jigsawCode);
        request.setVerificationCodeType("DELETE");
        request.setLanguage(Locale.getDefault().toString());
        if (isEmail(loginName)) {
            request.setDestinationType("EMAIL");
        } else {
            request.setDestinationType("MOBILE_PHONE");
        }
        apiService.sendCaptcha(request)
                .retry(2L)
                .timeout(10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver() {
                    // The failure response goes unchanged to onSendFailed. Unlike the handler in
                    // checkVerificationCode, this one neither logs the body nor calls the base
                    // handler.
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
                        // Timeouts and other errors are mapped to the view the same way as in
                        // checkVerificationCode.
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

                    // showLoading fires when the request is subscribed, before any result
                    // callback.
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
