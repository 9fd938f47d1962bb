package cn.dradaria.care.request;

import json.BeanField;

public class ChildrenInfoRequest {
    /**
     * The only field in this request; it is null until setImei is called.
     */
    @BeanField
    private String imei;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
