/*
 * Base class whose handleError gives subclasses one shared way to report a Throwable to the user.
 */
package cn.dradaria.care.activitys;

import android.app.Activity;
import android.text.TextUtils;

import app.data.ResourceIds;
import app.util.ToastUtils;
import cn.dradaria.common.utils.Logs;
import app.common.ClickUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public abstract class BasePresenter {

    private static void showToast(String message) {
        ToastUtils.showShortToast(message);
    }

    // Maps common network failures to a readable message and shows it as a toast.
    protected void handleError(Throwable t) {
        String errMsg = t.getMessage();
        t.printStackTrace();
        if (t instanceof UnknownHostException) {
            errMsg = ClickUtils.getContext().getString(ResourceIds.hostNotFoundError);
        } else if (t instanceof SocketTimeoutException || t instanceof TimeoutException) {
            errMsg = ClickUtils.getContext().getString(ResourceIds.timeoutError);
        } else if (t instanceof ConnectException) {
            errMsg = ClickUtils.getContext().getString(ResourceIds.connectError);
        } else if (!ESimManager.getInstance().isConnected()) {
            errMsg = ClickUtils.getContext().getString(ResourceIds.notConnectedError);
        }
        // A null or empty message left after the checks falls back to the default string.
        if (TextUtils.isEmpty(errMsg)) {
            errMsg = ClickUtils.getContext().getString(ResourceIds.defaultError);
        }
        Logs.info("BaseObserver error:" + errMsg);

        // Posting to the top activity's UI thread lets callers be on any thread. With no top
        // activity, only the log line remains.
        Activity activity = ClickUtils.getTopActivity();
        if (activity != null) {
            String finalErrMsg = errMsg;
            activity.runOnUiThread(() -> showToast(finalErrMsg));
        }
    }
}
