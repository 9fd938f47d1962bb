/*
 * Wraps a reply whose "data" object becomes one SosPushData.
 */
package cn.dradaria.care.response;

import cn.dradaria.care.bean.SosPushData;

import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

public class SosMessageResponse extends BaseResponse {
    /**
     * Package-private rather than private, so other classes in this package can read it without
     * the getter.
     */
    @Expose
    SosPushData data;

    public SosPushData getData() {
        return data;
    }

    public void setData(SosPushData data) {
        this.data = data;
    }
}
