/*
 * Fetches place data for the location screens and pushes the results into an attached
 * RuleListView. Three network flows run on the RxJava io scheduler and report on the main thread.
 * They cover nearby places around a point, a text search narrowed by the country found through
 * reverse geocoding, and the saved common locations after an init call. Each flow needs user info
 * from DataCache for its access token and does nothing without it. setView attaches the view and
 * detachView clears it; every callback that touches the view checks it for null, so results
 * arriving after detach are dropped. needRefresh and saveUpdateTime read and write one stored
 * timestamp.
 */
package app.location2;

import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;
import android.util.Log;

import cn.dradaria.common.utils.Logs;

import com.dorrelix.location.bean.NearLocationInfo;
import com.dorrelix.location.retrofit.request.QueryCommonLocationRequest;
import com.dorrelix.location.retrofit.request.QueryLocationByTextRequest;
import com.dorrelix.location.retrofit.request.QueryNearLocationRequest;
import com.dorrelix.location.retrofit.response.CommonLocationResponse;
import com.dorrelix.location.retrofit.response.NearLocationResponse;
import com.google.gson.Gson;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.bean.LocationBean;

import app.common.AppPrefs;
import app.common.CoordinateConversion;
import app.data.DataCache;
import app.location.api.CheckedResultObserver;
import app.location.api.LocationApi;
import app.location.api.LocationResultObserver;
import app.location.guard.RuleListView;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class LocationPresenter {
    /**
     * Receiver of all results. It is null until setView and again after detachView, and it is read
     * on the main thread, where results are observed.
     */
    private RuleListView view;
    private final String TAG = "Location";
    LocationApi model;
    private final DataCache session;
    private final Geocoder geocoder;
    private final HashMap cache;

    public LocationPresenter(LocationApi api, DataCache session) {
        model = api;
        this.session = session;
        geocoder = new Geocoder(MyApplication.getInstance());
        cache = new HashMap<>();
    }

    /**
     * Passes the point through CoordinateConversion.wgsToGcj and sends the converted latitude and
     * longitude as strings. The request also carries the device language code and, when a device
     * is selected, its imei.
     */
    private void requestNearLocation(String keyword, double latitude, double longitude) {
        if (session.getUserInfo2() == null) {
            return;
        }
        CoordinateConversion.LatLng2 point = CoordinateConversion.wgsToGcj(latitude, longitude);
        QueryNearLocationRequest request = new QueryNearLocationRequest();
        request.setToken(session.getUserInfo2().getAccesstoken());
        request.setLat(String.valueOf(point.latitude));
        request.setLon(String.valueOf(point.longitude));
        request.setLanguage(Locale.getDefault().getLanguage());
        if (session.getOrSwitchDevice() != null) {
            request.setImei(session.getOrSwitchDevice().getImei());
        }
        model.queryNearLocation(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocationResultObserver<NearLocationResponse>() {
                    // A failed response is only logged; the view is not told and its loading state
                    // is not changed.
                    @Override
                    public void showError(NearLocationResponse response) {
                        super.showError(response);
                        Logs.infoWithTag("Location", "getLocationInfoByAcmeAPI onFailure:" + new Gson().toJson(response));
                    }

                    // Builds one LocationBean per entry. Double.valueOf throws for a null or
                    // non-numeric lat or lon, and the catch drops only that entry, so one bad item
                    // does not block the list. A null data array yields an empty list, which is
                    // still shown.
                    @Override
                    public void onSuccess(NearLocationResponse response) {
                        if (view != null) {
                            List<LocationBean> list = new ArrayList<>();
                            if (response.getData() != null) {
                                for (NearLocationInfo info : response.getData()) {
                                    try {
                                        LocationBean bean = new LocationBean();
                                        bean.setAddress(info.getAddrDetail());
                                        bean.setName(info.getAddrName());
                                        bean.setLat(Double.valueOf(info.getLat()));
                                        bean.setLot(Double.valueOf(info.getLon()));
                                        list.add(bean);
                                    } catch (Exception e) {
                                        Logs.infoWithTag("Location", "queryNearLocation data:" + new Gson().toJson(response));
                                        Logs.infoWithTag("Location", "queryNearLocation Exception:" + e.getMessage());
                                        e.printStackTrace();
                                    }
                                }
                            }
                            view.showRuleSummaries(list);
                        }
                    }

                    // Hides loading, then reports a SocketTimeoutException as onTimeout and any
                    // other throwable as onError.
                    @Override
                    public void onError(Throwable throwable) {
                        Logs.errorWithTag("ssssss", "getLocationInfoByAPI onError=:" + throwable.getMessage());
                        super.onError(throwable);
                        if (view != null) {
                            view.hideLoading();
                            if (throwable instanceof SocketTimeoutException) {
                                view.onTimeout();
                            } else {
                                view.onError();
                            }
                        }
                    }

                    // Overridden empty without calling super, so the Disposable is dropped and
                    // nothing here can dispose the request.
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    /**
     * Runs only with user info and a non-empty keyword. subscribeOn places the fromCallable on the
     * io scheduler, which keeps the blocking Geocoder lookup off the main thread. flatMap then
     * builds the text query on that same thread.
     */
    private void requestSearchLocation(String keyword, double latitude, double longitude) {
        if (session.getUserInfo2() != null && !TextUtils.isEmpty(keyword)) {
            // The country code of the given position narrows the text search
            Observable.fromCallable(new Callable<String>() {
                @Override
                public String call() {
                    // A null country code is mapped to this empty fallback. This matters because
                    // fromCallable turns a null return into an error.
                    String fallback = "";
                    Geocoder localGeocoder = new Geocoder(MyApplication.getInstance(), Locale.getDefault());
                    String countryCode;
                    try {
                        // Geocoder.getFromLocation throws IllegalArgumentException for a latitude
                        // outside -90..90 or a longitude outside -180..180. That is not caught
                        // here and ends in onError.
                        List<Address> fromLocation = localGeocoder.getFromLocation(latitude, longitude, 1);
                        if (fromLocation != null && fromLocation.size() > 0) {
                            countryCode = fromLocation.get(0).getCountryCode();
                        } else {
                            // No address found, or an IOException below, gives an empty code
                            // rather than failing the search.
                            countryCode = "";
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        countryCode = "";
                    }
                    Log.d("sssssssssss", "searchLocationInfoByAcmeAPI countryCoede:" + countryCode);
                    return !TextUtils.isEmpty(countryCode) ? countryCode : fallback;
                }
            }).flatMap(new Function<String, Observable<NearLocationResponse>>() {
                @Override
                public Observable<NearLocationResponse> apply(String countryCode) {
                    QueryLocationByTextRequest request = new QueryLocationByTextRequest();
                    request.setToken(session.getUserInfo2().getAccesstoken());
                    request.setAddrName(keyword);
                    // An empty code leaves the country unset, so the request carries no country.
                    if (!TextUtils.isEmpty(countryCode)) {
                        request.setCountry(countryCode);
                    }
                    request.setLanguage(Locale.getDefault().getLanguage());
                    // The raw latitude and longitude are sent here, without the wgsToGcj
                    // conversion that the nearby query applies.
                    request.setLat(String.valueOf(latitude));
                    request.setLon(String.valueOf(longitude));
                    if (session.getOrSwitchDevice() != null) {
                        request.setImei(session.getOrSwitchDevice().getImei());
                    }
                    return model.queryLocationByText(request);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LocationResultObserver<NearLocationResponse>() {
                        @Override
                        public void showError(NearLocationResponse response) {
                            super.showError(response);
                            Logs.infoWithTag("Location", "searchLocationInfoByAcmeAPI onFailure:" + new Gson().toJson(response));
                        }

                        // Parses each entry the same way as the nearby query. Results go to
                        // showRuleList instead of showRuleSummaries, and failed entries are logged
                        // without a stack trace.
                        @Override
                        public void onSuccess(NearLocationResponse response) {
                            if (view != null) {
                                List<LocationBean> list = new ArrayList<>();
                                if (response.getData() != null) {
                                    for (NearLocationInfo info : response.getData()) {
                                        try {
                                            LocationBean bean = new LocationBean();
                                            bean.setAddress(info.getAddrDetail());
                                            bean.setName(info.getAddrName());
                                            bean.setLat(Double.valueOf(info.getLat()));
                                            bean.setLot(Double.valueOf(info.getLon()));
                                            list.add(bean);
                                        } catch (Exception e) {
                                            Logs.infoWithTag("Location", "searchLocationInfo data:" + new Gson().toJson(response));
                                            Logs.infoWithTag("Location", "searchLocationInfo Exception:" + e.getMessage());
                                        }
                                    }
                                }
                                view.showRuleList(list);
                            }
                        }

                        // Same error mapping as the nearby query: hide loading, then onTimeout for
                        // a SocketTimeoutException and onError for anything else.
                        @Override
                        public void onError(Throwable throwable) {
                            Logs.errorWithTag("ssssss", "getLocationInfoByAPI onError=:" + throwable.getMessage());
                            super.onError(throwable);
                            if (view != null) {
                                view.hideLoading();
                                if (throwable instanceof SocketTimeoutException) {
                                    view.onTimeout();
                                } else {
                                    view.onError();
                                }
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }
                    });
        }
    }

    /**
     * Compares now with the time stored by saveUpdateTime; 86400000 ms is 24 × 60 × 60 × 1000.
     * Example: saved at T, a call at T + 86400000 returns false and one a millisecond later
     * returns true, because the test is strictly greater.
     */
    public boolean needRefresh() {
        long lastTime = AppPrefs.getInstance(MyApplication.getInstance()).getOpenLocationSwitchTime();
        // older than one day
        return System.currentTimeMillis() - lastTime > 86400000L;
    }

    /**
     * Only logs the inputs and delegates; an empty keyword makes the call do nothing.
     */
    public void searchLocation(String keyword, double latitude, double longitude) {
        Log.d("ssssss", "queryKeyWord:" + keyword + " latitude:" + latitude + "  longitude:" + longitude);
        requestSearchLocation(keyword, latitude, longitude);
    }

    public void queryNearLocation(String keyword, double latitude, double longitude) {
        requestNearLocation(keyword, latitude, longitude);
    }

    /**
     * Calls initCommonLocation first and, once it emits, queries the list with the same request
     * object; the init response itself is discarded. retry(2) resubscribes the whole chain, so a
     * failed query also repeats the init call, for at most three rounds. The timeout bounds all of
     * it to 10 seconds before the list arrives.
     */
    public void requestCommonLocation() {
        if (session.getUserInfo2() == null) {
            return;
        }
        QueryCommonLocationRequest request = new QueryCommonLocationRequest();
        // Without a selected device the request goes out with no imei.
        if (session.getOrSwitchDevice() != null) {
            request.setImei(session.getOrSwitchDevice().getImei());
        }
        request.setToken(session.getUserInfo2().getAccesstoken());
        model.initCommonLocation(request)
                .flatMap(new Function<CommonLocationResponse, ObservableSource<CommonLocationResponse>>() {
                    @Override
                    public ObservableSource<CommonLocationResponse> apply(CommonLocationResponse response) {
                        return model.queryCommonLocation(request);
                    }
                })
                .retry(2L)
                .timeout(10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocationResultObserver<CommonLocationResponse>() {
                    // Unlike the other two flows, a failed response here also hides loading and
                    // hands the response to showFailure.
                    @Override
                    public void showError(CommonLocationResponse response) {
                        super.showError(response);
                        Logs.infoWithTag("Location", "queryRecommendLocation onFailure:" + new Gson().toJson(response));
                        if (view != null) {
                            view.hideLoading();
                            view.showFailure(response);
                        }
                    }

                    @Override
                    public void onSuccess(CommonLocationResponse response) {
                        Log.d("Location", "queryCommonLocation onSuccess:" + new Gson().toJson(response));
                        if (view != null) {
                            view.hideLoading();
                            view.showRuleItems(response.getData());
                        }
                    }

                    // Both SocketTimeoutException and the TimeoutException from the timeout
                    // operator count as a timeout here.
                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("Location", "queryCommonLocation onError:" + throwable.toString());
                        super.onError(throwable);
                        if (view != null) {
                            view.hideLoading();
                            if (throwable instanceof SocketTimeoutException || throwable instanceof TimeoutException) {
                                view.onTimeout();
                            } else {
                                view.onError();
                            }
                        }
                    }

                    // onSubscribe runs synchronously on the thread that calls
                    // requestCommonLocation, before the io work starts, so showLoading happens on
                    // that thread and not through the main-thread scheduler. super is called first
                    // so the base observer receives the Disposable.
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        if (view != null) {
                            view.showLoading();
                        }
                    }
                });
    }

    /**
     * Clears the view so later results are dropped; requests already running keep going.
     */
    public void detachView() {
        view = null;
    }

    /**
     * Callers must pass epoch milliseconds, since needRefresh subtracts this value from
     * System.currentTimeMillis.
     */
    public void saveUpdateTime(long time) {
        AppPrefs.getInstance(MyApplication.getInstance()).setOpenLocationSwitchTime(time);
    }

    public void setView(RuleListView view) {
        this.view = view;
    }

}
