package cn.dradaria.care.request;

import json.BeanField;

public class DeleteESimRequest {
    /**
     * The device is named only by imei, which is null until set.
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
