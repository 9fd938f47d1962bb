/*
 * Handles BaseResponse items like the other result observers, with two differences on failure. A
 * null response shows nothing, and code 1002 calls the subclass's onRelogin instead of logging
 * out. onNext casts and hands the item to handleResponse, which picks onSuccess for code 0 and
 * showError otherwise.
 */
package app.location.api;

import com.lk.baselibrary.base.BaseResponse;

import app.common.ClickUtils;

import observer.Observer;

import app.util.ToastUtils;

public abstract class RetryResultObserver extends Observer {
    private boolean isSuccess(BaseResponse baseResponse) {
        return baseResponse != null && baseResponse.getCode() == 0;
    }

    public void showError(final BaseResponse baseResponse) {
        ClickUtils.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On null there is neither a toast nor a callback, so a null response fails
                // silently.
                if (baseResponse != null) {
                    ToastUtils.showShortToastDirect(baseResponse.getMsg());
                    if (baseResponse.getCode() == 1002) {
                        // onRelogin runs inside this runnable on the UI thread, after the message
                        // toast has been requested.
                        RetryResultObserver.this.onRelogin(baseResponse);
                    }
                }
            }
        });
    }

    public abstract void onSuccess(BaseResponse baseResponse);

    public abstract void onRelogin(BaseResponse baseResponse);

    public void handleResponse(BaseResponse baseResponse) {
        if (isSuccess(baseResponse)) {
            onSuccess(baseResponse);
        } else {
            showError(baseResponse);
        }
    }

    @Override
    public void onNext(Object obj) {
        // Items that are not a BaseResponse fail this cast with ClassCastException.
        handleResponse((BaseResponse) obj);
    }
}
