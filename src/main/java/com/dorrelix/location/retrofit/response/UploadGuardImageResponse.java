/*
 * Response whose data key is a plain string, not an object or a list; it stays null when the key
 * is absent.
 */
package com.dorrelix.location.retrofit.response;

import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

public class UploadGuardImageResponse extends BaseResponse {
    @Expose
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }


}
