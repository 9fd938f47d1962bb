package cn.dradaria.care.response;

import cn.dradaria.care.bean.ConfigData;

import com.lk.baselibrary.base.BaseResponse;

import annotation.BeanField;

/**
 * Wraps a ConfigData payload in data, null until set.
 */
public class GetConfigResponse extends BaseResponse {
    @BeanField
    private ConfigData data;

    public ConfigData getData() {
        return data;
    }

    public void setData(ConfigData data) {
        this.data = data;
    }
}
