/*
 * View callbacks for a slider captcha flow: showing the captcha, verification, success, timeout,
 * error and cancel, on top of LoadingView.
 */
package app.verify;

import app.location2.LoadingView;

import cn.dradaria.care.bean.SlidercaptchaInfo;

import com.lk.baselibrary.base.BaseResponse;

public interface CaptchaView extends LoadingView {
    void onTimeout();
    void onCaptchaVerified(BaseResponse baseResponse);
    void showSliderCaptcha(SlidercaptchaInfo captchaInfo);
    void onSuccess(BaseResponse baseResponse);
    void onError();
    void onCancel();
}
