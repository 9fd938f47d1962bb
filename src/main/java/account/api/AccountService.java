package account.api;

import cn.dradaria.care.response.NewUserInfoResponse;
import cn.dradaria.care.user.newaccount.request.CheckVrCodeRequest;
import cn.dradaria.care.user.newaccount.request.DestoryAccountRequest;
import cn.dradaria.care.user.newaccount.request.LoginRequest;
import cn.dradaria.care.user.newaccount.request.LoginRequestInternal;
import cn.dradaria.care.user.newaccount.request.LogoutRequest;
import cn.dradaria.care.user.newaccount.request.QueryAccountRequest;
import cn.dradaria.care.user.newaccount.request.RegisterRequest;
import cn.dradaria.care.user.newaccount.request.ResetpasswordRequest;
import cn.dradaria.care.user.newaccount.request.SendcaptchaRequest;
import cn.dradaria.care.user.newaccount.response.LoginResponse;
import cn.dradaria.care.user.newaccount.response.SendcaptchaResponse;
import cn.dradaria.care.user.newaccount.response.SlidercaptchaResponse;

import com.lk.baselibrary.base.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Every endpoint declares need-sign:true and JSON for both request and response. Only checkCode,
 * sendCaptcha, fetchCaptcha and login declare need-token:false; removeAccount declares
 * need-token:true, and the rest leave need-token unset. fetchCaptcha sends no body. queryAccount
 * and all the others return an Observable. removeAccount takes a
 * LoginRequestInternal and returns a LoginResponse, while deleteAccount takes a
 * DestoryAccountRequest and returns a plain BaseResponse, so the two account endpoints are not
 * interchangeable. Changing a header value changes how that call is sent, even though its path and
 * body stay the same.
 */
public interface AccountService {

    /**
     * 注册
     */
    @Headers({"need-sign:true"
            , "Content-Type:application/json"
            , "Accept:application/json"})
    @POST("api/account/register")
    Observable<BaseResponse> register(@Body RegisterRequest body);

    /**
     * 重置密码
     */
    @Headers({"need-sign:true"
            , "Content-Type:application/json"
            , "Accept:application/json"})
    @POST("api/account/resetpassword")
    Observable<BaseResponse> resetPassword(@Body ResetpasswordRequest body);

    /**
     * 验证验证码服务
     */
    @Headers({"need-sign:true"
            , "need-token:false"
            , "Content-Type:application/json"
            , "Accept:application/json"})
    @POST("api/account/checkcode")
    Observable<BaseResponse> checkCode(@Body CheckVrCodeRequest body);

    /**
     * 注销帐号
     */
    @Headers({"need-sign:true"
                , "need-token:true"
                , "Content-Type:application/json"
                , "Accept:application/json"})
    @POST("api/account/remove")
    Observable<LoginResponse> removeAccount(@Body LoginRequestInternal body);

    /**
     * 查询帐号
     */
    @Headers({"need-sign:true"
            , "Content-Type:application/json"
            , "Accept:application/json"})
    @POST("api/account/query")
    Observable<NewUserInfoResponse> queryAccount(@Body QueryAccountRequest body);

    /**
     * 发送验证码
     */
    @Headers({"need-sign:true"
            , "need-token:false"
            , "Content-Type:application/json"
            , "Accept:application/json"})
    @POST("api/account/sendcaptcha")
    Observable<SendcaptchaResponse> sendCaptcha(@Body SendcaptchaRequest body);

    /**
     * 删除账号
     */
    @Headers({"need-sign:true"
            , "Content-Type:application/json"
            , "Accept:application/json"})
    @POST("api/account/delete")
    Observable<BaseResponse> deleteAccount(@Body DestoryAccountRequest body);

    /**
     * 注销登录
     */
    @Headers({"need-sign:true"
            , "Content-Type:application/json"
            , "Accept:application/json"})
    @POST("api/account/logout")
    Observable<BaseResponse> logout(@Body LogoutRequest body);

    /**
     * 获取验证码图片
     */
    @Headers({"need-sign:true"
            , "need-token:false"
            , "Content-Type:application/json"
            , "Accept:application/json"})
    @POST("api/account/captchaImage")
    Observable<SlidercaptchaResponse> fetchCaptcha();

    /**
     * 用户登录
     */
    @Headers({"need-sign:true"
            , "need-token:false"
            , "Content-Type:application/json"
            , "Accept:application/json"})
    @POST("api/account/login")
    Observable<LoginResponse> login(@Body LoginRequest body);

}
