/*
 * Every request goes out on the io scheduler and is answered on the main thread, where the caches
 * and view are updated. fetchSportsConfig is the entry point: when the watch reports sportsSwitch
 * 1 it calls fetchSteps, which fires the daily, weekly and goal queries and stores each result
 * under the IMEI before passing it to the view. enableSportsSwitch saves config type 17 with
 * status 1 and then runs fetchSportsConfig again. The view is held from attachView to detachView,
 * and every callback checks it for null, so step replies that arrive after detach still fill the
 * caches but draw nothing.
 */
package app.sports;

import app.data.DataCache;

import cn.dradaria.care.bean.SportData;
import cn.dradaria.care.request.GetConfigRequest;
import cn.dradaria.care.request.ModifyConfigRequest;
import cn.dradaria.care.request.QuerySetSportStepRequest;
import cn.dradaria.care.response.GetConfigResponse;
import cn.dradaria.care.response.QueryDayilyStepResponse;
import cn.dradaria.care.response.QuerySetStepResponse;
import cn.dradaria.care.response.QueryWeekStepResponse;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import network.ResponseObserver;

import o3.ApiService;

/**
 * Steps of each bound watch: whether sports are on (config type 17), today's hourly steps, the
 * week and the daily goal, kept per IMEI.
 */
public class SportsPresenter {
    /**
     * Config type sent in ModifyConfigRequest for the sports switch; enableSportsSwitch sends it
     * with status 1.
     */
    private static final int SPORTS_SWITCH = 17;

    private final ApiService api;
    private final DataCache session;
    private final MyDataBase database;
    /**
     * Keyed by IMEI and filled by fetchSteps; a watch whose daily query never succeeded has no
     * entry, so getDailySteps returns null for it.
     */
    private final Map<String, List<SportData>> dailySteps = new HashMap<>();
    /**
     * getWeeklySteps reads only the current watch's entry; other IMEIs stay cached until their own
     * query replaces them.
     */
    private final Map<String, ArrayList<SportData>> weeklySteps = new HashMap<>();
    /**
     * Only a goal reply with non-null data writes here, so a failed or empty reply keeps the
     * earlier value.
     */
    private final Map<String, Integer> goals = new HashMap<>();
    /**
     * Set by attachView and cleared by detachView; it may be null when any reply arrives.
     */
    private SportsView view;

    public SportsPresenter(ApiService api, DataCache session, MyDataBase database) {
        this.api = api;
        this.session = session;
        this.database = database;
    }

    public void attachView(SportsView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public List getAllDevices() {
        return session.getAllDevices();
    }

    public DeviceInfo getCurrentDevice() {
        return session.getSelectedDevice();
    }

    public boolean isCurrentDevice(DeviceInfo device) {
        DeviceInfo current = getCurrentDevice();
        // Compares by IMEI, not identity, so two DeviceInfo objects for the same watch match; a
        // null on either side gives false.
        return device != null && current != null && device.getImei().equals(current.getImei());
    }

    public void switchDevice(DeviceInfo device) {
        // device must not be null. The session switches by IMEI before the view is told.
        session.switchDevice(device.getImei());
        if (view != null) {
            view.showCurrentDevice(device);
        }
    }

    public List<SportData> getDailySteps(String imei) {
        return dailySteps.get(imei);
    }

    /**
     * Returns the cached goal for this IMEI, or 0 while no goal reply with data has arrived.
     */
    public int getStepCount(String imei) {
        Integer goal = goals.get(imei);
        return goal == null ? 0 : goal;
    }

    /**
     * The week of the current watch, as last fetched (empty before).
     */
    public ArrayList<SportData> getWeeklySteps() {
        DeviceInfo device = getCurrentDevice();
        ArrayList<SportData> week = device == null ? null : weeklySteps.get(device.getImei());
        return week == null ? new ArrayList<>() : week;
    }

    /**
     * Reads the watch's config; with sports on, its steps and goal follow.
     */
    public void fetchSportsConfig(DeviceInfo device) {
        // A null watch is ignored: no request goes out and the view gets no call.
        if (device == null) {
            return;
        }
        GetConfigRequest request = new GetConfigRequest();
        request.setDeviceId(device.getImei());
        api.querySystemConfig(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GetConfigResponse>() {
                    @Override
                    public void onSuccess(GetConfigResponse response) {
                        // A detached view also ends the chain here, so the step queries are not
                        // started.
                        if (view == null) {
                            return;
                        }
                        // A missing data object counts as off; only a sportsSwitch of exactly 1
                        // leads to fetchSteps.
                        if (response.getData() != null && response.getData().getSportsSwitch() == 1) {
                            view.showSportsEnabled(device);
                            fetchSteps(device.getImei());
                        } else {
                            view.showSportsDisabled(device, response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the error first; reportError then hides
                        // loading and chooses the timeout or the generic message.
                        super.onError(e);
                        reportError(e);
                    }
                });
    }

    /**
     * Turns sports on for the current watch, then reads its config again.
     */
    public void enableSportsSwitch() {
        DeviceInfo device = getCurrentDevice();
        if (device == null) {
            return;
        }
        ModifyConfigRequest request = new ModifyConfigRequest();
        request.setDeviceId(device.getImei());
        request.setType(SPORTS_SWITCH);
        request.setStatus(1);
        // Loading is shown before the save; success and failure hide it directly, and an error
        // hides it through reportError.
        if (view != null) {
            view.showLoading();
        }
        api.saveSystemConfig(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (view != null) {
                            view.hideLoading();
                        }
                        // Reads the config again, so the page shows the switch state the server
                        // now reports and, when it is on, loads the steps.
                        fetchSportsConfig(device);
                    }

                    @Override
                    public void onFailure(BaseResponse response) {
                        super.onFailure(response);
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        reportError(e);
                    }
                });
    }

    /**
     * Each of the three queries gets its own request built from the IMEI and the default time-zone
     * ID, for example "Europe/Berlin".
     */
    private QuerySetSportStepRequest stepRequest(String imei) {
        QuerySetSportStepRequest request = new QuerySetSportStepRequest();
        request.setDeviceId(imei);
        request.setTimezoneStr(TimeZone.getDefault().getID());
        return request;
    }

    /**
     * Starts all three queries at once with no order between them, so the view may get the goal
     * before the daily list. None of them overrides onError, so reportError does not run for these
     * queries.
     */
    private void fetchSteps(String imei) {
        api.queryDailyStep(stepRequest(imei))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<QueryDayilyStepResponse>() {
                    @Override
                    public void onSuccess(QueryDayilyStepResponse response) {
                        // A null data list is stored as an empty list, so after a successful reply
                        // the cached entry is never null.
                        List<SportData> list = response.getData() == null ? new ArrayList<>() : response.getData();
                        dailySteps.put(imei, list);
                        if (view != null) {
                            view.showDailySteps(imei, list);
                        }
                    }

                    @Override
                    public void onFailure(QueryDayilyStepResponse response) {
                        if (view != null) {
                            view.showDailyStepsError(imei, response);
                        }
                    }
                });
        api.queryWeekStep(stepRequest(imei))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<QueryWeekStepResponse>() {
                    @Override
                    public void onSuccess(QueryWeekStepResponse response) {
                        ArrayList<SportData> list = response.getData() == null ? new ArrayList<>() : response.getData();
                        weeklySteps.put(imei, list);
                        if (view != null) {
                            view.showWeeklySteps(imei, list);
                        }
                    }

                    @Override
                    public void onFailure(QueryWeekStepResponse response) {
                        if (view != null) {
                            view.showWeeklyStepsError(imei, response);
                        }
                    }
                });
        api.querySportGoal(stepRequest(imei))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<QuerySetStepResponse>() {
                    @Override
                    public void onSuccess(QuerySetStepResponse response) {
                        // A goal reply without data changes neither the cache nor the view, and no
                        // error callback is made.
                        if (response.getData() != null) {
                            goals.put(imei, response.getData());
                            if (view != null) {
                                view.showSetStep(imei, response.getData());
                            }
                        }
                    }

                    @Override
                    public void onFailure(QuerySetStepResponse response) {
                        if (view != null) {
                            view.showSetStepError(imei, response);
                        }
                    }
                });
    }

    private void reportError(Throwable e) {
        if (view == null) {
            return;
        }
        view.hideLoading();
        // A SocketTimeoutException gets its own timeout message; every other throwable takes the
        // generic onError path.
        if (e instanceof SocketTimeoutException) {
            view.showTimeout();
        } else {
            view.onError();
        }
    }
}
