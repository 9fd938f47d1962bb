package app.location.api;

import com.lk.baselibrary.base.BaseResponse;

import app.common.ClickUtils;

import observer.Observer;

import app.data.ResourceIds;

import app.util.AppUtils;
import app.util.ToastUtils;

/**
 * Typed form of CheckedResultObserver: code 0 goes to onSuccess, anything else (null included)
 * to showError, which toasts the message on the UI thread; code 1002 then logs out.
 */
public abstract class LocationResultObserver<T extends BaseResponse> extends Observer {
    public void showError(final T response) {
        ClickUtils.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (response == null) {
                    ToastUtils.showShortToastDirect(ResourceIds.requestFailed);
                } else {
                    ToastUtils.showShortToastDirect(response.getMsg());
                    if (response.getCode() == 1002) {
                        AppUtils.logout();
                    }
                }
            }
        });
    }

    public abstract void onSuccess(T response);

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(Object obj) {
        T response = (T) obj;
        if (response != null && response.getCode() == 0) {
            onSuccess(response);
        } else {
            showError(response);
        }
    }
}
