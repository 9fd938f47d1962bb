/*
 * Looks up a readable address for a coordinate through the server and reports it to a
 * LocationView. requestAddress wraps the latitude and longitude in a LatLng. requestAddressByGps
 * converts it with CoordinateConversion.wgsToGcj, rounds it to eight decimals, adds the current
 * device's IMEI and the system language, and sends the request with a 10-second timeout on the io
 * scheduler, reporting on the main thread. The LocationBean passed to the view carries the
 * coordinate as given, not the converted one.
 */
package app.location.guard;

import android.location.Geocoder;
import android.util.Log;

import cn.dradaria.care.request.GetAddrByGpsRequest;
import cn.dradaria.care.response.GetAddrByGpsResponse;
import cn.dradaria.common.utils.Logs;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.bean.LocationBean;

import app.common.CoordinateConversion;
import app.data.DataCache;
import app.location.api.LocationApi;
import app.location.api.SimpleResultObserver;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.net.SocketTimeoutException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class LocationAddressPresenter {
    private final String tag = "Location";
    private final LocationApi api;
    private final DataCache deviceSource;
    private final Geocoder geocoder;
    private LocationView view;

    public LocationAddressPresenter(LocationApi api, DataCache deviceSource) {
        this.api = api;
        this.deviceSource = deviceSource;
        geocoder = new Geocoder(MyApplication.getAppContext());
    }


    /**
     * Exceptions thrown while converting, formatting, building or subscribing land in the catch
     * and are reported as onError. Failures after the request has started arrive through the
     * observer instead.
     */
    private void requestAddressByGps(final LatLng gps) {
        try {

            final CoordinateConversion.LatLng2 gcj = CoordinateConversion.wgsToGcj(gps.latitude, gps.longitude);
            // Locale.ENGLISH keeps a dot as the decimal separator so Double.valueOf can parse the
            // text in any default locale; 22.5430961234 becomes "22.54309612" and then
            // 22.54309612.
            final double lat = Double.valueOf(String.format(Locale.ENGLISH, "%.8f", gcj.latitude));
            final double lon = Double.valueOf(String.format(Locale.ENGLISH, "%.8f", gcj.longitude));


            GetAddrByGpsRequest request = new GetAddrByGpsRequest();
            request.setImei(deviceSource.getOrSwitchDevice().getImei());
            request.setLat(lat);
            request.setLon(lon);
            // Only the language code is sent, for example "en" from en_US, without the country.
            request.setLanguage(Locale.getDefault().getLanguage());


            api.getAddrByGps(request).timeout(10L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleResultObserver() {

                @Override
                public void showError(BaseResponse response) {
                    this.handleFailure((GetAddrByGpsResponse) response);
                }

                @Override
                public void onSuccess(BaseResponse response) {
                    this.handleSuccess((GetAddrByGpsResponse) response);
                }

                public void handleFailure(GetAddrByGpsResponse response) {
                    Logs.infoWithTag(tag, "getLocationInfoByBaiDuAPI onFailure:" + new Gson().toJson(response));
                    super.showError(response);
                    if (view != null) {
                        view.showLocationFailure(response);
                    }
                }

                public void handleSuccess(GetAddrByGpsResponse response) {
                    Log.d("ssssss", "getLocationInfoByBaiDuAPI onSuccess");
                    // With no view or no data in the response nothing is shown, and no failure
                    // callback runs either.
                    if (null != view && null != response.getData()) {
                        LocationBean bean = new LocationBean();
                        bean.setLat(gps.latitude);
                        bean.setLot(gps.longitude);
                        bean.setName(response.getData().getAddress_poi());
                        bean.setAddress(response.getData().getAddress());
                        view.showLocation(bean);
                    }
                }

                @Override
                public void onError(Throwable th) {
                    Log.d("ssssssss", "getLocationInfoByBaiDuAPI onError:" + th.toString());
                    super.onError(th);
                    // Both socket timeouts and the TimeoutException raised by timeout() map to
                    // onTimeout.
                    if (th instanceof SocketTimeoutException || th instanceof TimeoutException) {
                        if (view != null) {
                            view.onTimeout();
                        }
                    } else {
                        if (view != null) {
                            view.onError();
                        }
                    }
                }

                // Left empty, so no loading state is shown for this request and the Disposable is
                // not kept.
                @Override
                public void onSubscribe(Disposable d) {

                }
            });
        } catch (Exception e) {
            Logs.warnWithTag(tag, "getLocationInfoByBaiDuAPI Exception:" + e.getMessage());
            Logs.warnWithTag(tag, "getLocationInfoByBaiDuAPI lat:" + gps.latitude + " lon:" + gps.longitude);

            if (view != null) {
                view.onError();
            }

        }


    }


    /**
     * The arguments are used as the unconverted coordinate that ends up in the resulting
     * LocationBean.
     */
    public void requestAddress(double lat, double lon) {
        LatLng latLng = new LatLng(lat, lon);
        requestAddressByGps(latLng);
    }

    /**
     * Results that arrive after this are dropped by the null checks in the callbacks.
     */
    public void detachView() {
        this.view = null;
    }

    public void attachView(LocationView view) {
        this.view = view;
    }


}
