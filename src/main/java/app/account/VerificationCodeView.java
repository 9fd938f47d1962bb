/*
 * Loading-aware callbacks for SecurityVerificationPresenter. Sending and checking a code each
 * report success or failure, and both share onTimeout and onError.
 */
package app.account;

import app.location2.LoadingView;

import com.lk.baselibrary.base.BaseResponse;

public interface VerificationCodeView extends LoadingView {
    void onCheckFailed(BaseResponse response);

    void onTimeout();

    void onSendFailed(BaseResponse response);

    void onError();

    void onCheckSuccess(String loginName, String kid, String code);

    void onSendSuccess();
}
