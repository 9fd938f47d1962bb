package cn.dradaria.care.request;

import json.BeanField;

public class ModifySleepOnOffRequest {
    @BeanField
    private String deviceId;
    /**
     * SleepOffRule has no import, so it must live in this same package.
     */
    @BeanField
    private SleepOffRule rule;
    /**
     * status and type are Integer, so an unset one is null, not 0.
     */
    @BeanField
    private Integer status;
    @BeanField
    private Integer type;

    public String getDeviceId() {
        return deviceId;
    }

    public SleepOffRule getRule() {
        return rule;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setRule(SleepOffRule rule) {
        this.rule = rule;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
