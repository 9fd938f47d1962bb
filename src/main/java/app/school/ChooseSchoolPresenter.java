/*
 * Saves a device's school name, address and coordinates to the server, then mirrors them into the
 * cached device. saveSchoolInfo converts each field to a request body and sends them through the
 * wrapped updateAvator call. The call runs on the IO scheduler, and its results come back on the
 * main thread. On success the cached device with that IMEI gets the school info as JSON. Both
 * outcomes are then reported to the attached view, which must implement SchoolSaveView: code 0
 * means success, and code 2 carries the error message.
 */
package app.school;

import cn.dradaria.care.response.AvatorResponse;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.bean.LocationBean;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.room.MyDataBase;
import com.squareup.picasso.Picasso;

import app.common.ResultSubscriber;
import app.data.DataCache;
import app.util.AppUtils;

import info.AppInfo;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import rx.RxSchedulers;

import o3.ApiService;

import mvp.BasePresenter;
import mvp.BaseView;
import mvp.ConfigContract;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class ChooseSchoolPresenter extends BasePresenter implements ConfigContract {
    private final Picasso picasso;
    private final ApiService api;
    private final DataCache deviceStore;
    private final MyDataBase database;
    private final DeviceInfo device;

    public ChooseSchoolPresenter(BaseView baseView, AppInfo appInfo, RxSchedulers rxSchedulers, Picasso picasso, ApiService api, DataCache deviceStore, MyDataBase database) {
        super(baseView, appInfo, rxSchedulers);
        this.picasso = picasso;
        this.api = api;
        this.deviceStore = deviceStore;
        this.database = database;
        device = deviceStore.getOrSwitchDevice();
    }

    public void saveSchoolInfo(String imei,
                               String name,
                               String address,
                               double lon,
                               double lat) {
        // Every value is a request body made by AppUtils.toRequestBody; the coordinates are first
        // turned into text by string concatenation, so 116.4 becomes "116.4".
        Map requestBodyMap = new HashMap<>();
        requestBodyMap.put("imei", AppUtils.toRequestBody(imei));
        requestBodyMap.put("school_name", AppUtils.toRequestBody(name));
        requestBodyMap.put("school_address", AppUtils.toRequestBody(address));
        requestBodyMap.put("school_lon", AppUtils.toRequestBody(lon + ""));
        requestBodyMap.put("school_lat", AppUtils.toRequestBody(lat + ""));

        // The subscription runs on the IO scheduler and results arrive on the main thread, so the
        // cache and view updates below run on the main thread.
        rxSchedulers.wrap(api.updateAvator(requestBodyMap, null), appInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        saveSchoolLocally((AvatorResponse) baseResponse);
                    }


                    public void saveSchoolLocally(AvatorResponse avatorResponse) {
                        // The lookup uses the imei argument; if no cached device matches, nothing
                        // is stored locally but the view is still told the save succeeded.
                        DeviceInfo d = deviceStore.findDeviceByImei(imei);
                        if (d != null) {
                            //更新home页缓存的地址数据
                            LocationBean bean = new LocationBean();
                            bean.setAddress(address);
                            bean.setName(name);
                            bean.setLat(lat);
                            bean.setLot(lon);
                            // Longitude goes into setLot; the device keeps the school as the
                            // bean's JSON, and updateDevice writes the change back to the cache.
                            d.setSchoolInfo(bean.toJson());
                            deviceStore.updateDevice(d);

                        }
                        // The view may be null once it is detached; when it is set, it must
                        // implement SchoolSaveView or the cast throws.
                        if(view!=null){
                            ((SchoolSaveView)view).onSaveResult(0,"");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Default error handling runs first; the message passed to the view may be
                        // null if the exception has none.
                        super.onError(e);
                        if(view!=null){
                            ((SchoolSaveView)view).onSaveResult(2,e.getMessage());
                        }
                    }
                });
    }






    /**
     * No work is needed when the screen starts or stops; the save request is not tied to these
     * hooks.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }
}
