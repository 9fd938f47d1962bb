/*
 * Base observer for streams that emit a List of BaseResponse. Each emission is split into
 * successes and failures: all successes go to the abstract onSuccess, and only the first failure
 * goes to handleFailure, so both can run for one emission. Failures and stream errors are turned
 * into toasts on the current activity's UI thread. The error text is chosen by exception type,
 * with a default message as fallback.
 */
package app.location.guard;

import android.app.Activity;
import android.text.TextUtils;

import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.base.BaseResponse;

import io.reactivex.rxjava3.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeoutException;

import app.common.ClickUtils;
import app.data.ResourceIds;
import app.util.AppUtils;
import app.util.ToastUtils;


public abstract class RegionResponseObserver implements io.reactivex.rxjava3.core.Observer {
    
    /* 如果网络返回正确则返回true 否则返回false*/
    private boolean isSuccess(BaseResponse response) {
        // Counts as success only when the response is non-null and its code is 0; any other code,
        // including 1002, goes to the failure list.
        boolean result = true;
        if ((response == null || response.getCode() != 0)) {
            result = false;
        }
        return result;
    }
    
    private static void showToast(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onSubscribe(Disposable d) {
        
    }
    
    /**
     * With no current activity the failure is dropped without a toast. Otherwise the server
     * message is toasted on the UI thread, code 1002 also triggers AppUtils.logout(), and a null
     * response shows the empty-response message.
     */
    public void handleFailure(final BaseResponse responseID) {
        Activity activity = ClickUtils.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
                if (responseID != null) {
                    ToastUtils.showShortToastDirect(responseID.getMsg());
                    if (responseID.getCode() == 1002) {
                        AppUtils.logout();
                    }
                } else {
                    ToastUtils.showShortToastDirect(ResourceIds.errorEmptyResponse);
                }
            }
        });
    }
    
    @Override
    public void onError(Throwable throwable) {
        // Starts from the exception's own message and replaces it for unknown-host, timeout and
        // connection errors.
        String msg = throwable.getMessage();
        throwable.printStackTrace();
        if (throwable instanceof UnknownHostException) {
            msg = ClickUtils.getContext().getString(ResourceIds.errorUnknownHost);
        } else if (throwable instanceof SocketTimeoutException
                || throwable instanceof TimeoutException) {
            msg = ClickUtils.getContext().getString(ResourceIds.errorTimeout);
        } else if (throwable instanceof ConnectException) {
            msg = ClickUtils.getContext().getString(ResourceIds.errorConnect);
        }
        // An empty or null message falls back to the default error text.
        if (TextUtils.isEmpty(msg)) {
            msg = ClickUtils.getContext().getString(ResourceIds.errorDefault);
        }
        Logs.info("DrawAllRegionResponseObserver error:" + msg);
        final String finalMsg =  msg;
        // The toast is posted to the current activity's UI thread and is skipped when there is no
        // activity.
        Activity activity = ClickUtils.getCurrentActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> showToast(finalMsg));
        }
        // Exceptions, but not Errors, also call onComplete, which is empty here but runs any
        // subclass override.
        if (throwable instanceof Exception) {
            onComplete();
        }
    }

    @Override
    public void onNext(Object value) {
        // Assumes each emitted item is a List of BaseResponse; anything else fails the cast.
        handleResults((List) value);
    }

    public void handleResults(final List baseResponses) {
        final List successResult = new ArrayList();
        final List failResult = new ArrayList();
        for (final Iterator it = baseResponses.iterator(); it.hasNext();) {
            BaseResponse r = (BaseResponse) it.next();
            if (isSuccess(r)) {
                successResult.add(r);
            } else {
                failResult.add(r);
            }
        }
        // For a home response with code 0 and a company response with code 1002, onSuccess gets
        // the home response first, then handleFailure toasts the company message and logs out.
        if (successResult.size() > 0) {
            onSuccess(successResult);
        }
        if (failResult.size() > 0) {
            BaseResponse r = (BaseResponse) failResult.get(0);
            handleFailure(r);
        }
    }

    public abstract void onSuccess(List baseResponses);

    @Override
    public void onComplete() {
    }
    
}
