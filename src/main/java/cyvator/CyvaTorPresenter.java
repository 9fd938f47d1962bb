/*
 * Loads the devices linked to the signed-in user and tells the view to show them, show an empty
 * state or show a load error. loadRelatedDevices asks the server with a timeout and retries. When
 * no server answer gets handled, it falls back to the user and device rows in the Room database.
 * The loaded flag carries that state between the success, error and completion callbacks. The
 * bind, chat-info and SOS requests pass their outcome straight to the CyvaTorView. The user is
 * read from the session once at construction, and its openid goes with three of the four requests.
 */
package cyvator;

import app.common.PrefsStore;
import app.common.ResultSubscriber;
import app.data.DataCache;

import cn.dradaria.care.request.SosMessageRequest;
import cn.dradaria.care.response.AllChatInfoResponse;
import cn.dradaria.care.response.CyvaTorResponse;
import cn.dradaria.care.response.SosMessageResponse;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import info.AppInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

import mvp.BasePresenter2;
import rx.RxSchedulers;

import o3.ApiService;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class CyvaTorPresenter extends BasePresenter2 {
    private final UserInfo userInfo;
    private final PrefsStore preferences;
    /**
     * Reset at the start of each load and set once a server answer or an error has been handled.
     * onComplete reads it to decide whether local data must fill in.
     */
    private boolean loaded = false;
    private final MyDataBase database;
   public  CyvaTorPresenter(CyvaTorView baseView,
                                   AppInfo appInfo, ApiService service, DataCache session, MyDataBase dataBase) {
       super(baseView,appInfo, service, session);
       this.userInfo = session.getUserInfo2();
       this.database = dataBase;
       // Shared preferences store, obtained through the application context rather than the view.
       this.preferences = PrefsStore.getOrCreateInstance(MyApplication.getAppContext());
    }

    /**
     * Sends the openid and imei to isVideoHangUp. Any success shows true and any error shows
     * false, and this call is not bound to a lifecycle.
     */
    public void bindDevice(String imei) {
        apiService.isVideoHangUp(userInfo.getOpenid(),  imei)
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())

                .subscribe(new ResultSubscriber() {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        ((CyvaTorView) view).showBindResult(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ((CyvaTorView) view).showBindResult(false);
                    }
                });
    }
    public void loadRelatedDevices() {
        // Cleared so that a previous load's result cannot stop the local fallback.
        loaded = false;
        apiService.getRelatedDevices(
                userInfo.getOpenid(),
                userInfo.getAccesstoken())
                .compose(appInfo.bindToLifecycle())
                .timeout(5000, TimeUnit.MILLISECONDS)
                .retry(2)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        handleRelatedDevices((CyvaTorResponse) response);
                    }
                    public void handleRelatedDevices(CyvaTorResponse cyvaTorResponse) {
                        loaded = true;
                        if (cyvaTorResponse != null && cyvaTorResponse.getCode() == 0) {
                            // Stores true only when adRate is exactly 2, and false for any other
                            // value.
                            preferences.putBoolean("update_ad_config", cyvaTorResponse.getAdRate() == 2);

                            // Shows the device list if either the owned or the chat-group list has
                            // at least one entry. Both lists empty or null means no devices.
                            if ((cyvaTorResponse.getOwnedDevices() != null && cyvaTorResponse.getOwnedDevices().size() > 0) ||
                                    (cyvaTorResponse.getChatGroupDevices() != null && cyvaTorResponse.getChatGroupDevices().size() > 0)) {
                                ((CyvaTorView) view).showRelatedDevices();
                            } else {
                                ((CyvaTorView) view).showNoDevices();
                            }
                            Logs.debugWithTag("RxSubscriber","retrofit 查询关联设备成功："+"=====>"+cyvaTorResponse.getMsg()+ System.currentTimeMillis());
                        } else {
                           ((CyvaTorView) view).showLoadError();
                            Logs.debugWithTag("RxSubscriber","retrofit 查询关联设备失败："+"=====>"+cyvaTorResponse.getMsg()+System.currentTimeMillis());
                        }
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (!loaded) {
                            List<UserInfo> userInfos = database.getUserInfoDao().getAll();
                            // Without a stored user the view is left untouched.
                            if (userInfos.size() == 0) {
                                return;
                            }
                            List<DeviceInfo> devices = database.getDeviceInfoDao().getAll();
                            if (devices.size() > 0) {
                                ((CyvaTorView) view).showRelatedDevices();
                            } else {
                                ((CyvaTorView) view).showNoDevices();
                            }
                        }
                        Logs.debugWithTag("RxSubscriber","retrofit onComplete");
                    }
                    @Override
                    public void onError(Throwable t) {
                        // Set before the fallback so the flag matches the success path. The same
                        // Room check as in onComplete then picks the device list or the empty
                        // state.
                        loaded = true;
                        Logs.infoWithTag("RxSubscriber","retrofit 查询关联设备错误："+"=====>"+t.getClass().getSimpleName()+System.currentTimeMillis());
                        super.onError(t);
                        List<UserInfo> userInfos = database.getUserInfoDao().getAll();
                        if (userInfos.size() == 0) {
                            return;
                        }
                        List<DeviceInfo> devices = database.getDeviceInfoDao().getAll();
                        if (devices.size() > 0) {
                            ((CyvaTorView) view).showRelatedDevices();
                        } else {
                            ((CyvaTorView) view).showNoDevices();
                        }
                    }
                });
    }
    /**
     * On error the view receives a null response along with the imei, so showChatInfo must accept
     * null.
     */
    public void loadChatInfo(String chatId,String imei) {
        apiService.getChatInfo(
                userInfo.getOpenid(),
                userInfo.getAccesstoken(),
                imei,
                chatId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())

                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        handleChatInfo((AllChatInfoResponse) response);
                    }

                    public void handleChatInfo(AllChatInfoResponse reposne) {
                        ((CyvaTorView) view).showChatInfo(reposne,imei);
                    }
                    @Override
                    public void onError(Throwable t) {
                        ((CyvaTorView) view).showChatInfo(null,imei);
                    }
                });
    }
    public String getOpenid() {
        // Returns an empty string when the session had no user at construction.
        return userInfo != null ? userInfo.getOpenid() : "";
    }

    /**
     * No onError override, so a failed request gets only ResultSubscriber's default handling and
     * the view is not notified.
     */
    public void sendSosMessage(String messageId) {
        SosMessageRequest request = new SosMessageRequest();
        request.setMessageId(messageId);
        apiService.getSosMessage(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse respose) {
                        handleSosMessage((SosMessageResponse) respose);
                    }
                    public void handleSosMessage(SosMessageResponse data) {
                        ((CyvaTorView) view).showSosPush(data.getData());
                    }

                });
    }

    /**
     * Reads the Room device table on the caller's thread and treats a null or empty list as no
     * devices.
     */
    public boolean hasDevices() {
        List<DeviceInfo> userInfos = database.getDeviceInfoDao().getAll();
        return userInfos != null && userInfos.size() != 0;
    }

    /**
     * Package-private; reached through CyvaTorPresenterBinder.
     */
    void attachView() {
        ((CyvaTorView) view).attachView(this);
    }
}
