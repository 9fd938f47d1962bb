/*
 * Loads one guard rule by address id and rebuilds it as a SecurityGuardRuleDetailInfo for the
 * view. It also saves or updates a rule in two chained requests: the bitmap is written to a file
 * and uploaded as multipart, then the returned image URL and the local time zone offset are
 * written into the rule before saveGuardRule or updateGuardRule is sent. The second request starts
 * only from inside the upload's success callback, so a failed upload never saves anything. Every
 * callback checks the nullable view set by attachView and cleared by detachView. currentRule holds
 * the last rule built by a query.
 */
package app.location.guard;

import android.graphics.Bitmap;
import android.util.Log;

import app.data.DataCache;
import app.location.api.AltResultObserver;
import app.location.api.CheckedResultObserver;
import app.location.api.LocationApi;
import app.location.api.SimpleResultObserver;
import app.util.ImageUtils;

import cn.dradaria.common.utils.Logs;

import com.dorrelix.location.bean.Address;
import com.dorrelix.location.bean.GuardRuleDetailInfo;
import com.dorrelix.location.bean.RegionSecurityNotification;
import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.dorrelix.location.retrofit.request.QueryGuardRuleByIdRuquest;
import com.dorrelix.location.retrofit.response.GuardRuleDetilResponse;
import com.dorrelix.location.retrofit.response.UploadGuardImageResponse;
import com.google.gson.Gson;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.bean.DeviceMsgResponse;
import com.lk.baselibrary.dao.DeviceInfo;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class RegionPresenter {
    
    /**
     * Log tag used by the Logs calls in this class.
     */
    private final String tag = "DrawRegionPresenter";

    DataCache deviceManager;
    
    LocationApi api;
    
    RuleActionView view;
	
    /**
     * Set only by a successful queryGuardRule, even while no view is attached, and read only to
     * pass to showRuleDetail.
     */
    SecurityGuardRuleDetailInfo currentRule;

    public RegionPresenter(LocationApi api, DataCache deviceManager) {
        this.api = api;
        this.deviceManager = deviceManager;
    }
    
    /**
     * Returns whole hours east of UTC for the device's default zone, used as the rule's time zone
     * before each save or update.
     */
    private int getTimeZoneOffset() {
        Calendar calendar = Calendar.getInstance();
        // ZONE_OFFSET is the raw millisecond offset without daylight saving, and integer division
        // truncates toward zero: UTC+8 (28,800,000) gives 8, UTC+5:30 (19,800,000) gives 5, and
        // UTC-3:30 (-12,600,000) gives -3.
        int timeZone = calendar.get(java.util.Calendar.ZONE_OFFSET) / (60 * 60 * 1000);
        Logs.info("getTimeZone:" + timeZone);
        return timeZone;
    }
    
    /**
     * Returns whatever DataCache.getOrSwitchDevice() yields.
     */
    public DeviceInfo getDeviceInfo() {
        return deviceManager.getOrSwitchDevice();
    }

    /**
     * Null when DataCache has no message response; that case is logged, so callers must handle
     * null.
     */
    public DeviceMsgResponse.LastLocationBean getWatchLocation() {
        DeviceMsgResponse response = deviceManager.getMsgResponse();
        if (response != null) {
            return response.getLastLocation();
        }
        Logs.warnWithTag(tag, "getWatchLocation is null");
        return null;
    }
    
    /**
     * Looks up one rule by the notification's address id; the notification also supplies the rule
     * type used later.
     */
    public void queryGuardRule(final RegionSecurityNotification n) {
        QueryGuardRuleByIdRuquest request = new QueryGuardRuleByIdRuquest();
        request.setAddrId(n.getAddrId());
        
        // The 10-second timeout raises TimeoutException when no response arrives in time, which is
        // why onError checks it next to SocketTimeoutException.
        api.queryGuardRuleById(request)
                .timeout(10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckedResultObserver() {

                    @Override
                    public void showError(BaseResponse baseResponse) {
                        // Casts to the response type this endpoint returns and hands over to
                        // handleQueryFailure.
                        GuardRuleDetilResponse response = (GuardRuleDetilResponse) baseResponse;
                        handleQueryFailure(response);
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        GuardRuleDetilResponse response = (GuardRuleDetilResponse) baseResponse;
                        handleQuerySuccess(response);
                    }

                    public void handleQueryFailure(GuardRuleDetilResponse response) {
                        // Runs the base observer's error handling first, then logs and shows the
                        // failure.
                        super.showError(response);
                        Logs.infoWithTag(tag, "queryGuardRule onFailure:" + new Gson().toJson(response));
                        if (view != null) {
                            view.hideLoading();
                            view.showActionFailure(response);
                        }
                    }

                    public void handleQuerySuccess(GuardRuleDetilResponse response) {
                        // getData() must be non-null here because its IMEI and coordinate are read
                        // without checks.
                        GuardRuleDetailInfo locationNotification = response.getData();
                        
                        SecurityGuardRuleDetailInfo ruleDetail = new SecurityGuardRuleDetailInfo();
                        ruleDetail.setImei(locationNotification.getImei());
                        // The type comes from the notification, not the server; from the fetched
                        // data only the IMEI and the coordinate, wrapped as a single-element
                        // address list, are used.
                        ruleDetail.setType(n.getType());
                        Address address = new Address();
                        address.setCoordinate(locationNotification.getCoordinate());
                        List<Address> list = new ArrayList<Address>();
                        list.add(address);
                        ruleDetail.setAddr(list);
                        // Stored before the view check, so the rebuilt rule is kept even if the
                        // view detached during the request.
                        currentRule = ruleDetail;
                        
                        if (view != null) {
                            view.hideLoading();
                            view.showRuleDetail(currentRule);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("SecurityGuardActivity", "queryGuardRule onError:" + throwable.toString());
                        super.onError(throwable);
                        if (view != null) {
                            view.hideLoading();
                            // Both socket timeouts and the operator's TimeoutException map to
                            // onTimeout(); any other throwable maps to onError().
                            if (throwable instanceof SocketTimeoutException
                                    || throwable instanceof TimeoutException) {
                                view.onTimeout();
                            } else {
                                view.onError();
                            }
                        }
                    };

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown as soon as the request is subscribed.
                        super.onSubscribe(d);
                        if (view != null) {
                            view.showLoading();
                        }
                    }
                });
    }

    /**
     * In-flight requests keep running; their callbacks just skip the UI.
     */
    public void detachView() {
        view = null;
    }
    
    /**
     * Writes the bitmap to a file, uploads it, then saves ruleInfo with the image URL and time
     * zone filled in.
     */
    public void saveGuardRuleImage(final Bitmap bitmap, final SecurityGuardRuleDetailInfo ruleInfo) {
        File file = ImageUtils.saveBitmap(bitmap);
        // If the bitmap could not be written, the view gets showExportedFile with the possibly
        // null file, no loading is shown and nothing is uploaded.
        if (file == null || !file.exists()) {
            Log.d("sssss", "saveGuardRule image file is null");
            if (view != null) {
                view.showExportedFile(file);
            }
            return;
        }
        // The security guard id travels as its own form part next to the image part named file,
        // which carries the saved file's name.
        RequestBody requestDevId = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                ruleInfo.getSecurityGuardId());
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part fileParts = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        
        // The upload gets 20 seconds; the save that follows gets 10.
        api.uploadGuardImage(requestDevId, fileParts)
                .timeout(20L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleResultObserver() {

                    @Override
                    public void onSuccess(final BaseResponse baseResponse) {
                        UploadGuardImageResponse response = (UploadGuardImageResponse) baseResponse;
                        handleUploadSuccess(response);
                    }
                    
                    public void handleUploadSuccess(final UploadGuardImageResponse response) {
                        // Mutates the caller's ruleInfo: the returned image URL goes onto the
                        // first address only, and a null or empty address list skips that step
                        // without stopping the save.
                        List<Address> addresses = ruleInfo.getAddr();
                        if (addresses != null && addresses.size() > 0) {
                            Address addressInfo = addresses.get(0);
                            addressInfo.setImageUrl(response.getData());
                        }
                        ruleInfo.setTimeZone(getTimeZoneOffset());
                        
                        // The save is sent only after the upload succeeded; this observer does not
                        // override onSubscribe, so the loading shown for the upload stays visible
                        // until one of these callbacks hides it.
                        api.saveGuardRule(ruleInfo)
                                .timeout(10L, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new AltResultObserver() {

                                    @Override
                                    public void showError(final BaseResponse baseResponse) {
                                        super.showError(baseResponse);
                                        Logs.infoWithTag(tag,
                                                "saveGuardRule onFailure:" + new Gson().toJson(baseResponse));
                                        if (view != null) {
                                            view.hideLoading();
                                            // A rejected save passes its failure response to
                                            // view.onActionSuccess after hiding the loading.
                                            view.onActionSuccess(baseResponse);
                                        }
                                    }

                                    @Override
                                    public void onSuccess(final BaseResponse baseResponse) {
                                        if (view != null) {
                                            view.hideLoading();
                                            // On success the view hides both the loading and the
                                            // action result.
                                            view.hideActionResult();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        super.onError(throwable);
                                        if (view != null) {
                                            view.hideLoading();
                                            // Only SocketTimeoutException maps to onTimeout here;
                                            // every other throwable, including a TimeoutException
                                            // from the timeout operator, goes to onError.
                                            if (throwable instanceof SocketTimeoutException) {
                                                view.onTimeout();
                                            } else {
                                                view.onError();
                                            }
                                        }
                                    }
                                });
                    }
                    
                    public void handleUploadFailure(final UploadGuardImageResponse baseResponse) {
                        // On a rejected upload the base error handling runs, then
                        // view.onActionSuccess receives the failure response, and the save request
                        // is never sent.
                        super.showError(baseResponse);
                        Logs.infoWithTag(tag, "saveGuardRule onFailure:" + new Gson().toJson(baseResponse));
                        if (view != null) {
                            view.hideLoading();
                            view.onActionSuccess(baseResponse);
                        }
                    }

                    @Override
                    public void showError(final BaseResponse baseResponse) {
                        // Casts to the upload response type and hands over to handleUploadFailure.
                        UploadGuardImageResponse response = (UploadGuardImageResponse) baseResponse;
                        handleUploadFailure(response);
                    }
                    
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("ssssssss", "saveGuardRule onError:" + throwable.toString());
                        super.onError(throwable);
                        if (view != null) {
                            view.hideLoading();
                            // As in the save observer, only SocketTimeoutException is treated as a
                            // timeout.
                            if (throwable instanceof SocketTimeoutException) {
                                view.onTimeout();
                            } else {
                                view.onError();
                            }
                        }
                    };

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading appears when the upload is subscribed and stays up through the
                        // chained save.
                        super.onSubscribe(d);
                        if (view != null) {
                            view.showLoading();
                        }
                    }
                    
                });

    }

    /**
     * Attach before calling any request method, or the showLoading made during subscribe() is
     * lost.
     */
    public void attachView(RuleActionView view) {
        this.view = view;
    }

    /**
     * Same two-step flow as saveGuardRuleImage, with the same bitmap save, multipart upload,
     * first-address image URL and time zone steps, but the final call is updateGuardRule.
     */
    public void updateGuardRuleImage(final Bitmap bitmap, final SecurityGuardRuleDetailInfo ruleInfo) {
        File file = ImageUtils.saveBitmap(bitmap);
        // A failed bitmap write reports through showExportedFile and returns before any request.
        if (file == null || !file.exists()) {
            Log.d("sssss", "saveGuardRule image file is null");
            if (view != null) {
                view.showExportedFile(file);
            }
            return;
        }
        RequestBody requestDevId = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                ruleInfo.getSecurityGuardId());
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part fileParts = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        
        // The upload gets 20 seconds and the chained update gets 10.
        api.uploadGuardImage(requestDevId, fileParts)
                .timeout(20L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleResultObserver() {

                    @Override
                    public void onSuccess(final BaseResponse baseResponse) {
                        UploadGuardImageResponse response = (UploadGuardImageResponse) baseResponse;
                        handleUploadSuccess(response);
                    }
                    
                    public void handleUploadSuccess(final UploadGuardImageResponse response) {
                        // Writes the image URL into the caller's ruleInfo, on the first address
                        // only, before the update is sent.
                        List<Address> addresses = ruleInfo.getAddr();
                        if (addresses != null && addresses.size() > 0) {
                            Address addressInfo = addresses.get(0);
                            addressInfo.setImageUrl(response.getData());
                        }
                        ruleInfo.setTimeZone(getTimeZoneOffset());
                        
                        // Sent only after a successful upload; loading stays shown until one of
                        // its callbacks hides it.
                        api.updateGuardRule(ruleInfo)
                                .timeout(10L, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new AltResultObserver() {

                                    @Override
                                    public void showError(final BaseResponse baseResponse) {
                                        super.showError(baseResponse);
                                        Logs.infoWithTag(tag,
                                                "updateGuardRule onFailure:" + new Gson().toJson(baseResponse));
                                        if (view != null) {
                                            view.hideLoading();
                                            // A rejected update also goes to view.onActionSuccess,
                                            // with the failure response as argument.
                                            view.onActionSuccess(baseResponse);
                                        }
                                    }

                                    @Override
                                    public void onSuccess(final BaseResponse baseResponse) {
                                        if (view != null) {
                                            view.hideLoading();
                                            view.hideActionResult();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        super.onError(throwable);
                                        if (view != null) {
                                            view.hideLoading();
                                            // Only SocketTimeoutException maps to onTimeout; all
                                            // other throwables map to onError.
                                            if (throwable instanceof SocketTimeoutException) {
                                                view.onTimeout();
                                            } else {
                                                view.onError();
                                            }
                                        }
                                    }
                                });
                    }
                    
                    // On a rejected upload the update is never sent and the view gets the failure
                    // response through onActionSuccess.
                    public void handleUploadFailure(final UploadGuardImageResponse baseResponse) {
                        super.showError(baseResponse);
                        Logs.infoWithTag(tag, "saveGuardRule onFailure:" + new Gson().toJson(baseResponse));
                        if (view != null) {
                            view.hideLoading();
                            view.onActionSuccess(baseResponse);
                        }
                    }

                    @Override
                    public void showError(final BaseResponse baseResponse) {
                        UploadGuardImageResponse response = (UploadGuardImageResponse) baseResponse;
                        handleUploadFailure(response);
                    }
                    
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("ssssssss", "saveGuardRule onError:" + throwable.toString());
                        super.onError(throwable);
                        if (view != null) {
                            view.hideLoading();
                            if (throwable instanceof SocketTimeoutException) {
                                view.onTimeout();
                            } else {
                                view.onError();
                            }
                        }
                    };

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading covers both the upload and the chained update.
                        super.onSubscribe(d);
                        if (view != null) {
                            view.showLoading();
                        }
                    }
                    
                });

    }
}
