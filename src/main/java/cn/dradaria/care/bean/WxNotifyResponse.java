/*
 * Extends BaseResponse with one integer status read from JSON, which stays 0 when the key is
 * absent.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

import com.lk.baselibrary.base.BaseResponse;


public class WxNotifyResponse extends BaseResponse {
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
