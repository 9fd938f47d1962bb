/*
 * Result callbacks for a password check, plus the loading states inherited from LoadingView.
 */
package app.login;

import app.location2.LoadingView;

import com.lk.baselibrary.base.BaseResponse;

public interface CheckPasswordView extends LoadingView {

    void onTimeout();

    void onLoginSuccess();

    void onError();

    void onLoginFailure(BaseResponse response);
}
