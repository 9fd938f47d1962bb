package network;

import com.lk.baselibrary.base.BaseResponse;

import app.common.ClickUtils;
import app.common.ResponseChecks;
import app.data.ResourceIds;
import app.util.AppUtils;
import app.util.ToastUtils;
import observer.Observer;

/**
 * Splits each response by its code: code 0 goes to handleSuccess and onSuccess, any other code
 * (or none) to handleFailure, onFailure and showError, which shows the server's message and logs
 * out on code 1002.
 */
public abstract class ResponseObserver<T extends BaseResponse> extends Observer {

    @Override
    public void onNext(Object o) {
        T response = (T) o;
        if (ResponseChecks.isSuccess(response)) {
            handleSuccess(response);
        } else {
            handleFailure(response);
        }
    }

    public void handleSuccess(T response) {
        onSuccess(response);
    }

    public void onSuccess(T response) {
    }

    public void handleFailure(T response) {
        onFailure(response);
    }

    public void onFailure(T response) {
        showError(response);
    }

    public void showError(T response) {
        if (ClickUtils.getTopActivity() == null) {
            return;
        }
        ClickUtils.getTopActivity().runOnUiThread(() -> {
            if (response == null) {
                ToastUtils.showShortToastDirect(ResourceIds.requestFailed);
                return;
            }
            ToastUtils.showShortToast(response.getMsg());
            if (response.getCode() == 1002) {
                AppUtils.logout();
            }
        });
    }
}
