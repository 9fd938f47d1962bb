/*
 * Callbacks for a status change: success with its response, hiding the result, timeout, error and
 * loading.
 */
package app.location.guard;

import com.lk.baselibrary.base.BaseResponse;

import app.location2.LoadingView;

public interface RuleStatusView extends LoadingView {
    void onStatusSuccess(BaseResponse response);

    void hideStatusResult();

    void onTimeout();

    void onError();
}
