/*
 * Queries, toggles and deletes a device's guard rules through LocationApi, keeping the list from
 * the last successful query in rules. Each request copies the IMEI, type and guard id from the
 * bean into a request object. It runs with a 10-second timeout and no retry on the io scheduler,
 * and reports to the GuardRuleView on the main thread. Loading is shown in onSubscribe and hidden
 * in every result callback, and all callbacks skip the view once detachView has cleared it.
 * deleteGuardRule and setGuardRuleStatus use the same changeGuardRuleStatus call and differ in the
 * status they send and what they update on success.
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

import app.location.api.CheckedResultObserver;
import app.location.api.LocationApi;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class GuardRulePresenter{
    private final String tag = "Location";
    /**
     * Raw list holding whatever getData returned on the last successful query; it is null before
     * then, replaced on each query, and shrunk by deleteGuardRule.
     */
    ArrayList rules;
    LocationApi api;
    private GuardRuleView view;


    public GuardRulePresenter(LocationApi api) {

        this.api = api;
    }

    /**
     * Sends a status change with rule status 3 for the bean's first TimeRule. On success it
     * removes the bean from rules and passes it to showRuleDetail. Server failures go to
     * showRuleError, not to showFailure as in setGuardRuleStatus.
     */
    public void deleteGuardRule(SecurityGuardRuleDetailInfo bean){

        SetGuardRuleStatusRuquest request = new SetGuardRuleStatusRuquest();
        request.setImei(bean.getImei());
        request.setType(bean.getType());
        // The bean's current guard status is sent unchanged; only the rule status carries the
        // change.
        request.setStatus(bean.getStatus());
        request.setSecurityGuardId(bean.getSecurityGuardId());
        request.setRuleStatus(3);
        // Requires a non-empty time rule list: with none, this line throws before any request is
        // made and no view callback runs.
        request.setRuleId(((TimeRule) bean.getTimeRule().get(0)).getRuleId());

        // Unlike the rule edit requests there is no retry, so the first timeout or error goes
        // straight to onError.
        api.changeGuardRuleStatus(request).timeout(10L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CheckedResultObserver() {
            @Override
            public void showError(BaseResponse response) {
                super.showError(response);
                Logs.infoWithTag(tag, "setGuardRuleStatus onFailure:" + new Gson().toJson(response));
                if (view != null) {
                    view.hideLoading();
                    view.showRuleError(response);
                }
            }

            @Override
            public void onSuccess(BaseResponse response){
                Log.d("SecurityGuardActivity", "setGuardRuleStatus onSuccess:");
                // Removes the bean from the cached list by equals(). Nothing is removed while rules
                // is null, before queryGuardRule has succeeded or when it returned no list.
                if (rules != null) rules.remove(bean);
                if (view != null) {
                    view.hideLoading();
                    view.showRuleDetail(bean);
                }
            }

            @Override
            public void onError(Throwable th) {
                Log.d("SecurityGuardActivity", "setGuardRuleStatus onError:" + th.toString());
                super.onError(th);
                if (view != null) {
                    view.hideLoading();
                    if (th instanceof SocketTimeoutException || th instanceof TimeoutException) {
                        view.onTimeout();
                    } else {
                        view.onError();
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (view != null) {
                    view.showLoading();
                }
            }
        });
    }

    /**
     * Fetches the rules for the bean's IMEI, type and guard id; the status fields used by the
     * other two requests are not sent.
     */
    public void queryGuardRule(SecurityGuardRuleDetailInfo bean){

        QueryGuardRuleRuquest request = new QueryGuardRuleRuquest();
        request.setImei(bean.getImei());
        request.setSecurityGuardId(bean.getSecurityGuardId());
        request.setType(bean.getType());

        api.queryGuardRule(request).timeout(10L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CheckedResultObserver() {
            @Override
            public void showError(BaseResponse response) {
                // The casts assume the API delivers SecurityGuardRuleDetilResponse; another
                // response type would throw ClassCastException inside the callback.
                this.handleFailure((SecurityGuardRuleDetilResponse) response);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                this.handleSuccess((SecurityGuardRuleDetilResponse) response);
            }



            // Calls the base observer's showError directly, since this class's showError override
            // only forwards here.
            public void handleFailure(SecurityGuardRuleDetilResponse response) {
                super.showError(response);
                Logs.infoWithTag(tag, "queryGuardRule onFailure:" + new Gson().toJson(response));
                if (view != null) {
                    view.hideLoading();
                    view.showRuleResponse(response);
                }
            }

            public void handleSuccess(SecurityGuardRuleDetilResponse response) {
                Log.d("SecurityGuardActivity", "queryGuardRule onSuccess:" + new Gson().toJson(response));
                // Stores getData as returned, possibly null, and hands that same reference to
                // showRules.
                rules = response.getData();


                if (view != null) {
                    view.hideLoading();
                    view.showRules(rules);
                }
            }

            @Override
            public void onError(Throwable th) {
                Log.d("SecurityGuardActivity", "queryGuardRule onError:" + th.toString());
                super.onError(th);
                if (view != null) {

                    view.hideLoading();
                    if (th instanceof SocketTimeoutException || th instanceof TimeoutException) {
                        view.onTimeout();
                    } else {
                        view.onError();
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (view != null) {
                    view.showLoading();
                }
            }
        });
    }

    public void detachView() {
        this.view = null;
    }

    /**
     * Sends the given status for the bean's first TimeRule. The bean is changed only after the
     * server accepts it, so a failed request leaves the caller's object as it was.
     */
    public void setGuardRuleStatus(SecurityGuardRuleDetailInfo bean, final int status) {

        SetGuardRuleStatusRuquest request = new SetGuardRuleStatusRuquest();
        request.setImei(bean.getImei());
        request.setType(bean.getType());
        request.setStatus(bean.getStatus());
        request.setSecurityGuardId(bean.getSecurityGuardId());
        request.setRuleStatus(status);
        request.setRuleId(((TimeRule) bean.getTimeRule().get(0)).getRuleId());
        final SecurityGuardRuleDetailInfo rule = bean;

        api.changeGuardRuleStatus(request).timeout(10L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CheckedResultObserver() {
            @Override
            public void showError(BaseResponse response) {
                super.showError(response);
                Logs.infoWithTag(tag, "setGuardRuleStatus onFailure:" + new Gson().toJson(response));
                if (view != null) {
                    view.hideLoading();
                    view.showFailure(response);
                }
            }

            @Override
            public void onSuccess(BaseResponse response) {
                Log.d("SecurityGuardActivity", "setGuardRuleStatus onSuccess:" + status);
                ((TimeRule) rule.getTimeRule().get(0)).setRuleStatus(status);
                if (view != null) {
                    view.hideLoading();
                    view.onRuleSaved();
                }

            }

            @Override
            public void onError(Throwable th) {
                Log.d("SecurityGuardActivity", "setGuardRuleStatus onError:" + th.toString());
                super.onError(th);
                if (view != null) {
                    view.hideLoading();
                    if (th instanceof SocketTimeoutException || th instanceof TimeoutException) {
                        view.onTimeout();
                    } else {
                        view.onError();
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (view != null) {
                    view.showLoading();
                }
            }
        });
    }


    /**
     * Callbacks read the view field at delivery time, so a view attached after a request started
     * still receives its result.
     */
    public void attachView(GuardRuleView view) {
        this.view = view;
    }


}
