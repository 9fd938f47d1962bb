/*
 * Wraps a single ConfigData object taken from the JSON key data and exposes it through one getter
 * and setter pair.
 */
package cn.dradaria.care.response;

import com.google.gson.annotations.Expose;

import cn.dradaria.care.bean.ConfigData;

import com.lk.baselibrary.base.BaseResponse;


public class GetConfigResponse extends BaseResponse {
    @Expose
    private ConfigData data;

    public ConfigData getData() {
        return data;
    }

    public void setData(ConfigData data) {
        this.data = data;
    }
}
