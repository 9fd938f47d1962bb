/*
 * Response that adds one string id to the BaseResponse fields, read by Gson from the id key and
 * left null when that key is absent.
 */
package com.dorrelix.location.retrofit.response;

import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

public class RailsResponse extends BaseResponse {

    /**
     * id : string
     */
    @Expose
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
