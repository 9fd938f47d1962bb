/*
 * View callbacks for a check request: success with the response, completion and error.
 */
package app.verify;

import app.location2.LoadingView;

import com.lk.baselibrary.base.BaseResponse;

public interface CheckView extends LoadingView {
    void onComplete();
    void onCheckSuccess(BaseResponse baseResponse);
    void onError();
}
