package cn.dradaria.care.response;

import com.lk.baselibrary.base.BaseResponse;

import annotation.BeanField;

public class VideoPushDataResponse extends BaseResponse {

    /**
     * The payload is kept as one raw String, and nothing here decodes it.
     */
    @BeanField
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
