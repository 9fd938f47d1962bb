/*
 * Response whose data key is a single JSON object read into one GuardRuleDetailInfo, not a list.
 */
package com.dorrelix.location.retrofit.response;

import com.dorrelix.location.bean.GuardRuleDetailInfo;
import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

public class GuardRuleDetilResponse extends BaseResponse {
    /**
     * Left null if the reply carries no data key.
     */
    @Expose
    private GuardRuleDetailInfo data;

    public GuardRuleDetailInfo getData() {
        return data;
    }

    public void setData(GuardRuleDetailInfo data) {
        this.data = data;
    }
}
