/*
 * Sends edits for the currently selected device to the server and copies accepted changes into the
 * local session and database. changeAvator, changePhone and changeName all post multipart fields
 * through the same updateAvator endpoint, keyed by the current device's imei. On success they
 * rewrite the cached DeviceInfo and report result type 9 to the view. updateChildInfo calls
 * unbindDevice; on a response code of 0 it deletes the device from the Room table and clears it
 * from the session, then reports type 1. Every request is tied to appInfo's lifecycle, subscribes
 * on the io scheduler and delivers its result on the Android main thread.
 */
package childdetail;

import android.net.Uri;

import app.common.ResultSubscriber;
import app.data.DataCache;
import app.util.AppUtils;
import app.util.ImageUtils;

import cn.dradaria.care.response.AvatorResponse;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.room.MyDataBase;
import com.squareup.picasso.Picasso;

import info.AppInfo;

import java.util.HashMap;
import java.util.Map;

import rx.RxSchedulers;

import o3.ApiService;
import o3.BaseResponseObserver;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import mvp.BaseView;
import mvp.BasePresenter;
import mvp.ConfigContract;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class EditChildrenDetailPresenter extends BasePresenter implements ConfigContract {
    private final Picasso picasso;
    private final ApiService apiService;
    private final DataCache session;
    private final MyDataBase database;
    private final DeviceInfo deviceInfo;
    public EditChildrenDetailPresenter(BaseView baseView, AppInfo appInfo, RxSchedulers rxSchedulers,Picasso picasso, ApiService service, DataCache session, MyDataBase dataBase) {
        super(baseView,appInfo, rxSchedulers);
        this.picasso = picasso;
        this.apiService = service;
        this.session = session;
        this.database = dataBase;
        // Captured once at construction, whereas the request methods below re-read
        // session.getOrSwitchDevice() each time they run.
        this.deviceInfo = session.getOrSwitchDevice();
    }


    /**
     * The image part is null when uri is null, points at an http(s) address or cannot be read. In
     * that case the request carries only the imei and the stored avatar stays as it was.
     */
    public void changeAvator(Uri uri) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("imei", AppUtils.toRequestBody(session.getOrSwitchDevice().getImei()));
        MultipartBody.Part part = createAvatorPart(uri);
        // bindLifecycle ties the request to appInfo. The call runs on io, and the callbacks run on
        // the main thread so they can touch the view.
        rxSchedulers.bindLifecycle(apiService.updateAvator(params, part),appInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse respose) {
                        handleAvatorResponse((AvatorResponse) respose);
                    }
                    public void handleAvatorResponse(AvatorResponse data) {
                        DeviceInfo curDevice = session.getOrSwitchDevice();
                        // Only a request that actually carried an image may replace the stored
                        // avatar, and a response with null data keeps the old one.
                        if (part != null) {
                            if(data.getData()!=null) {
                                curDevice.setAvator(data.getData().getAvator());
                            }
                        }
                        // The device is written back even when nothing on it changed.
                        session.updateDevice(curDevice);
                        // The view can already be gone when the response arrives, so every
                        // callback checks it before reporting.
                        if (view != null) {
                            ((EditChildrenDetailView) view).showResult(9, 0, "");
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // The base handling runs first; the view then gets errorType 2 with the
                        // exception message, which may be null.
                        super.onError(t);
                        if (view != null) {
                            ((EditChildrenDetailView) view).showResult(9, 2, t.getMessage());
                        }
                    }
                });
    }
    /**
     * Reuses the avatar endpoint with no image part and an added phone field.
     */
    public void changePhone(String phone) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("imei", AppUtils.toRequestBody(session.getOrSwitchDevice().getImei()));
        params.put("phone", AppUtils.toRequestBody(phone));

        rxSchedulers.bindLifecycle(apiService.updateAvator(params, null),appInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse respose) {
                        handleAvatorResponse((AvatorResponse) respose);
                    }

                    public void handleAvatorResponse(AvatorResponse data) {
                        DeviceInfo device = session.getOrSwitchDevice();
                        // The cached phone is taken from the argument, not from the server's
                        // reply.
                        device.setPhone(phone);
                        session.updateDevice(device);
                        if (view != null) {
                            ((EditChildrenDetailView) view).showResult(9, 0, "");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            ((EditChildrenDetailView) view).showResult(9, 2, t.getMessage());
                        }
                    }
                });
    }

    /**
     * Works the same way as changePhone, but sends and caches a name field.
     */
    public void changeName(String name) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("imei", AppUtils.toRequestBody(session.getOrSwitchDevice().getImei()));
        params.put("name", AppUtils.toRequestBody(name));
        rxSchedulers.bindLifecycle(apiService.updateAvator(params, null),appInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())

                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse respose) {
                        handleAvatorResponse((AvatorResponse) respose);
                    }

                    public void handleAvatorResponse(AvatorResponse data) {
                        DeviceInfo device = session.getOrSwitchDevice();
                        device.setName(name);
                        session.updateDevice(device);
                        if (view != null) {
                            ((EditChildrenDetailView) view).showResult(9, 0, "");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            ((EditChildrenDetailView) view).showResult(9, 2, t.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the imei argument, the user's openid and access token, and the current device's imei
     * to unbindDevice.
     */
    public void updateChildInfo(String imei) {
        rxSchedulers.bindLifecycle(apiService.unbindDevice(imei,
                        session.getUserInfo2().getOpenid(),
                        session.getUserInfo2().getAccesstoken(),
                        session.getOrSwitchDevice().getImei()),appInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(response -> clearDeviceOnSuccess((BaseResponse) response))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new BaseResponseObserver() {
                    @Override
                    public void showError(BaseResponse o) {
                        super.showError(o);
                        if (view != null) {
                            ((EditChildrenDetailView) view).showResult(1, 1, o.getMsg());
                        }
                    }

                    @Override
                    public void handleSuccess(BaseResponse dnsResponse) {
                        if (view != null) {
                            ((EditChildrenDetailView) view).showResult(1, 0, "");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null) {
                            ((EditChildrenDetailView) view).showResult(1, 2, t.getMessage());
                        }
                    }
                });
    }

    /**
     * Runs before any view callback. On code 0 it deletes the current device row and sets the
     * session device to null, so later getOrSwitchDevice calls no longer see it.
     */
    private void clearDeviceOnSuccess(BaseResponse baseResponse) {
        if (baseResponse.getCode() == 0) {
            database.getDeviceInfoDao().delete(session.getOrSwitchDevice());
            session.setDevice(null);
        }
    }

    /**
     * Needs no start or stop work, because each request's lifetime is bound through bindLifecycle.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {

    }

    /**
     * Example: a "content" uri has a scheme that does not start with "http", so its bytes are read
     * and sent as form field "image" with file name "avator". An "https" uri matches "http" and
     * yields null. A uri with no scheme is still read.
     */
    private MultipartBody.Part createAvatorPart(Uri uri) {
        MultipartBody.Part part = null;
        if (uri != null) {
            String scheme = uri.getScheme();
            // remote images are not uploaded again
            if (scheme == null || !scheme.startsWith("http")) {
                byte[] jpegByteArray = ImageUtils.uriToBytes(uri);
                if (jpegByteArray != null) {
                    RequestBody s = RequestBody.create(MediaType.parse("image/*"), jpegByteArray);
                    part=  MultipartBody.Part.createFormData("image","avator",s);
                }
            }
            // Logs only when a uri was given; a null uri returns null silently.
            Logs.debugWithTag("EditChildrenDetailPresenter", "getPart(),scheme:" + scheme + ",part=" + part);
        }
        return part;
    }
}
