package cn.dradaria.care.response;

import cn.dradaria.care.bean.LocationInfo;

import com.lk.baselibrary.base.BaseResponse;

import annotation.BeanField;

/**
 * Wraps a LocationInfo payload in data, null until set.
 */
public class GetAddrByGpsResponse extends BaseResponse {
    @BeanField
    private LocationInfo data;

    public LocationInfo getData() {
        return data;
    }

    public void setData(LocationInfo data) {
        this.data = data;
    }
}
