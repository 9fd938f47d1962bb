/*
 * Response whose data key holds a JSON array that Gson reads into a list of NearLocationInfo,
 * alongside the BaseResponse fields.
 */
package com.dorrelix.location.retrofit.response;

import com.dorrelix.location.bean.NearLocationInfo;
import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

import java.util.List;

public class NearLocationResponse extends BaseResponse {
    /**
     * Stays null when the reply has no data key; an empty array gives an empty list.
     */
    @Expose
    private List<NearLocationInfo> data;

    public List<NearLocationInfo> getData() {
        return data;
    }

    public void setData(List<NearLocationInfo> data) {
        this.data = data;
    }

}
