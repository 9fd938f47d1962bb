/*
 * Drives the reset-password verification-code flow: sendCaptcha asks the account service to send a
 * code to an email address or phone number, and checkVrCode submits the received code for
 * checking. Both build a request, retry a failed call up to two more times, bound it with a
 * ten-second timeout, run it on the io scheduler and deliver results on the Android main thread.
 * Results go to the SendCaptchaView given to setView. Every callback checks that field for null,
 * so after detachView responses still arrive but are dropped. The lifecycle callbacks do nothing.
 */
package cn.dradaria.care.login;

import android.util.Log;

import account.api.AccountService;
import account.api.BaseResponseObserver;

import mvp.ConfigContract;

import cn.dradaria.care.user.newaccount.request.CheckVrCodeRequest;
import cn.dradaria.care.user.newaccount.request.SendcaptchaRequest;
import cn.dradaria.care.user.newaccount.response.SendcaptchaResponse;
import cn.dradaria.common.utils.Logs;

import com.google.gson.Gson;
import com.lk.baselibrary.base.BaseResponse;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.verify.SendCaptchaView;

final class CaptchaPresenter implements ConfigContract{

    /**
     * Nullable and package-private. setView assigns it, detachView clears it, and every callback
     * reads it on the main thread.
     */
    SendCaptchaView view;
    private final AccountService api;

    CaptchaPresenter(AccountService api) {
        this.api = api;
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
    /**
     * Any account containing '@' counts as an email address; everything else, including an empty
     * string, counts as a phone number. A null account throws NullPointerException.
     */
    private boolean isEmail(String account) {
        if (account.contains("@")) {
            return true;
        } else return false;
    }

    /**
     * Checks a received code against the account. The destination type follows isEmail, as in
     * sendCaptcha. business_key is passed through unchanged.
     */
    public void checkVrCode(final String account,String code,String business_key) {
        CheckVrCodeRequest request = new CheckVrCodeRequest();
        request.setDestination(account);
        request.setCode(code);
        // The code type is fixed to RESET_PASSWORD, the same value sendCaptcha sends, so both
        // steps of the flow name the same kind of code.
        request.setVerificationCodeType("RESET_PASSWORD");
        request.setDestinationType(isEmail(account) ? "EMAIL" : "MOBILE_PHONE");
        request.setBusinessKey(business_key);
        // retry(2) resubscribes up to twice after an error, so one call may reach the server three
        // times. The timeout comes after the retry, so the ten seconds cover all attempts
        // together. Running out produces the TimeoutException handled in onError.
        api.checkCode(request).retry(2L).timeout(10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void handleFailure(BaseResponse result) {
                        // The whole failure response is serialized to JSON for the log before the
                        // base observer handles it.
                        Logs.infoWithTag("RegisterPresenter", "checkVRCode onFailure:"+new Gson().toJson(result));
                        super.handleFailure(result);
                        if (view != null) {
                            view.hideLoading();
                            view.onRegisterResult(result);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse result) {
                        Logs.debugWithTag("RegisterPresenter", "checkVRCode onSuccess:");
                        if (view != null) {
                            view.hideLoading();
                            // A successful check is reported through onCountdownStart; no response
                            // data is passed to the view.
                            view.onCountdownStart();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Logs.warnWithTag("RegisterPresenter", "checkVRCode onError:" + throwable.toString());
                        super.onError(throwable);
                        // A SocketTimeoutException or TimeoutException returns the view to onRequestStart; any other error
                        // goes to onError. Loading is hidden in both cases.
                        if (throwable instanceof SocketTimeoutException || throwable instanceof TimeoutException) {
                            if (view != null) {
                                view.hideLoading();
                                view.onRequestStart();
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
                        // Loading is shown at subscription, before the request goes out, so every
                        // terminal callback above hides it again.
                        super.onSubscribe(d);
                        if (view != null) {
                            view.showLoading();
                        }
                    }
                });
    }
    public void detachView() {
        this.view = null;
    }
    /**
     * Sends a code to the account. kid and jigsawCode are passed through unchanged. The language
     * is the default locale in Locale.toString form, for example en_US.
     */
    public void sendCaptcha(String account,String kid,String jigsawCode) {
        SendcaptchaRequest request = new SendcaptchaRequest();
        request.setDestination(account);
        request.setKid(kid);
        request.setJigsawCode(jigsawCode);
        request.setVerificationCodeType("RESET_PASSWORD");
        request.setLanguage(Locale.getDefault().toString());
        if (isEmail(account)) {
            request.setDestinationType("EMAIL");
        } else {
            request.setDestinationType("MOBILE_PHONE");
        }
        api.sendCaptcha(request).retry(2L).timeout(10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void handleFailure(BaseResponse result) {
                        // The cast assumes the service returns a SendcaptchaResponse; any other
                        // BaseResponse subtype throws ClassCastException here, as it does in
                        // onSuccess.
                        SendcaptchaResponse response = (SendcaptchaResponse) result;
                        Log.d("RegisterPresenter", "sendcaptcha onFailure:");
                        if (view != null) {
                            view.hideLoading();
                            view.onSendFailure(response);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse result) {
                        SendcaptchaResponse response = (SendcaptchaResponse) result;
                        Log.d("RegisterPresenter", "sendcaptcha onSuccess:");
                        if (view != null) {
                            view.hideLoading();
                            view.onSendCaptchaSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("RegisterPresenter", "sendcaptcha onError:" + throwable.toString());
                        super.onError(throwable);
                        // A SocketTimeoutException or TimeoutException returns the view to onRequestStart, and other errors
                        // go to onError.
                        if (throwable instanceof SocketTimeoutException || throwable instanceof TimeoutException) {
                            if (view != null) {
                                view.hideLoading();
                                view.onRequestStart();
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
                        super.onSubscribe(d);
                        // Shown at subscription so that the failure, success and error paths can
                        // each hide it.
                        if (view != null) {
                            view.showLoading();
                        }
                    }
                });
    }
    /**
     * Must be called before sendCaptcha or checkVrCode if the screen is to see loading and
     * results. A view set later only gets the callbacks that run after it is set.
     */
    public void setView(SendCaptchaView view) {
        this.view = view;
    }
}
