/*
 * Base RxJava subscriber that turns each BaseResponse into either an onSuccess call or an error
 * toast. onNext hands each item to handleResponse, which calls onSuccess on code 0 and otherwise
 * builds a Throwable in emitError and passes it to onError. onError maps network exceptions to
 * resource strings, logs, and toasts on the current activity's UI thread. hasResult lets
 * onComplete log when nothing arrived.
 */
package app.common;

import android.app.Activity;
import android.text.TextUtils;

import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.base.BaseResponse;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.cert.CertPathValidatorException;
import java.util.concurrent.TimeoutException;

import app.common.ClickUtils;
import app.data.ResourceIds;
import io.reactivex.rxjava3.subscribers.DisposableSubscriber;
import app.util.AppUtils;
import app.util.ToastUtils;

public abstract class ResultSubscriber<T extends BaseResponse> extends DisposableSubscriber<T> {

    private boolean hasResult = false;

    private static void showToast(String message) {
        ToastUtils.showShortToast(message);
    }


    /**
     * Code 1002 also triggers logout before the error is reported. A null msg keeps the default
     * text.
     */
    public void emitError(BaseResponse resp) {
        String errorMsg = ClickUtils.getContext().getString(ResourceIds.default_error_message);
        if (resp == null) {
            errorMsg = ClickUtils.getContext().getString(ResourceIds.empty_response_message);
            Logs.errorWithTag("RxSubscriber", "error:" + errorMsg);
        } else {
            if (resp.getCode() == 1002) {
                AppUtils.logout();
            }
            if (resp.getMsg() != null) {
                errorMsg = resp.getMsg();
            }
            Logs.errorWithTag("RxSubscriber", "error:" + resp.getCode() + ":" + errorMsg);
        }
        // The plain Throwable matches none of onError's exception branches, so its message reaches
        // the toast unchanged.
        onError(new Throwable(errorMsg));
    }

    public void handleResponse(BaseResponse response) {
        hasResult = true;
        if (response != null && response.getCode() == 0) {
            onSuccess((T) response);
        } else {
            emitError(response);
        }
    }

    @Override
    public void onComplete() {
        Logs.debugWithTag("RxSubscriber", "RxSubscriber: complete, hasResult=" + hasResult);
        // onError also calls onComplete after setting hasResult, so this log fires only when the
        // stream completes with neither an item nor an error.
        if (!hasResult) {
            Logs.infoWithTag("RxSubscriber", "RxSubscriber timeout");
        }

    }

    @Override
    public void onError(Throwable err) {
        hasResult = true;
        String errorMsg = err.getMessage();
        err.printStackTrace();
        if (err instanceof UnknownHostException) {
            errorMsg = ClickUtils.getContext().getString(ResourceIds.network_error_message);
        } else if (err instanceof SocketTimeoutException || err instanceof TimeoutException) {
            errorMsg = ClickUtils.getContext().getString(ResourceIds.timeout_message);
        } else if (err instanceof CertPathValidatorException) {
            errorMsg = ClickUtils.getContext().getString(ResourceIds.network_error_message);
        } else if (err instanceof ConnectException) {
            errorMsg = ClickUtils.getContext().getString(ResourceIds.connect_error_message);
        }

        // Covers a null or empty message, such as a Throwable constructed without text.
        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = ClickUtils.getContext().getString(ResourceIds.default_error_message);
        }
        Logs.warnWithTag("RxSubscriber", "RxSubscriber error:" + errorMsg);

        final String message = errorMsg;

        Activity act = ClickUtils.getCurrentActivity();
        if (act != null) {
            act.runOnUiThread(() -> showToast(message));
        }

        // Throwables from emitError are not Exceptions, so they skip this call.
        if (err instanceof Exception) {
            onComplete();
        }
    }

    @Override
    public void onNext(T t) {
        handleResponse(t);
    }

    public abstract void onSuccess(T response);

}
