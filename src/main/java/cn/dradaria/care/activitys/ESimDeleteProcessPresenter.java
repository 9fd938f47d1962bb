/*
 * Runs eSIM profile deletion, profile listing and enable/disable against the watch, each as a
 * one-shot RxJava job that uses the shared ESimManager client. Each job gets a client with
 * ESimManager.getInstance().getClient() on a new thread and makes one blocking call. The delete
 * and enable/disable jobs also report "in progress", then "success" or "fail", to the device
 * through notifyDevice. Results arrive on the Android main thread for the attached DeleteView,
 * which shows loading in onSubscribe and hides it on a result or an error. The view can be
 * detached at any time, so every callback checks it for null first.
 */
package cn.dradaria.care.activitys;

import android.service.euicc.GetEuiccProfileInfoListResult;

import app.data.DataCache;

import cn.dradaria.common.utils.Logs;

import com.google.gson.Gson;
import com.bradator.lpad.grpc.GrpcClient;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.concurrent.Callable;

import views.DeleteView;
import o3.ApiService;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

final class ESimDeleteProcessPresenter extends BasePresenter {

    ApiService model;
    /**
     * Supplies the currently selected device; isAdmin reads that device's identity from it.
     */
    DataCache watchSession;

    ESimDeleteProcessPresenter(ApiService model, DataCache watchSession) {
        this.model = model;
        this.watchSession = watchSession;
    }

    /**
     * Set by attachView and cleared by detachView; a job that finishes after detach finds it null,
     * and its result is then only logged.
     */
    private DeleteView view;

    public void detachView() {
        this.view = null;
    }

    public void attachView(DeleteView view) {
        this.view = view;
    }

    /**
     * True only when a current device exists and its identity is exactly "admin"; with no device
     * the answer is false.
     */
    public boolean isAdmin() {
        if (watchSession.getOrSwitchDevice() != null) {
            return "admin".equals(watchSession.getOrSwitchDevice().getIdentity());
        }
        return false;
    }

    public void deleteProfile(final int defaultSlotId, final String iccid) {
        // The callable runs on a fresh thread from Schedulers.newThread(). getClient may open a
        // Bluetooth link synchronously inside it, so this work has to stay off the main thread.
        Observable single = Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws UnknownHostException {
                GrpcClient client = ESimManager.getInstance().getClient();
                if (client != null) {
                    // The device is notified before the blocking delete and again afterwards: with
                    // success, or with fail and the numeric code as the error text, so a code of 5
                    // is sent as "5".
                    ESimManager.getInstance().notifyDevice("delete", "in progress", "", iccid);
                    // A result of 0 counts as success; any other value is a failure code, passed
                    // unchanged to onDeleteFailed.
                    int result = client.onDeleteSubscription(defaultSlotId, iccid);
                    if (result == 0) {
                        ESimManager.getInstance().notifyDevice("delete", "success", "", iccid);
                    } else {
                        ESimManager.getInstance().notifyDevice("delete", "fail", result + "", iccid);
                    }
                    return result;
                }
                Logs.errorWithTag("ESimDeleteProcessPresenter", "deleteESimProfile return null");
                // RxJava turns a null from fromCallable into a NullPointerException sent to
                // onError rather than onNext, so a missing client reaches the view as onError.
                return null;
            }
        });
        // onSubscribe runs at once on the thread that calls deleteProfile, while onNext and
        // onError are moved to the main thread by observeOn. The Disposable is not kept, so the
        // job runs to the end even after detachView.
        single.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            public void handleDeleteResult(Integer integer) {
                Logs.debugWithTag("ESimDeleteProcessPresenter", "deleteESimProfile onNext：" + integer);
                if (view != null) {
                    view.hideLoading();
                    if (integer == 0) {
                        view.onDeleteSuccess();
                    } else {
                        view.onDeleteFailed(integer);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                handleDeleteResult((Integer) o);
            }

            @Override
            public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                if (view != null) {
                    view.showLoading();
                }
            }
            @Override
            public void onError(Throwable e) {
                Logs.debugWithTag("ESimDeleteProcessPresenter", "deleteESimProfile onError");
                if (view != null) {
                    view.hideLoading();
                    // Loading is hidden before handleError and view.onError run; with no view
                    // attached, the error is only logged.
                    handleError(e);
                    view.onError();
                }
            }

            @Override
            public void onComplete() {
                Logs.debugWithTag("ESimDeleteProcessPresenter", "deleteESimProfile onComplete");
            }
        });
    }

    /**
     * Loads the profile list for one slot the same way deleteProfile works, but sends no
     * notifications to the device.
     */
    public void getProfileInfoList(final int defaultSlotId) {
        Logs.infoWithTag("ESimDeleteProcessPresenter", "getProfileInfoList defaultSlotId:" + defaultSlotId);
        Observable single = Observable.fromCallable(new Callable<GetEuiccProfileInfoListResult>() {
            @Override
            public GetEuiccProfileInfoListResult call() {
                GrpcClient client = ESimManager.getInstance().getClient();
                if (client != null) {
                    return client.onGetEuiccProfileInfoList(defaultSlotId);
                }
                Logs.errorWithTag("ESimDeleteProcessPresenter", "getProfileInfoList return null");
                return null;
            }
        });
        single.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            public void handleProfileInfoList(GetEuiccProfileInfoListResult result) {
                // Gson serialises the whole result for the debug log on every delivery, before the
                // view is checked.
                Logs.debugWithTag("ESimDeleteProcessPresenter", "getProfileInfoList onNext：" + new Gson().toJson(result));
                if (view != null) {
                    view.hideLoading();
                    // A getResult() of 0 hands the whole result to the view; any other code goes
                    // to onProfilesFailed.
                    if (result.getResult() == 0) {
                        view.onProfilesLoaded(result);
                    } else {
                        view.onProfilesFailed(result.getResult());
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                handleProfileInfoList((GetEuiccProfileInfoListResult) o);
            }

            @Override
            public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                if (view != null) {
                    view.showLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                Logs.debugWithTag("ESimDeleteProcessPresenter", "getProfileInfoList onError");
                if (view != null) {
                    view.hideLoading();
                    handleError(e);
                    view.onError();
                }
            }

            @Override
            public void onComplete() {
                Logs.debugWithTag("ESimDeleteProcessPresenter", "getProfileInfoList onComplete");
            }
        });
    }

    /**
     * Enabling switches to the profile with onSwitchToSubscription and disabling calls
     * onDisableSubscription. The string a names the action in every notification, so enable=true
     * sends "enable"/"in progress" and then "enable"/"success" or "enable"/"fail".
     */
    public void updateEnable(final int defaultSlotId, final String iccid, final boolean enable) {
        Logs.infoWithTag("ESimDeleteProcessPresenter", "updateESimEnable iccid:" + iccid + " enable:" + enable);
        Observable single = Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws UnknownHostException {
                GrpcClient client = ESimManager.getInstance().getClient();
                if (client != null) {
                    int action = 0;
                    String a = "disable";
                    if (enable) {
                        a = "enable";
                        ESimManager.getInstance().notifyDevice(a, "in progress", "", iccid);
                        action = client.onSwitchToSubscription(defaultSlotId, iccid, false);
                    } else {
                        ESimManager.getInstance().notifyDevice(a, "in progress", "", iccid);
                        action = client.onDisableSubscription(defaultSlotId, iccid);
                    }
                    if (action == 0) {//成功
                        ESimManager.getInstance().notifyDevice(a, "success", "", iccid);
                        // resetDevice is called only after a successful switch or disable; on
                        // failure the device is left as it is.
                        ESimManager.getInstance().resetDevice();
                    } else {//失败
                        ESimManager.getInstance().notifyDevice(a, "fail", action + "", iccid);
                    }
                    return action;
                }
                Logs.errorWithTag("ESimDeleteProcessPresenter", "updateESimEnable return null");
                return null;
            }
        });
        single.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            public void handleUpdateResult(Integer integer) {
                Logs.debugWithTag("ESimDeleteProcessPresenter", "updateESimEnable onNext：" + integer);
                if (view != null) {
                    view.hideLoading();
                    if (integer == 0) {
                        // The requested enable flag is passed back on success, since the result
                        // code alone does not say which action ran.
                        view.onUpdateEnableSuccess(enable);
                    } else {
                        view.onUpdateEnableFailed(integer);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                handleUpdateResult((Integer) o);
            }

            @Override
            public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                if (view != null) {
                    view.showLoading();
                }
            }
            @Override
            public void onError(Throwable e) {
                Logs.debugWithTag("ESimDeleteProcessPresenter", "updateESimEnable onError");
                if (view != null) {
                    view.hideLoading();
                    handleError(e);
                    view.onError();
                }
            }

            @Override
            public void onComplete() {
                Logs.debugWithTag("ESimDeleteProcessPresenter", "updateESimEnable onComplete");
            }
        });
    }
}
