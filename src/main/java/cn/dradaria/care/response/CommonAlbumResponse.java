/*
 * Reply whose payload under the key data is a single string rather than a nested object.
 */
package cn.dradaria.care.response;

import com.google.gson.annotations.Expose;

import com.lk.baselibrary.base.BaseResponse;


public class CommonAlbumResponse
        extends BaseResponse {
    @Expose
    private String data;

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
