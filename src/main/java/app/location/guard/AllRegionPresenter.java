/*
 * Fetches two security-guard rule records, home and company, in parallel on the IO scheduler and
 * zips them into one list that is handled on the main thread. RegionResponseObserver splits that
 * list into successful and failed responses. The data lists of the successful ones are joined and
 * shown, and the first failure is reported. Each UI callback checks the nullable view field that
 * attachView and detachView set. The presenter also exposes the current device and its last
 * location from DataCache.
 */
package app.location.guard;

import cn.dradaria.common.utils.Logs;

import app.data.DataCache;
import app.location.api.LocationApi;

import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.dorrelix.location.retrofit.request.QueryGuardRuleRuquest;
import com.dorrelix.location.retrofit.response.SecurityGuardRuleDetilResponse;
import com.google.gson.Gson;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.bean.DeviceMsgResponse;
import com.lk.baselibrary.dao.DeviceInfo;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

public class AllRegionPresenter {

    /**
     * Log tag used by every log line this presenter and its anonymous observer write.
     */
    private final String tag = "DrawAllRegionPresenter";
    
    private final DataCache deviceManager;
    
    private final LocationApi api;
    
    /**
     * Null while detached; every callback checks it, so results that arrive after detachView() do
     * not reach the UI, though the base observer's toasts still appear.
     */
    private RuleDataView view;

    public AllRegionPresenter(LocationApi api, DataCache deviceManager) {
        this.api = api;
        this.deviceManager = deviceManager;
    }
    
    /**
     * Packs the zipped pair into a list with home first, skipping either side that is null; both
     * present gives two entries, one present gives one.
     */
    private static List mergeResponses(final SecurityGuardRuleDetilResponse homeResponse, final SecurityGuardRuleDetilResponse companyResponse) {
        List responses = new ArrayList();
        if (homeResponse != null) {
            responses.add(homeResponse);
        }
        if (companyResponse != null) {
            responses.add(companyResponse);
        }
        
        return responses;
    }

    /**
     * Returns whatever DataCache.getOrSwitchDevice() yields, with no caching in this class.
     */
    public DeviceInfo getDeviceInfo() {
        return deviceManager.getOrSwitchDevice();
    }

    /**
     * Null when DataCache holds no message response yet; that case is logged as a warning, so
     * callers must handle a null location.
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
     * Both arguments must be non-null because their IMEI, guard id and type are read at once; each
     * is copied field by field into its own request.
     */
    public void querySecurityRules(SecurityGuardRuleDetailInfo home, SecurityGuardRuleDetailInfo company) {
        QueryGuardRuleRuquest requestHome = new QueryGuardRuleRuquest();
        requestHome.setImei(home.getImei());
        requestHome.setSecurityGuardId(home.getSecurityGuardId());
        requestHome.setType(home.getType());
        
        // subscribeOn(io) on each source lets the two calls run concurrently once zip subscribes
        // to both.
        Observable queryHome = api.queryGuardRule(requestHome)
                .subscribeOn(Schedulers.io());
        
        QueryGuardRuleRuquest requestCompany = new QueryGuardRuleRuquest();
        requestCompany.setImei(company.getImei());
        requestCompany.setSecurityGuardId(company.getSecurityGuardId());
        requestCompany.setType(company.getType());
        
        Observable queryCompany = api.queryGuardRule(requestCompany)
                .subscribeOn(Schedulers.io());

        // zip waits for one emission from each source before calling the combiner, so the observer
        // sees a single two-item list; if either request errors, the zipped stream errors and
        // onError runs instead of onNext.
        Observable.zip(queryHome, queryCompany,
                (homeResponse, companyResponse) -> {
                    return mergeResponses((SecurityGuardRuleDetilResponse)homeResponse, (SecurityGuardRuleDetilResponse)companyResponse);
                }).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RegionResponseObserver() {

                            @Override
            public void onSuccess(List list) {
                // Receives only the responses with code 0, as filtered by handleResults; their
                // data lists are joined with home entries before company ones and shown together,
                // so home with 2 rules and company with 1 yields a 3-item list.
                if (view != null) {
                    ArrayList results = new ArrayList();
                    view.hideLoading();
                    for (Object obj: list) {
                        SecurityGuardRuleDetilResponse response = (SecurityGuardRuleDetilResponse) obj;
                        Logs.debugWithTag(tag, "querySecurityData onSuccess QuerySetStepResponse:" + new Gson().toJson(response));
                        // A successful response with null data adds nothing instead of failing.
                        if (response.getData() != null) {
                            results.addAll(response.getData());
                        }
                    }
                    view.showRuleData(results);
                }
            }

                            @Override
                            public void handleFailure(BaseResponse baseResponse) {
                                // Only the first failed response arrives here, and the cast
                                // assumes it is a SecurityGuardRuleDetilResponse; if the other
                                // side succeeded, onSuccess has already shown its data before this
                                // runs.
                                SecurityGuardRuleDetilResponse response = (SecurityGuardRuleDetilResponse) baseResponse;
                                onDetailFailure(response);
                            }
                            
                            public void onDetailFailure(SecurityGuardRuleDetilResponse response) {
                                // The base handler toasts the server message, and logs out on code
                                // 1002, before the view is told.
                                super.handleFailure(response);
                                Logs.infoWithTag(tag, "querySportData onFailure:" + new Gson().toJson(response));
                                if (view != null) {
                                    view.hideLoading();
                                    view.showDataFailure(response);
                                }
                            }
                            @Override
                            public void onError(Throwable throwable) {
                                // The base class toasts a mapped message first; here only
                                // SocketTimeoutException goes to view.onTimeout(), and every other
                                // throwable goes to view.onError().
                                super.onError(throwable);
                                if (throwable instanceof SocketTimeoutException) {
                                    if (view != null) {
                                        view.hideLoading();
                                        view.onTimeout();
                                    }
                                } else {
                                    if (view != null) {
                                        view.hideLoading();
                                        view.onError();
                                    }
                                }
                            };
                            @Override
                            public void onSubscribe(Disposable d) {
                                // onSubscribe fires inside subscribe(), before either request
                                // completes, and every terminal path above hides the loading
                                // again.
                                super.onSubscribe(d);
                                if (view != null) {
                                    view.showLoading();
                                }
                            }
                        });
    }
    
    /**
     * Requests already in flight keep running; their results just no longer reach a view.
     */
    public void detachView() {
        view = null;
    }
    
    /**
     * Attach before calling querySecurityRules, or the showLoading call made during subscribe() is
     * lost.
     */
    public void attachView(RuleDataView view) {
        this.view = view;
    }
    
}
