/*
 * Turns an activation code into eSIM subscription metadata by calling the gRPC client on an io
 * thread, then reports the outcome to an attached view on the main thread. attachView and
 * detachView set the single view field, and every callback checks it for null, so results that
 * arrive after detach are dropped. In downloadMetadata, onSubscribe calls onRetry first. A result
 * code of 0 opens the metadata dialog and any other code shows a subscription error. A failure
 * goes through showError, which turns common network exceptions into localized toast text.
 */
package cn.dradaria.care.activitys;

import android.app.Activity;
import android.text.TextUtils;

import android.service.euicc.GetDownloadableSubscriptionMetadataResult;
import android.telephony.euicc.DownloadableSubscription;

import app.data.ResourceIds;
import app.util.ToastUtils;
import cn.dradaria.common.utils.Logs;
import views.ActivateWaySelectedView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.common.ClickUtils;

import com.google.gson.Gson;
import com.bradator.lpad.grpc.GrpcClient;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

final class ActivateWaySelectedPresenter {
    private ActivateWaySelectedView view;

    /**
     * Static accessor that lets the anonymous observer read the current view; it returns null once
     * detachView has run.
     */
    static ActivateWaySelectedView getView(cn.dradaria.care.activitys.ActivateWaySelectedPresenter presenter) {
        return presenter.view;
    }

    /**
     * Bridge that lets the anonymous observer reach the private showError.
     */
    static void handleError(cn.dradaria.care.activitys.ActivateWaySelectedPresenter presenter, Throwable error) {
        presenter.showError(error);
    }

    /**
     * Starts with the exception's own message and replaces it with a localized string for an
     * unknown host, a socket or generic timeout, or a refused connection. Unlike
     * BasePresenter.handleError, it has no branch for a disconnected ESimManager.
     */
    private void showError(Throwable t) {
        String errMsg = t.getMessage();
        t.printStackTrace();
        if (t instanceof UnknownHostException) {
            errMsg = ClickUtils.getContext().getString(ResourceIds.hostNotFoundError);
        } else if (t instanceof SocketTimeoutException || t instanceof TimeoutException) {
            errMsg = ClickUtils.getContext().getString(ResourceIds.timeoutError);
        } else if (t instanceof ConnectException) {
            errMsg = ClickUtils.getContext().getString(ResourceIds.connectError);
        }
        // Catches exceptions with a null or empty message that matched no network type, such as
        // the message-less IllegalStateException thrown when no client exists.
        if (TextUtils.isEmpty(errMsg)) {
            errMsg = ClickUtils.getContext().getString(ResourceIds.defaultError);
        }
        Logs.info("BaseObserver error:" + errMsg);

        // The toast is posted to the top activity's UI thread, so this may be called from any
        // thread. With no top activity, only the log line remains.
        Activity activity = ClickUtils.getTopActivity();
        if (activity != null) {
            String finalErrMsg = errMsg;
            activity.runOnUiThread(() -> showToast(finalErrMsg));
        }
    }

    private static void showToast(String message) {
        ToastUtils.showShortToast(message);
    }

    /**
     * A null or empty code returns here before any work starts, so no view callback fires at all.
     */
    public void downloadMetadata(final String code, final int defaultSlotId) {
        Logs.infoWithTag("ActivateWaySelectedPresenter", "downloadMetadata code:" + code + " defaultSlotId:" + defaultSlotId);
        if (TextUtils.isEmpty(code)) {
            return;
        }
        Observable.<GetDownloadableSubscriptionMetadataResult>fromCallable(new Callable<GetDownloadableSubscriptionMetadataResult>() {
            public GetDownloadableSubscriptionMetadataResult call() throws UnknownHostException {
                Logs.debugWithTag("ActivateWaySelectedPresenter", "downloadMetadata getLpAdClient");
                // Without a client the task fails instead of yielding a metadata result.
                GrpcClient grpcClient = ESimManager.getInstance().getClient();
                if (grpcClient != null) {

                    // The subscription is built from the encoded activation code alone, with no
                    // confirmation code.
                    DownloadableSubscription sub =
                            new DownloadableSubscription.Builder()
                                    .setEncodedActivationCode(code)
                                    .setConfirmationCode(null)
                                    .build();

                    // Blocks the io scheduler thread, and the returned result becomes the single
                    // onNext value.
                    return grpcClient.onGetDownloadableSubscriptionMetadata(defaultSlotId, sub, true);
                } else {
                    Logs.errorWithTag("ActivateWaySelectedPresenter", "getInfo return null");
                }
                throw new IllegalStateException();
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer() {
            // onCloseRequest runs before either outcome. Result 0 shows the metadata dialog with
            // the original code, and any other code shows an error with the carrier name.
            public void handleResult(GetDownloadableSubscriptionMetadataResult _result) {
                Logs.debugWithTag("ActivateWaySelectedPresenter", "downloadMetadata onNext：" + (new Gson()).toJson(_result));
                if (ActivateWaySelectedPresenter.getView(ActivateWaySelectedPresenter.this) != null) {
                    ActivateWaySelectedPresenter.getView(ActivateWaySelectedPresenter.this).onCloseRequest();
                    if (_result.getResult() == 0) {
                        ActivateWaySelectedPresenter.getView(ActivateWaySelectedPresenter.this).showMetadataDialog(code, _result);
                    } else {
                        // The carrier name is null when the result carries no subscription, and
                        // the view receives it as is.
                        String cmName = _result.getDownloadableSubscription() != null ? _result.getDownloadableSubscription().getCarrierName() : null;
                        ActivateWaySelectedPresenter.getView(ActivateWaySelectedPresenter.this).showSubscriptionError(cmName, _result.getResult());
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                // The observer is raw, so the value arrives as Object and is cast back to the only
                // type the callable emits.
                handleResult((GetDownloadableSubscriptionMetadataResult) o);
            }

            // The toast is shown even when no view is attached. With a view, it is closed and then
            // onLoadingStarted is called.
            public void onError(Throwable e) {
                Logs.debugWithTag("ActivateWaySelectedPresenter", "downloadMetadata onError");
                ActivateWaySelectedPresenter.handleError(ActivateWaySelectedPresenter.this, e);
                if (ActivateWaySelectedPresenter.getView(ActivateWaySelectedPresenter.this) != null) {
                    ActivateWaySelectedPresenter.getView(ActivateWaySelectedPresenter.this).onCloseRequest();
                    ActivateWaySelectedPresenter.getView(ActivateWaySelectedPresenter.this).onLoadingStarted();
                }
            }

            public void onComplete() {
                Logs.debugWithTag("ActivateWaySelectedPresenter", "downloadMetadata onComplete");
            }

            // Runs on the subscribing thread when subscribe is called, so onRetry reaches the view
            // before the background call starts.
            public void onSubscribe(Disposable d) {
                if (ActivateWaySelectedPresenter.getView(ActivateWaySelectedPresenter.this) != null) {
                    ActivateWaySelectedPresenter.getView(ActivateWaySelectedPresenter.this).onRetry();
                }
            }
        });
    }

    /**
     * Later callbacks see null and skip view updates, but a request already running still
     * completes.
     */
    public void detachView() {
        this.view = null;
    }

    /**
     * Must be called before downloadMetadata, or that call's view callbacks are skipped.
     */
    public void attachView(ActivateWaySelectedView view) {
        this.view = view;
    }
}
