/*
 * View callbacks for a submit request: result with the response, success, timeout and error.
 */
package app.verify;

import app.location2.LoadingView;

import com.lk.baselibrary.base.BaseResponse;

public interface SubmitView extends LoadingView {
    void onTimeout();

    void onSubmitResult(BaseResponse baseResponse);
    void onError();
    void onSubmitSuccess();
}
