/*
 * Exposes its six reply fields as public members with no accessors, each filled by Gson from the
 * JSON key of the same name; status is a nullable Integer.
 */
package cn.dradaria.care.response;

import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

public class RealNameAuthResponse extends BaseResponse {

    @Expose
    public String IDCard;
    @Expose
    public String image1;
    @Expose
    public String image2;
    @Expose
    public String openid;
    @Expose
    public String realName;
    @Expose
    public Integer status;
}
