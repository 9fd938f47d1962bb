/*
 * Holds a single Integer "data" from a reply; it is null when absent, so unboxing it needs a null
 * check.
 */
package cn.dradaria.care.response;

import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

public class QuerySetStepResponse extends BaseResponse {
    @Expose
    private Integer data;

    public Integer getData() {
        return data;
    }

    public void setData(Integer data) {
        this.data = data;
    }
}
