/*
 * Response whose data key holds a JSON array that Gson reads into a list of WifiInfoBean,
 * alongside the BaseResponse fields.
 */
package com.dorrelix.location.retrofit.response;

import com.dorrelix.location.bean.WifiInfoBean;
import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

import java.util.List;

public class GetWatchWiFiListResponse extends BaseResponse {
    /**
     * Stays null when the reply has no data key; an empty array gives an empty list.
     */
    @Expose
    private List<WifiInfoBean> data;

    public List<WifiInfoBean> getData() {
        return data;
    }

    public void setData(List<WifiInfoBean> data) {
        this.data = data;
    }

}
