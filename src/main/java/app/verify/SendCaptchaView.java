/*
 * View callbacks for sending a captcha: request start, countdown start, success with the send
 * response, failure with the server response, the registration result and error.
 */
package app.verify;

import app.location2.LoadingView;

import cn.dradaria.care.user.newaccount.response.SendcaptchaResponse;

import com.lk.baselibrary.base.BaseResponse;

public interface SendCaptchaView extends LoadingView {
    void onRegisterResult(BaseResponse baseResponse);
    void onCountdownStart();
    void onRequestStart();
    void onSendFailure(BaseResponse baseResponse);
    void onError();
    void onSendCaptchaSuccess(SendcaptchaResponse sendcaptchaResp);
}
