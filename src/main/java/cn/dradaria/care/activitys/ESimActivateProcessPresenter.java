/*
 * Downloads an eSIM subscription from an activation code through the gRPC client and moves an
 * activation screen through the process. On an io thread, activate builds the subscription and
 * reports progress to the device through ESimManager.notifyDevice before and after the download.
 * On success it also posts showStepTwo and resets the device. The result code then reaches the
 * main-thread observer, which hides loading and shows either success or an error dialog. Failures
 * become a toast through showError and close the page.
 */
package cn.dradaria.care.activitys;

import android.app.Activity;
import android.text.TextUtils;

import android.telephony.euicc.DownloadableSubscription;

import app.data.ResourceIds;
import app.util.ToastUtils;
import cn.dradaria.common.utils.Logs;
import views.ActivateView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.common.ClickUtils;

import com.bradator.lpad.grpc.EuiccProfileInfo;
import com.bradator.lpad.grpc.GrpcClient;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

final class ESimActivateProcessPresenter {
    private ActivateView view;

    /**
     * Static accessor for the anonymous classes; it returns null after detachView.
     */
    static ActivateView getView(cn.dradaria.care.activitys.ESimActivateProcessPresenter presenter) {
        return presenter.view;
    }

    /**
     * Bridge that lets the anonymous observer reach the private showError.
     */
    static void handleError(cn.dradaria.care.activitys.ESimActivateProcessPresenter presenter, Throwable error) {
        presenter.showError(error);
    }

    /**
     * Same network-exception mapping as the other presenters, but an empty message falls back to
     * fallbackError instead of defaultError.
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
        // Applies, for example, to the message-less IllegalStateException thrown when no client
        // exists.
        if (TextUtils.isEmpty(errMsg)) {
            errMsg = ClickUtils.getContext().getString(ResourceIds.fallbackError);
        }
        Logs.info("BaseObserver error:" + errMsg);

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
     * A null or empty code returns without touching the view or the device.
     */
    public void activate(final String code, final int defaultSlotId) {
        if (TextUtils.isEmpty(code))
            return;
        Observable.<Integer>fromCallable(new Callable<Integer>() {
            public Integer call() throws UnknownHostException {
                GrpcClient grpcClient = ESimManager.getInstance().getClient();
                if (grpcClient != null) {

                    DownloadableSubscription sub =
                            new DownloadableSubscription.Builder()
                                    .setEncodedActivationCode(code)
                                    .setConfirmationCode(null)
                                    .build();
                    // The device is told about the attempt before the blocking download begins.
                    ESimManager.getInstance().notifyDevice("download", "in progress", "", code);
                    // Blocks the io thread until the download finishes. 0 means success, and any
                    // other code goes unchanged to notifyDevice and the observer.
                    int result = grpcClient.onDownloadSubscription(defaultSlotId, sub, true, false);
                    if (result == 0) {
                        ESimManager.getInstance().notifyDevice("download", "success", "", code);
                        // This is posted to the main thread from the background callable, before the
                        // result reaches the main-thread observer.
                        AndroidSchedulers.mainThread().scheduleDirect(() -> {
                            if (ESimActivateProcessPresenter.getView(ESimActivateProcessPresenter.this) != null) {
                                ESimActivateProcessPresenter.getView(ESimActivateProcessPresenter.this).showStepTwo();
                            }
                        });
                        // Runs on the io thread after showStepTwo is queued and before the result
                        // is returned; if it throws, the observer gets onError instead of the
                        // result.
                        ESimManager.getInstance().resetDevice();
                    } else {
                        // The failure code is sent as text, so result 5 is sent as 5 in string
                        // form.
                        ESimManager.getInstance().notifyDevice("download", "fail",String.valueOf(result),code);
                    }


                    return result;
                }
                Logs.errorWithTag("ESimActivateProcessPresenter", "activate return null");


                // Without a client the task fails instead of yielding a result code.
                throw new IllegalStateException();
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer() {
            public void onComplete() {}

            // hideLoading always comes before the outcome call, and a nonzero result passes the
            // raw code to showErrorDialog.
            public void handleResult(Integer result) {
                Logs.infoWithTag("ESimActivateProcessPresenter", "activate onNext result:" + result + " code:" + code + " defaultSlotId:" + defaultSlotId);
                if (ESimActivateProcessPresenter.getView(ESimActivateProcessPresenter.this) != null) {
                    ESimActivateProcessPresenter.getView(ESimActivateProcessPresenter.this).hideLoading();
                    if (result == 0) {
                        ESimActivateProcessPresenter.getView(ESimActivateProcessPresenter.this).showSuccessState();
                    } else {
                        ESimActivateProcessPresenter.getView(ESimActivateProcessPresenter.this).showErrorDialog(result);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                handleResult((Integer) o);
            }

            // The toast is shown even without a view. With a view, loading is hidden and the page
            // is closed.
            public void onError(Throwable e) {
                Logs.errorWithTag("ESimActivateProcessPresenter", "activate onError:" + e.getMessage());
                ESimActivateProcessPresenter.handleError(ESimActivateProcessPresenter.this, e);
                if (ESimActivateProcessPresenter.getView(ESimActivateProcessPresenter.this) != null) {
                    ESimActivateProcessPresenter.getView(ESimActivateProcessPresenter.this).hideLoading();
                    ESimActivateProcessPresenter.getView(ESimActivateProcessPresenter.this).closePage();
                }
            }

            // Runs on the subscribing thread at subscribe time, so showLoading always comes before
            // hideLoading on either outcome.
            public void onSubscribe(Disposable d) {
                Logs.infoWithTag("ESimActivateProcessPresenter", "activate onSubscribe");
                if (ESimActivateProcessPresenter.getView(ESimActivateProcessPresenter.this) != null)
                    ESimActivateProcessPresenter.getView(ESimActivateProcessPresenter.this).showLoading();
            }
        });
    }

    public EuiccProfileInfo getProfileInfo() {
        return null;
    }

    /**
     * Later callbacks, including the posted showStepTwo, see null and skip the view.
     */
    public void detachView() {
        this.view = null;
    }

    /**
     * Must be set before activate for the loading and result callbacks to reach the screen.
     */
    public void attachView(ActivateView view) {
        this.view = view;
    }
}
