/*
 * Server reply whose payload is a single string in the @Expose data field, next to the fields
 * inherited from BaseResponse.
 */
package cn.dradaria.care.user.newaccount.response;

import com.google.gson.annotations.Expose;

import com.lk.baselibrary.base.BaseResponse;


public class SendcaptchaResponse extends BaseResponse {

    @Expose
    String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
