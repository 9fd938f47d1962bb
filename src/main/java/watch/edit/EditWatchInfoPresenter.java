/*
 * Sends edits of the current device's profile fields to the server and mirrors each accepted
 * change into the locally cached device. Each public update method builds a map of text request
 * parts keyed by field name, always including the device's imei. It posts the map through the same
 * updateAvator call, which gets an image part only from updateAvatar. The request is subscribed on
 * the io scheduler and observed on the main thread. On success the device is fetched again from
 * the DataCache, changed, written back and code 0 is sent to the view; on error the view gets code
 * 2 with the throwable's message.
 */
package watch.edit;

import android.net.Uri;

import o3.ApiService;

import info.AppInfo;

import mvp.BasePresenter;
import mvp.BaseView;
import mvp.ConfigContract;

import cn.dradaria.care.response.AvatorResponse;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.bean.LocationBean;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.room.MyDataBase;
import com.squareup.picasso.Picasso;

import app.common.ResultSubscriber;

import app.data.DataCache;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.RxSchedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.util.AppUtils;
import app.util.ImageUtils;

public class EditWatchInfoPresenter extends BasePresenter implements ConfigContract {
    private final ApiService api;
    private final DataCache dataStore;
    /**
     * Captured once in the constructor; the update methods call dataStore.getOrSwitchDevice()
     * again rather than using this field.
     */
    private final DeviceInfo deviceInfo;
    private final MyDataBase database;
    private final Picasso picasso;

    public EditWatchInfoPresenter(BaseView baseView, AppInfo contextHolder, RxSchedulers rxSchedulers, Picasso picasso, ApiService api, DataCache dataStore, MyDataBase database) {
        // view, appInfo and rxSchedulers used below are not declared in this class and come from
        // the superclass.
        super(baseView, contextHolder, rxSchedulers);
        this.picasso = picasso;
        this.api = api;
        this.dataStore = dataStore;
        this.database = database;
        deviceInfo = dataStore.getOrSwitchDevice();
    }

    private MultipartBody.Part createPart(Uri uri) {
        MultipartBody.Part part = null;
        if (uri != null) {
            String scheme = uri.getScheme();
            // A null scheme, as with a bare path, is treated as local.
            if (scheme == null || !scheme.startsWith("http")) {
                byte[] imageData = ImageUtils.getBytes(uri);
                if (imageData != null) {
                    part = MultipartBody.Part.createFormData("image", "avator", RequestBody.create(MediaType.parse("image/*"), imageData));
                }
            }
            // Logged only for a non-null uri, including when the part came out null.
            Logs.debugWithTag("EditWatchInfoPresenter", "getPart(),scheme:" + scheme + ",part=" + part);
        }
        return part;
    }

    public void updateBirthday(final String birthday) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("imei", AppUtils.toRequestBody(dataStore.getOrSwitchDevice().getImei()));
        params.put("birthday", AppUtils.toRequestBody(birthday));
        // Every field goes through updateAvator; the map keys decide which field changes, and the
        // part argument is null because no image is sent.
        rxSchedulers.bind(api.updateAvator(params, null), appInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultSubscriber<AvatorResponse>() {
            // The device is read again rather than reused from before the request, then the new
            // birthday is written back through the cache.
            public void handleAvatarSuccess(AvatorResponse avatorResponse) {
                DeviceInfo orSwitchDevice = dataStore.getOrSwitchDevice();
                orSwitchDevice.setBirthday(birthday);
                dataStore.updateDevice(orSwitchDevice);
                // The view may be null by the time the response arrives, so it is only reported to
                // when present.
                if (view != null) {
                    ((EditWatchInfoView) view).onResult(0, "");
                }
            }

            @Override
            public void onSuccess(AvatorResponse avatorResponse) {
                handleAvatarSuccess(avatorResponse);
            }

            @Override
            public void onError(Throwable th) {
                // The ResultSubscriber's own onError runs before the view is told code 2 with the
                // error message.
                super.onError(th);
                if (view != null) {
                    ((EditWatchInfoView) view).onResult(2, th.getMessage());
                }
            }
        });
    }

    public void updateSex(final int sex) {
        Map<String, RequestBody> params = new HashMap<>();

        params.put("imei", AppUtils.toRequestBody(dataStore.getOrSwitchDevice().getImei()));
        // The int is sent as decimal text, so 1 becomes "1", and the same string is stored on the
        // device.
        params.put("sex", AppUtils.toRequestBody(sex + ""));

        rxSchedulers.bind(api.updateAvator(params, null), appInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<AvatorResponse>() {
                    public void handleAvatarSuccess(AvatorResponse avatorResponse) {
                        DeviceInfo deviceInfo = dataStore.getOrSwitchDevice();
                        deviceInfo.setSex(sex + "");
                        dataStore.updateDevice(deviceInfo);
                        if (view != null) {
                            ((EditWatchInfoView) view).onResult(0, "");
                        }

                    }

                    @Override
                    public void onSuccess(AvatorResponse avatorResponse) {
                        handleAvatarSuccess(avatorResponse);
                    }

                    @Override
                    public void onError(Throwable th) {
                        super.onError(th);
                        if (view != null) {
                            ((EditWatchInfoView) view).onResult(2, th.getMessage());
                        }
                    }
                });
    }

    public void updateHeight(final int height) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("imei", AppUtils.toRequestBody(dataStore.getOrSwitchDevice().getImei()));
        params.put("height", AppUtils.toRequestBody(height + ""));
        rxSchedulers.bind(api.updateAvator(params, null), appInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<AvatorResponse>() {
                    public void handleAvatarSuccess(AvatorResponse avatorResponse) {
                        DeviceInfo orSwitchDevice = dataStore.getOrSwitchDevice();
                        // Stored as text, matching the value that was sent.
                        orSwitchDevice.setHeight(height + "");
                        dataStore.updateDevice(orSwitchDevice);
                        if (view != null) {
                            ((EditWatchInfoView) view).onResult(0, "");
                        }
                    }

                    @Override
                    public void onSuccess(AvatorResponse avatorResponse) {
                        handleAvatarSuccess(avatorResponse);
                    }

                    @Override
                    public void onError(Throwable th) {
                        super.onError(th);
                        if (view != null) {
                            ((EditWatchInfoView) view).onResult(2, th.getMessage());
                        }
                    }
                });
    }

    public void updateName(final String name) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("imei", AppUtils.toRequestBody(dataStore.getOrSwitchDevice().getImei()));
        // The name is sent and later stored exactly as passed.
        params.put("name", AppUtils.toRequestBody(name));
        rxSchedulers.bind(api.updateAvator(params, null), appInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<AvatorResponse>() {
                    public void handleAvatarSuccess(AvatorResponse avatorResponse) {
                        DeviceInfo orSwitchDevice = dataStore.getOrSwitchDevice();
                        orSwitchDevice.setName(name);
                        dataStore.updateDevice(orSwitchDevice);
                        if (view != null) {
                            ((EditWatchInfoView) view).onResult(0, "");
                        }
                    }

                    @Override
                    public void onSuccess(AvatorResponse avatorResponse) {
                        handleAvatarSuccess(avatorResponse);
                    }

                    @Override
                    public void onError(Throwable th) {
                        super.onError(th);
                        if (view != null) {
                            ((EditWatchInfoView) view).onResult(2, th.getMessage());
                        }
                    }
                });
    }

    public void updateAvatar(Uri uri) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("imei", AppUtils.toRequestBody(dataStore.getOrSwitchDevice().getImei()));
        // A remote or unreadable uri gives a null part, and the request is still sent with only
        // the imei.
        MultipartBody.Part part = createPart(uri);
        rxSchedulers.bind(api.updateAvator(params, part), appInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<AvatorResponse>() {
                    public void handleAvatarSuccess(AvatorResponse avatorResponse) {
                        DeviceInfo orSwitchDevice = dataStore.getOrSwitchDevice();
                        // The avatar is replaced only when an image part was sent and the response
                        // carries data. Otherwise the device is written back unchanged and the
                        // view still gets code 0.
                        if (!(part == null || avatorResponse.getData() == null)) {
                            orSwitchDevice.setAvator(avatorResponse.getData().getAvator());
                        }
                        dataStore.updateDevice(orSwitchDevice);
                        if (view != null) {
                            ((EditWatchInfoView) view).onResult(0, "");
                        }

                    }


                    @Override
                    public void onSuccess(AvatorResponse avatorResponse) {
                        handleAvatarSuccess(avatorResponse);
                    }

                    @Override
                    public void onError(Throwable th) {
                        super.onError(th);
                        if (view != null) {
                            ((EditWatchInfoView) view).onResult(2, th.getMessage());
                        }
                    }
                });
    }

    public void updateRealName(final String realName) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("imei", AppUtils.toRequestBody(dataStore.getOrSwitchDevice().getImei()));
        // The server field is real_name, while the device setter is setRealName.
        params.put("real_name", AppUtils.toRequestBody(realName));

        this.rxSchedulers.bind(api.updateAvator(params, null), appInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<AvatorResponse>() {
                    public void handleAvatarSuccess(AvatorResponse avatorResponse) {
                        DeviceInfo orSwitchDevice = dataStore.getOrSwitchDevice();
                        orSwitchDevice.setRealName(realName);
                        dataStore.updateDevice(orSwitchDevice);
                        if (view != null) {
                            ((EditWatchInfoView) view).onResult(0, "");
                        }

                    }

                    @Override
                    public void onSuccess(AvatorResponse avatorResponse) {
                        handleAvatarSuccess(avatorResponse);
                    }

                    @Override
                    public void onError(Throwable th) {
                        super.onError(th);
                        if (view != null) {
                            ((EditWatchInfoView) view).onResult(2, th.getMessage());
                        }
                    }
                });
    }

    public void updateSchool(final String schoolName, final String schoolAddress, final double schoolLon, final double schoolLat) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("imei", AppUtils.toRequestBody(dataStore.getOrSwitchDevice().getImei()));
        params.put("school_name", AppUtils.toRequestBody(schoolName));
        params.put("school_address", AppUtils.toRequestBody(schoolAddress));
        // Doubles become text by string concatenation, so 116.4 is sent as "116.4".
        params.put("school_lon", AppUtils.toRequestBody(schoolLon + ""));
        params.put("school_lat", AppUtils.toRequestBody(schoolLat + ""));
        this.rxSchedulers.bind(this.api.updateAvator(params, null), appInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<AvatorResponse>() {
                    public void handleAvatarSuccess(AvatorResponse avatorResponse) {
                        DeviceInfo orSwitchDevice = dataStore.getOrSwitchDevice();
                        LocationBean locationBean = new LocationBean();
                        locationBean.setAddress(schoolAddress);
                        locationBean.setName(schoolName);
                        locationBean.setLat(schoolLat);
                        // Longitude is stored through setLot.
                        locationBean.setLot(schoolLon);
                        // The school is kept as the JSON of a LocationBean built from the same
                        // four values that were sent, replacing any earlier school info.
                        orSwitchDevice.setSchoolInfo(locationBean.toJson());
                        dataStore.updateDevice(orSwitchDevice);

                        if (view != null) {
                            ((EditWatchInfoView) view).onResult(0, "");
                        }
                    }

                    @Override
                    public void onSuccess(AvatorResponse avatorResponse) {
                        handleAvatarSuccess(avatorResponse);
                    }

                    @Override
                    public void onError(Throwable th) {
                        super.onError(th);
                        if (view != null) {
                            ((EditWatchInfoView) view).onResult(2, th.getMessage());
                        }
                    }
                });
    }

    public void updateWeight(final int weight) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("imei", AppUtils.toRequestBody(dataStore.getOrSwitchDevice().getImei()));
        // Sent as decimal text; the success handler stores the same string.
        params.put("weight", AppUtils.toRequestBody(weight + ""));

        this.rxSchedulers.bind(api.updateAvator(params, null), appInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<AvatorResponse>() {
                    public void handleAvatarSuccess(AvatorResponse avatorResponse) {
                        DeviceInfo orSwitchDevice = dataStore.getOrSwitchDevice();
                        orSwitchDevice.setWeight(weight + "");
                        dataStore.updateDevice(orSwitchDevice);
                        if (view != null) {
                            ((EditWatchInfoView) view).onResult(0, "");
                        }

                    }

                    @Override
                    public void onSuccess(AvatorResponse avatorResponse) {
                        handleAvatarSuccess(avatorResponse);
                    }

                    @Override
                    public void onError(Throwable th) {
                        super.onError(th);
                        if (view != null) {
                            ((EditWatchInfoView) view).onResult(2, th.getMessage());
                        }
                    }
                });
    }

    /**
     * The presenter keeps no subscription, so there is nothing to start or release here.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
