/*
 * Loads the signed-in user's related devices with the openid and access token from the cached
 * UserInfo. Each request is tied to the app lifecycle, limited to 10 s per attempt and retried
 * twice. A success with code 0 shows the devices, and any other success code, or a thrown error,
 * shows the load error. Error responses pass through handleNext, which clears the local user and
 * device tables on code 2003 before the base error handling. refreshView binds this presenter to
 * its view.
 */
package device;

import cn.dradaria.care.response.CyvaTorResponse;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import java.util.concurrent.TimeUnit;

import o3.ApiService;
import app.common.ResultSubscriber;
import app.data.DataCache;
import info.AppInfo;
import mvp.BasePresenter2;
import rx.RxSchedulers;

/**
 * 设备管理的Presenter
 */
public class CyvaTorPresenter extends BasePresenter2 {
    /**
     * Taken from DataCache at construction; supplies the credentials for every request.
     */
    private final UserInfo userInfo;
    private final MyDataBase database;

    public CyvaTorPresenter(DeviceView view, AppInfo appInfo, ApiService apiService, DataCache dataCache, MyDataBase database2) {
        super(view, appInfo, apiService, dataCache);
        userInfo = dataCache.getUserInfo2();
        database = database2;
    }

    public void loadRelatedDevices() {
        apiService.getRelatedDevices(userInfo.getOpenid(), userInfo.getAccesstoken())
                .compose(appInfo.bindLifecycle())
                .timeout(10L, TimeUnit.SECONDS)
                .retry(2L)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void emitError(BaseResponse response) {
                        // The response is cast to CyvaTorResponse; any other type throws
                        // ClassCastException.
                        this.handleNext((CyvaTorResponse) response);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        this.handleResult((CyvaTorResponse) response);
                    }

                    public void handleNext(CyvaTorResponse response) {
                        // Code 2003 clears both the local user and device tables before the error
                        // is shown (once, by onError).
                        if (response.getCode() == 2003) {
                            database.getUserInfoDao().deleteAll();
                            database.getDeviceInfoDao().deleteAll();
                        }
                        super.emitError(response);
                    }

                    public void handleResult(CyvaTorResponse response) {
                        // A null response or a nonzero code is shown as a load error.
                        if (response != null && response.getCode() == 0) {
                            ((DeviceView) view).showRelatedDevices();
                        } else {
                            ((DeviceView) view).showLoadError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((DeviceView) view).showLoadError();
                    }
                });
    }

    /**
     * Called by CyvaTorMembersInjector to attach the presenter to its view.
     */
    void refreshView() {
        ((DeviceView) view).bindPresenter(this);
    }
}
