/*
 * Turns each BaseResponse from the stream into either an onSuccess call or a UI-thread toast.
 * onNext casts and passes the item to handleResponse, which calls onSuccess only for a non-null
 * response with code 0. All other cases go to showError, which also calls AppUtils.logout when the
 * code is 1002.
 */
package app.location.api;

import com.lk.baselibrary.base.BaseResponse;

import app.common.ClickUtils;

import observer.Observer;

import app.data.ResourceIds;

import app.util.AppUtils;
import app.util.ToastUtils;

public abstract class SimpleResultObserver extends Observer {
    private boolean isSuccess(BaseResponse baseResponse) {
        // Requiring a non-null response here means onSuccess can read the response without a null
        // check.
        return baseResponse != null && baseResponse.getCode() == 0;
    }

    public void showError(final BaseResponse baseResponse) {
        ClickUtils.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null response has no message of its own, so the fixed
                // ResourceIds.requestFailed text is shown.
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
        // The stream must emit BaseResponse items; any other type fails this cast with
        // ClassCastException.
        handleResponse((BaseResponse) obj);
    }
}
