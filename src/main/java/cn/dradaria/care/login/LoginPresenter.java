/*
 * Logs a user in with a password and, on success, loads the account profile and the devices tied
 * to it, stores them locally and opens the next screen. The steps run in order: login, then
 * queryAccount, then bindAccount. login saves the openid and access token to preferences and to
 * the user table. queryAccount uses the token to fetch the profile. bindAccount fetches owned and
 * chat-group devices, writes the user and devices to the database, sets the has_bind preference
 * and the cached user, and requests the MQTT connection. Login results go to the CheckView field,
 * while the later steps use the base presenter's view cast to ContextView; the two are set and
 * cleared separately.
 */
package cn.dradaria.care.login;

import android.content.Intent;
import android.os.Build;
import android.util.Log;

import account.api.AccountService;
import account.api.BaseResponseObserver;

import o3.ApiService;
import network.ResponseObserver;

import info.AppInfo;

import mvp.BasePresenter;
import mvp.BaseView;
import mvp.ConfigContract;

import cn.dradaria.care.activities.bank_main.BankMainActivity;
import cn.dradaria.care.bean.LoginData;
import cn.dradaria.care.response.NewUserInfoResponse;
import cn.dradaria.care.response.CyvaTorResponse;
import cn.dradaria.care.user.newaccount.request.LoginRequest;
import cn.dradaria.care.user.newaccount.request.QueryAccountRequest;
import cn.dradaria.care.user.newaccount.response.LoginResponse;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import app.common.CryptoUtils;
import app.common.DeviceUtils;
import app.common.PrefsStore;

import app.data.DataCache;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.ResponseCallback;
import rx.RxSchedulers;

import app.verify.CheckView;
import app.verify.ContextView;
import app.verify.Singleton;

final class LoginPresenter extends BasePresenter implements ConfigContract {

    /**
     * Receives only the login call's results. The post-login steps use the base presenter's view
     * instead.
     */
    CheckView view;
    private final DataCache userManager;
    private final ApiService deviceApi;
    private final AccountService loginApi;
    private final MyDataBase database;
    /**
     * Stores the openid, accesstoken and has_bind values written during login and binding.
     */
    private final PrefsStore spHelper;
    private int loginType;

    /**
     * The base view passed to super must also implement ContextView, because every post-login step
     * casts it to that type.
     */
    LoginPresenter(BaseView baseView, AppInfo appInfo, RxSchedulers rxSchedulers, ApiService deviceApi, AccountService service, MyDataBase mountly, PrefsStore spHelper, DataCache userManager) {
        super(baseView, appInfo, rxSchedulers);
        this.userManager = userManager;
        this.deviceApi = deviceApi;
        this.loginApi = service;
        this.database = mountly;
        this.spHelper = spHelper;
    }

    /**
     * Starts the intent only while a view is attached. The base view is cast to ContextView, so the
     * view given to the constructor must implement it.
     */
    private void forwardIntent(Intent intent) {
        if (LoginPresenter.super.view != null) {
            ((ContextView) LoginPresenter.super.view).startPage(intent);
        }
    }

    // Caches the account and its devices, then opens the main or the binding screen.
    private void bindAccount(UserInfo userInfo,String openid,String accesstoken) {
        // The device query goes through rxSchedulers.execute with appInfo. doOnNext runs on an io
        // thread, so every database and preference write below happens there; only the subscriber
        // callbacks move to the main thread.
        rxSchedulers.execute(deviceApi.getRelatedDevices(openid,accesstoken), appInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new ResponseCallback() {
                    @Override
                    public void onResult(BaseResponse result) {
                        CyvaTorResponse response = (CyvaTorResponse) result;
                        // A fresh UserInfo is built from the token pair, loginType and the profile
                        // fields, and insertOrReplace overwrites the stored row. The Update calls
                        // below refine the same object with group and admin data.
                        UserInfo temp = new UserInfo();
                        temp.setOpenid(openid);
                        temp.setAccesstoken(accesstoken);
                        temp.setLoginType(loginType);
                        temp.setName(userInfo.getName());
                        temp.setPhone(userInfo.getPhone());
                        temp.setAvator(userInfo.getAvator());
                        temp.setStatus(userInfo.getStatus());
                        temp.setAccountStatus(userInfo.getAccountStatus());
                        temp.setId(userInfo.getId());
                        temp.setEmail(userInfo.getEmail());
                        database.getUserInfoDao().insertOrReplace(temp);
                        // With owned devices, the user is admin of the first owned device's group.
                        // With none owned but at least one chat-group device, the group and admin
                        // flag come from the first chat-group entry, and isAdmin is true only if
                        // its identity equals "admin". With neither, has_bind is false and no
                        // group is stored. For example, zero owned devices and two chat-group
                        // devices whose first identity is "member" give has_bind true and isAdmin
                        // false.
                        if (response.getOwnedDevices() == null || response.getOwnedDevices().size() == 0) {
                            if (response.getChatGroupDevices().size() != 0) {
                                temp.setGroupid(response.getChatGroupDevices().get(0).getGroupid());
                                spHelper.putBoolean("has_bind", true);
                                temp.setIsAdmin(response.getChatGroupDevices().get(0).getIdentity().equals("admin"));
                                Logs.debugWithTag("LoginPresenter","成员:"+temp.getIsAdmin());
                                database.getUserInfoDao().Update(temp);
                                storeDevices(openid, response);
                                Logs.debugWithTag("LoginPresenter", "loginSpHelper:" + spHelper.getBoolean("has_bind", false));
                            }else {
                                Logs.debugWithTag("LoginPresenter", "未绑定");
                                spHelper.putBoolean("has_bind", false);
                                Logs.debugWithTag("LoginPresenter", "loginSpHelper:" + spHelper.getBoolean("has_bind", false));
                            }
                        } else {
                            Logs.debugWithTag("LoginPresenter", "管理员");
                            temp.setGroupid(response.getOwnedDevices().get(0).getGroupid());
                            spHelper.putBoolean("has_bind", true);
                            Logs.infoWithTag("LoginPresenter", "myGroudId:"+response.getOwnedDevices().get(0).getGroupid());
                            temp.setIsAdmin(true);
                            database.getUserInfoDao().Update(temp);
                            Logs.debugWithTag("spHelper", "loginSpHelper:" + spHelper.getBoolean("has_bind", false));
                        }
                        // The cached user is set and storeDevices runs on every path. In the
                        // unbound case both lists are empty or null, so nothing is written.
                        userManager.setUser(temp);
                        storeDevices(openid, response);
                        // Requested only after the user and device rows have been saved.
                        MyApplication.getInstance().connectMqttIfNeeded();
                    }

                }).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void showError(BaseResponse result) {
                        // A server-reported failure closes the screen through finishView after the
                        // base observer's handling.
                        CyvaTorResponse response = (CyvaTorResponse) result;
                        super.showError(response);
                        if (LoginPresenter.super.view != null) {
                            ((ContextView) LoginPresenter.super.view).finishView();
                        }
                    }

                    @Override
                    public void handleSuccess(BaseResponse result) {
                        CyvaTorResponse response = (CyvaTorResponse) result;
                        // The choice reads the device table, not the response. Any stored device
                        // row opens the main screen; an empty table opens the binding screen with
                        // the openid.
                        List<DeviceInfo> groups = database.getDeviceInfoDao().getAll();
                        if (groups != null && groups.size() != 0) {
                            navigateToMain();
                        } else {
                            navigateToBank(openid);
                        }
                        // Loading is shown after the navigation intent has been started.
                        if (LoginPresenter.super.view != null) {
                            ((ContextView) LoginPresenter.super.view).showLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (LoginPresenter.super.view != null) {
                            ((ContextView) LoginPresenter.super.view).finishView();
                        }
                    }
                });
    }

    /**
     * Fetches the profile with the access token. It subscribes on a new thread and observes on io,
     * so handleSuccess calls bindAccount off the main thread. A server-reported failure closes the
     * screen.
     */
    private void queryAccount(String openid,String accesstoken) {
        QueryAccountRequest request = new QueryAccountRequest();
        request.setToken(accesstoken);
        rxSchedulers.execute(loginApi.queryAccount(request), appInfo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void showError(BaseResponse result) {
                        NewUserInfoResponse response = (NewUserInfoResponse) result;
                        super.showError(response);
                        if (LoginPresenter.super.view != null) {
                            ((ContextView) LoginPresenter.super.view).finishView();
                        }
                    }

                    @Override
                    public void handleSuccess(BaseResponse result) {
                        NewUserInfoResponse response = (NewUserInfoResponse) result;
                        bindAccount(response.getData(),openid,accesstoken);
                    }
                });
    }

    /**
     * Tags each device with the openid and upserts it. The chat-group list must not be null; a
     * null owned list is skipped.
     */
    private void storeDevices(String openid, CyvaTorResponse response) {
        for (DeviceInfo deviceInfo : response.getChatGroupDevices()) {
            deviceInfo.setOpenid(openid);
            database.getDeviceInfoDao().insertOrReplace(deviceInfo);
        }
        if (response.getOwnedDevices() != null) {
            for (DeviceInfo deviceInfo : response.getOwnedDevices()) {
                deviceInfo.setOpenid(openid);
                database.getDeviceInfoDao().insertOrReplace(deviceInfo);
            }
        }
    }

    /**
     * Opens BankMainActivity with the openid as the open_id extra. Without an attached view,
     * nothing is started.
     */
    private void navigateToBank(String openid) {
        Intent intent = new Intent();
        intent.putExtra("open_id", openid);
        if (LoginPresenter.super.view != null) {
            intent.setClass(((ContextView) LoginPresenter.super.view).getContext(), BankMainActivity.class);
            ((ContextView) LoginPresenter.super.view).startPage(intent);
        }
    }

    private void navigateToMain() {
        // Only login types 3 and 4 dismiss the loading indicator before leaving.
        if (loginType == 3 || loginType == 4) {
            if (LoginPresenter.super.view != null) {
                ((ContextView) LoginPresenter.super.view).dismissLoading();
            }

        }
        Intent intent = new Intent();
        if (LoginPresenter.super.view != null) {
            // The main activity is addressed by class name within this app's own package, read
            // from the view's context.
            String packageName = DeviceUtils.getAppInfo(((ContextView) LoginPresenter.super.view).getContext()).getPackageName();
            intent.setClassName(packageName, "cn.dradaria.care.activities.main.MainActivity");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            forwardIntent(intent);
        }
        // The Singleton event is posted to the default EventBus even when no view is attached and
        // no screen was started.
        org.greenrobot.eventbus.EventBus.getDefault().post(Singleton.INSTANCE);
    }

    public void setView(CheckView view) {
        this.view = view;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    /**
     * mobile is sent as the login name. The mobile type joins brand, model, "Android" and the
     * release with semicolons, for example Brand;Model;Android;13.
     */
    public void login(String mobile, String pwd) {

        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setLoginName(mobile);
        // The password is encrypted with CryptoUtils.encryptAes before sending and is never
        // stored.
        loginRequest.setPassword(CryptoUtils.encryptAes(pwd));
        loginRequest.setDypwdFlag("N");
        loginRequest.setMobileType(Build.BRAND + ";" + Build.MODEL + ";" + "Android" + ";" + Build.VERSION.RELEASE);
        // As in the other presenters: up to two retries, one ten-second timeout covering every
        // attempt, work on io and results on the main thread.
        loginApi.login(loginRequest).retry(2L).timeout(10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void handleFailure(BaseResponse result) {
                        LoginResponse response = (LoginResponse) result;
                        if (view != null) {
                            view.hideLoading();
                            view.onCheckSuccess(response);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse result) {
                        LoginResponse response = (LoginResponse) result;
                        Log.d("LoginPresenter", "login onSuccess:");
                        // Credentials are saved and the chain continues only while the CheckView
                        // is attached. If it was detached, the successful response is dropped.
                        if (view != null) {
                            LoginData data = response.getData();
                            spHelper.putString("openid", data.getOpenid());
                            spHelper.putString("accesstoken", data.getAccesstoken());
                            UserInfo userInfo = new UserInfo();
                            userInfo.setOpenid(data.getOpenid());
                            userInfo.setAccesstoken(data.getAccesstoken());
                            // A minimal row with only the openid and token is written first;
                            // bindAccount later replaces it with the full profile.
                            database.getUserInfoDao().insertOrReplace(userInfo);
                            queryAccount(data.getOpenid(),data.getAccesstoken());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("LoginPresenter", "login onError:" + throwable.toString());
                        // Unlike the other presenters, this one does not treat a
                        // SocketTimeoutException as a timeout, so it takes the onError path.
                        super.onError(throwable);
                        // A TimeoutException sends the view back to onComplete, and any other error
                        // goes to onError; both hide loading first.
                        if (throwable instanceof TimeoutException) {
                            if (view != null) {
                                view.hideLoading();
                                view.onComplete();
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
                        // Subscription clears the stored user rows and both saved credentials
                        // before the request runs, so a failed login leaves no earlier session
                        // behind.
                        database.getUserInfoDao().deleteAll();
                        spHelper.putString("openid", null);
                        spHelper.putString("accesstoken", null);
                        if (view != null) {
                            view.showLoading();
                        }
                    }
                });
    }

    /**
     * Clears only the CheckView. bindAccount and queryAccount callbacks use the base view and still
     * run.
     */
    public void detachView() {
        this.view = null;
    }


}
