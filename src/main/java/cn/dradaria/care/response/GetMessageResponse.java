/*
 * Wraps an AllMessageData object from the JSON key data, reached through a plain getter and
 * setter.
 */
package cn.dradaria.care.response;

import com.google.gson.annotations.Expose;

import cn.dradaria.care.bean.AllMessageData;

import com.lk.baselibrary.base.BaseResponse;


public class GetMessageResponse extends BaseResponse {
    @Expose
    private AllMessageData data;

    public AllMessageData getData() {
        return data;
    }

    public void setData(AllMessageData data) {
        this.data = data;
    }
}
