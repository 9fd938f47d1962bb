package cn.dradaria.care.response;

import com.lk.baselibrary.base.BaseResponse;

import annotation.BeanField;

/**
 * Here data is a plain string rather than a structured bean.
 */
public class CommonAlbumResponse
        extends BaseResponse {
    @BeanField
    private String data;

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
