/*
 * Response model extending BaseResponse with three strings. With no SerializedName, the field
 * names avator, cid and attention_id are the JSON keys Gson matches. @Expose only matters to a
 * Gson built to require it.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

import com.lk.baselibrary.base.BaseResponse;


public class AddDevicesResponse extends BaseResponse {

    @Expose
    private String avator;
    @Expose
    private String cid;
    @Expose
    private String attention_id;

    public String getAvator() {
        return avator;
    }

    public String getCid() {
        return cid;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getAttention_id() {
        return attention_id;
    }

    public void setAttention_id(String attention_id) {
        this.attention_id = attention_id;
    }
}
