/*
 * Response reading its data array into a list of HistoryTrajectoryInfo items, next to the
 * BaseResponse fields.
 */
package com.dorrelix.location.retrofit.response;

import com.dorrelix.location.bean.HistoryTrajectoryInfo;
import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

import java.util.List;

public class HistoryTrajectoryResponse extends BaseResponse {
    /**
     * Null when data is absent; an empty JSON array gives an empty list.
     */
    @Expose
    private List<HistoryTrajectoryInfo> data;

    public List<HistoryTrajectoryInfo> getData() {
        return data;
    }

    public void setData(List<HistoryTrajectoryInfo> data) {
        this.data = data;
    }

}
