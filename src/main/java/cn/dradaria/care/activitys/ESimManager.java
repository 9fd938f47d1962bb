/*
 * Keeps one process-wide Bluetooth link to an eUICC device, plus the LPAdClient built on it, and
 * publishes the link state through a MutableLiveData. connectWithCallback opens a device on a new
 * thread and reports to the caller and to the LiveData on the main thread. getClient, which
 * presenters call from worker threads, hands out a new client and reopens the last address itself
 * if the link is down. release closes everything and posts 0. The instance lock guards device and
 * client in getClient, notifyDevice and release, and around the swap in connectWithCallback.
 */
package cn.dradaria.care.activitys;

import android.bluetooth.BluetoothAdapter;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.dradaria.common.utils.Logs;

import com.bradator.lpad.device.EuiccBleDevice;
import com.bradator.lpad.device.EuiccDeviceInfo;
import com.bradator.lpad.grpc.LPAdClient;
import com.bradator.lpad.utils.ConnectionChangedListener;
import com.lk.baselibrary.MyApplication;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public class ESimManager {
    public interface ConnectionCallback {

        void onConnectSuccess(String address);

        void onConnectFail(String address);
    }

    private static ESimManager instance;
    /**
     * Every update goes through postValue, so it reaches observers later on the main thread, and
     * several quick posts can collapse into only the last value.
     */
    private androidx.lifecycle.MutableLiveData<Integer> connectionState = new androidx.lifecycle.MutableLiveData<>();
    private BluetoothAdapter adapter;
    private EuiccBleDevice device;
    private LPAdClient client;
    /**
     * Last address passed to connectWithCallback; release keeps it, so reconnectLast and getClient
     * can reopen it.
     */
    private String address;
    private final String tag = "ESimManager";


    private ESimManager() {
        adapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Lazily creates the single instance and locks only while none exists yet.
     */
    public static ESimManager getInstance() {
        if (instance == null) {
            synchronized (ESimManager.class) {
                if (instance == null) {
                    instance = new ESimManager();
                }
            }
        }
        return instance;
    }


    public void reconnectLast() {
        if (!TextUtils.isEmpty(address)) {
            connectWithCallback(address, null);
        }
    }

    public void connect(String address) {
        connectWithCallback(address, null);
    }

    public void connectWithCallback(final String address, final ConnectionCallback callback) {
        // An already-connected device ends the call early: state 2 is posted, the stored address
        // is not replaced, and the callback is not called.
        if (device != null && device.isConnected()) {//本地保存的device
            Logs.infoWithTag(tag, "connect:" + address + " device is already connect");
            connectionState.postValue(2);
            return;
        }
        this.address = address;
        Logs.infoWithTag(tag, "connect:" + this.address);
        // isOpen holds back connection-status posts until open() has finished and this device is
        // confirmed as the current one.
        final AtomicBoolean isOpen = new AtomicBoolean(false);
        Observable single = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                final EuiccBleDevice newDevice = new EuiccBleDevice(MyApplication.getAppContext(), adapter, address);
                newDevice.setOnConnectionStatusListener(new ConnectionChangedListener() {
                    @Override
                    public void onConnectionChanged(int status) {
                        Logs.infoWithTag(tag, "onConnectionChanged:" + status + " isFinishOpen:" + isOpen.get());
                        if (isOpen.get()) {
                            connectionState.postValue(status);
                        }
                    }
                });
                // The new device is stored before the blocking open, so a later connect or release
                // that replaces or clears device during the open can be detected below.
                synchronized (ESimManager.this) {
                    device = newDevice;
                }
                Logs.infoWithTag(tag, "start device open:" + address);
                boolean open = newDevice.open();
                // The ownership check comes only after a fixed 500 ms wait on this worker thread.
                SystemClock.sleep(500);
                synchronized (ESimManager.this) {
                    // If device changed meanwhile, for example because release set it to null,
                    // this attempt is closed if it opened and reported as false, which posts -1
                    // and calls onConnectFail.
                    if (device != newDevice) {
                        if (open) {
                            newDevice.close();
                        }
                        open = false;
                    } else {
                        isOpen.set(true);
                    }
                }
                Logs.infoWithTag(tag, "device isOpen:" + open + " " + address);
                return open;
            }
        });
        single.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            public void handleConnectResult(Boolean connected) {
                Logs.infoWithTag(tag, "connect:" + connected + " " + address);
                if (!connected) {
                    connectionState.postValue(-1);
                    if (callback != null) {
                        callback.onConnectFail(address);
                    }
                } else {
                    // On success, 2 is posted only if the current device reports connected, but
                    // the callback hears success either way.
                    if (device != null && device.isConnected()) {
                        connectionState.postValue(2);
                    }
                    if (callback != null) {
                        callback.onConnectSuccess(address);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                handleConnectResult((Boolean) o);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                Logs.infoWithTag(tag, "connect onError:" + e.getMessage() + " " + address);
                connectionState.postValue(-1);
                if (callback != null) {
                    callback.onConnectFail(address);
                }
            }
        });
    }

    public androidx.lifecycle.MutableLiveData<Integer> getConnectionState() {
        return connectionState;
    }

    /**
     * Each call while connected builds a new LPAdClient and closes the previous one only after the
     * new one exists, so a client kept from an earlier call ends up closed. If creation throws,
     * the old client stays in place and is returned.
     */
    public synchronized LPAdClient getClient() {
        if (device != null && device.isConnected()) {//本地保存的device
            try {
                LPAdClient previous = client;
                client = LPAdClient.Companion.createLPAdClient(MyApplication.getAppContext(), device);
                if (previous != null) {
                    previous.close();
                }
                Logs.infoWithTag(tag, "create lpAdClient isConnected:" + device.isConnected());
            } catch (Exception e) {
                Logs.infoWithTag(tag, "createLPAdClient Exception:" + e.getMessage());
            }
        } else {
            // When not connected, the old client is closed, and if an address is known a new
            // device is opened synchronously on the calling thread while the lock is held.
            Logs.infoWithTag(tag, "create lpAdClient is not Connected:" + address);
            if (client != null) {
                client.close();
            }
            client = null;
            if (!TextUtils.isEmpty(address)) {
                final AtomicBoolean isOpen = new AtomicBoolean(false);
                device = new EuiccBleDevice(MyApplication.getAppContext(), adapter, address);
                device.setOnConnectionStatusListener(new ConnectionChangedListener() {
                    @Override
                    public void onConnectionChanged(int status) {
                        Logs.infoWithTag(tag, "onConnectionChanged:" + status + " isFinishOpen:" + isOpen.get());
                        if (isOpen.get()) {
                            connectionState.postValue(status);
                        }
                    }
                });
                if (device.open()) {
                    isOpen.set(true);
                    EuiccDeviceInfo info = device.getDeviceInfo();
                    // A client is created only when open succeeds and the device reports a
                    // non-empty IMEI; otherwise null is returned, and callers take their
                    // null-client path.
                    if (info != null && !TextUtils.isEmpty(info.getImei())) {
                        try {
                            client = LPAdClient.Companion.createLPAdClient(MyApplication.getAppContext(), device);
                            Logs.infoWithTag(tag, "create lpAdClient isConnected2:" + device.isConnected());
                        } catch (Exception e) {
                            Logs.infoWithTag(tag, "createLPAdClient Exception2:" + e.getMessage());
                        }
                    }
                }
            }
        }
        return client;
    }

    public boolean isConnected() {
        if (device != null) {
            return device.isConnected();
        }
        return false;
    }

    /**
     * Without a device, the notification is only logged and dropped.
     */
    public synchronized void notifyDevice(String action, String result, String error, String iccid) {
        if (device != null) {
            Logs.infoWithTag(tag, "notifyDevice action:" + action + " status:" + result + " message:" + error + " iccid:" + iccid);
            device.notifyDevice(action, result, error, iccid);
        } else {
            Logs.infoWithTag(tag, "notifyDevice fail device is null");
        }
    }

    /**
     * Closes the device only if it is connected, but always posts 0 and clears device and client,
     * so observers see a disconnect even when nothing was open.
     */
    public synchronized void release() {
        if (device != null && device.isConnected()) {
            Logs.infoWithTag(tag, "device close");
            device.close();
        }
        Logs.infoWithTag(tag, "releaseConnect");
        connectionState.postValue(0);
        device = null;
        if (client != null) {
            client.close();
        }
        client = null;
    }

    /**
     * Does nothing when no device is stored.
     */
    public void resetDevice() {
        if (device != null) {
            device.resetDevice();
        }

    }
}
