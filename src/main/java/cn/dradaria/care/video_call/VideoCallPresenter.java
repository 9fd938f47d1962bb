package cn.dradaria.care.video_call;

import android.text.TextUtils;

import o3.ApiService;
import o3.BaseResponseObserver;

import cn.dradaria.care.response.MissCallResponse;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.room.MyDataBase;

import app.common.ResultSubscriber;

import app.data.DataCache;

import info.AppInfo;

import mvp.BasePresenter;
import mvp.BaseView;
import mvp.ConfigContract;

import rx.RxSchedulers;

/**
 * Presenter for the video call screen. Sends a code to the server, queries
 * missed-call info, reads the current device's avatar and name, and ends a call.
 * Results are passed to the {@link VideoCallView}.
 */
public class VideoCallPresenter extends BasePresenter implements ConfigContract {

    private final ApiService apiService;
    private final MyDataBase database;
    private final DataCache accountManager;

    /**
     * The DataCache argument is stored as accountManager; every request below reads the openid,
     * access token or selected device from it at call time.
     */
    public VideoCallPresenter(BaseView baseView, AppInfo appInfo, RxSchedulers rxSchedulers, ApiService apiService, DataCache deviceUtils, MyDataBase database) {
        super(baseView, appInfo, rxSchedulers);
        this.apiService = apiService;
        this.database = database;
        this.accountManager = deviceUtils;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * Sends the given code to the server and reports success/failure via
     * {@link VideoCallView#onVideoCallStatus}.
     *
     * @param code code sent with the request
     */
    public void sendCode(String code) {
        // Only success or failure reaches the view; the response body is not inspected.
        rxSchedulers.compose(apiService.isVideoHangUp(accountManager.getUserInfo2().getOpenid(), code), this.appInfo)
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The view can be detached before the response arrives, so the callback
                        // checks for null before casting.
                        if (view != null) {
                            ((VideoCallView) view).onVideoCallStatus(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            ((VideoCallView) view).onVideoCallStatus(false);
                        }
                    }
                });
    }

    /**
     * Queries missed-call info. If the response has code 0 and an imei, notifies the
     * view with imei and video id; otherwise signals {@link VideoCallView#onCallEnded}.
     * The argument is not sent with the request.
     */
    public void loadMissCallInfo(String videoId) {
        // videoId is not sent; the video id passed to the view comes from the response.
        rxSchedulers.compose(apiService.getMissedCalls(accountManager.getUserInfo2().getOpenid(), accountManager.getUserInfo2().getAccesstoken()), this.appInfo)
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void showError(BaseResponse data) {
                        // The cast relies on getMissedCalls emitting MissCallResponse; any other
                        // BaseResponse subtype would throw ClassCastException here.
                        handleMissCallError((MissCallResponse) data);
                    }

                    @Override
                    public void handleSuccess(BaseResponse data) {
                        handleMissCallSuccess((MissCallResponse) data);
                    }

                    public void handleMissCallError(MissCallResponse data) {
                        // Base error handling runs before the view is told the call ended.
                        super.showError(data);
                        if (view != null) {
                            ((VideoCallView) view).onCallEnded();
                        }
                    }

                    public void handleMissCallSuccess(MissCallResponse data) {
                        if (view != null) {
                            // Both conditions are required: code 0 with a null or empty imei still
                            // ends the call.
                            if (data.getCode() == 0 && !TextUtils.isEmpty(data.getImei())) {
                                ((VideoCallView) view).onVideoIdReceived(data.getImei(), data.getVideo_id());
                            } else {
                                ((VideoCallView) view).onCallEnded();
                            }
                        }
                    }

                    // Transport or parsing failures also end the call.
                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            ((VideoCallView) view).onCallEnded();
                        }
                    }
                });
    }

    /**
     * Gets avatar of the current selected device.
     * @return Avatar
     */
    public String getAvatar() {
        // The selected device is looked up on every call; nothing is cached in the presenter.
        return this.accountManager.getOrSwitchDevice().getAvator();
    }

    /**
     * Gets name of the current selected device.
     * @return Device name
     */
    public String getName() {
        return this.accountManager.getOrSwitchDevice().getName();
    }

    /**
     * Ends the video call on the server and notifies the view via
     * {@link VideoCallView#onCallCancelled} in every outcome.
     * @param videoId Video ID to end
     */
    public void endVideoCall(String videoId) {
        // The imei comes from the currently selected device, not from the missed-call response.
        rxSchedulers.compose(apiService.deleteVideoCall(accountManager.getOrSwitchDevice().getImei(), accountManager.getUserInfo2().getOpenid(), accountManager.getUserInfo2().getAccesstoken(), videoId), this.appInfo)
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void showError(BaseResponse response) {
                        super.showError(response);
                        if (view != null) {
                            ((VideoCallView) view).onCallCancelled();
                        }
                    }

                    @Override
                    public void handleSuccess(BaseResponse response) {
                        if (view != null) {
                            ((VideoCallView) view).onCallCancelled();
                        }
                    }

                    // Only delegates; completion itself does not notify the view.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (view != null) {
                            ((VideoCallView) view).onCallCancelled();
                        }
                    }
                });
    }
}
