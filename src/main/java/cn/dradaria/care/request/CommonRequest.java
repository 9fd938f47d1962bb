package cn.dradaria.care.request;

import json.BeanField;

public class CommonRequest {
    /**
     * The sole field; an unset openid stays null here.
     */
    @BeanField
    private String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
