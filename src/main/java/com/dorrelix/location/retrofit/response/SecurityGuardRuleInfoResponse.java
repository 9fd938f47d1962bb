/*
 * Response whose data key holds a JSON array read into a List of SecurityGuardRuleDetailInfo, the
 * same shape as SecurityGuardRuleDetailInfoResponse.
 */
package com.dorrelix.location.retrofit.response;

import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

import java.util.List;

public class SecurityGuardRuleInfoResponse extends BaseResponse {
    /**
     * Stays null when the reply has no data key; an empty array gives an empty list.
     */
    @Expose
    private List<SecurityGuardRuleDetailInfo> data;

    public List<SecurityGuardRuleDetailInfo> getData() {
        return data;
    }

    public void setData(List<SecurityGuardRuleDetailInfo> data) {
        this.data = data;
    }

}
