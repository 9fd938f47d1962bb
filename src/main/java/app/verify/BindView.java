/*
 * View callbacks for a bind request: start, success with the response, error and a secondary
 * message, on top of LoadingView.
 */
package app.verify;

import app.location2.LoadingView;

import com.lk.baselibrary.base.BaseResponse;

public interface BindView extends LoadingView {
    void onBindSuccess(BaseResponse baseResponse);
    void onRequestStart();
    void showMessage2(String t);
    void onError();
}
