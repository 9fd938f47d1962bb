/*
 * Acts as the main screen's presenter: it syncs the user's bound devices from the server into the
 * local database and user record, runs the Google Play in-app update check, and sends video call,
 * video push and album requests whose results go to MainViewCallback. Network calls run on the io
 * scheduler and deliver on the main thread, except the device-list stage, which writes to the
 * database on io before switching to main. Two views are held: mainView is fixed at construction,
 * while the VideoCallView is set by attachView and cleared by releaseResources, and update
 * callbacks reach it only while it is non-null. The install-state listener and the
 * NoVersionListener are registered in pairs with releaseResources or the two unregister methods.
 */
package cn.dradaria.care.activities.main;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import cn.dradaria.care.bean.VideoCallResponse;
import cn.dradaria.care.request.AppVersionInfoResponse;
import cn.dradaria.care.request.AppVersionInfoRquest;
import cn.dradaria.care.request.CommonRequest;
import cn.dradaria.care.request.ViewAlbumReq;
import cn.dradaria.care.response.CommonAlbumResponse;
import cn.dradaria.care.response.CyvaTorResponse;
import cn.dradaria.care.response.VideoPushDataResponse;
import cn.dradaria.common.utils.Logs;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.gson.Gson;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import app.common.AppPrefs;
import app.common.DeviceInfo2;
import app.common.PrefsStore;
import app.common.ResultSubscriber;
import app.data.DataCache;
import app.data.InputRules;
import app.data.ResourceIds;
import app.manager.ContextManager;
import app.manager.NoVersionListener;
import app.util.ToastUtils;

import info.AppInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import mvp.BasePresenter2;
import consumer.ResponseConsumer;

import o3.ApiService;
import o3.BaseResponseObserver;

import app.view.MainViewCallback;
import contract.VideoCallView;

import subscriber.ResponseSubscriber;

import user.protocol.ConfirmDialog;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MainPresenter extends BasePresenter2 implements InstallStateUpdatedListener {
    private final String TAG = "MainPresenter";

    /**
     * Set by attachView and nulled by releaseResources; the update, no-version and install
     * callbacks check it for null before use.
     */
    private VideoCallView view;
    private final MainViewCallback mainView;
    /**
     * One instance is kept so the same reference is handed to onPrepare, onFinish and release on
     * updateChecker; registering and removing must use this object.
     */
    NoVersionListener noVersionListener;
    private final UserInfo userInfo;

    private final MyDataBase database;
    /**
     * Created on the first showConfirmDialog call and reused afterwards; dismissDialog closes it
     * only when it is showing.
     */
    private ConfirmDialog dialog;

    /**
     * Created once in the constructor; registerAppUpdate registers this presenter on it as an
     * install-state listener.
     */
    private AppUpdateManager appUpdateManager;
    private final PrefsStore repository;
    private final ContextManager updateChecker;

    /**
     * Passed to showConfirmDialog and may be null, in which case button presses are ignored.
     */
    interface DialogCallback {
        void onCancel();

        void onConfirm();
    }

    /**
     * userInfo is read from the cache once here, and the no-version listener is registered with
     * updateChecker before the constructor returns.
     */
    public MainPresenter(MainViewCallback mainView, AppInfo appInfo, ApiService apiService, DataCache dataCache, MyDataBase database, PrefsStore repository, ContextManager updateChecker) {
        super(mainView, appInfo, apiService, dataCache);
        this.mainView = mainView;
        this.userInfo = dataCache.getUserInfo2();
        this.database = database;
        this.repository = repository;
        this.updateChecker = updateChecker;
        appUpdateManager = AppUpdateManagerFactory.create(MyApplication.getAppContext());

        noVersionListener = new NoVersionListener() {
            @Override
            public void onNoVersion() {
                // Storing the current time here is what isUpdateCheckDue measures against, so a
                // "no new version" result pushes the next check back by 24 hours.
                AppPrefs.getInstance(MyApplication.getAppContext()).setCheckAppVersionTime(System.currentTimeMillis());
                Logs.infoWithTag(TAG, "APPVERSION onGetNoVersion");
                if (view != null) {
                    // The empty state is reported before the loaded state, in that order.
                    view.onDataEmpty();
                    view.onDataLoaded();
                }
            }
        };
        updateChecker.onPrepare(noVersionListener);
    }

    /**
     * Deletes local device rows whose IMEI is not in the server's chat-group list. Each server
     * device removes its first matching entry from the local copy, so what is left is stale:
     * server [A, B] and local [A, B, C] leave [C], and only C is deleted. An empty server list
     * leaves every local row to be deleted. Only the chat-group list is compared because
     * saveDevices inserts the owned devices after this call.
     */
    private void removeStaleDevices(CyvaTorResponse response) {
        Logs.debugWithTag(TAG, "checkDeviceCount, 删除残留设备");
        List<DeviceInfo> devices = response.getChatGroupDevices();
        Logs.debugWithTag(TAG, "checkDeviceCount, 从回传数据获取设备列表");
        List<DeviceInfo> local = database.getDeviceInfoDao().getAll();
        Logs.debugWithTag(TAG, "checkDeviceCount, 从本地获取设备列表");
        //如果没有从服务器返回设备，那么数据库也应该清空
        for (int i = 0; i < devices.size(); i++)
            for (int j = 0; j < local.size(); j++) {
                if (devices.get(i).getImei().equals(local.get(j).getImei())) {
                    // Removing at j and breaking at once keeps the inner index valid; each server
                    // entry clears at most one local entry.
                    local.remove(j);
                    break;
                }
            }
        Logs.debugWithTag(TAG, "checkDeviceCount, 判断出需要被删除的列表");
        // Every local device was matched, so there is nothing to delete.
        if (local.size() == 0) {
            Logs.infoWithTag(TAG, "checkDeviceCount, 没有需要删除的列表");
            return;
        }

        for (int k = 0; k < local.size(); k++) {
            DeviceInfo d = local.get(k);
            database.getDeviceInfoDao().delete(d);
            Logs.infoWithTag(TAG, "checkDeviceCount, 依次删除设备:" + d.getImei() + "    " + d.getName());
        }
    }

    /**
     * Runs on the io thread from the doOnNext stage of checkDeviceCount. First it inserts the
     * chat-group devices tagged with openId, then it removes stale rows, then it inserts the owned
     * devices. After that it re-reads the table to count rows, switches the cached current device
     * when an IMEI is given, and reports an empty list to mainView.
     */
    private void saveDevices(String openId, CyvaTorResponse response, String currentImei) {
        Logs.debugWithTag(TAG, "checkDeviceCount()执行数据库插入");
        List<DeviceInfo> devices = response.getChatGroupDevices();
        List<DeviceInfo> adminDevices = response.getOwnedDevices();
        Logs.infoWithTag(TAG, "checkDeviceCount(),ChatGroupDevicesList:  " + ((devices == null) ? 0 : devices.size()) + ",OwnedDevicesList:   " + ((adminDevices == null) ? 0 : adminDevices.size()) + ",currentImei=" + currentImei);
        for (DeviceInfo info : response.getChatGroupDevices()) {

            if (info.getSchoolData()!=null){
                // The nested school object is stored in the row as its JSON string.
                info.setSchoolInfo(info.getSchoolData().toJson());
            }
            info.setOpenid(openId);
            // insertOrReplace lets a device already in the table be written again without a second
            // insert path.
            database.getDeviceInfoDao().insertOrReplace(info);
            // The whole table is re-read and logged after each insert, for diagnostics only.
            List<DeviceInfo> lst = database.getDeviceInfoDao().getAll();
            Logs.debugWithTag(TAG, "checkDeviceCount(),目前用户已绑定设备数:" + ((lst == null) ? 0 : lst.size()));
            for (DeviceInfo http : lst) {
                Logs.debugWithTag(TAG, "checkDeviceCount(), 绑定设备:" + http.toString());
            }
        }
        // Stale removal comes after the chat-group inserts, so those rows always match, and before
        // the owned inserts, so owned rows are not deleted.
        removeStaleDevices(response);

        if (response.getOwnedDevices() != null && !response.getOwnedDevices().isEmpty()) {
            for (DeviceInfo info : response.getOwnedDevices()) {
                // Owned devices get the same school-info conversion, but their openid is not set
                // here.
                if (info.getSchoolData()!=null){
                    info.setSchoolInfo(info.getSchoolData().toJson());
                }
                Logs.infoWithTag(TAG, "checkDeviceCount(),OwnedDevicesInfo:" + database.getDeviceInfoDao().insertOrReplace(info));
            }
        }

        Logs.debugWithTag(TAG, "checkDeviceCount(), 判断出是否有管理员设备");
        // This count covers both the chat-group and the owned devices, and it decides whether the
        // view is told the list is empty.
        List<DeviceInfo> lst = database.getDeviceInfoDao().getAll();
        int len = lst == null ? 0 : lst.size();
        Logs.infoWithTag(TAG, "selectDeviceCount, 已更新完设备列表，当前列表设备总数：" + len);
        for (DeviceInfo http : lst) {
            Logs.debugWithTag(TAG, "selectDeviceCount, 已更新完设备列表，当前列表设备：" + http.toString());
        }

        // unbindDevice passes null, so after an unbind the cache is not switched to a particular
        // device.
        if (!TextUtils.isEmpty(currentImei))
            dataCache.switchDevice(currentImei);

        // This call happens on the io thread, because saveDevices is reached from doOnNext before
        // the switch to the main thread.
        if (len == 0)
            ((MainViewCallback) mainView).onDataEmpty();


    }


    /**
     * Forwards the Play Core callback to onInstallStateUpdated.
     */
    @Override
    public void onStateUpdate(InstallState installState) {
        onInstallStateUpdated(installState);
    }

    /**
     * Continues when an update is available and allows the IMMEDIATE type, or when an update
     * started earlier is still in progress so it can be resumed. Both cases fetch the backend's
     * version details; any other availability is only logged.
     */
    private void queryAppUpdateInGoogle(AppUpdateInfo updateInfo) {
        Logs.info("MainPresenter queryAppUpdateInGoogle update:" + new Gson().toJson(updateInfo));
        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

            requestAppVersionInfo(updateInfo);
        } else if (updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            requestAppVersionInfo(updateInfo);
        }else{
            Logs.info("MainPresenter queryAppUpdateInGoogle no update");
        }
    }

    /**
     * Passes the Play Core failure message to the attached view, if there is one.
     */
    private void onAppUpdateInfoFailed(Exception e) {
        Logs.info("appUpdateInfoTask fail:" + e.getMessage());
        if (view != null) {
            view.onError(e.getMessage());
        }
    }

    /**
     * Completion is logged only; success and failure are handled by their own listeners.
     */
    private static void onAppUpdateComplete(Task<AppUpdateInfo> appUpdateInfoTask) {
        Logs.info("appUpdateInfoTask OnCompleteListener");
    }

    /**
     * Asks the backend for details of the Play version code, sending the package name, platform
     * "Android" and the device locale (for example "en_US"). The update dialog is shown in every
     * outcome: with the returned data on success, and with null data on a failure response, an
     * error or the 10-second timeout. So the Play update info always reaches the view.
     */
    private void requestAppVersionInfo(AppUpdateInfo updateInfo) {
        Logs.debugWithTag(TAG, "start query App Version Info");
        String packageName = updateInfo.packageName();
        // The integer version code is turned into a string by concatenation, for example 105
        // becomes "105".
        String versionCode = updateInfo.availableVersionCode() + "";
        AppVersionInfoRquest request = new AppVersionInfoRquest();
        request.setVersion(versionCode);
        request.setType("Android");
        request.setPackageName(packageName);
        request.setLanguage(Locale.getDefault().toString());
        apiService.getAppVersionInfo(request)
                .timeout(10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber() {
                    @Override
                    public void handleResponse(BaseResponse baseResponse) {
                        // handleResponse is the subscriber's non-success path, so it is routed to
                        // the failure handler.
                        onFailureResponse((AppVersionInfoResponse) baseResponse);
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        onSuccessResponse((AppVersionInfoResponse) baseResponse);
                    }

                    public void onFailureResponse(AppVersionInfoResponse baseResponse) {
                        Log.w(TAG, "queryAppVersionInfo onFailure:" + new Gson().toJson(baseResponse));
                        if (view != null) {
                            view.showAppUpdateDialog(null, updateInfo);
                        }
                    }

                    public void onSuccessResponse(AppVersionInfoResponse baseResponse) {
                        Log.d(TAG, "queryAppVersionInfo onSuccess:");
                        if (view != null) {
                            view.showAppUpdateDialog(baseResponse.getData(), updateInfo);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        Log.w(TAG, "queryAppVersionInfo onError:" + e.toString());
                        if (view != null) {
                            view.showAppUpdateDialog(null, updateInfo);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }

    /**
     * Requests video push parameters for the user's openid and passes the data string to mainView
     * only when it is non-empty.
     */
    public void fetchVideoPush() {
        CommonRequest request = new CommonRequest();
        request.setOpenid(dataCache.getUserInfo2().getOpenid());
        apiService.getVideoPushParams(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        handleVideoPush((VideoPushDataResponse) baseResponse);
                    }


                    public void handleVideoPush(VideoPushDataResponse response) {
                        if (!TextUtils.isEmpty(response.getData())) {
                            ((MainViewCallback) mainView).handleVideoPush(response.getData());
                        }
                    }
                });

    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Reads the table on the calling thread and returns the DAO list as a raw List.
     */
    public List getLocalDevices() {
        return database.getDeviceInfoDao().getAll();
    }

    /**
     * The cache either returns the current device or switches to one.
     */
    public DeviceInfo getCurrentDevice() {
        return dataCache.getOrSwitchDevice();
    }

    /**
     * Builds the same request as viewAlbum (current device IMEI, phone, openid) but sends it to
     * the inviteFamilyMember endpoint, then opens the returned data as a web page. viewAlbum calls
     * it on failure code 1209.
     */
    public void fetchAlbum() {
        ViewAlbumReq viewAlbumReq = new ViewAlbumReq();
        viewAlbumReq.setDeviceId(dataCache.getOrSwitchDevice().getImei());
        viewAlbumReq.setPhone(dataCache.getUserInfo2().getPhone());
        viewAlbumReq.setOpenid(dataCache.getUserInfo2().getOpenid());
        apiService.inviteFamilyMember(viewAlbumReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        handleAlbum((CommonAlbumResponse) baseResponse);
                    }


                    public void handleAlbum(CommonAlbumResponse response) {
                        ((MainViewCallback) mainView).openWebPage(response.getData());
                    }
                });
    }


    /**
     * completeUpdate runs only when the download has finished and a view is attached. After
     * releaseResources clears the view, a finished download is not installed by this presenter.
     */
    public void onInstallStateUpdated(InstallState installState) {
        Logs.info("appUpdateInfoTask installStateUpdatedListener2222：" + installState.installStatus());
        if (installState.installStatus() == InstallStatus.DOWNLOADED && view != null) {
            appUpdateManager.completeUpdate();
        }
    }

    /**
     * Starts the Play update query: success leads to queryAppUpdateInGoogle, failure goes to the
     * view, and completion and cancellation are only logged. Registering the presenter as an
     * install listener lets onStateUpdate see download progress; call unregisterInstallListener or
     * releaseResources to remove it.
     */
    public void registerAppUpdate() {
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(MainPresenter.this::queryAppUpdateInGoogle);
        appUpdateInfoTask.addOnFailureListener(this::onAppUpdateInfoFailed);
        appUpdateInfoTask.addOnCompleteListener(MainPresenter::onAppUpdateComplete);
        appUpdateInfoTask.addOnCanceledListener(new OnCanceledListener() {
            @Override
            public void onCanceled() {
                Logs.info("appUpdateInfoTask OnCanceledListener");
            }
        });
        appUpdateManager.registerListener(this);

    }

    /**
     * Re-registers the same no-version listener that releaseResources or unregisterUpdateListener
     * removed.
     */
    public void registerUpdateListener() {
        updateChecker.onPrepare(noVersionListener);
    }

    /**
     * Undoes attachView, registerAppUpdate's listener registration and the no-version registration
     * in one call.
     */
    public void releaseResources() {
        view = null;
        appUpdateManager.unregisterListener(this);
        updateChecker.onFinish(noVersionListener);
    }

    public void attachView(VideoCallView view) {
        this.view = view;
    }


    /**
     * Package-private; outside callers reach it through MainPresenterBase.notifyViewAttached,
     * which hands this presenter to mainView.
     */
    void onViewAttached() {
        ((MainViewCallback) mainView).attachPresenter(this);
    }


    /**
     * Reuses one dialog, so each call replaces the title, message, buttons and listener from the
     * previous call, and the Activity from the first call stays its owner. An empty title centres
     * the message, otherwise it starts at the leading edge. hideCancel sets a null cancel text. If
     * the dialog is already visible, its contents are updated and show is skipped.
     */
    public void showConfirmDialog(final Activity context, String title, String msg, boolean hideCancel, final DialogCallback callback) {
        if (dialog == null) {
            dialog = new ConfirmDialog(context);
        }
        dialog.setTitleText(title);
        dialog.setMessageText(msg);
        if (TextUtils.isEmpty(title)) {
            dialog.setMessageGravity(Gravity.CENTER);
        } else {
            dialog.setMessageGravity(Gravity.START);
        }
        dialog.setConfirmText(context.getResources().getString(ResourceIds.confirm));
        if (hideCancel) {
            dialog.setCancelText(null);
        } else {
            dialog.setCancelText(context.getResources().getString(ResourceIds.cancel));
        }

        dialog.setDialogListener(new ConfirmDialog.ConfirmDialogListener() {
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
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Sends the current device's IMEI, the user's access token and openid, this phone's device id
     * and a fixed parameter from InputRules; the parsed response goes to mainView.
     */
    public void requestVideoCall() {
        apiService.getVideoCallInfo(dataCache.getOrSwitchDevice().getImei(),
                        dataCache.getUserInfo2().getAccesstoken(),
                        dataCache.getUserInfo2().getOpenid(),
                        DeviceInfo2.getDeviceId(MyApplication.getAppContext()),
                        InputRules.VIDEO_CALL_PARAM)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        handleVideoCall((VideoCallResponse) baseResponse);

                    }


                    public void handleVideoCall(VideoCallResponse response) {
                        ((MainViewCallback) mainView).handleVideoCall(response);
                    }


                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first, then mainView receives the message.
                        super.onError(e);
                        ((MainViewCallback) mainView).onError(e.getMessage());
                    }
                });
    }

    /**
     * Launches Play's IMMEDIATE update flow through the given launcher. A null info, as passed
     * when no update data exists, does nothing.
     */
    public void startUpdateFlow(ActivityResultLauncher<IntentSenderRequest> updateLauncher, AppUpdateInfo info) {
        if (info != null)
            appUpdateManager.startUpdateFlowForResult(info, updateLauncher, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());
    }

    /**
     * Unbinds the current device for this user, then reloads the device list.
     */
    public void unbindDevice() {
        UserInfo user = dataCache.getUserInfo2();
        apiService.unbindDevice(user.getOpenid(), user.getOpenid(), user.getAccesstoken(), dataCache.getOrSwitchDevice().getImei())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The cached device is cleared before reloading, and checkDeviceCount gets
                        // a null IMEI so saveDevices does not switch to a specific one.
                        dataCache.setDevice(null);
                        checkDeviceCount(user.getOpenid(), user.getAccesstoken(), null);
                    }
                });
    }

    /**
     * Counterpart of the registerListener call in registerAppUpdate.
     */
    public void unregisterInstallListener() {
        appUpdateManager.unregisterListener(this);
    }

    /**
     * Counterpart of registerUpdateListener and the constructor's onPrepare call.
     */
    public void unregisterUpdateListener() {
        updateChecker.onFinish(noVersionListener);
    }


    /**
     * Opens the current device's album as a web page on success.
     */
    public void viewAlbum() {
        ViewAlbumReq viewAlbumReq = new ViewAlbumReq();
        viewAlbumReq.setPhone(dataCache.getUserInfo2().getPhone());
        viewAlbumReq.setDeviceId(dataCache.getOrSwitchDevice().getImei());
        viewAlbumReq.setOpenid(dataCache.getUserInfo2().getOpenid());
        apiService.viewAlbum(viewAlbumReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void showError(BaseResponse baseResponse) {
                        handleViewAlbumFailure((CommonAlbumResponse) baseResponse);
                    }

                    @Override
                    public void handleSuccess(BaseResponse baseResponse) {
                        handleViewAlbumSuccess((CommonAlbumResponse) baseResponse);
                    }

                    public void handleViewAlbumFailure(CommonAlbumResponse baseResponse) {
                        Logs.infoWithTag(TAG, "viewAlbum failure:" + baseResponse);
                        // Codes 1208, 1211, 1217, 1218 and 1206 all show the server message and
                        // the unavailable dialog.
                        if (baseResponse.getCode() == 1208 || baseResponse.getCode() == 1211 || baseResponse.getCode() == 1217 || baseResponse.getCode() == 1218) {
                            ToastUtils.showShortToastText(baseResponse.getMsg());
                            ((MainViewCallback) mainView).showUnavailableDialog();
                        } else if (baseResponse.getCode() == 1206) {
                            ToastUtils.showShortToastText(baseResponse.getMsg());
                            ((MainViewCallback) mainView).showUnavailableDialog();
                        } else if (baseResponse.getCode() == 1209) {
                            // For 1209, after the toast the request is sent again through
                            // fetchAlbum.
                            ToastUtils.showShortToastText(baseResponse.getMsg());
                            fetchAlbum();
                        } else if (baseResponse.getCode() == 1214) {
                            ToastUtils.showShortToastText(baseResponse.getMsg());
                            ((MainViewCallback) mainView).openAlbumStatusCloud();
                        } else if (baseResponse.getCode() == 1219) {
                            ((MainViewCallback) mainView).openAlbumStatusPhotoSync();
                        } else if (baseResponse.getCode() == 1220) {

                            ((MainViewCallback) mainView).openAlbumStatusPhotoSync();
                        } else
                            ToastUtils.showShortToastText(baseResponse.getMsg());
                    }


                    public void handleViewAlbumSuccess(CommonAlbumResponse baseResponse) {
                        ((MainViewCallback) mainView).openWebPage(baseResponse.getData());
                    }


                    @Override
                    public void onError(Throwable e) {
                        Logs.warnWithTag(TAG, "viewAlbum error:" + e.getMessage());
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends only the device IMEI. On success it shows a toast and then chains into viewAlbum. On
     * failure the base observer's error handling runs and the response is logged.
     */
    public void checkAlbumAuth() {
        ViewAlbumReq viewAlbumReq = new ViewAlbumReq();
        viewAlbumReq.setDeviceId(dataCache.getOrSwitchDevice().getImei());
        apiService.authAlbumWatch(viewAlbumReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void showError(BaseResponse baseResponse) {
                        handleAlbumAuthFailure((CommonAlbumResponse) baseResponse);
                    }

                    @Override
                    public void handleSuccess(BaseResponse baseResponse) {
                        handleAlbumAuthSuccess((CommonAlbumResponse) baseResponse);
                    }

                    public void handleAlbumAuthFailure(CommonAlbumResponse baseResponse) {
                        super.showError(baseResponse);
                        Logs.warnWithTag(TAG, "album auth failure:" + baseResponse);
                    }


                    public void handleAlbumAuthSuccess(CommonAlbumResponse baseResponse) {
                        ToastUtils.showShortToast(ResourceIds.album_auth_success);
                        Logs.infoWithTag(TAG, "album auth success:" + baseResponse);
                        // the album, now turned on, is opened
                        viewAlbum();
                    }


                });
    }

    /**
     * True when more than 86,400,000 ms have passed since the time stored by onNoVersion; a check
     * 25 hours ago gives true, one 23 hours ago gives false.
     */
    boolean isUpdateCheckDue() {
        long checkTime = AppPrefs.getInstance(MyApplication.getAppContext()).getCheckAppVersionTime();
        long time = System.currentTimeMillis();
        // 24 * 3600 * 1000 = 86,400,000, which fits in an int before the comparison with long.
        return time - checkTime > 24 * 3600 * 1000;
    }

    /**
     * The result is not returned; a "no new version" outcome comes back through
     * noVersionListener.onNoVersion.
     */
    public void checkAppVersion() {
        Logs.debugWithTag(TAG, "start check App Version");
        updateChecker.release(noVersionListener);
    }

    /**
     * Fetches the user's owned and chat-group devices with a 10-second timeout per attempt and up
     * to 2 resubscriptions, so 3 attempts in all. The user record and device table are written in
     * doOnNext on the io thread, before the switch to the main thread. So when handleDeviceSuccess
     * notifies mainView, the database is already updated.
     */
    public void checkDeviceCount(final String openId, String accessToken, final String currentImei) {
        apiService.getRelatedDevices(openId, accessToken)
                .timeout(10, TimeUnit.SECONDS)
                .retry(2)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new ResponseConsumer() {
                    @Override
                    public void accept(BaseResponse baseResponse) {
                        handleDeviceResponse((CyvaTorResponse) baseResponse);
                    }


                    public void handleDeviceResponse(CyvaTorResponse response) {
                        Logs.infoWithTag(TAG, "checkDeviceCount()onSuccess:" + response.toString());
                        UserInfo user = dataCache.getUserInfo2();
                        // With no cached user, nothing is persisted, but the success path
                        // downstream still runs.
                        if (user != null) {
                            // Owned devices take precedence: the group id comes from the first
                            // owned device, else from the first chat-group device.
                            if (response.getOwnedDevices() != null && response.getOwnedDevices().size() != 0) {
                                user.setGroupid(response.getOwnedDevices().get(0).getGroupid() + "");
                                user.setIsAdmin(true);
                                database.getUserInfoDao().Update(user);
                                Logs.infoWithTag(TAG, "checkDeviceCount()admin变更:" + user.getPhone());

                            } else if (response.getChatGroupDevices().size() != 0) {
                                user.setGroupid(response.getChatGroupDevices().get(0).getGroupid());
                                user.setIsAdmin(false);
                                database.getUserInfoDao().Update(user);
                                Logs.debugWithTag(TAG, "checkDeviceCount()" + (response.getChatGroupDevices().get(0).getIdentity().equals("admin") ? "管理员：" : "普通成员：" + user.getPhone()) + user.getName());
                            } else if (response.getChatGroupDevices().size() == 0) {
                                Logs.infoWithTag(TAG, "checkDeviceCount()未绑定过设备：" + user.getPhone());
                            }
                            // isAdmin is recomputed here for every branch, so the no-device branch
                            // also ends with false before the user is stored.
                            user.setIsAdmin(response.getOwnedDevices() != null && !response.getOwnedDevices().isEmpty());
                            database.getUserInfoDao().insertOrReplace(user);

                            // The cache gets the updated user before the MQTT connection and
                            // saveDevices, which run after it.
                            dataCache.setUser(user);
                            MyApplication.getInstance().connectMqttIfNeeded();

                            saveDevices(openId, response, currentImei);
                        }


                    }


                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void showError(BaseResponse baseResponse) {
                        handleDeviceError((CyvaTorResponse) baseResponse);
                    }

                    @Override
                    public void handleSuccess(BaseResponse baseResponse) {
                        handleDeviceSuccess((CyvaTorResponse) baseResponse);
                    }

                    public void handleDeviceError(CyvaTorResponse baseResponse) {
                        Logs.infoWithTag(TAG, "checkDeviceCount()onFailure:" + baseResponse.toString());
                    }


                    public void handleDeviceSuccess(CyvaTorResponse baseResponse) {
                        Logs.debugWithTag(TAG, "checkDeviceCount()onSuccess" + dataCache.getUserInfo2().toString());
                        // Tells the main view the device list changed once the database writes
                        // have finished.
                        if (mainView != null) {
                            ((MainViewCallback) mainView).notifyLocationDevicesChanged();
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // Errors, including timeouts after the retries, are only logged; the view
                        // is not told.
                        Logs.infoWithTag(TAG, "checkDeviceCount()onError:" + e.getMessage());
                        e.printStackTrace();
                    }
                });
    }


}
