/*
 * Serves the firmware screen: loadFirmwareVersion fetches the selected device's firmware upgrade
 * info, and startUpdate sends a type 11 config write. Each reports loading, result, timeout or
 * error to an attached FirmwareUpdateView on the main thread. It has no base class and does not
 * use rxSchedulers, so the Rx chains are built directly on ApiService. formatSize and
 * trimTrailingZeros are static helpers that turn byte counts into short strings such as 1.5K.
 */
package app.presenter;

import cn.dradaria.care.request.GetFirmwareResponse;
import cn.dradaria.care.request.GetFirmwareRquest;
import cn.dradaria.care.request.ModifyConfigRequest;
import cn.dradaria.common.utils.Logs;

import o3.ApiService;
import o3.BaseResponseObserver;
import network.ResponseObserver;
import app.data.DataCache;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.google.gson.Gson;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.room.MyDataBase;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class FirmwareUpdatePresenter {

    /**
     * Null until attachView is called; every callback checks it, so results that arrive after
     * detachView are dropped.
     */
    private  FirmwareUpdateView view;//固件版本信息视图

    private final ApiService api;//网络请求的API
    private final DataCache deviceRepository;//设备仓库
    private final MyDataBase database;//数据库操作类
    /**
     * DecimalFormat is not thread-safe, so each thread gets its own instance from initialValue on
     * first use. Locale.ROOT fixes the decimal separator to a dot, which trimTrailingZeros relies
     * on, and the pattern #.0 always prints exactly one fraction digit.
     */
    static ThreadLocal decimalFormat = new ThreadLocal() {
        @Override
        protected DecimalFormat initialValue() {
            return new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.ROOT));
        }
    };



    public FirmwareUpdatePresenter(ApiService api, DataCache deviceRepository, MyDataBase database) {

        this.api = api;
        this.deviceRepository = deviceRepository;
        this.database = database;
    }





    /**
     * 更新Firmware升级
     */
    public void startUpdate() {
        // Returns silently when there is no device; the device is looked up again below to read
        // its IMEI.
        if (deviceRepository.getOrSwitchDevice() == null) {
            return;
        }
        final ModifyConfigRequest request = new ModifyConfigRequest();
        request.setDeviceId(deviceRepository.getOrSwitchDevice().getImei());
        request.setType(11);
        // Loading appears in onStart and each terminal callback hides it. This chain has no
        // timeout or retry, so only a SocketTimeoutException is shown as a timeout.
        api.saveSystemConfig(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseResponseObserver() {

                    @Override
                    protected void onStart() {

                        super.onStart();
                        if (view != null) {
                            view.showLoading();
                        }

                    }

                    @Override
                    public void showError(BaseResponse baseResponse) {

                        super.showError(baseResponse);
                        Logs.errorWithTag("FirmwareUpdatePresenter", "startUpdateFirmwareVersion onFailure:" + new Gson().toJson(baseResponse));
                        if (view != null) {
                            view.hideLoading();
                            view.showUpdateError(baseResponse);
                        }

                    }

                    @Override
                    public void handleSuccess(BaseResponse o) {

                        Logs.debugWithTag("FirmwareUpdatePresenter", "startUpdateFirmwareVersion onSuccess:");
                        if (view != null) {
                            view.hideLoading();
                            view.showUpdateStarted();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        Logs.errorWithTag("FirmwareUpdatePresenter", "startUpdateFirmwareVersion onError:" + e.toString());
                        super.onError(e);
                        if (e instanceof SocketTimeoutException) {
                            if (view != null) {
                                view.hideLoading();
                                view.showTimeout();
                            }
                        } else if (view != null) {
                            view.hideLoading();
                            view.onError();
                        }

                    }
                });
    }


    /**
     * Picks the unit by binary thresholds: under 1024 bytes B, under 1048576 K, under 1073741824
     * M, otherwise G; it then formats one decimal and trims zeros. Example: 1536 is 1.5 K, giving
     * 1.5K; 1048576 is 1.0 M, trimmed to 1M; 500 gives 500B. Zero returns 0B early, because #.0
     * would format it as .0, which the trim leaves alone.
     */
    public static String formatSize(long size) {

        //convert B to appropriate unit

        DecimalFormat df = (DecimalFormat) decimalFormat.get();
        String timeStr;
        if (size == 0)
            return "0B";

        if (size < 1024) {
            timeStr = trimTrailingZeros(df.format((double) size)) + "B";
        } else if (size < 1048576) {
            timeStr = trimTrailingZeros(df.format((double) size / 1024)) + "K";
        } else if (size < 1073741824) {
            timeStr = trimTrailingZeros(df.format((double) size / 1048576)) + "M";
        } else {
            timeStr = trimTrailingZeros(df.format((double) size / 1073741824)) + "G";
        }
        return timeStr;
    }

    /**
     * Only strings with a dot after the first character are trimmed, so integers such as 100 keep
     * their zeros. The first pattern strips all trailing zeros and the second strips a dot left at
     * the end. Example: 2.50 becomes 2.5, and 3.0 becomes 3. and then 3.
     */
    public static String trimTrailingZeros(String number) {
        if (number.indexOf(".") > 0) {
            number = number.replaceAll("0+?$", "");
            number = number.replaceAll("[.]$", "");
        }
        return number;
    }


    /**
     * 获取固件版本信息
     */
    public void loadFirmwareVersion() {

        // With no device, nothing happens, not even loading. The 10 second timeout with retry(2)
        // allows up to three attempts before onError receives the last failure.
        if (deviceRepository.getOrSwitchDevice() != null) {
            GetFirmwareRquest request = new GetFirmwareRquest();
            request.setDeviceId(deviceRepository.getOrSwitchDevice().getImei());
            api.checkFirmwareUpgrade(request)
                    .timeout(10, TimeUnit.SECONDS)
                    .retry(2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<GetFirmwareResponse>() {

                        @Override
                        public void handleFailure(GetFirmwareResponse getFirmwareResponse) {

                            super.handleFailure(getFirmwareResponse);
                            Logs.errorWithTag("FirmwareUpdatePresenter", "getFirmwareVersion onFailure:");
                            if (view != null) {
                                view.hideLoading();
                                view.showLoadError(getFirmwareResponse);
                            }
                        }


                        @Override
                        public void onSuccess(GetFirmwareResponse getFirmwareResponse) {

                            Logs.debugWithTag("FirmwareUpdatePresenter", "getFirmwareVersion onSuccess:");
                            if (view != null) {
                                view.hideLoading();
                                view.showFirmwareInfo(getFirmwareResponse.getData());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            Logs.errorWithTag("FirmwareUpdatePresenter", "getFirmwareVersion onError:" + e.toString());
                            super.onError(e);
                            if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
                                if (view != null) {
                                    view.hideLoading();
                                    view.showTimeout();
                                }
                            } else if (view != null) {
                                view.hideLoading();
                                view.onError();
                            }
                        }


                        // onSubscribe runs once for this observer even when retry resubscribes
                        // upstream, so loading is shown once for all attempts; this is the only
                        // place loading starts for this request.
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            if (view != null) {
                                view.showLoading();
                            }
                        }

                    });
        }
    }



    /**
     * Requests in flight keep running after this call, but their view updates are skipped.
     */
    public void detachView() {
        view = null;
    }

    public void attachView(FirmwareUpdateView firmwareUpdateActivity) {
        view = firmwareUpdateActivity;
    }

}
