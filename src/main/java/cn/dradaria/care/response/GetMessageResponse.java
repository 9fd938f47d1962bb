package cn.dradaria.care.response;

import cn.dradaria.care.bean.AllMessageData;

import com.lk.baselibrary.base.BaseResponse;

import annotation.BeanField;

/**
 * Wraps an AllMessageData payload in data, null until set.
 */
public class GetMessageResponse extends BaseResponse {
    @BeanField
    private AllMessageData data;

    public AllMessageData getData() {
        return data;
    }

    public void setData(AllMessageData data) {
        this.data = data;
    }
}
