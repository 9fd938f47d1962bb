/*
 * Presenter for the guard-rule list of the current device. queryGuardRules fetches the rules
 * through initGuardRule, indexes them by type in a concurrent map that getRuleByType reads, and
 * passes the list to an attached GuardListView. setGuardRuleStatus sends a status change for one
 * rule and, on success, writes the new status into that rule object. Network work runs on the io
 * scheduler and results on the main thread; every callback checks the view for null, so nothing is
 * shown after clearView.
 */
package app.location.guard;

import android.util.Log;

import cn.dradaria.common.utils.Logs;

import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.dorrelix.location.retrofit.request.QueryGuardRuleRuquest;
import com.dorrelix.location.retrofit.request.SetGuardRuleStatusRuquest;
import com.dorrelix.location.retrofit.response.SecurityGuardRuleInfoResponse;
import com.google.gson.Gson;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.FollowGuardInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import java.net.SocketTimeoutException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.location.api.CheckedResultObserver;
import app.location.api.LocationApi;
import app.location.api.SimpleResultObserver;
import app.data.DataCache;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class GuardRuleListPresenter {

    private final LocationApi api;
    /**
     * Rules keyed by type from the last successful query; a later rule with a duplicate type
     * overwrites the earlier one. Emptied at the start of each query, so lookups return null until
     * it succeeds.
     */
    ConcurrentHashMap<Integer, SecurityGuardRuleDetailInfo> rulesByType;
    private final DataCache dataManager;
    private final MyDataBase database;
    GuardListView view;
    private final String tag = "Location";


    public GuardRuleListPresenter(LocationApi api , DataCache dataManager, MyDataBase database){
        this.api = api;
        this.dataManager = dataManager;
        this.database = database;
        rulesByType = new ConcurrentHashMap<>();
    }


    public DeviceInfo getDeviceInfo() {
        return dataManager.getOrSwitchDevice();
    }


    public FollowGuardInfo getFollowGuardInfo(String imei) {


        return null;
    }


    /**
     * Returns null for a type absent from the last query, or while a query is in flight.
     */
    public SecurityGuardRuleDetailInfo getRuleByType(int type) {
        return rulesByType.get(type);
    }




    /**
     * Queries with only the current device's IMEI.
     */
    public void queryGuardRules() {
        rulesByType.clear();
        QueryGuardRuleRuquest request = new QueryGuardRuleRuquest();
        request.setImei(dataManager.getOrSwitchDevice().getImei());
        // retry sits before timeout, so the 10-second limit covers all attempts together: up to
        // three tries of initGuardRule must finish within 10 seconds, and a timeout itself is not
        // retried.
        api.initGuardRule(request).retry(2L).timeout(10L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleResultObserver() {
            @Override
            public void showError(BaseResponse e) {
                // The cast assumes the failure response is a SecurityGuardRuleInfoResponse;
                // another subtype throws ClassCastException.
                SecurityGuardRuleInfoResponse response = (SecurityGuardRuleInfoResponse) e;
                super.showError(e);
                Logs.infoWithTag(tag, "getLocationInfoByBaiDuAPI onFailure:" + new Gson().toJson(e));
                if (view != null) {
                    view.hideLoading();
                    view.showListError(response);
                }
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                SecurityGuardRuleInfoResponse response = (SecurityGuardRuleInfoResponse) baseResponse;
                Log.d("ssssss", "queryGuardRule onSuccess");
                // A null data list leaves the map empty and hands null on to showRuleList.
                if (response.getData() != null) {
                    for (SecurityGuardRuleDetailInfo info : response.getData()) {
                        rulesByType.put(info.getType(), info);
                    }
                }
                if (view != null) {
                    view.hideLoading();
                    view.showRuleList(response.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("ssssssss", "getLocationInfoByBaiDuAPI onError:" + e.toString());
                super.onError(e);
                if (view != null) {
                    view.hideLoading();
                    // A SocketTimeoutException or TimeoutException goes to onTimeout; every other
                    // throwable goes to onError.
                    if (e instanceof SocketTimeoutException || e instanceof TimeoutException)
                        view.onTimeout();
                    else
                        view.onError();

                }
            }

            // Shows loading once, since retry resubscribes upstream of this observer.
            @Override
            public void onSubscribe(Disposable d) {

                if (view != null)
                    view.showLoading();
            }
        });

    }

    public void clearView() {
        view = null;
    }

    public void setView(GuardListView view) {
        this.view = view;
    }


    /**
     * Sends IMEI, type, guard id and the new status for the given rule. The rule object changes
     * only after the server accepts it; if it came from getRuleByType, the map entry is that same
     * object and sees the change.
     */
    public void setGuardRuleStatus(SecurityGuardRuleDetailInfo info, int status) {
        SetGuardRuleStatusRuquest request = new SetGuardRuleStatusRuquest();
        request.setImei(info.getImei());
        request.setType(info.getType());
        request.setStatus(status);
        request.setSecurityGuardId(info.getSecurityGuardId());
        // No retry here: one attempt with a 10-second limit.
        api.changeGuardRuleStatus(request).timeout(10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CheckedResultObserver() {
                    @Override
                    public void showError(BaseResponse e) {
                        super.showError(e);
                        Logs.infoWithTag(tag, "setGuardRuleStatus onFailure:" + new Gson().toJson(e));
                        if (view != null) {
                            view.hideLoading();
                            view.showFailure(e);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        Log.d("SecurityGuardActivity", "setGuardRuleStatus onSuccess:" );
                        // A failed request leaves the old status in place.
                        info.setStatus(status);
                        if (view != null) {
                            view.hideLoading();
                            view.onRuleSaved();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("SecurityGuardActivity", "setGuardRuleStatus onError:" + e.toString());
                        super.onError(e);
                        if (view != null) {
                            view.hideLoading();
                            // Only SocketTimeoutException reaches onTimeout here; a
                            // TimeoutException from the timeout operator goes to onError.
                            if (e instanceof SocketTimeoutException)
                                view.onTimeout();
                            else
                                view.onError();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (view != null)
                            view.showLoading();
                    }
                });
    }
}
