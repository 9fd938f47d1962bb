/*
 * Wraps one LocationInfo object read from the JSON key data, with a plain getter and setter.
 */
package cn.dradaria.care.response;

import com.google.gson.annotations.Expose;

import cn.dradaria.care.bean.LocationInfo;

import com.lk.baselibrary.base.BaseResponse;


public class GetAddrByGpsResponse extends BaseResponse {
    @Expose
    private LocationInfo data;

    public LocationInfo getData() {
        return data;
    }

    public void setData(LocationInfo data) {
        this.data = data;
    }
}
