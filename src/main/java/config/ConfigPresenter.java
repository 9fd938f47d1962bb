/*
 * Drives the configuration screen: it reads the current device's identifier from the data cache,
 * sends either a query or a save request through the API service, and reports the outcome to the
 * attached view. Both calls pass through rxSchedulers.compose together with appInfo, do the
 * network work on the I/O scheduler and deliver results on the Android main thread. Errors go to
 * the ResultSubscriber base handling, and the view is touched only while it is still attached.
 */
package config;

import app.data.DataCache;
import app.common.ResultSubscriber;

import cn.dradaria.care.request.GetConfigRequest;
import cn.dradaria.care.request.ModifyConfigRequest;
import cn.dradaria.care.response.GetConfigResponse;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.room.MyDataBase;

import rx.RxSchedulers;

import o3.ApiService;

import mvp.BasePresenter;
import mvp.BaseView;
import mvp.ConfigContract;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import info.AppInfo;

public class ConfigPresenter extends BasePresenter implements ConfigContract {

    private final ApiService apiService;
    private final DataCache deviceInfo;
    private final MyDataBase database;

    public ConfigPresenter(BaseView baseView, AppInfo appInfo, RxSchedulers schedulers, ApiService apiService, DataCache deviceInfo, MyDataBase database) {
        super(baseView, appInfo, schedulers);
        this.apiService = apiService;
        this.deviceInfo = deviceInfo;
        this.database = database;
    }

    public void fetchConfig() {
        GetConfigRequest request = new GetConfigRequest();
        // getOrSwitchDevice is consulted on every request, so the identifier sent belongs to
        // whichever device the cache holds at call time.
        request.setDeviceId(deviceInfo.getOrSwitchDevice().getImei());

        rxSchedulers.compose(apiService.querySystemConfig(request), appInfo).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse t) {
                        // The cast relies on querySystemConfig emitting a GetConfigResponse; the
                        // view receives the payload from getData.
                        handleConfigResponse((GetConfigResponse) t);
                    }

                    public void handleConfigResponse(GetConfigResponse t) {
                        // A null view means the screen is detached, so the result is dropped
                        // rather than delivered.
                        if (ConfigPresenter.this.view != null) {
                            ((ConfigView) ConfigPresenter.this.view).showConfig(t.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void modifyConfig(int type, int mode) {
        ModifyConfigRequest request = new ModifyConfigRequest();
        request.setDeviceId(deviceInfo.getOrSwitchDevice().getImei());
        request.setType(type);
        request.setMode(mode);
        rxSchedulers.compose(apiService.saveSystemConfig(request), appInfo).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse t) {
                        // Echoes the requested mode back to the view rather than a value read from
                        // the response, since nothing else from the success response is used here.
                        if (ConfigPresenter.this.view != null) {
                            ((ConfigView) ConfigPresenter.this.view).onModeModified(mode);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
