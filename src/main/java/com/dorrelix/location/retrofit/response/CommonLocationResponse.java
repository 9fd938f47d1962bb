/*
 * Response whose data key holds a JSON array that Gson reads into a list of CommonLocation,
 * alongside the BaseResponse fields.
 */
package com.dorrelix.location.retrofit.response;

import com.dorrelix.location.bean.CommonLocation;
import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

import java.util.List;

public class CommonLocationResponse extends BaseResponse {
    /**
     * Stays null when the reply has no data key; an empty array gives an empty list.
     */
    @Expose
    private List<CommonLocation> data;

    public List<CommonLocation> getData() {
        return data;
    }

    public void setData(List<CommonLocation> data) {
        this.data = data;
    }

}
