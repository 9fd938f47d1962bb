/*
 * Response whose data is a single count; the field is a primitive int, so a missing data key
 * leaves it at 0.
 */
package cn.dradaria.care.request;

import com.google.gson.annotations.Expose;

import com.lk.baselibrary.base.BaseResponse;


/**
 * 获取待审批的信息
 */
public class ApprovalNumberResponse extends BaseResponse {
    @Expose
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
