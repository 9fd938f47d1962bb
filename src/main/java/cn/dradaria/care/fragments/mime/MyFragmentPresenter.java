package cn.dradaria.care.fragments.mime;

import android.text.TextUtils;

import o3.ApiService;
import o3.BaseResponseObserver;
import mvp.BasePresenter2;
import consumer.ResponseConsumer;
import rx.RxSchedulers;
import app.common.ResultSubscriber;
import app.data.DataCache;
import info.AppInfo;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.util.AppUtils;

import cn.dradaria.care.request.ViewAlbumReq;
import cn.dradaria.care.response.AlbumUnreadResponse;
import cn.dradaria.care.response.CyvaTorResponse;
import cn.dradaria.common.utils.Logs;

import com.google.gson.Gson;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.bean.ESIMEvent;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.UserInfo;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyFragmentPresenter extends BasePresenter2 {
    com.lk.baselibrary.dao.room.MyDataBase database;
    private final String tag = "MyFragmentPresenter";
    ApiService model;
    DataCache cache;
    MyFragmentView view;

    public void loadAlbumUnread() {
        ViewAlbumReq viewAlbumReq = new ViewAlbumReq();
        viewAlbumReq.setOpenid(cache.getUserInfo2().getOpenid());
        model.queryAlbumPictures(viewAlbumReq)
                .compose(appInfo.bindToLifecycle())
                .timeout(10L, TimeUnit.SECONDS)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        handleAlbumUnread((AlbumUnreadResponse) baseResponse);
                    }

                    public void handleAlbumUnread(AlbumUnreadResponse albumUnreadResponse) {
                        view.refreshDevices(albumUnreadResponse.getData());
                    }

                });
    }

    public boolean hasBoundDevice() {
        boolean isSuc = false;
        DeviceInfo deviceInfo = cache.getOrSwitchDevice();
        if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getImei())) {
            isSuc = cache.hasNewOtaVersion(deviceInfo.getImei());
        }
        return isSuc;
    }

    public void refreshDevice2(ESIMEvent esiEvent) {
        if (cache.getUserInfo2() == null) {
            AppUtils.logout();
            return;
        }
        model
                .getRelatedDevices(cache.getUserInfo2().getOpenid(), cache.getUserInfo2().getAccesstoken())
                .timeout(10L, TimeUnit.SECONDS)
                .retry(2L)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new ResponseConsumer<CyvaTorResponse>() {
                    @Override
                    public void onResponse(CyvaTorResponse cyvaTorResponse) {
                        handleDeviceResponse(cyvaTorResponse);
                    }

                    public void handleDeviceResponse(CyvaTorResponse deviceListResponse) {
                        Logs.infoWithTag(tag, "refreshDevice())onSuccess:" + deviceListResponse.toString());
                        UserInfo info = cache.getUserInfo2();
                        if (deviceListResponse.getOwnedDevices() != null && deviceListResponse.getOwnedDevices().size() != 0) {
                            info.setGroupid(deviceListResponse.getOwnedDevices().get(0).getGroupid() + "");
                            info.setIsAdmin(true);
                            database.getUserInfoDao().Update(info);
                            Logs.infoWithTag(tag, "refreshDevice()admin变更:" + info.getPhone());
                        } else if (deviceListResponse.getChatGroupDevices().size() != 0) {
                            info.setGroupid(deviceListResponse.getChatGroupDevices().get(0).getGroupid());
                            info.setIsAdmin(false);
                            database.getUserInfoDao().Update(info);
                            Logs.debugWithTag(tag, "refreshDevice()" + ((deviceListResponse.getChatGroupDevices().get(0).getIdentity().equals("admin")) ? "管理员：" : ("普通成员：" + info.getPhone())) + info.getName());
                        } else if (deviceListResponse.getChatGroupDevices().size() == 0) {
                            Logs.infoWithTag(tag, "refreshDevice()未绑定过设备：" + info.getPhone());
                        }
                        info.setIsAdmin(deviceListResponse.getOwnedDevices() != null && deviceListResponse.getOwnedDevices().size() != 0);
                        database.getUserInfoDao().insertOrReplace(info);
                        cache.setUser(info);
                        MyApplication.getInstance().connectMqttIfNeeded();
                        handleDeviceListResponse(MyFragmentPresenter.this, info.getOpenid(), deviceListResponse);
                    }

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void showError(BaseResponse baseResponse) {
                        handleFailure((CyvaTorResponse) baseResponse);
                    }

                    @Override
                    public void handleSuccess(BaseResponse baseResponse) {
                        handleSuccessResponse((CyvaTorResponse) baseResponse);
                    }

                    public void handleFailure(CyvaTorResponse deviceListResponse) {
                        super.showError(deviceListResponse);
                        Logs.infoWithTag(tag, "refreshDevice onFailure:" + new Gson().toJson(deviceListResponse));
                        if (view != null) {
                            view.onNoDevice();
                        }
                    }

                    public void handleSuccessResponse(CyvaTorResponse deviceListResponse) {
                        Logs.infoWithTag(tag, "refreshDevice success:" + (view != null));
                        if (view != null) {
                            if (esiEvent.isActivate())
                                view.onDeviceChanged(esiEvent.getImei());
                            else
                                view.onEsimChanged(esiEvent.getImei());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Logs.infoWithTag(tag, "refreshDevice()onError:" + e.getMessage());
                        if (view != null) {
                            view.onNoDevice();
                        }
                    }
                });
    }

    public MyFragmentPresenter(MyFragmentView view, AppInfo appInfo, ApiService model, DataCache dataCache, com.lk.baselibrary.dao.room.MyDataBase myDataBase) {
        super(view, appInfo, model, dataCache);
        this.view = view;
        this.model = model;
        this.cache = dataCache;
        this.database = myDataBase;
    }

    static void handleDeviceListResponse(MyFragmentPresenter viewModel, String openid, CyvaTorResponse deviceListResponse) {
        viewModel.insertDevices(openid, deviceListResponse);
    }

    private void removeStaleDevices(CyvaTorResponse cyvaTorResponse) {
        Logs.debugWithTag(tag, "checkDeviceCount, 删除残留设备");
        List<DeviceInfo> chatList = cyvaTorResponse.getChatGroupDevices();
        Logs.debugWithTag(tag, "checkDeviceCount, 从回传数据获取设备列表");
        List<DeviceInfo> localList = database.getDeviceInfoDao().getAll();
        Logs.debugWithTag(tag, "checkDeviceCount, 从本地获取设备列表");
        for (int i = 0; i < chatList.size(); i++) {
            for (int k = 0; k < localList.size(); k++) {
                if (chatList.get(i).getImei()
                        .equals(localList.get(k).getImei())) {
                    localList.remove(k);
                    break;
                }
            }
        }
        Logs.debugWithTag(tag, "checkDeviceCount, 判断出需要被删除的列表");
        if (localList.size() == 0) {
            Logs.infoWithTag(tag, "checkDeviceCount, 没有需要删除的列表");
            return;
        }
        for (int i = 0; i < localList.size(); i++) {
            DeviceInfo removeInfo = localList.get(i);
            database.getDeviceInfoDao().delete(removeInfo);
            Logs.infoWithTag(tag, "checkDeviceCount, 依次删除设备:" + removeInfo.getImei() + "    " + removeInfo.getName());
        }

    }

    private void insertDevices(String openid, CyvaTorResponse deviceListResponse) {
        Logs.debugWithTag(tag, "checkDeviceCount()执行数据库插入");
        List<DeviceInfo> chatList = deviceListResponse.getChatGroupDevices();
        List<DeviceInfo> OwnedList = deviceListResponse.getOwnedDevices();
        Logs.infoWithTag(tag, "checkDeviceCount(),ChatGroupDevicesList:  " + (chatList == null ? 0 : chatList.size()) + ",OwnedDevicesList:   " + (OwnedList == null ? 0 : OwnedList.size()));
        for (DeviceInfo info : deviceListResponse.getChatGroupDevices()) {
            if (info.getSchoolData() != null) {
                info.setSchoolInfo(info.getSchoolData().toJson());
            }
            info.setOpenid(openid);
            database.getDeviceInfoDao().insertOrReplace(info);
            List<DeviceInfo> deviceInfos = database.getDeviceInfoDao().getAll();
            Logs.infoWithTag(tag, "checkDeviceCount(),目前用户已绑定设备数:" + (deviceInfos == null ? 0 : deviceInfos.size()));
            for (DeviceInfo deviceInfo : deviceInfos) {
                Logs.infoWithTag(tag, "checkDeviceCount(), 绑定设备:" + deviceInfo.toString());
            }
        }
        removeStaleDevices(deviceListResponse);
        if (!(deviceListResponse.getOwnedDevices() == null || deviceListResponse.getOwnedDevices().isEmpty())) {
            for (DeviceInfo info : deviceListResponse.getOwnedDevices()) {
                if (info.getSchoolData() != null) {
                    info.setSchoolInfo(info.getSchoolData().toJson());
                }
                long id = database.getDeviceInfoDao().insertOrReplace(info);
                Logs.infoWithTag(tag, "checkDeviceCount(),OwnedDevicesInfo:" + id);
            }
        }
        Logs.debugWithTag(tag, "checkDeviceCount(), 判断出是否有管理员设备");
        List<DeviceInfo> list = database.getDeviceInfoDao().getAll();
        Logs.debugWithTag(tag, "selectDeviceCount, 已更新完设备列表，当前列表设备总数：" + (list != null ? list.size() : 0));
        for (DeviceInfo info : list) {
            Logs.debugWithTag(tag, "selectDeviceCount, 已更新完设备列表，当前列表设备：" + info.toString());
        }
    }
}
