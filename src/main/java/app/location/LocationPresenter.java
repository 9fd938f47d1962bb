/*
 * Drives a location screen by turning its requests into network calls, database writes and
 * callbacks on a LocationView. Most public methods read the current device or user from the device
 * store at call time, send one ApiService request on the io scheduler and handle the result on the
 * Android main thread. Every callback checks that a view is still attached before touching it, but
 * cache and database updates still run after detachView. The cached DeviceMsgResponse is shared
 * state: queryDeviceDetail replaces it, requestDeviceLocation clears its last location, and
 * updateLastLocation and setDeviceLocation patch it in place. refreshDevices syncs the user's role
 * and the device table on a background thread, then reloads the device list through
 * loadBindDevices.
 */
package app.location;

import android.location.Geocoder;
import android.text.TextUtils;
import android.util.Log;

import cn.dradaria.care.bean.FirmwareInfo;
import cn.dradaria.care.bean.LocationInfo;
import cn.dradaria.care.request.GetAddrByGpsRequest;
import cn.dradaria.care.request.GetConfigRequest;
import cn.dradaria.care.request.GetFirmwareResponse;
import cn.dradaria.care.request.GetFirmwareRquest;
import cn.dradaria.care.request.ModifyConfigRequest;
import cn.dradaria.care.response.GetAddrByGpsResponse;
import cn.dradaria.care.response.GetConfigResponse;
import cn.dradaria.care.response.CyvaTorResponse;
import cn.dradaria.common.utils.Logs;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.bean.DeviceMsgResponse;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.location.api.SimpleResultObserver;

import app.common.AppPrefs;
import app.common.CoordinateConversion;
import app.common.NetworkInfo2;

import consumer.ResponseConsumer;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import o3.ApiService;
import o3.BaseResponseObserver;

import app.location.api.SimpleResultObserver;

import app.data.DataCache;

import app.util.AppUtils;

/**
 * Call setView before issuing requests, because a null view only suppresses UI output. detachView
 * does not cancel requests already in flight: no Disposable is kept.
 */
public final class LocationPresenter {
    /**
     * Source of every network Observable used below. Each call builds its own scheduler, timeout
     * and retry chain.
     */
    private final ApiService remoteApi;
    /**
     * Holds the current device, the stored user, the cached DeviceMsgResponse and the OTA
     * versions. It is read when a request is made and again inside callbacks, so a device switch
     * in between can be visible to the callback.
     */
    private final DataCache deviceStore;
    /**
     * Room database. Its device DAO backs the device list and the pruning in refreshDevices, and
     * its user DAO stores role changes.
     */
    private final MyDataBase database;
    private final Geocoder geocoder;
    private final HashMap firmwareNotified;
    /**
     * Imeis for which showFirmwareInfo has already been called. It lives only in memory with this
     * presenter and loses an entry whenever the server stops offering a different firmware for
     * that imei.
     */
    private List firmwareTipDevices;
    /**
     * Null before setView and after detachView. Each callback reads it afresh instead of keeping a
     * reference.
     */
    private LocationView view;

    public LocationPresenter(ApiService apiService_Remote, DataCache deviceStore, MyDataBase myDataBase) {
        this.remoteApi = apiService_Remote;
        this.deviceStore = deviceStore;
        this.database = myDataBase;
        this.geocoder = new Geocoder(MyApplication.getAppContext());
        this.firmwareNotified = new HashMap();
        this.firmwareTipDevices = new ArrayList();
    }

    /**
     * Saves the time that isFirmwareCheckDue measures against, in the same preference key.
     */
    public void saveLastUpdateTime(long time) {
        AppPrefs.getInstance(MyApplication.getAppContext()).setOpenLocationSwitchTime(time);
    }

    public void setView(LocationView locationView) {
        this.view = locationView;
    }

    /**
     * Returns at once when no device is current. The device is captured in a final local, so every
     * callback reports on the device that was current at call time. Server error goes to
     * showSetResult, success to showDeviceDetail, socket timeout to showDeviceLocation and any
     * other throwable to showDeviceStatus.
     */
    public void updateAppInfo() {
        final DeviceInfo orSwitchDevice = this.deviceStore.getOrSwitchDevice();
        if (orSwitchDevice == null) {
            return;
        }
        ModifyConfigRequest modifyConfigRequest = new ModifyConfigRequest();
        modifyConfigRequest.setDeviceId(orSwitchDevice.getImei());
        modifyConfigRequest.setType(14);
        modifyConfigRequest.setStatus(1);
        this.remoteApi.saveSystemConfig(modifyConfigRequest).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BaseResponseObserver() {
            @Override
            protected void onStart() {
                super.onStart();
                if (LocationPresenter.this.view != null) {
                    LocationPresenter.this.view.showLoading();
                }
            }

            @Override
            public void showError(BaseResponse baseResponse) {
                super.showError(baseResponse);
                Logs.infoWithTag("LocationPresenter", "updateAppInfo onFailure:" + new Gson().toJson(baseResponse));
                if (LocationPresenter.this.view != null) {
                    LocationPresenter.this.view.hideLoading();
                    LocationPresenter.this.view.showSetResult(orSwitchDevice, baseResponse);
                }
            }

            @Override
            public void handleSuccess(BaseResponse baseResponse) {
                Logs.debugWithTag("LocationPresenter", "updateAppInfo onSuccess:");
                if (LocationPresenter.this.view != null) {
                    LocationPresenter.this.view.hideLoading();
                    LocationPresenter.this.view.showDeviceDetail(orSwitchDevice);
                }
            }

            @Override
            public void onError(Throwable th) {
                Logs.infoWithTag("LocationPresenter", "updateAppInfo onError:");
                super.onError(th);
                // Only SocketTimeoutException counts as a timeout here. This chain has no
                // timeout() operator, so RxJava's TimeoutException is not produced by it.
                if (th instanceof SocketTimeoutException) {
                    if (LocationPresenter.this.view != null) {
                        LocationPresenter.this.view.hideLoading();
                        LocationPresenter.this.view.showDeviceLocation(orSwitchDevice);
                        return;
                    }
                    return;
                }
                if (LocationPresenter.this.view != null) {
                    LocationPresenter.this.view.hideLoading();
                    LocationPresenter.this.view.showDeviceStatus(orSwitchDevice);
                }
            }
        });
    }

    /**
     * True only when strictly more than 86,400,000 ms (24 hours) have passed since the saved time.
     * Example: saved at T, now T + 86,400,000 gives false, and T + 86,400,001 gives true.
     */
    public boolean isFirmwareCheckDue() {
        return System.currentTimeMillis() - AppPrefs.getInstance(MyApplication.getAppContext()).getOpenLocationSwitchTime() > 86400000L;
    }

    /**
     * Reads every device row on the io scheduler and hands the list to showDeviceList on the main
     * thread. An empty list is still passed to the view, after a size-0 log. A database error only
     * ends the refresh indicator through showRefreshDone.
     */
    public void loadBindDevices() {
        io.reactivex.rxjava3.core.Observable.fromCallable(new Callable() {
            @Override
            public List call() {
                return LocationPresenter.this.database.getDeviceInfoDao().getAll();
            }
        }).subscribeOn(Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer() {
            public void handleDevices(List list) {
                if (list == null || list.size() == 0) {
                    Logs.infoWithTag("LocationPresenter", "getBindDevices size 0");
                } else {
                    Logs.infoWithTag("LocationPresenter", "getBindDevices size:" + list.size());
                }
                if (LocationPresenter.this.view != null) {
                    LocationPresenter.this.view.showDeviceList(list);
                }
            }

            // Nothing to do here: fromCallable emits one value, and onNext already delivered it.
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
                Logs.warnWithTag("LocationPresenter", "getBindDevices onError:" + th.getMessage());
                if (LocationPresenter.this.view != null) {
                    LocationPresenter.this.view.showRefreshDone();
                }
            }

            // The raw Observer receives Object, so the value from the DAO is cast back to List
            // here.
            @Override
            public void onNext(Object obj) {
                handleDevices((List) obj);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    /**
     * Returns whatever the store reports right now, which can be null when no device is selected.
     */
    public DeviceInfo getCurrentDevice() {
        return this.deviceStore.getOrSwitchDevice();
    }

    /**
     * The cached message that queryDeviceDetail stores and updateLastLocation or setDeviceLocation
     * patch.
     */
    public DeviceMsgResponse getCurrentDeviceMsg() {
        return this.deviceStore.getMsgResponse();
    }

    /**
     * Does nothing when no device is current. Empty data on success is ignored. An empty or
     * identical firmware string clears this device's prompt flag and OTA version. Any other
     * firmware is stored as the new OTA version and prompted for at most once per imei.
     */
    public void checkFirmwareVersion() {
        if (this.deviceStore.getOrSwitchDevice() != null) {
            final String imei = this.deviceStore.getOrSwitchDevice().getImei();
            GetFirmwareRquest getFirmwareRquest = new GetFirmwareRquest();
            getFirmwareRquest.setDeviceId(imei);
            // On a throwable, retry(2) resubscribes up to two more times. A failure is therefore
            // reported only after three attempts, each capped at 10 seconds, which is up to about
            // 30 seconds in all.
            this.remoteApi.checkFirmwareUpgrade(getFirmwareRquest).timeout(10L, TimeUnit.SECONDS).retry(2L).subscribeOn(Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SimpleResultObserver() {
                @Override
                public void showError(BaseResponse baseResponse) {
                    handleFailureResponse((GetFirmwareResponse) baseResponse);
                }

                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    handleSuccessResponse((GetFirmwareResponse) baseResponse);
                }

                public void handleFailureResponse(GetFirmwareResponse getFirmwareResponse) {
                    super.showError(getFirmwareResponse);
                    Logs.infoWithTag("LocationPresenter", "getFirmwareVersion onFailure:");
                    if (LocationPresenter.this.view != null) {
                        LocationPresenter.this.view.showResponseError(getFirmwareResponse);
                    }
                }

                public void handleSuccessResponse(GetFirmwareResponse getFirmwareResponse) {
                    Logs.debugWithTag("LocationPresenter", "getFirmwareVersion onSuccess:");
                    // A null response or null data on success changes nothing: the prompt flag and
                    // the OTA version are left as they were.
                    if (getFirmwareResponse != null && getFirmwareResponse.getData() != null) {
                        FirmwareInfo data = getFirmwareResponse.getData();
                        String deviceFirmware = data.getDeviceFirmware();
                        String firmware = data.getFirmware();
                        // An empty firmware string means nothing is on offer. Removing the imei
                        // lets a later, different version prompt again.
                        if (TextUtils.isEmpty(firmware)) {
                            Logs.infoWithTag("LocationPresenter", "\u65e0\u65b0\u7248\u672c:" + imei);
                            LocationPresenter.this.firmwareTipDevices.remove(imei);
                            LocationPresenter.this.deviceStore.removeOtaVersion(imei);
                            return;
                        }
                        // Exact string comparison. For example, "1.2" against "1.2.0" counts as
                        // different, so that pair leads to a prompt.
                        if (deviceFirmware.equals(firmware)) {
                            Logs.infoWithTag("LocationPresenter", "\u65e0\u65b0\u7248\u672c:" + firmware + "<=====>" + imei);
                            LocationPresenter.this.firmwareTipDevices.remove(imei);
                            LocationPresenter.this.deviceStore.removeOtaVersion(imei);
                            return;
                        }
                        // The OTA version is stored before the prompt check, so the store holds
                        // the offered version even when the prompt is suppressed.
                        LocationPresenter.this.deviceStore.setNewOtaVersion(imei, data);
                        // When no view is attached, the imei is not added. The next check with a
                        // view attached will then prompt.
                        if (LocationPresenter.this.firmwareTipDevices.contains(imei)) {
                            Logs.infoWithTag("LocationPresenter", "getFirmwareVersion \u5df2\u7ecf\u63d0\u793a\u8fc7\u56fa\u4ef6\u7248\u672c\u4e0d\u518d\u63d0\u793a");
                        } else if (LocationPresenter.this.view != null) {
                            LocationPresenter.this.firmwareTipDevices.add(imei);
                            LocationPresenter.this.view.showFirmwareInfo(imei, getFirmwareResponse.getData());
                        }
                    }
                }

                @Override
                public void onError(Throwable th) {
                    Logs.infoWithTag("LocationPresenter", "getFirmwareVersion onError:" + th.toString());
                    super.onError(th);
                    // Both the socket timeout and the TimeoutException raised by the timeout()
                    // operator go to showTimeout. Every other throwable goes to the view's
                    // onError.
                    if (th instanceof SocketTimeoutException || th instanceof TimeoutException) {
                        if (LocationPresenter.this.view != null) {
                            LocationPresenter.this.view.showTimeout();
                        }
                    } else if (LocationPresenter.this.view != null) {
                        LocationPresenter.this.view.onError();
                    }
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    super.onSubscribe(disposable);
                }
            });
        }
    }

    /**
     * Only clears the reference. Requests in flight still complete, and their database and cache
     * writes still happen.
     */
    public void detachView() {
        this.view = null;
    }

    /**
     * Same lookup as getCurrentDevice, and equally nullable.
     */
    public DeviceInfo getCurrentDeviceInfo() {
        return this.deviceStore.getOrSwitchDevice();
    }

    // Heading in degrees from the first point towards the second
    public double bearingBetween(LatLng latLng, LatLng latLng2) {
        double d = 0.0d;
        double dSlopeBetween = slopeBetween(latLng, latLng2);
        // The sentinel means equal longitudes. The result is 0 when the second point lies at a
        // higher latitude and 180 otherwise, which also covers identical points, since equal
        // longitudes come first.
        if (dSlopeBetween == Double.MAX_VALUE) {
            double d2 = latLng2.latitude;
            double d3 = latLng.latitude;
            return d2 > d3 ? 0.0d : 180.0d;
        }
        // A zero slope means equal a values with differing b. -90 is returned when b grows and 90
        // when it shrinks.
        if (dSlopeBetween == 0.0d) {
            double d4 = latLng2.longitude;
            double d5 = latLng.longitude;
            return d4 > d5 ? -90.0d : 90.0d;
        }
        // The product has the sign of the longitude change, because slope = dLat / dLon. A
        // negative value means the second point lies to the west, so 180 is added to reach the
        // half-plane that atan alone cannot return.
        if ((latLng2.latitude - latLng.latitude) * dSlopeBetween < 0.0d) {
            d = 180.0d;
        }
        // Converts atan from radians to degrees and shifts it by -90. Example: (0,0) to (1,1)
        // gives slope 1, atan 45, result -45. Example: (0,0) to (1,-1) gives slope -1 and a
        // negative product, so the result is -45 + 180 - 90 = 45.
        return (Math.atan(dSlopeBetween) / 3.141592653589793d) * 180.0d + d - 90.0d;
    }

    /**
     * Asks the server for an address at the given point in the phone's default language, with one
     * attempt capped at 10 seconds. A server error, or any exception thrown while building the
     * request, shows the bare coordinates through showLocationUpdate. Success with data shows the
     * address through showLocationInfo. Throwables route to showDeviceLocation or
     * showDeviceStatus.
     */
    public void requestAddressByGps(final DeviceInfo deviceInfo, final LatLng latLng, final long timestamp, final String locType) {
        try {
            // Rounds to 8 decimals, for example 22.123456789 becomes 22.12345679. Locale.ENGLISH
            // keeps '.' as the decimal separator. Under a locale that uses ',', Double.valueOf
            // would throw and fall into the catch block below.
            double lat = Double.valueOf(String.format(Locale.ENGLISH, "%.8f", Double.valueOf(latLng.latitude))).doubleValue();
            double lon = Double.valueOf(String.format(Locale.ENGLISH, "%.8f", Double.valueOf(latLng.longitude))).doubleValue();
            GetAddrByGpsRequest getAddrByGpsRequest = new GetAddrByGpsRequest();
            getAddrByGpsRequest.setImei(deviceInfo.getImei());
            getAddrByGpsRequest.setLat(lat);
            getAddrByGpsRequest.setLon(lon);
            // Uses the phone's default language, unlike requestPhoneAddress, which always asks in
            // English.
            getAddrByGpsRequest.setLanguage(Locale.getDefault().getLanguage());
            getAddrByGpsRequest.setLocType(locType);
            this.remoteApi.getRealTimeAddrByGps(getAddrByGpsRequest).timeout(10L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SimpleResultObserver() {

                @Override
                public void onSubscribe(Disposable disposable) {
                }

                @Override
                public void showError(BaseResponse baseResponse) {
                    handleAddressResult((GetAddrByGpsResponse) baseResponse);
                }

                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    handleLocationResult((GetAddrByGpsResponse) baseResponse);
                }

                // Runs on a server error. The base handling happens first, then a LocationInfo is
                // built from the caller's unrounded coordinates, timestamp and type, without any
                // address text.
                public void handleAddressResult(GetAddrByGpsResponse getAddrByGpsResponse) {
                    super.showError(getAddrByGpsResponse);
                    if (LocationPresenter.this.view != null) {
                        LocationInfo locationInfo = new LocationInfo();
                        locationInfo.setImei(deviceInfo.getImei());
                        locationInfo.setLat(latLng.latitude);
                        locationInfo.setLot(latLng.longitude);
                        locationInfo.setLocation_time(timestamp);
                        locationInfo.setLoc_type(locType);
                        LocationPresenter.this.view.showLocationUpdate(deviceInfo, locationInfo);
                    }
                }

                // Success without data is dropped silently. The view is not told anything in that
                // case.
                public void handleLocationResult(GetAddrByGpsResponse getAddrByGpsResponse) {
                    Log.d("ssssss", "getLocationInfoByBaiDuAPI onSuccess");
                    if (LocationPresenter.this.view != null && getAddrByGpsResponse.getData() != null) {
                        getAddrByGpsResponse.getData().setImei(deviceInfo.getImei());
                        // Overwrites the returned coordinates with the caller's original unrounded
                        // values, not the 8-decimal values that were sent.
                        getAddrByGpsResponse.getData().setLat(latLng.latitude);
                        getAddrByGpsResponse.getData().setLot(latLng.longitude);
                        getAddrByGpsResponse.getData().setLocation_time(timestamp);
                        getAddrByGpsResponse.getData().setLoc_type(locType);
                        LocationPresenter.this.view.showLocationInfo(deviceInfo, getAddrByGpsResponse.getData());
                    }
                }

                @Override
                public void onError(Throwable th) {
                    Logs.warnWithTag("LocationPresenter", "getLocationInfoByBaiDuAPI onError:" + th.toString());
                    super.onError(th);
                    // Covers both kinds of timeout, including the one from the 10-second timeout()
                    // operator.
                    if (th instanceof SocketTimeoutException || th instanceof TimeoutException) {
                        if (LocationPresenter.this.view != null) {
                            LocationPresenter.this.view.showDeviceLocation(deviceInfo);
                        }
                    } else if (LocationPresenter.this.view != null) {
                        LocationPresenter.this.view.showDeviceStatus(deviceInfo);
                    }
                }
            });
        } catch (Exception e) {
            // Logs the message and the raw coordinates, then shows the same coordinate-only update
            // used for server errors.
            Logs.warnWithTag("LocationPresenter", "getLocationInfoByBaiDuAPI Exception:" + e.getMessage());
            Logs.warnWithTag("LocationPresenter", "getLocationInfoByBaiDuAPI lat:" + latLng.latitude + " lon:" + latLng.longitude);
            if (this.view != null) {
                LocationInfo locationInfo = new LocationInfo();
                locationInfo.setImei(deviceInfo.getImei());
                locationInfo.setLat(latLng.latitude);
                locationInfo.setLot(latLng.longitude);
                locationInfo.setLocation_time(timestamp);
                locationInfo.setLoc_type(locType);
                this.view.showLocationUpdate(deviceInfo, locationInfo);
            }
        }
    }

    /**
     * Arguments arrive as longitude then latitude. An empty imei
     * means the phone itself. In that case the user's openid is sent in the imei field and the
     * country is stored as the phone's; otherwise it is stored for that device. Nothing happens
     * when no user is stored.
     */
    public void requestPhoneAddress(final String imei, final double lon, final double lat) {
        if (this.deviceStore.getUserInfo2() == null) {
            return;
        }
        Logs.infoWithTag("ssssss", "getPhoneLocationInfoByBaiDuAPI lon:" + lon + " lat:" + lat + " imei:" + imei);
        try {
            GetAddrByGpsRequest getAddrByGpsRequest = new GetAddrByGpsRequest();
            if (TextUtils.isEmpty(imei)) {
                getAddrByGpsRequest.setImei(this.deviceStore.getUserInfo2().getOpenid());
            } else {
                getAddrByGpsRequest.setImei(imei);
            }
            getAddrByGpsRequest.setLat(lat);
            getAddrByGpsRequest.setLon(lon);
            // The language is fixed to English whatever the phone's locale is.
            getAddrByGpsRequest.setLanguage(Locale.ENGLISH.getLanguage());
            // One attempt capped at 10 seconds, with no retry. The only effect of success is the
            // stored country. No view callback is made on any path.
            this.remoteApi.getAddressByGps(getAddrByGpsRequest).timeout(10L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SimpleResultObserver() {

                @Override
                public void onSubscribe(Disposable disposable) {
                }

                @Override
                public void showError(BaseResponse baseResponse) {
                    handleFailureResult((GetAddrByGpsResponse) baseResponse);
                }

                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    handleSuccessResult((GetAddrByGpsResponse) baseResponse);
                }

                // Logs the whole response as JSON before the base error handling runs.
                public void handleFailureResult(GetAddrByGpsResponse getAddrByGpsResponse) {
                    Logs.infoWithTag("LocationPresenter", "getPhoneLocationInfoByBaiDuAPI onFailure:" + new Gson().toJson(getAddrByGpsResponse));
                    super.showError(getAddrByGpsResponse);
                }

                // Only the country field of the result is used. When the response or its data is
                // null, nothing is stored.
                public void handleSuccessResult(GetAddrByGpsResponse getAddrByGpsResponse) {
                    Log.d("ssssss", "getPhoneLocationInfoByBaiDuAPI onSuccess");
                    if (getAddrByGpsResponse != null && getAddrByGpsResponse.getData() != null) {
                        if (TextUtils.isEmpty(imei)) {
                            CoordinateConversion.setPhoneCountry(getAddrByGpsResponse.getData().getAddress_country());
                        } else {
                            CoordinateConversion.setDeviceCountry(imei, getAddrByGpsResponse.getData().getAddress_country());
                        }
                    }
                }

                // Only logs and calls the base handler. The caller gets no signal that the lookup
                // failed.
                @Override
                public void onError(Throwable th) {
                    Log.d("ssssssss", "getPhoneLocationInfoByBaiDuAPI onError:" + th.toString());
                    super.onError(th);
                }
            });
        } catch (Exception e) {
            Logs.warnWithTag("LocationPresenter", "getPhoneLocationInfoByBaiDuAPI Exception:" + e.getMessage());
            Logs.warnWithTag("LocationPresenter", "getPhoneLocationInfoByBaiDuAPI lat:" + lat + " lon:" + lon);
        }
    }

    /**
     * Nullable. refreshDevices logs out and requestPhoneAddress returns early when this is null.
     */
    public UserInfo getCurrentUser() {
        return this.deviceStore.getUserInfo2();
    }

    /**
     * Requires a stored user, because its openid and access token are read without a null check.
     * Uses a 10-second timeout and up to two retries. Success updates the passed DeviceInfo, its
     * database row, the current device and the cached message, in that order, before showing the
     * messages.
     */
    public void queryDeviceDetail(final DeviceInfo deviceInfo) {
        this.remoteApi.getDeviceDetail(deviceInfo.getImei(), this.deviceStore.getUserInfo2().getOpenid(), this.deviceStore.getUserInfo2().getAccesstoken()).timeout(10L, TimeUnit.SECONDS).retry(2L).subscribeOn(Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver() {
            @Override
            public void showError(BaseResponse baseResponse) {
                handleDetailFailure((DeviceMsgResponse) baseResponse);
            }

            @Override
            public void handleSuccess(BaseResponse baseResponse) {
                handleDetailSuccess((DeviceMsgResponse) baseResponse);
            }

            public void handleDetailFailure(DeviceMsgResponse deviceMsgResponse) {
                super.showError(deviceMsgResponse);
                Logs.warnWithTag("LocationPresenter", "queryDevivceDetailInfo onFailure:" + new Gson().toJson(deviceMsgResponse));
                if (LocationPresenter.this.view != null) {
                    LocationPresenter.this.view.showDeviceMessageResult(deviceInfo, deviceMsgResponse);
                }
            }

            public void handleDetailSuccess(DeviceMsgResponse deviceMsgResponse) {
                // Writes sex, phone, name and avatar onto the caller's own DeviceInfo object, so
                // the caller sees these changes too.
                deviceInfo.setSex(deviceMsgResponse.getSex());
                deviceInfo.setPhone(deviceMsgResponse.getPhone());
                deviceInfo.setName(deviceMsgResponse.getName());
                deviceInfo.setAvator(deviceMsgResponse.getAvator());
                // Runs on the main thread, because this observer is attached after
                // observeOn(mainThread).
                LocationPresenter.this.database.getDeviceInfoDao().Update(deviceInfo);
                DeviceInfo orSwitchDevice = LocationPresenter.this.deviceStore.getOrSwitchDevice();
                // The store's device is replaced only when none is current or the imeis match. A
                // reply for a device the user has already switched away from does not change the
                // selection.
                if (orSwitchDevice == null || orSwitchDevice.getImei().equals(deviceInfo.getImei())) {
                    LocationPresenter.this.deviceStore.setDevice(deviceInfo);
                }
                DeviceMsgResponse msgResponse = LocationPresenter.this.deviceStore.getMsgResponse();
                // Same position as the cached one: keep the cached address texts when the new ones are missing
                if (msgResponse != null && msgResponse.getImei().equals(deviceMsgResponse.getImei()) && msgResponse.getLastLocation() != null && deviceMsgResponse.getLastLocation() != null && msgResponse.getLastLocation().getLat().equals(deviceMsgResponse.getLastLocation().getLat()) && msgResponse.getLastLocation().getLon().equals(deviceMsgResponse.getLastLocation().getLon())) {
                    // The coordinates above are compared as strings. For example, "22.5" and
                    // "22.50" count as different positions, so the cached address texts are not
                    // carried over in that case.
                    String strValueOf = deviceMsgResponse.getLastLocation().getAddress();
                    String strValueOf2 = deviceMsgResponse.getLastLocation().getAddress_poi();
                    if (TextUtils.isEmpty(strValueOf)) {
                        deviceMsgResponse.getLastLocation().setAddress(msgResponse.getLastLocation().getAddress());
                    }
                    if (TextUtils.isEmpty(strValueOf2)) {
                        deviceMsgResponse.getLastLocation().setAddress_poi(msgResponse.getLastLocation().getAddress_poi());
                    }
                }
                // Replaces the cache after the merge. Later calls to updateLastLocation or
                // setDeviceLocation act on this new object.
                LocationPresenter.this.deviceStore.setMsgResponse(deviceMsgResponse);
                if (LocationPresenter.this.view != null) {
                    LocationPresenter.this.view.showDeviceMessages(deviceMsgResponse);
                }
            }

            @Override
            public void onError(Throwable th) {
                super.onError(th);
                if (LocationPresenter.this.view != null) {
                    if (th instanceof SocketTimeoutException || th instanceof TimeoutException) {
                        LocationPresenter.this.view.showDeviceLocation(deviceInfo);
                    } else {
                        LocationPresenter.this.view.showDeviceStatus(deviceInfo);
                    }
                }
            }
        });
    }

    /**
     * Logs out when no user is stored. Otherwise it fetches the user's related devices with a
     * 10-second timeout and up to two retries. The doOnNext step runs on the io scheduler before
     * the switch to the main thread.
     */
    public void refreshDevices() {
        if (this.deviceStore.getUserInfo2() == null) {
            AppUtils.logout();
        } else {
            this.remoteApi.getRelatedDevices(this.deviceStore.getUserInfo2().getOpenid(), this.deviceStore.getUserInfo2().getAccesstoken()).timeout(10L, TimeUnit.SECONDS).retry(2L).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).doOnNext(new ResponseConsumer() {
                @Override
                public void handleResponse(BaseResponse baseResponse) {
                    handleRefreshResponse((CyvaTorResponse) baseResponse);
                }

                // Derives the group id and admin flag, saves and caches the user, starts the MQTT
                // connection check, and syncs the device table, all before the main-thread
                // observer runs.
                public void handleRefreshResponse(CyvaTorResponse cyvaTorResponse) {
                    Logs.infoWithTag("LocationPresenter", "refreshDevice())onSuccess:" + cyvaTorResponse.toString());
                    UserInfo userInfo2 = LocationPresenter.this.deviceStore.getUserInfo2();
                    // Owned devices take priority: the first owned device's group id is used and
                    // the user becomes admin. For example, group id 12 is stored as the string
                    // "12".
                    if (cyvaTorResponse.getOwnedDevices() != null && cyvaTorResponse.getOwnedDevices().size() != 0) {
                        userInfo2.setGroupid("" + cyvaTorResponse.getOwnedDevices().get(0).getGroupid());
                        userInfo2.setIsAdmin(true);
                        LocationPresenter.this.database.getUserInfoDao().Update(userInfo2);
                        Logs.infoWithTag("LocationPresenter", "refreshDevice()admin\u53d8\u66f4:" + userInfo2.getPhone());
                    } else if (cyvaTorResponse.getChatGroupDevices().size() != 0) {
                        userInfo2.setGroupid(cyvaTorResponse.getChatGroupDevices().get(0).getGroupid());
                        userInfo2.setIsAdmin(false);
                        LocationPresenter.this.database.getUserInfoDao().Update(userInfo2);
                        Logs.debugWithTag("LocationPresenter", "refreshDevice()" + (cyvaTorResponse.getChatGroupDevices().get(0).getIdentity().equals("admin") ? "\u7ba1\u7406\u5458\uff1a" : "\u666e\u901a\u6210\u5458\uff1a" + userInfo2.getPhone()) + userInfo2.getName());
                    } else if (cyvaTorResponse.getChatGroupDevices().size() == 0) {
                        Logs.infoWithTag("LocationPresenter", "refreshDevice()\u672a\u7ed1\u5b9a\u8fc7\u8bbe\u5907\uff1a" + userInfo2.getPhone());
                        userInfo2.setIsAdmin(false);
                    }
                    // This runs after every branch, so the user row is written even when only the
                    // admin flag changed.
                    LocationPresenter.this.database.getUserInfoDao().insertOrReplace(userInfo2);
                    LocationPresenter.this.deviceStore.setUser(userInfo2);
                    // Called after setUser, so it runs with the refreshed user already in the
                    // store.
                    MyApplication.getInstance().connectMqttIfNeeded();
                    // Runs before the main-thread success callback, so loadBindDevices there reads
                    // the updated table.
                    saveRelatedDevices(userInfo2.getOpenid(), cyvaTorResponse);
                }
            }).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver() {
                @Override
                public void showError(BaseResponse baseResponse) {
                    handleRefreshFailure((CyvaTorResponse) baseResponse);
                }

                @Override
                public void handleSuccess(BaseResponse baseResponse) {
                    handleRefreshSuccess((CyvaTorResponse) baseResponse);
                }

                public void handleRefreshFailure(CyvaTorResponse cyvaTorResponse) {
                    super.showError(cyvaTorResponse);
                    Logs.infoWithTag("LocationPresenter", "refreshDevice onFailure:" + new Gson().toJson(cyvaTorResponse));
                    if (LocationPresenter.this.view != null) {
                        LocationPresenter.this.view.showRefreshDone();
                    }
                }

                // Reloads only when a view is attached. Otherwise the refreshed table is not read
                // back.
                public void handleRefreshSuccess(CyvaTorResponse cyvaTorResponse) {
                    if (LocationPresenter.this.view != null) {
                        LocationPresenter.this.loadBindDevices();
                    }
                }

                // Network errors and timeouts, after the retries, end the refresh indicator just
                // as server errors do.
                @Override
                public void onError(Throwable th) {
                    super.onError(th);
                    Logs.infoWithTag("LocationPresenter", "refreshDevice()onError:" + th.getMessage());
                    if (LocationPresenter.this.view != null) {
                        LocationPresenter.this.view.showRefreshDone();
                    }
                }
            });
        }
    }

    /**
     * Makes the passed device current even when offline. Offline goes straight to
     * showDeviceLocation. Online checks the device's position switch and chains queryDeviceDetail
     * only when that switch is 1.
     */
    public void requestDeviceLocation(final DeviceInfo deviceInfo) {
        this.deviceStore.setDevice(deviceInfo);
        if (NetworkInfo2.isConnected(MyApplication.getAppContext())) {
            GetConfigRequest getConfigRequest = new GetConfigRequest();
            // Reads the imei from the store right after setDevice above, rather than from the
            // argument.
            getConfigRequest.setDeviceId(this.deviceStore.getOrSwitchDevice().getImei());
            this.remoteApi.querySystemConfig(getConfigRequest).timeout(10L, TimeUnit.SECONDS).retry(2L).subscribeOn(Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver() {
                @Override
                public void showError(BaseResponse baseResponse) {
                    handleConfigFailure((GetConfigResponse) baseResponse);
                }

                @Override
                public void handleSuccess(BaseResponse baseResponse) {
                    handleConfigSuccess((GetConfigResponse) baseResponse);
                }

                public void handleConfigFailure(GetConfigResponse getConfigResponse) {
                    super.showError(getConfigResponse);
                    Logs.warnWithTag("LocationPresenter", "requestDeviceLocation onFailure:" + new Gson().toJson(getConfigResponse));
                    if (LocationPresenter.this.view != null) {
                        LocationPresenter.this.view.showControlResult(deviceInfo, getConfigResponse);
                    }
                }

                public void handleConfigSuccess(GetConfigResponse getConfigResponse) {
                    if (LocationPresenter.this.view != null) {
                        // A null response, null data, or any switch value other than 1 is treated
                        // as positioning off. The cached last location is cleared, so later
                        // readers of the cache see no position.
                        if (getConfigResponse == null || getConfigResponse.getData() == null || getConfigResponse.getData().getPositionSwitch() != 1) {
                            Log.i("LocationPresenter", "onHasNoLocationPermission");
                            DeviceMsgResponse msgResponse = LocationPresenter.this.deviceStore.getMsgResponse();
                            if (msgResponse != null) {
                                msgResponse.setLastLocation(null);
                            }
                            LocationPresenter.this.view.showLocateResult(deviceInfo, getConfigResponse);
                            return;
                        }
                        // Chained only while a view is attached, and only after the switch check
                        // above passes.
                        LocationPresenter.this.queryDeviceDetail(deviceInfo);
                    }
                }

                @Override
                public void onError(Throwable th) {
                    super.onError(th);
                    if (th instanceof SocketTimeoutException || th instanceof TimeoutException) {
                        if (LocationPresenter.this.view != null) {
                            LocationPresenter.this.view.showDeviceLocation(deviceInfo);
                        }
                    } else if (LocationPresenter.this.view != null) {
                        LocationPresenter.this.view.showDeviceStatus(deviceInfo);
                    }
                }
            });
        } else {
            // No network, so no request is sent. The view gets the same callback used for
            // timeouts.
            LocationView locationView = this.view;
            if (locationView != null) {
                locationView.showDeviceLocation(deviceInfo);
            }
        }
    }

    /**
     * Asks the server for the current device's last location, with one attempt capped at 10
     * seconds. Offline, and every throwable, both call showUnbindResult with a null response.
     */
    public void requestDeviceUploadLocation() {
        final DeviceInfo orSwitchDevice = this.deviceStore.getOrSwitchDevice();
        if (NetworkInfo2.isConnected(MyApplication.getAppContext())) {
            // Online but with no device or no user: showDeviceStatus is called, possibly with a
            // null device.
            if (orSwitchDevice == null || this.deviceStore.getUserInfo2() == null) {
                LocationView locationView = this.view;
                if (locationView != null) {
                    locationView.showDeviceStatus(orSwitchDevice);
                    return;
                }
                return;
            }
            this.remoteApi.getLastLocation(this.deviceStore.getOrSwitchDevice().getImei(), this.deviceStore.getUserInfo2().getOpenid(), this.deviceStore.getUserInfo2().getAccesstoken()).timeout(10L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SimpleResultObserver() {
                @Override
                public void showError(BaseResponse baseResponse) {
                    // Codes 5001 and 5002 go to showBindResult and skip the base class's showError
                    // handling. Every other code gets that handling, then showUnbindResult.
                    if (baseResponse.getCode() == 5001 || baseResponse.getCode() == 5002) {
                        if (LocationPresenter.this.view != null) {
                            LocationPresenter.this.view.showBindResult(orSwitchDevice, baseResponse);
                            return;
                        }
                        return;
                    }
                    super.showError(baseResponse);
                    if (LocationPresenter.this.view != null) {
                        LocationPresenter.this.view.showUnbindResult(orSwitchDevice, baseResponse);
                    }
                }

                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    Logs.infoWithTag("LocationPresenter", "requestDeviceUploadLocation onSuccess:");
                    if (LocationPresenter.this.view != null) {
                        LocationPresenter.this.view.showDeviceSetting(orSwitchDevice);
                    }
                }

                // Any throwable, including the timeout from timeout(), ends in showUnbindResult
                // with a null response.
                @Override
                public void onError(Throwable th) {
                    Logs.warnWithTag("LocationPresenter", "requestDeviceUploadLocation onError:" + th.toString());
                    super.onError(th);
                    if (LocationPresenter.this.view != null) {
                        LocationPresenter.this.view.showUnbindResult(orSwitchDevice, null);
                    }
                }
            });
            return;
        }
        LocationView locationView2 = this.view;
        if (locationView2 != null) {
            locationView2.showUnbindResult(orSwitchDevice, null);
        }
    }

    /**
     * Applies only to the device whose message is cached, and other imeis are ignored. Here lat
     * comes before lon, the reverse of requestPhoneAddress. Address, poi and type are
     * left unchanged.
     */
    public void updateLastLocation(String imei, double lat, double lon, long timestamp) {
        // A null cache, or a cache for a different imei, means the call is ignored.
        if (this.deviceStore.getMsgResponse() == null || !this.deviceStore.getMsgResponse().getImei().equals(imei)) {
            return;
        }
        DeviceMsgResponse.LastLocationBean lastLocation = this.deviceStore.getMsgResponse().getLastLocation();
        // Creates a new location bean when it is missing. A cache cleared by requestDeviceLocation
        // therefore gets a position again here.
        if (lastLocation == null) {
            lastLocation = new DeviceMsgResponse.LastLocationBean();
            this.deviceStore.getMsgResponse().setLastLocation(lastLocation);
        }
        // Stores the coordinates as String.valueOf text, for example 22.5 becomes "22.5".
        // queryDeviceDetail later compares these exact strings with the server's.
        lastLocation.setLat(String.valueOf(lat));
        lastLocation.setLon(String.valueOf(lon));
        lastLocation.setTimestamp(timestamp);
    }

    /**
     * Same matching and bean creation as updateLastLocation. It also overwrites the type, address
     * and poi with the given values, including null or empty ones.
     */
    public void setDeviceLocation(String imei, double lat, double lon, long timestamp, String locType, String address, String addressPoi) {
        // On an imei mismatch, logs both the imei and the whole cached message as JSON, then
        // returns without changes.
        if (this.deviceStore.getMsgResponse() == null || !this.deviceStore.getMsgResponse().getImei().equals(imei)) {
            Logs.infoWithTag("LocationPresenter", "setDeviceLocation is not current 1 deivce:" + imei);
            Logs.infoWithTag("LocationPresenter", "setDeviceLocation is not current 2 deivce:" + new Gson().toJson(this.deviceStore.getMsgResponse()));
            return;
        }
        DeviceMsgResponse.LastLocationBean lastLocation = this.deviceStore.getMsgResponse().getLastLocation();
        if (lastLocation == null) {
            lastLocation = new DeviceMsgResponse.LastLocationBean();
            this.deviceStore.getMsgResponse().setLastLocation(lastLocation);
        }
        lastLocation.setLat(String.valueOf(lat));
        lastLocation.setLon(String.valueOf(lon));
        lastLocation.setTimestamp(timestamp);
        lastLocation.setLoc_type(locType);
        lastLocation.setAddress(address);
        lastLocation.setAddress_poi(addressPoi);
    }

    // Deletes local devices that are no longer in the server's chat group list
    private void removeStaleDevices(CyvaTorResponse cyvaTorResponse) {
        Logs.debugWithTag("LocationPresenter", "checkDeviceCount, 删除残留设备");
        List<DeviceInfo> chatGroupDevices = cyvaTorResponse.getChatGroupDevices();
        Logs.debugWithTag("LocationPresenter", "checkDeviceCount, 从回传数据获取设备列表");
        List<DeviceInfo> all = this.database.getDeviceInfoDao().getAll();
        Logs.debugWithTag("LocationPresenter", "checkDeviceCount, 从本地获取设备列表");
        // Removes server-listed imeis from the in-memory copy only, one matching row per server
        // entry. Example: local [A, B, C] and server [A, C] leave [B], and B is then deleted from
        // the database.
        for (int i = 0; i < chatGroupDevices.size(); i++) {
            for (int i2 = 0; i2 < all.size(); i2++) {
                if (chatGroupDevices.get(i).getImei().equals(all.get(i2).getImei())) {
                    all.remove(i2);
                    break;
                }
            }
        }
        Logs.debugWithTag("LocationPresenter", "checkDeviceCount, 判断出需要被删除的列表");
        // Returns early when every local row matched a device on the server.
        if (all.size() == 0) {
            Logs.infoWithTag("LocationPresenter", "checkDeviceCount, 没有需要删除的列表");
            return;
        }
        // Called after the chat-group devices were inserted, so those rows are matched and kept.
        // Owned devices missing from the chat-group list can be deleted here and are written back
        // by the loop that follows in saveRelatedDevices.
        for (int i3 = 0; i3 < all.size(); i3++) {
            DeviceInfo deviceInfo = all.get(i3);
            this.database.getDeviceInfoDao().delete(deviceInfo);
            Logs.infoWithTag("LocationPresenter", "checkDeviceCount, 依次删除设备:" + deviceInfo.getImei() + "    " + deviceInfo.getName());
        }
    }

    /**
     * Latitude change over longitude change. For example, (0,0) to (2,1) gives 2 / 1 = 2.
     */
    private double slopeBetween(LatLng latLng, LatLng latLng2) {
        double d = latLng2.longitude;
        double d2 = latLng.longitude;
        // Exact equality of longitudes returns the MAX_VALUE sentinel that bearingBetween checks,
        // which avoids dividing by zero.
        return d == d2 ? Double.MAX_VALUE : (latLng2.latitude - latLng.latitude) / (d - d2);
    }

    /**
     * Runs on the io scheduler from refreshDevices. It writes the chat-group devices, prunes local
     * rows the server no longer lists, writes the owned devices, then logs the final table.
     */
    private void saveRelatedDevices(String openid, CyvaTorResponse cyvaTorResponse) {
        Logs.debugWithTag("LocationPresenter", "checkDeviceCount()执行数据库插入");
        List<DeviceInfo> chatGroupDevices = cyvaTorResponse.getChatGroupDevices();
        List<DeviceInfo> ownedDevices = cyvaTorResponse.getOwnedDevices();
        StringBuilder sb = new StringBuilder();
        sb.append("checkDeviceCount(),ChatGroupDevicesList:  ");
        int i = 0;
        // Null lists are logged as 0 here. The variable i is reused later for the final row count.
        sb.append(chatGroupDevices == null ? 0 : chatGroupDevices.size());
        sb.append(",OwnedDevicesList:   ");
        sb.append(ownedDevices != null ? ownedDevices.size() : 0);
        Logs.infoWithTag("LocationPresenter", sb.toString());
        // School data, when present, is serialized to JSON into the schoolInfo field before each
        // insert.
        for (DeviceInfo deviceInfo : cyvaTorResponse.getChatGroupDevices()) {
            if (deviceInfo.getSchoolData() != null) {
                deviceInfo.setSchoolInfo(deviceInfo.getSchoolData().toJson());
            }
            // The user's openid is set only on chat-group devices. Owned devices are written with
            // whatever openid they arrived with.
            deviceInfo.setOpenid(openid);
            this.database.getDeviceInfoDao().insertOrReplace(deviceInfo);
            // Rereads and logs the whole table after each insert, so n chat-group devices cause n
            // full reads.
            List<DeviceInfo> all = this.database.getDeviceInfoDao().getAll();
            Logs.infoWithTag("LocationPresenter", "checkDeviceCount(),目前用户已绑定设备数:" + (all == null ? 0 : all.size()));
            Iterator<DeviceInfo> it = all.iterator();
            while (it.hasNext()) {
                Logs.infoWithTag("LocationPresenter", "checkDeviceCount(), 绑定设备:" + it.next().toString());
            }
        }
        // Pruning must follow the chat-group inserts and come before the owned-device inserts, as
        // explained in removeStaleDevices.
        removeStaleDevices(cyvaTorResponse);
        // Owned devices are optional: a null or empty list skips this step.
        if (cyvaTorResponse.getOwnedDevices() != null && !cyvaTorResponse.getOwnedDevices().isEmpty()) {
            for (DeviceInfo deviceInfo : cyvaTorResponse.getOwnedDevices()) {
                if (deviceInfo.getSchoolData() != null) {
                    deviceInfo.setSchoolInfo(deviceInfo.getSchoolData().toJson());
                }
                Logs.infoWithTag("LocationPresenter", "checkDeviceCount(),OwnedDevicesInfo:" + this.database.getDeviceInfoDao().insertOrReplace(deviceInfo));
            }
        }
        Logs.debugWithTag("LocationPresenter", "checkDeviceCount(), 判断出是否有管理员设备");
        // Final read of the table, used only for logging. A null result is counted as 0.
        List<DeviceInfo> all2 = this.database.getDeviceInfoDao().getAll();
        StringBuilder sb2 = new StringBuilder();
        sb2.append("selectDeviceCount, 已更新完设备列表，当前列表设备总数：");
        if (all2 != null) {
            i = all2.size();
        }
        sb2.append(i);
        Logs.debugWithTag("LocationPresenter", sb2.toString());
        for (DeviceInfo deviceInfo : all2) {
            Logs.debugWithTag("LocationPresenter", "selectDeviceCount, 已更新完设备列表，当前列表设备：" + deviceInfo.toString());
        }
    }
}
