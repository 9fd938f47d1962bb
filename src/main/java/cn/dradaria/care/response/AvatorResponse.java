package cn.dradaria.care.response;

import cn.dradaria.care.bean.AvatorData;

import com.lk.baselibrary.base.BaseResponse;

import annotation.BeanField;

/**
 * Wraps an AvatorData payload in the package-private data field.
 */
public class AvatorResponse extends BaseResponse {
    public AvatorData getData() {
        return data;
    }

    public void setData(AvatorData data) {
        this.data = data;
    }

    @BeanField
    AvatorData data;
}
