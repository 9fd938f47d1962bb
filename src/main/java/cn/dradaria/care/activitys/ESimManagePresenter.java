/*
 * Drives the eSIM management screen. While a view is attached, it follows ESimManager's
 * connection-state LiveData and maps each state to a view call. It loads the profile list over the
 * shared client and forwards reconnect, release and connection checks to ESimManager. detachView
 * both stops observing and releases the whole Bluetooth connection, so leaving the screen drops
 * the link for every user of ESimManager.
 */
package cn.dradaria.care.activitys;

import android.service.euicc.GetEuiccProfileInfoListResult;

import androidx.lifecycle.Observer;

import app.data.DataCache;

import cn.dradaria.common.utils.Logs;

import com.google.gson.Gson;
import com.bradator.lpad.grpc.GrpcClient;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Callable;

import views.ESimManageView;
import o3.ApiService;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

final class ESimManagePresenter extends BasePresenter implements Observer<Integer> {

    ApiService model;
    DataCache watchSession;

    ESimManagePresenter(ApiService model, DataCache watchSession) {
        this.model = model;
        this.watchSession = watchSession;
    }

    private ESimManageView view;

    public void detachView() {
        this.view = null;
        // The observer is removed before release, so the 0 that release posts is not delivered
        // back to this presenter.
        ESimManager.getInstance().getConnectionState().removeObserver(this);
        ESimManager.getInstance().release();
    }

    public void attachView(ESimManageView view) {
        this.view = view;
        // LiveData replays its latest value when the owner becomes active, so a state left from an
        // earlier connection, such as 0 after a release, can reach onStateChanged right after
        // attach.
        ESimManager.getInstance().getConnectionState().observe(view.getLifecycleOwner(), this);//监听esim连接变化
    }

    /**
     * Falls back to an empty string when no device is selected.
     */
    public String getDeviceName() {
        if (watchSession.getOrSwitchDevice() != null) {
            return watchSession.getOrSwitchDevice().getName();
        }
        return "";
    }

    /**
     * Does nothing inside ESimManager unless an address was stored by an earlier connect.
     */
    public void reconnect() {
        ESimManager.getInstance().reconnectLast();
    }

    public void release() {
        ESimManager.getInstance().release();
    }

    public void getProfileInfoList(final int defaultSlotId) {
        Logs.infoWithTag("ESimManagePresenter", "getProfileInfoList defaultSlotId:" + defaultSlotId);
        Observable single = Observable.fromCallable(new Callable<GetEuiccProfileInfoListResult>() {
            @Override
            public GetEuiccProfileInfoListResult call() {
                GrpcClient client = ESimManager.getInstance().getClient();
                if (client != null) {
                    return client.onGetEuiccProfileInfoList(defaultSlotId);
                }
                Logs.errorWithTag("ESimManagePresenter", "getProfileInfoList return null");
                return null;
            }
        });
        single.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer() {
            public void handleProfileInfoList(GetEuiccProfileInfoListResult result) {
                Logs.debugWithTag("ESimManagePresenter", "getProfileInfoList onNext：" + new Gson().toJson(result));
                if (view != null) {
                    view.hideLoading();
                    if (result.getResult() == 0) {
                        view.onProfilesLoaded(result);
                    } else {
                        // A non-zero list result is reported through onConnectFailed with that
                        // code, not as a profile error.
                        view.onConnectFailed(result.getResult());
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                handleProfileInfoList((GetEuiccProfileInfoListResult) o);
            }

            @Override
            public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                if (view != null) {
                    view.showLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                Logs.debugWithTag("ESimManagePresenter", "getProfileInfoList onError");
                if (view != null) {
                    view.hideLoading();
                    handleError(e);
                    view.onError();
                }
            }

            @Override
            public void onComplete() {
                Logs.debugWithTag("ESimManagePresenter", "getProfileInfoList onComplete");
            }
        });
    }

    /**
     * Asks the current device directly rather than reading the last LiveData value, so the answer
     * can differ from what the screen last showed.
     */
    public boolean isConnected() {
        return ESimManager.getInstance().isConnected();
    }

    @Override
    public void onChanged(Integer integer) {
        onStateChanged(integer);
    }

    /**
     * State values other than 2, 0, 3 and -1 are only logged, and nothing is shown while no view
     * is attached.
     */
    public void onStateChanged(Integer integer) {
        Logs.infoWithTag("ESimManagePresenter", "onChanged:" + integer);
        if (view != null) {
            if (integer == 2) {//连接成功
                view.onDeviceConnected();
            } else if (integer == 0 || integer == 3) {//断开连接
                view.showNotConnected();
            } else if (integer == -1) {//连接异常
                view.showRemoveDialog();
            }
        }
    }
}
