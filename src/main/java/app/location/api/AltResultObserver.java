/*
 * Sends each BaseResponse that arrives on the stream either to the subclass's onSuccess or to an
 * error toast on the UI thread. onNext casts the item and hands it to handleResponse.
 * handleResponse checks isSuccess and sends any failed or null response to showError, which also
 * calls AppUtils.logout when the code is 1002.
 */
package app.location.api;

import com.lk.baselibrary.base.BaseResponse;

import app.common.ClickUtils;

import observer.Observer;

import app.data.ResourceIds;

import app.util.AppUtils;
import app.util.ToastUtils;

public abstract class AltResultObserver extends Observer {
    /**
     * Success means a non-null response whose code is exactly 0; every other code, positive or
     * negative, is treated as a failure.
     */
    private boolean isSuccess(BaseResponse baseResponse) {
        return baseResponse != null && baseResponse.getCode() == 0;
    }

    public void showError(final BaseResponse baseResponse) {
        // The toast work is posted to the activity that ClickUtils.getActivity() returns, so
        // showError can be called from a background thread.
        ClickUtils.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (baseResponse == null) {
                    ToastUtils.showShortToastDirect(ResourceIds.requestFailed);
                } else {
                    ToastUtils.showShortToastDirect(baseResponse.getMsg());
                    if (baseResponse.getCode() == 1002) {
                        AppUtils.logout();
                    }
                }
            }
        });
    }

    public abstract void onSuccess(BaseResponse baseResponse);

    public void handleResponse(BaseResponse baseResponse) {
        if (isSuccess(baseResponse)) {
            onSuccess(baseResponse);
        } else {
            showError(baseResponse);
        }
    }

    @Override
    public void onNext(Object obj) {
        // Each emitted item must be a BaseResponse; any other type fails this cast with
        // ClassCastException.
        handleResponse((BaseResponse) obj);
    }
}
