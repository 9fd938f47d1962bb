package cn.dradaria.care.request;

import cn.dradaria.care.bean.FirmwareInfo;

import com.lk.baselibrary.base.BaseResponse;

import json.BeanField;

public class GetFirmwareResponse extends BaseResponse {
    /**
     * Firmware payload; it is null until assigned, so callers check before use.
     */
    @BeanField
    private FirmwareInfo data;

    public FirmwareInfo getData() {
        return data;
    }

    public void setData(FirmwareInfo data) {
        this.data = data;
    }
}
