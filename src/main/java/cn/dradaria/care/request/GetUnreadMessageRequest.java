package cn.dradaria.care.request;

import json.BeanField;

public class GetUnreadMessageRequest {
    /**
     * The only field; openid stays null until setOpenid runs.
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
