/*
 * loadConfig fetches the system config for the session's current device on io, handles results on
 * the main thread, and passes non-null data to the view. Each load ends with onRetry, after either
 * an error or completion. onDestroy disposes pending loads; resume and stop do nothing.
 */
package sosnumber;

import app.common.ResultSubscriber;
import app.data.DataCache;

import cn.dradaria.care.request.GetConfigRequest;
import cn.dradaria.care.response.GetConfigResponse;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.room.MyDataBase;

import info.AppInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import mvp.BaseView;
import mvp.ConfigContract;

import o3.ApiService;

import rx.RxSchedulers;

/**
 * Reads the watch's system config, whose sos part holds the three SOS numbers.
 */
public class SosNumberPresenter implements ConfigContract {
    /**
     * Typed as BaseView, but every callback casts it to SosNumberView, so a view of another type
     * throws ClassCastException at the first result.
     */
    private final BaseView view;
    private final AppInfo appInfo;
    private final RxSchedulers rxSchedulers;
    private final ApiService api;
    private final DataCache session;
    private final MyDataBase database;
    private final CompositeDisposable requests = new CompositeDisposable();

    public SosNumberPresenter(BaseView view, AppInfo appInfo, RxSchedulers rxSchedulers, ApiService api,
                              DataCache session, MyDataBase database) {
        this.view = view;
        this.appInfo = appInfo;
        this.rxSchedulers = rxSchedulers;
        this.api = api;
        this.session = session;
        this.database = database;
    }

    public void loadConfig() {
        GetConfigRequest request = new GetConfigRequest();
        request.setDeviceId(session.getOrSwitchDevice().getImei());
        requests.add(api.querySystemConfig(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The cast relies on querySystemConfig emitting a GetConfigResponse.
                        GetConfigResponse config = (GetConfigResponse) response;
                        // Null data skips onConfigLoaded, but onRetry still follows on completion.
                        if (config.getData() != null) {
                            ((SosNumberView) view).onConfigLoaded(config.getData());
                        }
                    }

                    // The Rx contract sends either onError or onComplete, never both. A success
                    // therefore gives onConfigLoaded then one onRetry, and a failure gives one
                    // onRetry.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        ((SosNumberView) view).onRetry();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        ((SosNumberView) view).onRetry();
                    }
                }));
    }

    @Override
    public void resume() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void onDestroy() {
        // Disposing the pending loads stops callbacks from reaching a view that is being
        // destroyed.
        requests.clear();
    }
}
