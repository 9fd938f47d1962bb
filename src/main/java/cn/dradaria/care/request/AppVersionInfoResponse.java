/*
 * Response type that adds one AppVersionInfo payload, read and written by Gson under the JSON key
 * data, to what BaseResponse carries.
 */
package cn.dradaria.care.request;

import com.google.gson.annotations.Expose;

import cn.dradaria.care.bean.AppVersionInfo;

import com.lk.baselibrary.base.BaseResponse;


public class AppVersionInfoResponse extends BaseResponse {
    @Expose
    private AppVersionInfo data;

    public AppVersionInfo getData() {
        return data;
    }

    public void setData(AppVersionInfo data) {
        this.data = data;
    }

}
