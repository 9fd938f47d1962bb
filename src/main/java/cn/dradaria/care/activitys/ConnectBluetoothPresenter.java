/*
 * Connects a connection screen to ESimManager. It forwards connect and release calls, reads the
 * device name from DataCache, and loads the eUICC profile list over gRPC. attachView registers
 * this presenter as a LiveData observer of the connection state, tied to the view's lifecycle
 * owner, so each state change reaches the view through onChanged and notifyConnectionChanged.
 * detachView removes that observer. getProfileInfoList runs on a new thread and reports back to
 * the view on the main thread.
 */
package cn.dradaria.care.activitys;

import android.service.euicc.GetEuiccProfileInfoListResult;

import app.data.DataCache;
import cn.dradaria.common.utils.Logs;
import views.ConnectionView;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.google.gson.Gson;
import com.bradator.lpad.grpc.GrpcClient;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Callable;

final class ConnectBluetoothPresenter extends BasePresenter implements androidx.lifecycle.Observer {
    /**
     * Holds the current device, which getDeviceName reads.
     */
    DataCache manager;

    private ConnectionView view;

    ConnectBluetoothPresenter(DataCache manager) {
        this.manager = manager;
    }

    static ConnectionView getView(cn.dradaria.care.activitys.ConnectBluetoothPresenter presenter) {
        return presenter.view;
    }

    // Receives connection state updates from ESimManager
    @Override
    public void onChanged(Object state) {
        // The LiveData value is cast to Integer, so a value of another type throws
        // ClassCastException.
        notifyConnectionChanged((Integer)state);
    }

    /**
     * Makes the same ESimManager.release call as release().
     */
    public void stopScan() {
        ESimManager.getInstance().release();
    }

    public void connectDevice(String deviceMac) {
        ESimManager.getInstance().connect(deviceMac);
    }

    /**
     * Returns an empty string, not null, when DataCache holds no device.
     */
    public String getDeviceName() {
        if (manager.getOrSwitchDevice() != null)
            return manager.getOrSwitchDevice().getName();
        return "";
    }

    public void getProfileInfoList(final int defaultSlotId) {
        Logs.infoWithTag("ConnectBluetoothPresenter", "getProfileInfoList defaultSlotId:" + defaultSlotId);
        Observable.<GetEuiccProfileInfoListResult>fromCallable(new Callable<GetEuiccProfileInfoListResult>() {
            public GetEuiccProfileInfoListResult call() {
                GrpcClient grpcClient = ESimManager.getInstance().getClient();
                if (grpcClient != null)
                    return grpcClient.onGetEuiccProfileInfoList(defaultSlotId);
                Logs.errorWithTag("ConnectBluetoothPresenter", "getProfileInfoList return null");
                // When fromCallable returns null, RxJava signals a NullPointerException to
                // onError, so a missing client ends on the error path.
                return null;
            }
        }).subscribeOn(Schedulers.newThread())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new io.reactivex.rxjava3.core.Observer() {
            // onConnectionReset runs first. Result 0 hands the profile list to the view, and any
            // other code goes to showConnectError.
            public void handleResult(GetEuiccProfileInfoListResult _result) {
                Logs.infoWithTag("ConnectBluetoothPresenter", "getProfileInfoList onNext：" + (new Gson()).toJson(_result));
                if (ConnectBluetoothPresenter.getView(ConnectBluetoothPresenter.this) != null) {
                    ConnectBluetoothPresenter.getView(ConnectBluetoothPresenter.this).onConnectionReset();
                    if (_result.getResult() == 0) {
                        ConnectBluetoothPresenter.getView(ConnectBluetoothPresenter.this).onProfilesLoaded(_result.getProfiles());
                    } else {
                        ConnectBluetoothPresenter.getView(ConnectBluetoothPresenter.this).showConnectError(_result.getResult());
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                handleResult((GetEuiccProfileInfoListResult) o);
            }

            // handleError sits inside the null check, so no toast is shown when no view is
            // attached.
            public void onError(Throwable e) {
                Logs.debugWithTag("ConnectBluetoothPresenter", "getProfileInfoList onError");
                if (ConnectBluetoothPresenter.getView(ConnectBluetoothPresenter.this) != null) {
                    ConnectBluetoothPresenter.getView(ConnectBluetoothPresenter.this).onConnectionReset();
                    ConnectBluetoothPresenter.this.handleError(e);
                }
            }

            public void onComplete() {
                Logs.debugWithTag("ConnectBluetoothPresenter", "getProfileInfoList onComplete");
            }

            // Runs on the calling thread at subscribe time, so onConnecting happens before the
            // background call starts.
            public void onSubscribe(Disposable d) {
                if (ConnectBluetoothPresenter.getView(ConnectBluetoothPresenter.this) != null)
                    ConnectBluetoothPresenter.getView(ConnectBluetoothPresenter.this).onConnecting();
            }
        });
    }

    /**
     * The null check drops state changes that arrive while no view is attached.
     */
    public void notifyConnectionChanged(Integer connectionState) {
        if (view != null)
            view.onConnectionChanged(connectionState);
    }

    public void detachView() {
        this.view = null;
        // Removing the observer ends LiveData delivery to this presenter before the owner's
        // lifecycle ends.
        ESimManager.getInstance().getConnectionState().removeObserver(this);
    }

    public void release() {
        ESimManager.getInstance().release();
    }

    public void attachView(ConnectionView view) {
        this.view = view;
        // The view must be non-null because its lifecycle owner is read. LiveData delivers the
        // current value, if one is set, once the owner is at least started.
        ESimManager.getInstance().getConnectionState().observe(view.getLifecycleOwner(), this);
    }
}
