/*
 * Sends new and edited guard rules to LocationApi and offers checks on a rule's first TimeRule for
 * the editing screen. saveHolidayRules and updateGuardRule first stamp the device's standard time
 * zone offset in whole hours onto the rule. They then send it with a 10-second timeout and two
 * retries, working on the io scheduler and reporting on the main thread to the RuleStatusView
 * given through setView. The two request methods differ only in the API call and log text, and
 * each callback checks for a null view.
 */
package app.location.guard;

import android.text.TextUtils;

import cn.dradaria.common.utils.Logs;

import app.location.api.AltResultObserver;
import app.location.api.LocationApi;

import com.dorrelix.location.bean.Address;
import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.dorrelix.location.bean.TimeRule;
import com.google.gson.Gson;
import com.lk.baselibrary.base.BaseResponse;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.net.SocketTimeoutException;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class GuardRuleEditPresenter {
    private final String tag = "Location";
    LocationApi api;
    private RuleStatusView view;

    public GuardRuleEditPresenter(LocationApi api) {
        this.api = api;
    }

    /**
     * Uses ZONE_OFFSET, which leaves out daylight saving, and integer division truncates toward
     * zero: an offset of +5:30 is 19,800,000 ms and yields 5, while -3:30 yields -3.
     */
    private int getTimeZoneHours() {
        Calendar cal = Calendar.getInstance();
        int i = cal.get(Calendar.ZONE_OFFSET);
        int hours = i / (60 * 60 * 1000);
        Logs.info("getTimeZone:" + hours);
        return hours;
    }

    /**
     * A null bean or a null or empty rule name gives false.
     */
    public boolean hasRuleName(SecurityGuardRuleDetailInfo bean) {
        return (bean != null) && (!TextUtils.isEmpty(bean.getRuleName()));
    }

    /**
     * getLeaveTime2 returns null when there are no time rules, and TextUtils.isEmpty treats null
     * and empty alike, so both cases give false.
     */
    public boolean hasLeaveTime(SecurityGuardRuleDetailInfo bean) {
        return (!TextUtils.isEmpty(getLeaveTime2(bean)));
    }

    /**
     * Looks only at the first TimeRule: true when its period is non-empty and not the string
     * "0000000", which counts as no period set.
     */
    public boolean hasTimePeriod(SecurityGuardRuleDetailInfo bean) {
        List<TimeRule> rules = bean.getTimeRule();
        if (rules != null && rules.size() > 0 &&
                (!TextUtils.isEmpty(rules.get(0).getTimePeriod())) &&
                (!rules.get(0).getTimePeriod().equals("0000000")))
            return true;
        return false;
    }

    public boolean hasEnterTime(SecurityGuardRuleDetailInfo bean) {
        return (!TextUtils.isEmpty(getEnterTime2(bean)));
    }

    public boolean hasAddress(SecurityGuardRuleDetailInfo bean) {
        List<Address> addr = bean.getAddr();
        if (addr != null && addr.size() > 0)
            return true;
        return false;
    }

    /**
     * Reads from the first TimeRule only, and returns null when the list is null or empty.
     */
    public String getLeaveTime2(SecurityGuardRuleDetailInfo bean) {
        List<TimeRule> rules = bean.getTimeRule();
        if (rules != null && rules.size() > 0)
            return rules.get(0).getLeaveTime();
        return null;
    }

    /**
     * Same lookup as getLeaveTime2, for the enter time.
     */
    public String getEnterTime2(SecurityGuardRuleDetailInfo bean) {
        List<TimeRule> rules = bean.getTimeRule();
        if (rules != null && rules.size() > 0)
            return rules.get(0).getEnterTime();
        return null;
    }


    public void saveHolidayRules(SecurityGuardRuleDetailInfo bean) {
        bean.setTimeZone(getTimeZoneHours());
        // timeout sits before retry, so each of up to three attempts gets its own 10 seconds, and
        // retry resubscribes on any error, not only timeouts. A TimeoutException reaches onError
        // only after the last attempt runs out, roughly 30 seconds after the first.
        api.saveGuardRule(bean).timeout(10L, TimeUnit.SECONDS).retry(2L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AltResultObserver() {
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
                Logs.infoWithTag(tag, "saveHolidayGuardRules onFailure:" + new Gson().toJson(baseResponse));
                if (view != null) {
                    view.hideLoading();
                    view.onStatusSuccess(baseResponse);
                }
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (view != null) {
                    view.hideLoading();
                    view.hideStatusResult();
                }
            }

            @Override
            public void onError(Throwable th) {
                super.onError(th);
                if (view != null) {
                    view.hideLoading();
                    // Both the socket's own timeout and the TimeoutException raised by timeout()
                    // count as timeouts for the view.
                    if (th instanceof SocketTimeoutException || th instanceof TimeoutException) {
                        view.onTimeout();
                    } else {
                        view.onError();
                    }
                }
            }
        });
    }

    /**
     * May be set to null; every callback checks the view before use, so results arriving after
     * that are dropped.
     */
    public void setView(RuleStatusView view) {
        this.view = view;
    }

    /**
     * Follows the same sequence as saveHolidayRules, including the time zone stamp and per-attempt
     * timeout, but calls updateGuardRule on the API.
     */
    public void updateGuardRule(SecurityGuardRuleDetailInfo bean) {
        bean.setTimeZone(getTimeZoneHours());
        api.updateGuardRule(bean).timeout(10L, TimeUnit.SECONDS).retry(2L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AltResultObserver() {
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
                    view.onStatusSuccess(baseResponse);
                }
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (view != null) {
                    view.hideLoading();
                    view.hideStatusResult();
                }
            }

            @Override
            public void onError(Throwable th) {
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
        });
    }

}
