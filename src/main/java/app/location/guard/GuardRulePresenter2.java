/*
 * Presenter for a rule's detail screen. saveGuardRule fetches the rules matching an IMEI, guard id
 * and type through queryGuardRule and keeps the returned list in rules; deleteGuardRule sends a
 * status change with rule status 3 for one rule's first time rule and, on success, removes that
 * rule from the kept list. Both calls run on the io scheduler, deliver on the main thread with a
 * 10-second limit and no retry, and report to an attached GuardDetailView, which each callback
 * checks for null.
 */
package app.location.guard;

import android.util.Log;

import cn.dradaria.common.utils.Logs;

import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.dorrelix.location.bean.TimeRule;
import com.dorrelix.location.retrofit.request.QueryGuardRuleRuquest;
import com.dorrelix.location.retrofit.request.SetGuardRuleStatusRuquest;
import com.dorrelix.location.retrofit.response.SecurityGuardRuleDetilResponse;
import com.google.gson.Gson;
import com.lk.baselibrary.base.BaseResponse;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.location.api.CheckedResultObserver;
import app.location.api.LocationApi;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class GuardRulePresenter2 {


    LocationApi api;
    private final String tag = "Location";
    private GuardDetailView view;
    /**
     * Last list from saveGuardRule; null before it succeeds or when the server returns no data.
     * deleteGuardRule removes from it.
     */
    private ArrayList<SecurityGuardRuleDetailInfo> rules;


    public GuardRulePresenter2(LocationApi api){
        this.api = api;
    }

    /**
     * Precondition: the rule must have a non-empty time-rule list, because only the first entry's
     * rule id is sent; a null or empty list throws before any request is made. The rule's own
     * status goes in status, while ruleStatus is fixed at 3.
     */
    public void deleteGuardRule(SecurityGuardRuleDetailInfo data) {
        SetGuardRuleStatusRuquest request = new SetGuardRuleStatusRuquest();
        request.setImei(data.getImei());
        request.setType(data.getType());
        request.setStatus(data.getStatus());
        request.setSecurityGuardId(data.getSecurityGuardId());
        request.setRuleStatus(3);
        TimeRule timeRule = data.getTimeRule().get(0);
        request.setRuleId(timeRule.getRuleId());

        api.changeGuardRuleStatus(request).timeout(10L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CheckedResultObserver() {
            @Override
            public void showError(BaseResponse e) {
                super.showError(e);
                Logs.infoWithTag(tag, "deleteHolidayGuardRules onFailure:" + new Gson().toJson(e));
                // The failure response goes to showRuleError uncast.
                if (view != null) {
                    view.hideLoading();
                    view.showRuleError(e);
                }
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                Log.d("SecurityGuardActivity", "setGuardRuleStatus onSuccess:" );
                // Removal matches by equals on the cached list, which stays null until
                // saveGuardRule has loaded it.
                if (rules != null)
                    rules.remove(data);
                if (view != null) {
                    view.hideLoading();
                    // The deleted rule itself is handed back to the view.
                    view.showRuleDetail(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("SecurityGuardActivity", "setGuardRuleStatus onError:" + e.toString());
                super.onError(e);
                if (view != null) {
                    view.hideLoading();
                    if (e instanceof SocketTimeoutException || e instanceof TimeoutException)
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

    /**
     * Only reads the given rule's IMEI, guard id and type.
     */
    public void saveGuardRule(SecurityGuardRuleDetailInfo ruleInfo) {
        QueryGuardRuleRuquest request = new QueryGuardRuleRuquest();
        request.setImei(ruleInfo.getImei());
        request.setSecurityGuardId(ruleInfo.getSecurityGuardId());
        request.setType(ruleInfo.getType());
        api.queryGuardRule(request).timeout(10L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CheckedResultObserver() {
            @Override
            public void showError(BaseResponse baseResponse) {
                // Assumes the failure response is a SecurityGuardRuleDetilResponse; another
                // subtype throws ClassCastException.
                SecurityGuardRuleDetilResponse response = (SecurityGuardRuleDetilResponse) baseResponse;
                super.showError(baseResponse);
                Logs.infoWithTag(tag, "queryHolidayGuardRules onFailure:" + new Gson().toJson(baseResponse));
                if (view != null) {
                    view.hideLoading();
                    view.showRuleResponse(response);
                }
            }


            @Override
            public void onSuccess(BaseResponse baseResponse) {
                SecurityGuardRuleDetilResponse response = (SecurityGuardRuleDetilResponse) baseResponse;
                Log.d("SecurityGuardActivity", "queryGuardRule onSuccess:" + new Gson().toJson(baseResponse));
                // Replaces the kept list wholesale, with null when the response carries no data.
                rules = response.getData();
                if (view != null) {
                    view.hideLoading();
                    view.showRules(rules);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("SecurityGuardActivity", "queryGuardRule onError:" + e.toString());
                super.onError(e);
                if (view != null) {
                    view.hideLoading();
                    // Both timeout types go to onTimeout; anything else goes to onError.
                    if (e instanceof SocketTimeoutException || e instanceof TimeoutException)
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


    public void clearView() {
        view = null;
    }

    public void setView(GuardDetailView view) {
        this.view = view;
    }
}
