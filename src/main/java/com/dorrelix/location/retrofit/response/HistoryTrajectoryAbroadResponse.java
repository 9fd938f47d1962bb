/*
 * Response reading its data array into HistoryTrajectoryInfoAbroad items; the same layout as
 * HistoryTrajectoryResponse with a different element type.
 */
package com.dorrelix.location.retrofit.response;

import com.dorrelix.location.bean.HistoryTrajectoryInfoAbroad;
import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

import java.util.List;

public class HistoryTrajectoryAbroadResponse extends BaseResponse {
    /**
     * Null when data is absent; an empty JSON array gives an empty list.
     */
    @Expose
    private List<HistoryTrajectoryInfoAbroad> data;

    public List<HistoryTrajectoryInfoAbroad> getData() {
        return data;
    }

    public void setData(List<HistoryTrajectoryInfoAbroad> data) {
        this.data = data;
    }

}
