/*
 * Presenter for editing one guard rule: it keeps a working rule, answers questions about its
 * addresses and time rules, and sends query, save and update calls through LocationApi. Each call
 * runs on the io scheduler, delivers on the Android main thread, and reports loading, success,
 * failure, timeout or error to an attached GuardEditView. setView must come before results arrive
 * for them to reach a screen; after clearView they are dropped, because every callback checks view
 * for null. Save and update stamp the rule with the device's standard time-zone hour offset before
 * sending.
 */
package app.location.guard;

import android.text.TextUtils;
import android.util.Log;

import cn.dradaria.common.utils.Logs;

import com.dorrelix.location.bean.Address;
import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.dorrelix.location.bean.TimeRule;
import com.dorrelix.location.retrofit.request.QueryGuardRuleRuquest;
import com.dorrelix.location.retrofit.response.SecurityGuardRuleDetilResponse;
import com.google.gson.Gson;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.DeviceInfo;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.location.api.AltResultObserver;
import app.location.api.CheckedResultObserver;
import app.location.api.LocationApi;
import app.data.DataCache;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class GuardRuleEditPresenter2 {

    private final String tag = "Location";
    LocationApi api;
    /**
     * Source of the current device; getRuleInfo and getDeviceInfo both read it through
     * getOrSwitchDevice.
     */
    DataCache dataManager;
    private GuardEditView view;
    /**
     * Working rule, built lazily by getRuleInfo with defaults, or replaced by the first rule a
     * successful queryGuardRule returns.
     */
    private SecurityGuardRuleDetailInfo ruleInfo;


    public GuardRuleEditPresenter2(LocationApi api , DataCache dataManager) {
        this.api = api;
        this.dataManager = dataManager;
    }


    /**
     * Returns the standard zone offset in whole hours, truncated toward zero by integer division;
     * ZONE_OFFSET leaves out daylight saving. Example: +05:30 gives 19,800,000 ms / 3,600,000 = 5,
     * and -03:30 gives -3, so half-hour zones lose their minutes.
     */
    private int currentTimeZoneHours() {
        Calendar cal = Calendar.getInstance();
        int time = cal.get(Calendar.ZONE_OFFSET);
        int getTimeZone = time / (1000 * 3600);
        Logs.info("getTimeZone:" + getTimeZone);
        return getTimeZone;
    }


    /**
     * True as soon as any address in the working rule has type 1; false when the list is null,
     * empty or holds no such entry. Calling it creates the default rule if none exists yet.
     */
    public boolean hasHomeAddress() {

        List<Address> addrs = getRuleInfo().getAddr();
        boolean hasHomeAddress = false;
        if (addrs != null) {
            Iterator<Address> iterator = addrs.iterator();
            while (iterator.hasNext()) {
                Address addr = iterator.next();
                if (addr.getAddrType() == 1) {
                    hasHomeAddress = true;
                    return true;
                }else if (addr.getAddrType() == 2){

                }
            }
        }

        return hasHomeAddress;
    }


    /**
     * True only when some type-1 address carries a Wi-Fi MAC that is neither null nor empty;
     * type-1 entries without one are skipped and the scan goes on.
     */
    public boolean hasWifiHomeAddress() {

        List<Address> addrs = getRuleInfo().getAddr();
        boolean has = false;
        if (addrs != null) {
            Iterator<Address> iterator = addrs.iterator();
            while (iterator.hasNext()) {
                Address addr = iterator.next();
                if (addr.getAddrType() == 1) {
                    if(!TextUtils.isEmpty(addr.getWifiMac())){
                        has = true;
                        break;
                    }
                }else if (addr.getAddrType() == 2){
                }
            }
        }

        return has;
    }


    /**
     * True as soon as any address has type 2; a null or empty list gives false.
     */
    public boolean hasOfficeAddress() {

        List<Address> addrs = getRuleInfo().getAddr();
        boolean has = false;
        if (addrs != null) {
            Iterator<Address> iterator = addrs.iterator();
            while (iterator.hasNext()) {
                Address addr = iterator.next();
                if (addr.getAddrType() == 1) {
                    //家庭,do nothing;
                }else if (addr.getAddrType() == 2){
                    has = true;
                    break;
                }
            }
        }

        return has;
    }


    /**
     * True when the working rule's time-rule list is non-null and has at least one entry.
     */
    public boolean hasTimeRule() {
        boolean hasTimeRule = false;
        List<TimeRule> timeRules = getRuleInfo().getTimeRule();
        if (timeRules != null && timeRules.size() > 0) {
            hasTimeRule = true;
        }
        return hasTimeRule;
    }

    /**
     * Same device that getRuleInfo takes its default IMEI from.
     */
    public DeviceInfo getDeviceInfo() {

        return dataManager.getOrSwitchDevice();

    }


    /**
     * Builds a default rule with type 1, status 1 and the current device's IMEI, so the has*
     * checks never see a null rule. The same instance is returned until queryGuardRule replaces
     * it.
     */
    public SecurityGuardRuleDetailInfo getRuleInfo() {
        if (ruleInfo == null) {
            ruleInfo = new SecurityGuardRuleDetailInfo();
            ruleInfo.setType(1);
            ruleInfo.setStatus(1);
            ruleInfo.setImei(dataManager.getOrSwitchDevice().getImei());
        }
        return ruleInfo;
    }


    /**
     * Looks up a rule by the given rule's IMEI, guard id and type. The argument is only read; on
     * success the ruleInfo field, not the parameter, is updated.
     */
    public void queryGuardRule(SecurityGuardRuleDetailInfo ruleInfo) {
        QueryGuardRuleRuquest request = new QueryGuardRuleRuquest();
        request.setImei(ruleInfo.getImei());
        request.setSecurityGuardId(ruleInfo.getSecurityGuardId());
        request.setType(ruleInfo.getType());

        // timeout sits before retry, so each attempt gets its own 10-second limit and a failed or
        // timed-out attempt is resubscribed up to twice: at most three attempts. retry
        // resubscribes upstream of this observer, so onSubscribe and showLoading fire once.
        api.queryGuardRule(request).timeout(10L, TimeUnit.SECONDS).retry(2L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CheckedResultObserver() {
            @Override
            public void showError(BaseResponse baseResponse) {
                // The cast assumes the failure response is a SecurityGuardRuleDetilResponse; any
                // other subtype throws ClassCastException here.
                SecurityGuardRuleDetilResponse response = (SecurityGuardRuleDetilResponse) baseResponse;
                super.showError(baseResponse);
                Logs.infoWithTag(tag, "queryGuardRule onFailure:" + new Gson().toJson(baseResponse));
                if (view != null) {
                    view.hideLoading();
                    view.showRuleResponse(response);
                }
            }


            @Override
            public void onSuccess(BaseResponse baseResponse) {
                SecurityGuardRuleDetilResponse response = (SecurityGuardRuleDetilResponse) baseResponse;
                Log.d("SecurityGuardActivity", "queryGuardRule onSuccess:" + new Gson().toJson(baseResponse));
                // A null or empty data list leaves the working rule untouched; otherwise only the
                // first rule is kept and the rest are ignored.
                ArrayList<SecurityGuardRuleDetailInfo> datas = response.getData();
                if (datas != null && datas.size() > 0) {
                    GuardRuleEditPresenter2.this.ruleInfo = datas.get(0);
                }
                if (view != null) {
                    view.hideLoading();
                    // Called even when no rule came back.
                    view.showRuleSaved();
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("SecurityGuardActivity", "queryGuardRule onError:" + e.toString());
                super.onError(e);
                if (view != null) {
                    view.hideLoading();
                    // The timeout operator signals TimeoutException and the socket layer
                    // SocketTimeoutException; both go to onTimeout, anything else to onError.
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
     * Detaches the screen; requests already running still finish, but their results are dropped by
     * the null checks.
     */
    public void clearView() {
        view = null;
    }

    /**
     * Sets the time zone on the given rule object itself, then sends it. Same timeout-then-retry
     * chain as queryGuardRule, so up to three 10-second attempts.
     */
    public void saveGuardRule(SecurityGuardRuleDetailInfo ruleInfo) {
        ruleInfo.setTimeZone(currentTimeZoneHours());
        api.saveGuardRule(ruleInfo).timeout(10L, TimeUnit.SECONDS)
                .retry(2L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AltResultObserver() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        if (view != null) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void showError(BaseResponse baseResponse) {
                        super.showError(baseResponse);
                        Logs.infoWithTag(tag, "saveGuardRule onFailure:" + new Gson().toJson(baseResponse));
                        if (view != null) {
                            view.hideLoading();
                            // The failure response is passed on uncast, so any BaseResponse
                            // subtype is accepted.
                            view.onEditFailure(baseResponse);
                        }
                    }


                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (view != null) {
                            view.hideLoading();
                            // The response body is not read; success only hides loading and
                            // notifies the view.
                            view.onEditSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.d("sssss", "saveGuardRule onError");
                        if (view != null) {
                            view.hideLoading();
                            // A SocketTimeoutException or TimeoutException goes to onTimeout;
                            // every other throwable goes to onError.
                            if (e instanceof SocketTimeoutException || e instanceof TimeoutException)
                                view.onTimeout();
                            else
                                view.onError();
                        }
                    }


                });
    }

    /**
     * Callbacks read this field when they run, so a view set after a call starts still receives
     * that call's result.
     */
    public void setView(GuardEditView view) {
        this.view = view;
    }

    /**
     * Same as saveGuardRule but through updateGuardRule and without retry: one attempt with a
     * 10-second limit.
     */
    public void updateGuardRule(SecurityGuardRuleDetailInfo ruleInfo) {
        ruleInfo.setTimeZone(currentTimeZoneHours());
        api.updateGuardRule(ruleInfo).timeout(10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AltResultObserver() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        if (view != null) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void showError(BaseResponse baseResponse) {
                        super.showError(baseResponse);
                        Logs.infoWithTag(tag, "updateGuardRule onFailure:" + new Gson().toJson(baseResponse));
                        if (view != null) {
                            view.hideLoading();
                            view.onEditFailure(baseResponse);
                        }
                    }


                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (view != null) {
                            view.hideLoading();
                            view.onEditSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.d("sssss", "updateGuardRule onError");
                        if (view != null) {
                            view.hideLoading();
                            if (e instanceof SocketTimeoutException || e instanceof TimeoutException)
                                view.onTimeout();
                            else
                                view.onError();
                        }
                    }


                });

    }


}
