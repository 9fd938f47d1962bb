/*
 * Response with the same data array of SecurityGuardRuleDetailInfo as its siblings, but with the
 * field declared as an ArrayList.
 */
package com.dorrelix.location.retrofit.response;

import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class SecurityGuardRuleDetilResponse extends BaseResponse {
    /**
     * Declared ArrayList, so getData returns that concrete type and callers need no cast to use
     * ArrayList methods.
     */
    @Expose
    private ArrayList<SecurityGuardRuleDetailInfo> data;

    public ArrayList<SecurityGuardRuleDetailInfo> getData() {
        return data;
    }

    public void setData(ArrayList<SecurityGuardRuleDetailInfo> data) {
        this.data = data;
    }
}
