/*
 * Polls the server for a device's last location and reports each result to a DeviceInfoView,
 * keeping at most one polling stream per IMEI in a concurrent map. uploadLocation refuses to start
 * when that IMEI already has a stream or no user info is available. Otherwise it starts an
 * interval stream whose requests run on the io scheduler and whose callbacks run on the Android
 * main thread. onSubscribe stores the stream's Disposable under the IMEI, and onError,
 * cancelUpload and release take it out again, which lets a later uploadLocation call start a new
 * stream. release also clears the view, and every callback checks for a null view before using it.
 */
package app.location.guard;

import android.util.Log;

import cn.dradaria.common.utils.Logs;

import com.google.gson.Gson;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.FollowGuardInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import app.location.api.RetryResultObserver;

import app.data.DataCache;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import o3.ApiService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.functions.Function;

import java.net.SocketTimeoutException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class FollowLocationPresenter {
    private final String tag = "FollowGuardPresenter";
    private final ApiService api;
    private final DataCache deviceSource;
    private final MyDataBase database;
    private DeviceInfoView view;
    private AtomicBoolean requestFlag = new AtomicBoolean(false);
    /**
     * Maps IMEI to the Disposable of that device's stream. An entry exists only after onSubscribe
     * and until cancelUpload, release or an error removes it.
     */
    private ConcurrentHashMap disposables = new ConcurrentHashMap();

    public FollowLocationPresenter(ApiService api, DataCache deviceSource, MyDataBase database) {
        this.api = api;
        this.deviceSource = deviceSource;
        this.database = database;
    }


    public void onStart() {
    }


    public DeviceInfo getDevice() {
        return deviceSource.getOrSwitchDevice();
    }

    public FollowGuardInfo getFollowGuardInfo(String imei) {
        return null;
    }

    /**
     * True from the stream's onSubscribe until cancelUpload, release or onError removes the IMEI's
     * entry.
     */
    public boolean isUploading(String imei) {
        return disposables.get(imei) != null;
    }


    /**
     * Clears the view first so callbacks still arriving on the main thread do nothing, then
     * removes every entry and disposes it. Disposing does not call onError, so without the removal
     * here the entries would stay and block later uploads.
     */
    public void release() {
        view = null;
        Set set = disposables.entrySet();
        for (Iterator iterator = set.iterator(); iterator.hasNext(); ) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            Disposable value = (Disposable) entry.getValue();
            iterator.remove();
            if (!value.isDisposed()) {
                value.dispose();
            }
        }
    }

    /**
     * Returns false without starting anything when the IMEI is already polled or getUserInfo2 is
     * null, and true once the stream has been subscribed. The openid and access token are read
     * from getUserInfo2 again on every tick rather than captured here.
     */
    public boolean uploadLocation(DeviceInfo deviceInfo) {
        if (isUploading(deviceInfo.getImei()))
            return false;
        if (deviceSource.getUserInfo2() == null) {
            return false;
        }


        final DeviceInfo device = deviceInfo;

        // poll the device location after 1s, then every 5s
        Observable.interval(1L, 5L, TimeUnit.SECONDS)
                .flatMap(new Function<Long, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Long aLong) {
                        return api.getLastLocation(device.getImei(), deviceSource.getUserInfo2().getOpenid(), deviceSource.getUserInfo2().getAccesstoken());
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RetryResultObserver() {

            @Override
            public void showError(BaseResponse response){
                Logs.infoWithTag(tag, "requestDeviceUploadLocation onFailure:" + new Gson().toJson(response));
                super.showError(response);
                if (view != null) {
                    view.showDeviceFailure(response, device);
                }
            }

            @Override
            public void onRelogin(BaseResponse response){
                Log.d("sssssss", "requestDeviceUploadLocation onLoginFail:");
                if (view != null) {
                    view.hideDevice();
                }
            }

            @Override
            public void onSuccess(BaseResponse response){
                Log.d("sssssss", "requestDeviceUploadLocation onSuccess:");
                if (view != null) {
                    view.showDevice(device);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                Log.d("sssssss", "requestDeviceUploadLocation onComplete:");
            }

            // The interval never completes by itself, so this is where the stream ends short of
            // disposal; removing the IMEI entry lets uploadLocation start polling again.
            @Override
            public void onError(Throwable e) {
                Log.d("sssssss", "requestDeviceUploadLocation onError:" + e.toString());
                super.onError(e);
                disposables.remove(device.getImei());

                if (e instanceof SocketTimeoutException) {
                    if (view != null) {
                        view.showDeviceLocation(device);
                    }
                } else {

                    if (view != null) {
                        view.showDeviceDetail(device);
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                Log.d("sssssss", "requestDeviceUploadLocation onSubscribe:");
                // Keyed by IMEI, so two DeviceInfo objects with the same IMEI share one slot.
                disposables.put(device.getImei(), d);
            }


        });

        return true;
    }


    public void onFollowGuardInfo(FollowGuardInfo followGuardInfo) {
    }


    public void onLocationChanged(double lat, double lon) {

    }


    /**
     * Disposes the IMEI's stream if it is still live and removes the entry in every case, even
     * when no stream exists. Because dispose does not reach onError, this removal is what makes
     * isUploading return false afterwards.
     */
    public void cancelUpload(DeviceInfo device) {
        Disposable disposable = (Disposable) disposables.get(device.getImei());
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposables.remove(device.getImei());
    }


}
