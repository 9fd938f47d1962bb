/*
 * Loading-aware callbacks that DestroyAccountPresenter drives for success, server failure, timeout
 * or any other error.
 */
package app.account;

import app.location2.LoadingView;

import com.lk.baselibrary.base.BaseResponse;

public interface SendCaptchaView extends LoadingView {
    void onTimeout();

    void onSendFailed(BaseResponse response);

    void onSendSuccess();

    void onError();
}
