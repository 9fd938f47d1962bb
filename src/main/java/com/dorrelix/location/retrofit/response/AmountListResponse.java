/*
 * Response that adds a list of Amount items to the BaseResponse fields.
 */
package com.dorrelix.location.retrofit.response;

import com.dorrelix.location.bean.Amount;
import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AmountListResponse extends BaseResponse {
    @Expose
    @SerializedName("daily")
    private List<Amount> daily;

    public List<Amount> getDaily() {
        return daily;
    }

    public void setDaily(List<Amount> daily) {
        this.daily = daily;
    }
}
