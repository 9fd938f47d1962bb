/*
 * Response reading a rails array into a list of Rails objects, next to the BaseResponse fields.
 */
package com.dorrelix.location.retrofit.response;

import com.dorrelix.location.bean.Rails;
import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

import java.util.List;

public class RailsListResponse extends BaseResponse {

    /**
     * The key name is rails; null if the reply omits it.
     */
    @Expose
    private List<Rails> rails;

    public List<Rails> getRails() {
        return rails;
    }

    public void setRails(List<Rails> rails) {
        this.rails = rails;
    }

}
