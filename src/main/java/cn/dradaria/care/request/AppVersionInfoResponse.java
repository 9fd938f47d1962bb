package cn.dradaria.care.request;

import cn.dradaria.care.bean.AppVersionInfo;

import com.lk.baselibrary.base.BaseResponse;

import json.BeanField;

public class AppVersionInfoResponse extends BaseResponse {
    /**
     * Holds the version payload; it remains null until something assigns it.
     */
    @BeanField
    private AppVersionInfo data;

    public AppVersionInfo getData() {
        return data;
    }

    public void setData(AppVersionInfo data) {
        this.data = data;
    }

}
