/*
 * Drives the slider-captcha and verification-code steps of sign-up for a CaptchaView.
 * fetchSlidercaptcha and sendCaptcha each start a network call on the io scheduler, stop waiting
 * after ten seconds, and deliver the outcome on the Android main thread to an anonymous
 * BaseResponseObserver. Each observer shows loading when subscribed and hides it on every outcome,
 * then passes the response, a timeout or a generic error to the view. The view is shared state set
 * by attachView, so it must be attached before a call is made for that call's outcome to reach the
 * screen.
 */
package cn.dradaria.care.login;

import android.util.Log;

import account.api.AccountService;
import account.api.BaseResponseObserver;

import app.verify.CaptchaView;

import cn.dradaria.care.user.newaccount.request.SendcaptchaRequest;
import cn.dradaria.care.user.newaccount.response.SlidercaptchaResponse;

import com.lk.baselibrary.base.BaseResponse;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class CheckChildrenPresenter {
    /**
     * Null until attachView runs; every callback checks it, so an outcome arriving with no view
     * only produces its log line.
     */
    CaptchaView view;
    private final AccountService repository;

    CheckChildrenPresenter(AccountService repository) {
        this.repository = repository;
    }

    /**
     * Any destination containing '@' counts as an email, so "a@b" gives true and a digits-only
     * number gives false; a null loginId throws NullPointerException at contains.
     */
    private boolean isEmail(String loginId) {
        if (loginId.contains("@")) {
            return true;
        }
        return false;
    }

    public void fetchSlidercaptcha() {
        // The timeout counts from subscription, so a response slower than ten seconds ends in a
        // TimeoutException, which onError reports through view.onTimeout.
        repository
                .fetchCaptcha()
                .subscribeOn(Schedulers.io())
                .timeout(10L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        new BaseResponseObserver() {
                            @Override
                            public void handleFailure(BaseResponse response) {
                                this.onSliderFailure((SlidercaptchaResponse) response);
                            }

                            @Override
                            public void onSuccess(BaseResponse response) {
                                this.onSliderSuccess((SlidercaptchaResponse) response);
                            }

                            private void onSliderFailure(SlidercaptchaResponse response) {
                                Log.d("CheckChildrenPresenter", "getSlidercaptcha onFailure:");
                                if (view != null) {
                                    view.hideLoading();
                                    view.onCaptchaVerified(response);
                                }
                            }

                            private void onSliderSuccess(SlidercaptchaResponse response) {
                                Log.d("CheckChildrenPresenter", "getSlidercaptcha onSuccess:");
                                if (view != null) {
                                    view.hideLoading();
                                    view.showSliderCaptcha(response.getData());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.d("CheckChildrenPresenter", "getSlidercaptcha onError:" + e.toString());
                                super.onError(e);
                                // Socket read timeouts from the HTTP layer and the
                                // TimeoutException of the timeout operator both map to onTimeout;
                                // any other throwable maps to onError.
                                if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
                                    if (view != null) {
                                        view.hideLoading();
                                        view.onTimeout();
                                    }
                                } else {
                                    if (view != null) {
                                        view.hideLoading();
                                        view.onError();
                                    }
                                }
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                // Loading appears as soon as the chain is subscribed, and each
                                // terminal callback below hides it again.
                                super.onSubscribe(d);
                                if (view != null) {
                                    view.showLoading();
                                }
                            }
                        });
    }

    /**
     * Builds a SIGN_UP verification request that carries the slider result as key and jigsaw code,
     * then asks the service to send a code to the destination.
     */
    public void sendCaptcha(String destination, String key, String code) {
        SendcaptchaRequest request = new SendcaptchaRequest();
        request.setDestination(destination);
        request.setKid(key);
        request.setJigsawCode(code);
        // Locale.toString gives forms such as "en_US", which go out as the language field.
        request.setLanguage(Locale.getDefault().toString());
        request.setVerificationCodeType("SIGN_UP");

        if (isEmail(destination)) {
            request.setDestinationType("EMAIL");
        } else {
            request.setDestinationType("MOBILE_PHONE");
        }
        // retry(2) resubscribes after an error up to two more times, so at most three attempts;
        // the timeout sits below retry, so a timeout itself is not retried and the ten seconds
        // cover all attempts together.
        repository
                .sendCaptcha(request)
                .retry(2L)
                .timeout(10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        new BaseResponseObserver() {
                            @Override
                            public void handleFailure(BaseResponse response) {
                                Log.d("CheckChildrenPresenter", "sendcaptcha onFailure:");
                                if (view != null) {
                                    view.hideLoading();
                                    view.onSuccess(response);
                                }
                            }

                            @Override
                            public void onSuccess(BaseResponse response) {
                                Log.d("CheckChildrenPresenter", "sendcaptcha onSuccess:");
                                if (view != null) {
                                    view.hideLoading();
                                    view.onCancel();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.d("CheckChildrenPresenter", "sendcaptcha onError:" + e.toString());
                                super.onError(e);
                                // Same timeout-versus-other-error split as in fetchSlidercaptcha.
                                if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
                                    if (view != null) {
                                        view.hideLoading();
                                        view.onTimeout();
                                    }
                                } else {
                                    if (view != null) {
                                        view.hideLoading();
                                        view.onError();
                                    }
                                }
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                if (view != null) {
                                    view.showLoading();
                                }
                            }
                        });
    }

    /**
     * Replaces the target view; passing null stops UI updates for any request still in flight.
     */
    public void attachView(CaptchaView view) {
        this.view = view;
    }
}
