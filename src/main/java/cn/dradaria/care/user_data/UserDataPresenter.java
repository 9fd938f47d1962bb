/*
 * Presenter for the user-data screen, with four jobs: in-app updates through the Play Core
 * AppUpdateManager, syncing the signed-in user's linked devices into the local Room database,
 * reading and setting the server push switch, and signing out. An update check starts in
 * registerUpdateListener, then handleUpdateInfo, then requestAppVersionInfo, which asks the
 * backend for version details before telling the view to show an update dialog. Install progress
 * comes back through onStateUpdate. Results are reported to the nullable view set by attachView
 * and cleared by detachView, so each callback checks it before use. The update listener should be
 * unregistered with unregisterUpdateListener or detachView.
 */
package cn.dradaria.care.user_data;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import androidx.activity.result.ActivityResultLauncher;

import account.api.AccountService;
import account.api.BaseResponseObserver;

import app.data.DataCache;
import app.data.ResourceIds;

import cn.dradaria.care.request.AppVersionInfoResponse;
import cn.dradaria.care.request.AppVersionInfoRquest;
import cn.dradaria.care.request.PushSwitchRequest;
import cn.dradaria.care.response.PushSwitchResponse;
import cn.dradaria.care.response.CyvaTorResponse;
import cn.dradaria.care.user.newaccount.request.LogoutRequest;
import cn.dradaria.common.utils.Logs;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.gson.Gson;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import consumer.ResponseConsumer;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import o3.ApiService;
import network.ResponseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;

import app.account.AppUpdateView;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import app.common.ClickUtils;

import user.protocol.ConfirmDialog;

import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Implements InstallStateUpdatedListener so registerUpdateListener can pass this presenter to the
 * AppUpdateManager, which then delivers download and install progress to onStateUpdate.
 */
public class UserDataPresenter implements InstallStateUpdatedListener {


    private final AccountService accountApi;
    private final DataCache userInfoManager;
    private final MyDataBase database;
    private final ApiService deviceApi;

    /**
     * Nullable because results may arrive after detachView has cleared it; every callback checks
     * it before touching the UI.
     */
    private AppUpdateView view = null;
    /**
     * Created once in the constructor from the application context, so it does not hold an
     * Activity; registerListener and unregisterListener must receive this same presenter instance.
     */
    private AppUpdateManager appUpdateManager;
    /**
     * Created lazily by the first showDialog call and reused afterwards, so it stays tied to the
     * Activity passed in that first call.
     */
    private ConfirmDialog dialog;

    public UserDataPresenter(AccountService accountApi, ApiService deviceApi, DataCache userInfoManager, MyDataBase database) {
        this.accountApi = accountApi;
        this.deviceApi = deviceApi;
        this.userInfoManager = userInfoManager;
        this.database = database;
        appUpdateManager = AppUpdateManagerFactory.create(MyApplication.getAppContext());
    }

    /**
     * Deletes local device rows whose IMEI no longer appears in the server's chat-group list. It
     * must run before owned devices are inserted: otherwise an owned device missing from the
     * chat-group list would be deleted again right after insertion.
     */
    private void removeStaleDevices(CyvaTorResponse response) {
        Logs.debugWithTag("UserDataPresenter", "checkDeviceCount, 删除残留设备");

        List<DeviceInfo> chatGroupDevices = response.getChatGroupDevices();
        Logs.debugWithTag("UserDataPresenter", "checkDeviceCount, 从回传数据获取设备列表");
        // This list is a working copy. Entries are removed from it in memory, and only what is
        // left is deleted from the table.
        List<DeviceInfo> deleteDevices = database.getDeviceInfoDao().getAll();
        Logs.debugWithTag("UserDataPresenter", "checkDeviceCount, 从本地获取设备列表");


        // Drop every local device that the server still reports; what remains is stale
        for (int i = 0; i < chatGroupDevices.size(); i++) {

            // IMEI matching is by equals on the string. The break means each server device removes
            // at most one local match. For example, two local rows with the same IMEI leave one of
            // them in the delete list.
            for (int j = 0; j < deleteDevices.size(); j++) {

                if (chatGroupDevices.get(i).getImei().equals(deleteDevices.get(j).getImei())) {
                    deleteDevices.remove(j);
                    break;
                }

            }

        }


        Logs.debugWithTag("UserDataPresenter", "checkDeviceCount, 判断出需要被删除的列表");
        // When every local device was matched, nothing is stale and no DAO delete runs.
        if (deleteDevices.size() == 0) {
            Logs.infoWithTag("UserDataPresenter", "checkDeviceCount, 没有需要删除的列表");
            return;
        }

        for (int i = 0; i < deleteDevices.size(); i++) {
            DeviceInfo info = deleteDevices.get(i);
            database.getDeviceInfoDao().delete(info);
            Logs.infoWithTag("UserDataPresenter", "checkDeviceCount, 依次删除设备:" + info.getImei() + "    " + info.getName());
        }

    }

    /**
     * Writes the server's device lists into the device table in three steps: insert or replace
     * each chat-group device stamped with this openid, prune stale rows, then insert or replace
     * each owned device. Owned devices come last, so their row wins when both lists share a key.
     */
    private void insertDevices(String openid, CyvaTorResponse response) {
        Logs.debugWithTag("UserDataPresenter", "checkDeviceCount()执行数据库插入");
        List<DeviceInfo> chatGroupDeviceInfos = response.getChatGroupDevices();
        List<DeviceInfo> devicesInfos = response.getOwnedDevices();
        Logs.infoWithTag("UserDataPresenter", "checkDeviceCount()," + "ChatGroupDevicesList:  " + (chatGroupDeviceInfos == null ? 0 : chatGroupDeviceInfos.size())
                + "," + "OwnedDevicesList:   " + (devicesInfos == null ? 0 : devicesInfos.size()));
        // The school data object is stored flattened as JSON in schoolInfo because the table keeps
        // it as a string. The openid is set only on chat-group devices, not on owned ones.
        for (DeviceInfo deviceInfo : response.getChatGroupDevices()) {
            if (deviceInfo.getSchoolData() != null) {
                deviceInfo.setSchoolInfo(deviceInfo.getSchoolData().toJson());
            }
            deviceInfo.setOpenid(openid);
            database.getDeviceInfoDao().insertOrReplace(deviceInfo);

            // The whole table is reread and logged after every single insert. With three
            // chat-group devices this logs the table three times, and the write itself is
            // unaffected.
            List<DeviceInfo> allDevices = database.getDeviceInfoDao().getAll();
            Logs.infoWithTag("UserDataPresenter", "checkDeviceCount()," + "目前用户已绑定设备数:" + (allDevices == null ? 0 : allDevices.size()));
            for (DeviceInfo item : allDevices) {
                Logs.infoWithTag("UserDataPresenter", "checkDeviceCount(), 绑定设备:" + item.toString());
            }
        }

        // Placed between the two insert loops on purpose; see removeStaleDevices for why the order
        // matters.
        removeStaleDevices(response);


        // A null or empty owned list skips this step, leaving only the chat-group devices that
        // survived pruning.
        if (response.getOwnedDevices() != null && !response.getOwnedDevices().isEmpty()) {
            for (DeviceInfo deviceInfo : response.getOwnedDevices()) {
                if (deviceInfo.getSchoolData() != null) {
                    deviceInfo.setSchoolInfo(deviceInfo.getSchoolData().toJson());
                }
                Logs.infoWithTag("UserDataPresenter", "checkDeviceCount()," + "OwnedDevicesInfo:" + database.getDeviceInfoDao().insertOrReplace(deviceInfo));
            }
        }
        Logs.debugWithTag("UserDataPresenter", "checkDeviceCount(), 判断出是否有管理员设备");
        // The final table contents are read back only for logging; nothing here changes the view.
        List<DeviceInfo> deviceInfos = database.getDeviceInfoDao().getAll();
        Logs.debugWithTag("UserDataPresenter", "selectDeviceCount, 已更新完设备列表，当前列表设备总数：" + (deviceInfos != null ? deviceInfos.size() : 0));
        for (DeviceInfo info : deviceInfos) {
            Logs.debugWithTag("UserDataPresenter", "selectDeviceCount, 已更新完设备列表，当前列表设备：" + info.toString());
        }
    }

    /**
     * Both branches that call requestAppVersionInfo depend on the availability code reported by
     * Play Core. Code 2 needs update type 1 to be allowed as well; code 3 goes ahead without that
     * check. Any other code only logs.
     */
    private void handleUpdateInfo(AppUpdateInfo appInfo) {
        Logs.info("appUpdateInfoTask update:" + new Gson().toJson(appInfo));
        if (appInfo.updateAvailability() == 2 && appInfo.isUpdateTypeAllowed(1)) {
            requestAppVersionInfo(appInfo);
        } else if (appInfo.updateAvailability() == 3) {
            requestAppVersionInfo(appInfo);
        } else {
            Logs.info("appUpdateInfoTask no update");
        }
    }

    /**
     * A failed Play lookup sends a null version message so the view can leave its waiting state.
     */
    private void onUpdateFailed(Exception e) {
        Logs.info("appUpdateInfoTask fail:" + e.getMessage());
        if (view != null) {
            view.onVersionMessage(null);
        }
    }

    /**
     * Static because it only logs. The success and failure listeners do the real work.
     */
    private static void onUpdateTaskComplete(Task task) {
        Logs.info("appUpdateInfoTask OnCompleteListener");
    }

    /**
     * Sends the Play-reported package name and available version code to the backend, then always
     * ends by calling showUpdateDialog while a view is attached. On success it passes the server's
     * data; on failure or error it passes null, so the dialog can fall back to the Play info
     * alone.
     */
    private void requestAppVersionInfo(AppUpdateInfo component) {
        Logs.debugWithTag("UserDataPresenter", "start query App Version Info");
        String versionName = component.packageName();
        // The version code is sent as a string. For example, an available version code of 42
        // becomes "42".
        String versionCode = "" + component.availableVersionCode();
        AppVersionInfoRquest request = new AppVersionInfoRquest();
        request.setVersion(versionCode);
        request.setType("Android");
        request.setPackageName(versionName);
        // Locale.toString gives forms such as "en_US", so the backend can return text in the
        // device language.
        request.setLanguage(Locale.getDefault().toString());
        // Times out after 10 seconds without retrying. Work runs on the IO scheduler and results
        // come back on the main thread, where the view may be touched.
        deviceApi.getAppVersionInfo(request).timeout(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver() {
            @Override
            public void handleFailure(BaseResponse response) {
                onQueryFailure((AppVersionInfoResponse) response);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                onQuerySuccess((AppVersionInfoResponse) response);
            }

            public void onQueryFailure(AppVersionInfoResponse response) {
                Log.w("UserDataPresenter", "queryAppVersionInfo onFailure:" + new Gson().toJson(response));
                if (view != null) {
                    // The request's own AppUpdateInfo is still passed, so the view can start the
                    // Play flow even without server details.
                    view.showUpdateDialog(null, component);
                }
            }

            public void onQuerySuccess(AppVersionInfoResponse response) {
                Log.d("UserDataPresenter", "queryAppVersionInfo onSuccess:");
                if (view != null) {
                    view.showUpdateDialog(response.getData(), component);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.w("UserDataPresenter", "queryAppVersionInfo onError:" + e.toString());
                if (view != null) {
                    view.showUpdateDialog(null, component);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    /**
     * Undoes the registerListener call made in registerUpdateListener. It must receive this same
     * instance.
     */
    public void unregisterUpdateListener() {
        this.appUpdateManager.unregisterListener(this);
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Forwards to the public handler so the logic can also be called outside the Play
        // callback.
        onInstallStateUpdate(state);
    }

    /**
     * Fetches the user's related devices, updates the cached and stored user record, then syncs
     * the device table. All database work happens on the IO scheduler before results switch to the
     * main thread. A null cached user ends the call before any request.
     */
    public void refreshDevice3() {
        if (userInfoManager.getUserInfo2() == null) {
            return;
        }
        // Timeout sits before retry(2), so each attempt gets its own 10-second window and a
        // timeout triggers a resubscribe. That makes up to three attempts, or roughly 30 seconds
        // in total.
        deviceApi.getRelatedDevices(userInfoManager.getUserInfo2().getOpenid(),
                        userInfoManager.getUserInfo2().getAccesstoken())
                .timeout(10, TimeUnit.SECONDS)
                .retry(2)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new ResponseConsumer() {
                    @Override
                    public void onResponse(BaseResponse resp) {
                        onRefreshResponse((CyvaTorResponse) resp);
                    }

                    // Runs inside doOnNext on the IO scheduler, so database writes finish before
                    // onSuccess runs on the main thread. It mutates the cached UserInfo instance
                    // directly.
                    public void onRefreshResponse(CyvaTorResponse deviceResponse) {
                        Logs.debugWithTag("UserDataPresenter", "refreshDevice onSuccess:" + deviceResponse.toString());
                        UserInfo info = userInfoManager.getUserInfo2();

                        // Owned devices take priority: the first owned device's group id is used,
                        // converted to a string, and the user is marked admin. Otherwise the first
                        // chat-group device supplies the group id.
                        if (deviceResponse.getOwnedDevices() != null && deviceResponse.getOwnedDevices().size() != 0) {
                            info.setGroupid(deviceResponse.getOwnedDevices().get(0).getGroupid() + "");
                            info.setIsAdmin(true);
                            database.getUserInfoDao().Update(info);
                            Logs.infoWithTag("UserDataPresenter", "refreshDevice()admin变更:" + info.getPhone());
                        } else if (deviceResponse.getChatGroupDevices().size() != 0) {
                            info.setGroupid(deviceResponse.getChatGroupDevices().get(0).getGroupid());
                            info.setIsAdmin(false);
                            database.getUserInfoDao().Update(info);
                            Logs.debugWithTag("UserDataPresenter", "refreshDevice()" + (deviceResponse.getChatGroupDevices().get(0).getIdentity().equals("admin") ? "管理员：" : "普通成员：" + info.getPhone()) + info.getName());
                        } else if (deviceResponse.getChatGroupDevices().size() == 0) {
                            Logs.infoWithTag("UserDataPresenter", "refreshDevice()未绑定过设备：" + info.getPhone());
                        }
                        // Admin is set again from the owned list alone, so it holds the same value
                        // whichever branch ran. For example, with no owned devices and two
                        // chat-group devices it stays false.
                        info.setIsAdmin(deviceResponse.getOwnedDevices() != null && deviceResponse.getOwnedDevices().size() != 0);
                        // Written twice: once with Update inside a branch, then with
                        // insertOrReplace, so the row exists even when no branch stored it.
                        database.getUserInfoDao().insertOrReplace(info);

                        // The cache is updated before the device sync, so insertDevices receives
                        // the openid of the stored user.
                        userInfoManager.setUser(info);
                        insertDevices(info.getOpenid(), deviceResponse);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    // Shows loading as soon as the subscription starts; each terminal callback
                    // hides it again.
                    @Override
                    protected void onStart() {
                        super.onStart();
                        if (view != null) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onFailure(BaseResponse resp) {
                        showRefreshError((CyvaTorResponse) resp);
                    }

                    @Override
                    public void onSuccess(BaseResponse resp) {
                        handleRefreshSuccess((CyvaTorResponse) resp);
                    }

                    public void showRefreshError(CyvaTorResponse refreshDeviceResp) {
                        super.onFailure(refreshDeviceResp);
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    // The device table is read on the main thread after the sync. A non-empty
                    // table calls onUpdateCancelled; an empty one calls onUpdateDownloading.
                    public void handleRefreshSuccess(CyvaTorResponse refreshDeviceResp) {
                        if (view != null) {
                            view.hideLoading();
                            List<DeviceInfo> deviceInfos = database.getDeviceInfoDao().getAll();
                            if (deviceInfos != null && deviceInfos.size() > 0) {
                                view.onUpdateCancelled();
                            } else {
                                view.onUpdateDownloading();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Logs.infoWithTag("UserDataPresenter", "refreshDevice()onError:" + e.getMessage());
                        e.printStackTrace();
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });
    }

    /**
     * Safe to call before any dialog exists; it only dismisses one that is visible.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Returns the phone number for phone-based accounts and the email otherwise. It returns null
     * when no user is cached.
     */
    public String getAccountName() {
        UserInfo user = userInfoManager.getUserInfo2();
        if (user == null) {
            return null;
        }
        String email = user.getEmail();
        String name = ClickUtils.isPhoneAccount() ? user.getPhone() : email;
        return name;
    }

    /**
     * Queries the server push switch for the cached user and passes its status to onProgress.
     * Nothing happens while no user is cached.
     */
    public void getPushSwitchStatus() {
        UserInfo user = userInfoManager.getUserInfo2();
        if (user != null) {
            PushSwitchRequest request = new PushSwitchRequest();
            request.setOpenid(user.getOpenid());

            // retry(2) sits before timeout, so all three attempts share one 10-second window for
            // the first response. This differs from refreshDevice3, where each attempt gets its
            // own 10 seconds.
            deviceApi.queryPushSwitch(request)
                    .retry(2)
                    .timeout(10, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseResponseObserver() {
                        @Override
                        public void handleFailure(BaseResponse response) {
                            onPushSwitchFailure((PushSwitchResponse) response);
                        }

                        @Override
                        public void onSuccess(BaseResponse response) {
                            onPushSwitchSuccess((PushSwitchResponse) response);
                        }

                        // Calls the base handleFailure first, then reports the failed response to
                        // the view through onVersionFailed.
                        public void onPushSwitchFailure(PushSwitchResponse response) {
                            super.handleFailure(response);
                            Log.d("UserDataPresenter", "getPushSwitchStatus onFailure:");
                            if (view != null) {
                                view.hideLoading();
                                view.onVersionFailed(response);
                            }
                        }

                        public void onPushSwitchSuccess(PushSwitchResponse response) {
                            Log.d("UserDataPresenter", "getPushSwitchStatus onSuccess:");
                            if (view != null) {
                                view.hideLoading();
                                // Assumes the response carries a data object. Its status value
                                // goes straight to the view.
                                view.onProgress(response.getData().getStatus());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d("UserDataPresenter", "getPushSwitchStatus onError:" + e.toString());
                            super.onError(e);
                            // SocketTimeoutException comes from the network layer and
                            // TimeoutException from the Rx timeout operator. Both map to
                            // onTimeout; every other error maps to onError.
                            if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
                                if (view != null) {
                                    view.hideLoading();
                                    view.onTimeout();
                                }
                            } else if (view != null) {
                                view.hideLoading();
                                view.onError();
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Loading appears on subscription. Every terminal path hides it again
                            // while a view is attached.
                            super.onSubscribe(d);
                            if (view != null) {
                                view.showLoading();
                            }
                        }
                    });
        }
    }

    /**
     * Acts only on install status 11, and only while a view is attached. In that case it asks Play
     * Core to complete the update and notifies the view. Other statuses only log.
     */
    public void onInstallStateUpdate(InstallState state) {
        Logs.info("appUpdateInfoTask installStateUpdatedListener1111：" + state.installStatus());
        // 11: the update has been downloaded
        if (state.installStatus() == 11 && view != null) {
            appUpdateManager.completeUpdate();
            view.onUpdateStarted();
        }
    }

    /**
     * Registers this presenter for install-state updates. Pair it with unregisterUpdateListener or
     * detachView, which both pass this presenter to unregisterListener(). Cancelling and completing the lookup only
     * log.
     */
    public void registerUpdateListener() {
        // getAppUpdateInfo is asynchronous; success leads to handleUpdateInfo and failure to
        // onUpdateFailed.
        Task result = appUpdateManager.getAppUpdateInfo();
        result.addOnSuccessListener(info -> handleUpdateInfo((AppUpdateInfo) info));
        result.addOnFailureListener(e -> onUpdateFailed(e));

        result.addOnCompleteListener(task -> onUpdateTaskComplete(task));
        result.addOnCanceledListener(new OnCanceledListener() {
            @Override
            public void onCanceled() {
                Logs.info("appUpdateInfoTask OnCanceledListener");
            }
        });
        // Registered after the lookup is started, so install-state callbacks can arrive while or
        // after the info task resolves.
        this.appUpdateManager.registerListener(this);
    }

    /**
     * Clearing the view first means callbacks still in flight find null and skip UI work.
     */
    public void detachView() {
        view = null;
        appUpdateManager.unregisterListener(this);
    }

    /**
     * Sends the new push switch status for the cached user. On success the requested status is
     * echoed back to the view, not a value read from the response.
     */
    public void setPushSwitchStatus(int status) {
        UserInfo user = userInfoManager.getUserInfo2();
        if (user != null) {
            PushSwitchRequest request = new PushSwitchRequest();
            request.setOpenid(user.getOpenid());
            request.setStatus(status);

            // Same retry-then-timeout order as getPushSwitchStatus: three attempts share one
            // 10-second window.
            deviceApi.updatePushSwitch(request)
                    .retry(2)
                    .timeout(10, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseResponseObserver() {

                        @Override
                        public void handleFailure(BaseResponse response) {
                            Log.d("UserDataPresenter", "setPushSwitchStatus onFailure:");
                            if (view != null) {
                                view.hideLoading();
                                view.onCheckFailed(response);
                            }
                        }

                        @Override
                        public void onSuccess(BaseResponse response) {
                            Log.d("UserDataPresenter", "setPushSwitchStatus onSuccess:");
                            if (view != null) {
                                view.hideLoading();
                                // status is the method argument, captured by the observer.
                                view.onStatusChanged(status);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d("UserDataPresenter", "setPushSwitchStatus onError:" + e.toString());
                            super.onError(e);
                            if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
                                if (view != null) {
                                    view.hideLoading();
                                    view.onTimeout();
                                }
                            } else if (view != null) {
                                view.hideLoading();
                                view.onError();
                            }
                        }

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


    /**
     * Replaces any previously attached view; callbacks from requests already running report to the
     * new one.
     */
    public void attachView(AppUpdateView view) {
        this.view = view;
    }

    /**
     * Shows a confirm dialog and routes its buttons to callback, which may be null. Calling it
     * while the dialog is visible only updates the text and listener, without showing it again.
     */
    public void showDialog(Activity context, String title, String desc, boolean singleOption, DialogCallback callback) {
        if (dialog == null) {
            dialog = new ConfirmDialog(context);
        }

        dialog.setTitleText(title);
        dialog.setMessage(desc);

        // An empty or null title centres the message; with a title the message is aligned to the
        // start edge.
        if (TextUtils.isEmpty(title)) {
            dialog.setMessageGravity(Gravity.CENTER);
        } else {
            dialog.setMessageGravity(Gravity.START);
        }
        dialog.setConfirmText(context.getResources().getString(ResourceIds.confirm));

        // Passing null cancel text is how the one-button mode is requested from ConfirmDialog.
        if (singleOption) {
            dialog.setCancelText(null);
        } else {
            dialog.setCancelText(context.getResources().getString(ResourceIds.cancel));
        }
        // The listener is replaced on every call, so only the latest callback receives button
        // presses.
        dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                if (callback != null) {
                    callback.onConfirm();
                }
            }

            @Override
            public void cancel() {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });

        // Guards against calling show twice on a dialog that is already visible.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Logs out through the account API, then clears local user and device data. With no cached
     * user it skips the network and reports onUpdateInstalled at once, just as after a successful
     * logout.
     */
    public void signOut() {
        UserInfo user = userInfoManager.getUserInfo2();
        if (user == null) {
            if (view != null) {
                view.onUpdateInstalled();
            }
            return;
        }

        LogoutRequest logoutRequest = new LogoutRequest();
        logoutRequest.setToken(user.getAccesstoken());
        // Only the access token identifies the session. It uses the same retry-then-timeout order,
        // so three attempts share 10 seconds.
        accountApi.logout(logoutRequest)
                .retry(2)
                .timeout(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver() {

                    @Override
                    public void handleFailure(BaseResponse response) {
                        Log.d("UserDataPresenter", "signout onFailure:");
                        super.handleFailure(response);
                        if (view != null) {
                            view.hideLoading();
                            view.onUpdateFailed(response);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        Log.d("UserDataPresenter", "signout onSuccess:");
                        // Both tables and the in-memory user are cleared only after the server
                        // confirms. Failure or error leaves local data untouched.
                        database.getUserInfoDao().deleteAll();
                        database.getDeviceInfoDao().deleteAll();
                        userInfoManager.setUser(null);
                        if (view != null) {
                            view.hideLoading();
                            view.onUpdateInstalled();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("UserDataPresenter", "signout onError:" + e.toString());
                        super.onError(e);
                        if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
                            if (view != null) {
                                view.hideLoading();
                                view.onTimeout();
                            }
                        } else if (view != null) {
                            view.hideLoading();
                            view.onError();
                        }
                    }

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
     * Starts the Play update flow with update type 1, and its result goes to the given launcher. A
     * null AppUpdateInfo does nothing.
     */
    public void startUpdateFlow(ActivityResultLauncher onAccountActivityResultCallback, AppUpdateInfo mAppUpdateInfo) {
        if (mAppUpdateInfo != null) {
            this.appUpdateManager.startUpdateFlowForResult(mAppUpdateInfo, onAccountActivityResultCallback, AppUpdateOptions.newBuilder(1).build());
        }
    }

    /**
     * Package-private callback for showDialog: onConfirm runs for the confirm button and onCancel
     * for the dialog's cancel path.
     */
    interface DialogCallback {
        void onCancel();

        void onConfirm();
    }
}
