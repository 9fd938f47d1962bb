/*
 * Builds a type-19 ModifySleepOnOffRequest for the session's current device and sends it with
 * saveSleepConfig on the io scheduler, with results on the main thread. Progress goes to the
 * attached SleepOffTimeView. Every callback checks for a null view, so detachView can drop the
 * view while a save is in flight. Call attachView first, then saveSleepOffTime, and detachView
 * when the screen ends.
 */
package remotecontrol;

import app.common.ResultSubscriber;
import app.data.DataCache;

import cn.dradaria.care.request.ModifySleepOnOffRequest;
import cn.dradaria.care.request.SleepOffRule;

import com.lk.baselibrary.base.BaseResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import o3.ApiService;

/**
 * Saves the watch's scheduled power off: switch 1 is on, 2 off, with its off and on times.
 */
public class SleepOffTimePresenter {
    private final ApiService api;
    private final DataCache session;
    /**
     * Holds in-flight saves so detachView can dispose them. clear, unlike dispose, leaves the
     * container usable for a later save.
     */
    private final CompositeDisposable requests = new CompositeDisposable();
    private SleepOffTimeView view;

    public SleepOffTimePresenter(ApiService api, DataCache session) {
        this.api = api;
        this.session = session;
    }

    public void attachView(SleepOffTimeView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        requests.clear();
    }

    /**
     * switchState goes into the status unchanged, and on success the same three arguments are
     * handed back to the view.
     */
    public void saveSleepOffTime(int switchState, String endTime, String startTime) {
        ModifySleepOnOffRequest request = new ModifySleepOnOffRequest();
        // The device id is the IMEI of whatever device getOrSwitchDevice returns for the session.
        request.setDeviceId(session.getOrSwitchDevice().getImei());
        request.setType(19);
        request.setStatus(switchState);
        // The screen's endTime is the config's bootOffStartTime and its startTime the
        // bootOffEndTime (RemoteControlActivity hands them over that way).
        request.setRule(new SleepOffRule(endTime, startTime));
        if (view != null) {
            // onSaveClick fires before the request is subscribed, and onRequestStart fires later
            // from onStart, once the subscription exists.
            view.onSaveClick();
        }
        requests.add(api.saveSleepConfig(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultSubscriber() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        if (view != null) {
                            view.onRequestStart();
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (view != null) {
                            view.hideLoading();
                            // hideLoading comes before returnResult, so the view has stopped its
                            // loading state when it gets the saved values back.
                            view.returnResult(switchState, endTime, startTime);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (view != null) {
                            // On failure the view also gets hideLoading first and then onError.
                            view.hideLoading();
                            view.onError();
                        }
                    }
                }));
    }
}
