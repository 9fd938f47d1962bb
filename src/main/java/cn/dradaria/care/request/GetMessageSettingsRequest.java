package cn.dradaria.care.request;

import json.BeanField;

public class GetMessageSettingsRequest {
    /**
     * Both imei and openid start null; each needs its own setter call.
     */
    @BeanField
    private String imei;
    @BeanField
    private String openid;

    public String getImei() {
        return imei;
    }

    public String getOpenid() {
        return openid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
