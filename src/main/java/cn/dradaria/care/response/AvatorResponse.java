/*
 * Wraps an AvatorData object taken from the JSON key data.
 */
package cn.dradaria.care.response;

import com.google.gson.annotations.Expose;

import cn.dradaria.care.bean.AvatorData;

import com.lk.baselibrary.base.BaseResponse;


public class AvatorResponse extends BaseResponse {
    public AvatorData getData() {
        return data;
    }

    public void setData(AvatorData data) {
        this.data = data;
    }

    /**
     * Package-private, so code in cn.dradaria.care.response can reach it without the accessors.
     */
    @Expose
    AvatorData data;
}
