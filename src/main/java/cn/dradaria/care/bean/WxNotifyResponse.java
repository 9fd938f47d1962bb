package cn.dradaria.care.bean;

import com.lk.baselibrary.base.BaseResponse;

import serialization.BeanField;

/**
 * status is stored as received, and no range is checked.
 */
public class WxNotifyResponse extends BaseResponse {
    @BeanField
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
