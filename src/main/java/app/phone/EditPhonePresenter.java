/*
 * Sends a new phone number for the current device to the server and, on success, stores it on the
 * cached device and tells the view. updatePhone builds multipart form parts and runs the request
 * on the IO scheduler, delivering results on the main thread. Success is reported as code 0 with
 * an empty message and failure as code 2 with the error message. Both callbacks skip the view when
 * it is null.
 */
package app.phone;

import o3.ApiService;

import mvp.BasePresenter;
import mvp.BaseView;
import mvp.ConfigContract;

import info.AppInfo;

import app.data.DataCache;

import app.common.ResultSubscriber;

import rx.RxSchedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.util.AppUtils;

import cn.dradaria.care.response.AvatorResponse;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class EditPhonePresenter extends BasePresenter implements ConfigContract {

    private final DeviceInfo deviceInfo;

    /**
     * code is sent under the imei part and phone under the phone part; the second argument of
     * updateAvator is passed as null.
     */
    public void updatePhone(final String phone,String code) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("imei", AppUtils.toRequestBody(code));
        params.put("phone",AppUtils.toRequestBody(phone));
        appInfo.request(apiService.updateAvator(params,null), disposables)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        handleAvatorResponse((AvatorResponse) baseResponse);
                    }

                    public void handleAvatorResponse(AvatorResponse baseResponse) {
                        // Reads the device from the cache at success time instead of using the one
                        // captured in the constructor, then writes the updated object back.
                        DeviceInfo deviceInfo = deviceInfoManager.getOrSwitchDevice();
                        deviceInfo.setPhone(phone);
                        deviceInfoManager.updateDevice(deviceInfo);
                        if(view != null) {
                            ((EditPhoneView) view).onResult(0,"");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs before the view is told.
                        super.onError(e);
                        if(view != null) {
                            ((EditPhoneView) view).onResult(2, e.getMessage());
                        }
                    }
                });
    }

    public EditPhonePresenter(BaseView view, AppInfo appInfo, RxSchedulers schedulers, ApiService apiService, DataCache deviceInfoManager, MyDataBase database) {
        super(view, appInfo, schedulers);
        this.apiService = apiService;
        this.deviceInfoManager = deviceInfoManager;
        this.database = database;
        // Captured once, at construction.
        deviceInfo = deviceInfoManager.getOrSwitchDevice();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    private final ApiService apiService;
    private final DataCache deviceInfoManager;
    private final MyDataBase database;
}
