/*
 * Reads and sets a device's daily step goal and reports each stage to an attached SportSetView.
 * Both operations take the current device from the DataCache and return quietly when there is
 * none. They build a request keyed by the device's IMEI and send it through querySportGoal on the
 * IO scheduler, with callbacks on the main thread. Loading is shown when the request is subscribed
 * and hidden on any outcome. A success, a server-side failure, a timeout and any other error each
 * lead to a different view callback. Every callback checks the view first, so results that arrive
 * after detachView do nothing.
 */
package app.sport;

import cn.dradaria.care.request.QuerySetSportStepRequest;
import cn.dradaria.care.response.QuerySetStepResponse;
import cn.dradaria.common.utils.Logs;

import com.google.gson.Gson;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.DeviceInfo;

import app.data.DataCache;

import network.ResponseObserver;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import o3.ApiService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.net.SocketTimeoutException;

public class SportSetPresenter {

    /**
     * Package-private and null when detached; every callback checks it before use.
     */
    SportSetView view;
    private final ApiService api;
    private final DataCache deviceStore;

    public SportSetPresenter(ApiService api, DataCache deviceStore) {
        this.api = api;
        this.deviceStore = deviceStore;
    }

    public void attachView(SportSetView view){
        this.view = view;
    }

    /**
     * Nothing is disposed here: a running request continues, and its callbacks skip the view.
     */
    public void detachView() {
        this.view = null;
    }

    public void querySportData() {
        final DeviceInfo device = deviceStore.getOrSwitchDevice();
        // With no device, no request is sent and no view callback fires, not even the loading
        // indicator.
        if (device == null) {
            return;
        }

        QuerySetSportStepRequest requestParams = new QuerySetSportStepRequest();
        requestParams.setDeviceId(device.getImei());

        api.querySportGoal(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<QuerySetStepResponse>() {
                    @Override
                    public void onSuccess(QuerySetStepResponse querySetStepResponse) {
                        Logs.debugWithTag("SportSetPersenter", "querySportData onSuccess");
                        if (view != null) {
                            view.hideLoading();
                            // A response without data still hides loading but shows no goal.
                            if (querySetStepResponse.getData() != null) {
                                view.showStepGoal(querySetStepResponse.getData());
                            }
                        }
                    }

                    @Override
                    public void onFailure(QuerySetStepResponse querySetStepResponse) {
                        // The base handling runs first, then the whole response is logged as JSON
                        // before it goes to the view.
                        super.onFailure(querySetStepResponse);
                        Logs.infoWithTag("SportSetPersenter", "querySportData onFailure:" + new Gson().toJson(querySetStepResponse));
                        if (view != null) {
                            view.hideLoading();
                            view.showQueryError(querySetStepResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logs.debugWithTag("SportSetPersenter", "querySportData onError");
                        super.onError(e);
                        // A socket timeout goes to showTimeout; every other error goes to the
                        // generic onError.
                        if (e instanceof SocketTimeoutException) {
                            if (view != null) {
                                view.hideLoading();
                                view.showTimeout();
                            }
                        } else {
                            if (view != null) {
                                view.hideLoading();
                                view.onError();
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading appears when the request is subscribed, before any response, and
                        // every later callback hides it.
                        super.onSubscribe(d);
                        if (view != null) {
                            view.showLoading();
                        }
                    }
                });
    }

    /**
     * Uses the same querySportGoal call as the query, and differs only in that the aim is set on
     * the request.
     */
    public void setSportData(final int aim_steps) {
        final DeviceInfo device = deviceStore.getOrSwitchDevice();
        if (device == null) {
            return;
        }

        QuerySetSportStepRequest requestParams = new QuerySetSportStepRequest();
        requestParams.setDeviceId(device.getImei());
        requestParams.setAim(aim_steps);
        api.querySportGoal(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<QuerySetStepResponse>() {
                    @Override
                    public void onSuccess(QuerySetStepResponse querySetStepResponse) {
                        if (view != null) {
                            view.hideLoading();
                            // Reports the requested aim_steps, not a value read from the response.
                            view.showSetSuccess(aim_steps);
                        }
                    }

                    @Override
                    public void onFailure(QuerySetStepResponse querySetStepResponse) {
                        super.onFailure(querySetStepResponse);
                        // A rejected set reaches showSetError rather than showQueryError, so the
                        // view can tell the two apart.
                        Logs.infoWithTag("SportSetPersenter", "setSportData onFailure:" + new Gson().toJson(querySetStepResponse));
                        if (view != null) {
                            view.hideLoading();
                            view.showSetError(querySetStepResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the query path, nothing is logged here; timeouts and other errors
                        // are split the same way.
                        super.onError(e);
                        if (e instanceof SocketTimeoutException) {
                            if (view != null) {
                                view.hideLoading();
                                view.showTimeout();
                            }
                        } else {
                            if (view != null) {
                                view.hideLoading();
                                view.onError();
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // As in the query, loading is shown at subscription and hidden by
                        // whichever outcome follows.
                        if (view != null) {
                            view.showLoading();
                        }
                    }
                });
    }
}
