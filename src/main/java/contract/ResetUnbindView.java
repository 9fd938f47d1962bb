/*
 * Callbacks through which the unbind flow tells its screen of errors, progress, success, failure
 * and timeout.
 */
package contract;

import com.lk.baselibrary.base.BaseResponse;

public interface ResetUnbindView {
    void onError(BaseResponse baseResponse);

    void onStartUnbind();

    void onRequestUnbindCode();

    void onUnbindSuccess();

    void onUnbindFailure();

    void onTimeout();
}
