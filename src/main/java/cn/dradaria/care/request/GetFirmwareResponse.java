/*
 * Response type adding a FirmwareInfo payload under the JSON key data to what BaseResponse
 * carries.
 */
package cn.dradaria.care.request;

import com.google.gson.annotations.Expose;

import cn.dradaria.care.bean.FirmwareInfo;

import com.lk.baselibrary.base.BaseResponse;


public class GetFirmwareResponse extends BaseResponse {
    @Expose
    private FirmwareInfo data;

    public FirmwareInfo getData() {
        return data;
    }

    public void setData(FirmwareInfo data) {
        this.data = data;
    }
}
