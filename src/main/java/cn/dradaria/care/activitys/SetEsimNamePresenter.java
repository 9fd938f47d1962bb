/*
 * Renames an eSIM profile through the gRPC client held by ESimManager and reports progress and
 * results to a SetEsimNameView. attachView stores the view and subscribes this presenter to
 * ESimManager's connection state under the view's lifecycle. Each state change is then mapped to
 * onUpdateStarted or showNetworkError. updateEsimName runs the gRPC call on a new thread, shows
 * loading while it runs, and delivers the integer result on the main thread. While no view is
 * attached, results are dropped.
 */
package cn.dradaria.care.activitys;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cn.dradaria.common.utils.Logs;

import app.data.DataCache;

import com.bradator.lpad.grpc.GrpcClient;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import contract.SetEsimNameView;

import o3.ApiService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.Callable;

final class SetEsimNamePresenter extends BasePresenter implements Observer {
    private SetEsimNameView view;
    DataCache esimProfile;

    SetEsimNamePresenter(ApiService apiService, DataCache esimProfile) {
        this.esimProfile = esimProfile;
    }

    @Override
    public void onChanged(Object data) {
        // The connection state arrives as an Integer; a null would fail when it is unboxed in the
        // comparison in handleUpdateResult.
        handleUpdateResult((Integer) data);
    }

    public void handleUpdateResult(Integer result) {
        if (view != null) {
            // State 2 counts as ready; any other value is reported as a network error.
            if (result == 2) {
                view.onUpdateStarted();
            } else {
                view.showNetworkError();
            }
        }
    }

    public void attachView(SetEsimNameView view) {
        this.view = view;
        // Observing with the view's lifecycle owner ties this subscription to that lifecycle, so
        // it ends when the owner is destroyed.
        ESimManager.getInstance().getConnectionState().observe(
                view.getLifecycleOwner(),
                this);
    }

    public void updateEsimName(int port, String iccid, String nickname) {
        Observable
                .fromCallable(new Callable() {
                    @Override
                    public Integer call() {
                        // Runs on the new thread from subscribeOn, so the gRPC call stays off the
                        // main thread.
                        GrpcClient client = ESimManager.getInstance().getClient();
                        if (client != null) {
                            return client.onUpdateSubscriptionNickname(port,iccid,nickname);
                        } else {
                            Logs.errorWithTag("ESimManagePresenter", "updateESimName return null");
                            // In RxJava 3 a null returned from fromCallable becomes a
                            // NullPointerException delivered to onError, so a missing client ends
                            // in the error path.
                            return null;
                        }
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (view != null) {
                            // Disposes the request when the view's lifecycle reaches ON_DESTROY,
                            // so no result is delivered to a destroyed view.
                            view.getLifecycleOwner().getLifecycle().addObserver(new LifecycleEventObserver() {
                                @Override
                                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                                    if (event == Lifecycle.Event.ON_DESTROY) {
                                        d.dispose();
                                    }
                                }
                            });
                            // Loading is shown only when a view is attached; onNext and onError
                            // hide it.
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        handleResult((Integer) value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logs.debugWithTag("ESimManagePresenter", "updateESimName onError");
                        if (view != null) {
                            view.hideLoading();
                            handleError(e);
                            view.onError();
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logs.debugWithTag("ESimManagePresenter", "updateESimName onComplete");
                    }

                    public void handleResult(Integer value) {
                        Logs.debugWithTag("ESimManagePresenter", "updateESimName onNext：" + value);
                        if (view != null) {
                            view.hideLoading();
                            // 0 means success and hands back the entered nickname; any other code
                            // is passed to onUpdateFailed unchanged.
                            if (value==0){
                                view.onNameUpdated(nickname);
                            }else{
                                view.onUpdateFailed(value);
                            }
                        }
                    }
                });
    }

}
