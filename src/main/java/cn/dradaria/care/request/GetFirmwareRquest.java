package cn.dradaria.care.request;

import json.BeanField;

public class GetFirmwareRquest {
    /**
     * Only deviceId is carried; it stays null until set.
     */
    @BeanField
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
