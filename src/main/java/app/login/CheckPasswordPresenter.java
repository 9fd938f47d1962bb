/*
 * Checks a user's password against the account server and reports the outcome to an attached
 * CheckPasswordView. checkPassword builds a login request from the device brand, model and OS
 * release and the AES-encrypted password. It sends the request through
 * AccountService.removeAccount on an IO thread and handles the callbacks on the Android main
 * thread. attachView sets the view and detachView clears it, and each callback skips view updates
 * while it is null, so results that arrive after detach touch no view. getAccountName reads the
 * cached user to pick the phone number or the email.
 */
package app.login;

import android.os.Build;

import account.api.AccountService;
import account.api.BaseResponseObserver;

import app.common.ClickUtils;
import app.common.CryptoUtils;
import app.data.DataCache;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import cn.dradaria.care.user.newaccount.request.LoginRequestInternal;
import cn.dradaria.care.user.newaccount.response.LoginResponse;
import cn.dradaria.common.utils.Logs;

import com.google.gson.Gson;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class CheckPasswordPresenter {
    private final AccountService api;
    private final DataCache repository;
    private final MyDataBase database;
    /**
     * Null until attachView and after detachView; every callback below checks it before use.
     */
    private CheckPasswordView view;

    public CheckPasswordPresenter(AccountService api, DataCache repo, MyDataBase db) {
        this.api = api;
        this.repository = repo;
        this.database = db;
    }

    public void checkPassword(String userName, String pass) {
        LoginRequestInternal loginRequest = new LoginRequestInternal();
        loginRequest.setLoginType("2");
        // Semicolon-separated device description built from the Build fields, for example
        // Brand;Model;Android;13.
        loginRequest.setMobileType(Build.BRAND + ";" + Build.MODEL + ";" + "Android" + ";" + Build.VERSION.RELEASE);
        loginRequest.setUserName(userName);
        loginRequest.setPassword(CryptoUtils.encryptAes(pass));
        // retry(2) resubscribes up to twice on error. Because timeout comes after it, the 10
        // second limit covers the first attempt and both retries together, and a TimeoutException
        // is not itself retried.
        this.api.removeAccount(loginRequest)
                .retry(2L)
                .timeout(10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver() {

                    @Override
                    public void handleFailure(BaseResponse baseResponse) {
                        // Both casts assume the server response object is a LoginResponse.
                        handleLoginFailure((LoginResponse)baseResponse);
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        handleLoginSuccess((LoginResponse)baseResponse);
                    }

                    public void handleLoginFailure(LoginResponse loginResponse) {
                        Logs.infoWithTag("CheckPassWordPresenter", "checkPassword onFailure:" + new Gson().toJson(loginResponse));

                        // The base observer's failure handling runs before the view hides its
                        // loading state and shows the failure.
                        super.handleFailure(loginResponse);
                        if (CheckPasswordPresenter.this.view != null) {
                            CheckPasswordPresenter.this.view.hideLoading();
                            CheckPasswordPresenter.this.view.onLoginFailure(loginResponse);
                        }
                    }

                    public void handleLoginSuccess(LoginResponse loginResponse) {
                        Logs.debugWithTag("CheckPassWordPresenter", "login onSuccess:");

                        if (CheckPasswordPresenter.this.view != null) {
                            CheckPasswordPresenter.this.view.hideLoading();
                            CheckPasswordPresenter.this.view.onLoginSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Logs.infoWithTag("CheckPassWordPresenter", "checkPassword onError:" + throwable.toString());

                        super.onError(throwable);
                        // A timeout from the 10 second limit gets its own view callback; every
                        // other error, including one still failing after both retries, goes to
                        // onError.
                        if (throwable instanceof TimeoutException) {
                            if (CheckPasswordPresenter.this.view != null) {
                                CheckPasswordPresenter.this.view.hideLoading();
                                CheckPasswordPresenter.this.view.onTimeout();
                            }
                        } else if (CheckPasswordPresenter.this.view != null) {
                            CheckPasswordPresenter.this.view.hideLoading();
                            CheckPasswordPresenter.this.view.onError();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Loading is shown on subscription, before the request is sent, and each
                        // terminal path above hides it again.
                        super.onSubscribe(disposable);
                        if (CheckPasswordPresenter.this.view != null) {
                            CheckPasswordPresenter.this.view.showLoading();
                        }
                    }
                });
    }

    /**
     * Returns null when no user is cached; otherwise returns the phone number when
     * ClickUtils.usePhoneAccount() is true and the email when it is false.
     */
    public String getAccountName() {
        UserInfo userInfo = repository.getUserInfo2();
        if (userInfo == null) return null;
        String email = userInfo.getEmail();
        return ClickUtils.usePhoneAccount() ? userInfo.getPhone() : email;
    }

    /**
     * After this, pending request results no longer reach any view.
     */
    public void detachView() {
        view = null;
    }

    public void attachView(CheckPasswordView checkPasswordView) {
        this.view = checkPasswordView;
    }
}
