/*
 * Registers a new account by sending an encrypted password and a verification code to the account
 * service. It fills the email or the phone field depending on whether the account contains '@'. A
 * failed call is retried up to two more times, all attempts together are bounded by a ten-second
 * timeout, and the work runs on the io scheduler with results on the main thread. Results go to
 * the BindView given to setView, and each callback skips it when it is null. The lifecycle
 * callbacks are empty.
 */
package cn.dradaria.care.login;

import android.util.Log;

import account.api.AccountService;
import account.api.BaseResponseObserver;

import mvp.ConfigContract;

import cn.dradaria.care.user.newaccount.request.RegisterRequest;

import com.lk.baselibrary.base.BaseResponse;

import app.common.CryptoUtils;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.verify.BindView;

final class RegisterPresenter implements ConfigContract {

    /**
     * Nullable. Only setView assigns it, and this class has no method that clears it.
     */
    BindView view;
    private final AccountService api;

    RegisterPresenter(AccountService api) {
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
     * Same rule as in CaptchaPresenter: containing '@' means email. An empty string counts as a
     * phone number, and null throws.
     */
    private boolean isEmail(String account) {
        if (account.contains("@")) {
            return true;
        } else return false;
    }

    public void register(final String account, String pwd, String ssc) {
        RegisterRequest registerRequest = new RegisterRequest();
        registerRequest.setPassword(CryptoUtils.encryptAes(pwd));
        registerRequest.setCode(ssc);
        if (isEmail(account)) {
            registerRequest.setEmail(account);
        } else {
            registerRequest.setPhone(account);
        }
        // retry(2) allows three attempts in total, and the timeout placed after it limits all of
        // them to ten seconds together.
        api.register(registerRequest).retry(2L).timeout(10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void handleFailure(BaseResponse result) {
                        Log.d("RegisterPresenter", "register onFailure:");
                        if (view != null) {
                            view.hideLoading();
                            view.onBindSuccess(result);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse result) {
                        Log.d("RegisterPresenter", "register onSuccess:");
                        if (view != null) {
                            view.hideLoading();
                            // On success the view is given the account string the caller passed
                            // in, not data from the response.
                            view.showMessage2(account);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("RegisterPresenter", "register onError:" + throwable.toString());
                        super.onError(throwable);
                        // Only a SocketTimeoutException or TimeoutException is handled as a timeout here and returns the
                        // view to onRequestStart. Every other error goes to onError.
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
                        // Loading is shown at subscription so that each terminal callback can hide
                        // it.
                        super.onSubscribe(d);
                        if (view != null) {
                            view.showLoading();
                        }
                    }
                });
    }

    public void setView(BindView view) {
        this.view = view;
    }
}
