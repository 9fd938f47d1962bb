/*
 * Wraps a single string field named data on top of BaseResponse.
 */
package cn.dradaria.care.response;

import com.google.gson.annotations.Expose;

import com.lk.baselibrary.base.BaseResponse;


public class VideoPushDataResponse extends BaseResponse {

    /**
     * Any JSON structure under this key must arrive as a string.
     */
    @Expose
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
