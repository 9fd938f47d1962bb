package cn.dradaria.care.request;

import json.BeanField;

public class UpdateSettingRequest {
    @BeanField
    private String settingId;
    /**
     * status is a primitive int, so an unset status reads as 0.
     */
    @BeanField
    private int status;

    public String getSettingId() {
        return settingId;
    }

    public int getStatus() {
        return status;
    }

    public void setSettingId(String settingId) {
        this.settingId = settingId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
