/*
 * Request body for one device, named by deviceId, carrying a SleepOffRule together with boxed
 * status and type codes that may be left null.
 */
package cn.dradaria.care.request;

import com.google.gson.annotations.Expose;

public class ModifySleepOnOffRequest {
    @Expose
    private String deviceId;
    /**
     * SleepOffRule has no import, so it resolves from this same package.
     */
    @Expose
    private SleepOffRule rule;
    /**
     * Boxed, so a null status is omitted under Gson's default settings instead of sent as 0.
     */
    @Expose
    private Integer status;
    @Expose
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
