/*
 * Sends a child's profile for one watch, identified by IMEI, to ApiService.updateAvator as
 * multipart text parts plus an optional portrait, then mirrors the saved fields into the locally
 * cached device. saveBasicInfo sends only the name, and saveFullInfo adds sex, birthday, height
 * and weight. Each builds the part map and a callback that copies the same values into a
 * DeviceInfo, then hands both to save. save runs the request on the IO scheduler and delivers the
 * answer on the main thread. It then updates the cache and reports to the view with code 0 on
 * success, or code 2 and the error message on failure.
 */
package childreninfo;

import android.net.Uri;

import app.common.ResultSubscriber;
import app.data.DataCache;
import app.util.AppUtils;
import app.util.ImageUtils;

import cn.dradaria.care.response.AvatorResponse;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.room.MyDataBase;
import com.squareup.picasso.Picasso;

import editinfo.EditChildrenView;

import info.AppInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import mvp.BasePresenter;
import mvp.BaseView;
import mvp.ConfigContract;

import o3.ApiService;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.RxSchedulers;

/**
 * Saves the child's profile for a watch through the device update request.
 */
public class EditChildrenInfoPresenter extends BasePresenter implements ConfigContract {
    private final ApiService api;
    private final DataCache dataStore;

    public EditChildrenInfoPresenter(BaseView baseView, AppInfo appInfo, RxSchedulers rxSchedulers, Picasso picasso, ApiService api, DataCache dataStore, MyDataBase database) {
        super(baseView, appInfo, rxSchedulers);
        this.api = api;
        this.dataStore = dataStore;
    }

    public void saveBasicInfo(String imei, String nickname, Uri portraitUri) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("imei", AppUtils.toRequestBody(imei));
        params.put("name", AppUtils.toRequestBody(nickname));
        save(imei, params, portraitUri, device -> device.setName(nickname));
    }

    public void saveFullInfo(String imei, String nickname, int gender, String birthday, int height, int weight, Uri portraitUri) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("imei", AppUtils.toRequestBody(imei));
        params.put("name", AppUtils.toRequestBody(nickname));
        // Numbers are sent as decimal text, for example gender 1 becomes "1", and the cached
        // DeviceInfo stores them as strings as well.
        params.put("sex", AppUtils.toRequestBody(gender + ""));
        params.put("birthday", AppUtils.toRequestBody(birthday));
        params.put("height", AppUtils.toRequestBody(height + ""));
        params.put("weight", AppUtils.toRequestBody(weight + ""));
        // The callback runs only inside onSuccess, so a failed request leaves the cached device
        // unchanged.
        save(imei, params, portraitUri, device -> {
            device.setName(nickname);
            device.setSex(gender + "");
            device.setBirthday(birthday);
            device.setHeight(height + "");
            device.setWeight(weight + "");
        });
    }

    /**
     * A local portrait goes along as the "image" part; a remote one is already on the server.
     * On success the saved fields are copied into the cached device.
     */
    private void save(String imei, Map<String, RequestBody> params, Uri portraitUri, Consumer<DeviceInfo> saved) {
        MultipartBody.Part part = null;
        // A URI with no scheme counts as local and is read. If its bytes come back null, the save
        // still goes ahead without an image part.
        if (portraitUri != null && (portraitUri.getScheme() == null || !portraitUri.getScheme().startsWith("http"))) {
            byte[] imageData = ImageUtils.getBytes(portraitUri);
            if (imageData != null) {
                part = MultipartBody.Part.createFormData("image", "avator", RequestBody.create(MediaType.parse("image/*"), imageData));
            }
        }
        // A separate final flag is needed because part is assigned twice and cannot be captured by
        // the anonymous subscriber; it records whether an image was actually attached.
        final boolean hasImage = part != null;
        api.updateAvator(params, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The device is looked up at answer time. If the watch is no longer
                        // cached, only the view is told.
                        DeviceInfo device = dataStore.findDeviceByImei(imei);
                        AvatorResponse avatorResponse = (AvatorResponse) response;
                        if (device != null) {
                            saved.accept(device);
                            // Without an uploaded image the cached avatar is kept, even if the
                            // answer carries data.
                            if (hasImage && avatorResponse.getData() != null) {
                                device.setAvator(avatorResponse.getData().getAvator());
                            }
                            dataStore.updateDevice(device);
                        }
                        // If the view is gone when the answer arrives, the result is dropped, but
                        // the cache update above has already happened.
                        if (view != null) {
                            ((EditChildrenView) view).onNetworkResult(0, "");
                        }
                    }

                    @Override
                    public void onError(Throwable th) {
                        // The base subscriber's error handling runs first. The view then gets code
                        // 2 with the throwable's message, which may be null.
                        super.onError(th);
                        if (view != null) {
                            ((EditChildrenView) view).onNetworkResult(2, th.getMessage());
                        }
                    }
                });
    }
}
