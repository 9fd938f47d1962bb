/*
 * Adds the user's relation to a device, or files a follow application. A direct add that the
 * server accepts without an application then re-fetches the related devices. That refresh updates
 * the user's group and admin flag, writes the user and devices to the database and DataCache,
 * connects MQTT if needed, and reports onRelationAdded. Credentials come from PrefsStore "openid"
 * and "accesstoken" at each call, defaulting to "". Requests are bound to appInfo's lifecycle, run
 * on io, and return results on the main thread, and every view callback first checks that view is
 * non-null.
 */
package app.relationship;

import android.content.Context;
import android.text.TextUtils;

import o3.ApiService;
import o3.BaseResponseObserver;
import rx.RxSchedulers;
import app.common.PrefsStore;
import info.AppInfo;
import app.data.DataCache;
import mvp.BasePresenter;
import mvp.BaseView;
import mvp.ConfigContract;
import app.util.ToastUtils;

import cn.dradaria.care.bean.AddDevicesResponse;
import cn.dradaria.care.response.CyvaTorResponse;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.MyDataBase;
import com.squareup.picasso.Picasso;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class RelationshipPresenter extends BasePresenter implements ConfigContract {
    private final Picasso picasso;
    private final ApiService apiService;
    private final DataCache chatRepository;
    private final MyDataBase database;
    private final PrefsStore preferences;

    public RelationshipPresenter(
            BaseView view,
            AppInfo appInfo,
            RxSchedulers rxSchedulers,
            Picasso picasso,
            ApiService apiService,
            DataCache chatRepository,
            MyDataBase database) {
        super(view, appInfo, rxSchedulers);
        this.picasso = picasso;
        this.apiService = apiService;
        this.chatRepository = chatRepository;
        this.database = database;
        // The view is cast to Context here, so it must be one, or construction throws.
        this.preferences = PrefsStore.getOrCreateInstance((Context) view);
    }

    /**
     * Stores every chat-group device and then every owned device, each stamped with openId.
     * Because insertOrReplace is used, a device in both lists ends up as the owned copy. The
     * chat-group list must be non-null; only the owned list is checked.
     */
    private void saveDevices(String openId, CyvaTorResponse response, String imei) {
        DeviceInfo deviceInfo;
        for (DeviceInfo dev : response.getChatGroupDevices()) {
            dev.setOpenid(openId);
            database.getDeviceInfoDao().insertOrReplace(dev);
            Logs.infoWithTag("RelationshipPresenter", "insertDeviceInfoToDAO ChatGroupDevicesInfo:" + dev);
        }
        if (response.getOwnedDevices() != null) {
            for (DeviceInfo dev : response.getOwnedDevices()) {
                dev.setOpenid(openId);
                Long l = database.getDeviceInfoDao().insertOrReplace(dev);
                Logs.infoWithTag("RelationshipPresenter", "insertDeviceInfoToDAO OwnedDevicesInfo:" + l);
            }
        }
        // The row stored under the imei just related is handed to the cache through setDevice.
        deviceInfo = database.getDeviceInfoDao().getById(imei);
        chatRepository.setDevice(deviceInfo);
        if (view != null) {
            ((RelationshipView) view).onRelationAdded();
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    /**
     * A server-reported failure shows the response's msg, and a transport error shows the
     * exception message.
     */
    public void requestRelation(String relImei, int relationType, String relation) {
        String openId = preferences.getString("openid", "");
        String accessToken = preferences.getString("accesstoken", "");

        rxSchedulers.withLifecycle(apiService.addCyvaTor(openId, accessToken, relImei, relation, relationType), appInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void handleSuccess(BaseResponse response) {
                        // A watch with another admin only files an application (the answer carries
                        // its attention_id): the applicant waits for the review, as after
                        // requestFollow. Otherwise the device list is re-fetched so the user's
                        // group and the device cache follow the server.
                        if (!TextUtils.isEmpty(((AddDevicesResponse) response).getAttention_id())) {
                            onApplicationFiled();
                            return;
                        }
                        checkDeviceCount(openId, accessToken, relImei);
                    }

                    @Override
                    public void showError(BaseResponse response) {
                        super.showError(response);
                        if (view != null) {
                            ((RelationshipView) view).showError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            ((RelationshipView) view).showError(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches every device related to the user and passes the result to onCheckSuccess or
     * onCheckFailure.
     */
    public void checkDeviceCount(String openId, String accessToken, String imei) {
        rxSchedulers.withLifecycle(apiService.getRelatedDevices(openId, accessToken), appInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void handleSuccess(BaseResponse response) {
                        Logs.debug("checkDeviceCount onSuccess:" + response.toString());
                        onCheckSuccess((CyvaTorResponse) response);
                    }

                    @Override
                    public void showError(BaseResponse response) {
                        // Server-side failures are cast to CyvaTorResponse as well, so that
                        // response type is required here too.
                        onCheckFailure((CyvaTorResponse) response);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Logs.infoWithTag("RelationshipPresenter", "checkDeviceCount onError:" + throwable.getMessage());
                        if (view != null) {
                            ((RelationshipView) view).showError(throwable.getMessage());
                        }
                    }

                    public void onCheckFailure(CyvaTorResponse response) {
                        // Handle failure
                        Logs.infoWithTag("RelationshipPresenter", "checkDeviceCount onFailure:" + response.toString());
                        if (view != null) {
                            ((RelationshipView) view).showError(response.getMsg());
                        }
                    }

                    // If the cache holds no user, nothing is saved and the view receives no
                    // callback at all.
                    public void onCheckSuccess(CyvaTorResponse response) {
                        // Handle success
                        UserInfo userInfo = chatRepository.getUserInfo2();
                        if (userInfo != null) {

                            // Owned devices take priority. For example, owned [groupid 7] with any
                            // chat-group list gives groupid "7" and admin true. An empty owned
                            // list with chat groups [g] gives groupid g and admin false.
                            if (response.getOwnedDevices() != null && response.getOwnedDevices().size() != 0) {
                                userInfo.setGroupid("" + response.getOwnedDevices().get(0).getGroupid());
                                userInfo.setIsAdmin(true);
                                database.getUserInfoDao().Update(userInfo);
                            } else if (response.getChatGroupDevices().size() != 0) {
                                userInfo.setGroupid(response.getChatGroupDevices().get(0).getGroupid());
                                userInfo.setIsAdmin(false);
                                database.getUserInfoDao().Update(userInfo);
                            }
                            // Recomputed after the branches, so when both lists are empty the
                            // groupid stays unchanged but admin becomes false.
                            userInfo.setIsAdmin(response.getOwnedDevices() != null && response.getOwnedDevices().size() != 0);
                            database.getUserInfoDao().insertOrReplace(userInfo);
                            chatRepository.setUser(userInfo);
                            // Runs after the updated user is in the database and cache, and before
                            // the devices are saved.
                            MyApplication.getInstance().connectMqttIfNeeded();
                            // saveDevices makes the final call to onRelationAdded, so the view
                            // hears of success only after both user and devices are stored.
                            RelationshipPresenter.this.saveDevices(openId, response, imei);
                        }
                    }
                });
    }

    /**
     * Shared by requestRelation and requestFollow. It shows a toast asking the user to wait for
     * the admin's review, then calls onRequestSubmitted.
     */
    private void onApplicationFiled() {
        ToastUtils.showShortToast("您已申请对该设备的关注,请等待管理员的审核");
        if (view != null) {
            ((RelationshipView) view).onRequestSubmitted();
        }
    }

    /**
     * Sends the stored openId twice, together with the openid and token passed in, which are
     * separate from the stored ones.
     */
    public void requestFollow(String imei, String openid, String token, String relationIdentity, int relationType) {
        String openId = preferences.getString("openid", "");
        String accessToken = preferences.getString("accesstoken", "");
        rxSchedulers.withLifecycle(apiService.applyBind(openId, openId, accessToken, imei, openid, token, relationIdentity, relationType), appInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void handleSuccess(BaseResponse response) {
                        onApplicationFiled();
                    }

                    @Override
                    public void showError(BaseResponse response) {
                        // A server-reported failure still calls onRequestSubmitted and sends no
                        // error text to the view, while a transport error gets only the default
                        // handling.
                        super.showError(response);
                        if (view != null) {
                            ((RelationshipView) view).onRequestSubmitted();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }
}
