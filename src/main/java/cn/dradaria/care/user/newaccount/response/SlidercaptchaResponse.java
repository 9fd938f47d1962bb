/*
 * Server reply whose payload is a SlidercaptchaInfo object in the @Expose data field, while
 * BaseResponse supplies shared fields such as the message.
 */
package cn.dradaria.care.user.newaccount.response;

import com.google.gson.annotations.Expose;

import cn.dradaria.care.bean.SlidercaptchaInfo;

import com.lk.baselibrary.base.BaseResponse;


public class SlidercaptchaResponse extends BaseResponse {
    @Expose
    SlidercaptchaInfo data;

    public SlidercaptchaInfo getData() {
        return data;
    }

    public void setData(SlidercaptchaInfo data) {
        this.data = data;
    }
}
