/*
 * Configuration request for one device, named by deviceId, with optional parts for apps, clock,
 * sos and a time rule, plus mode, status and type codes. Every field is an object or a boxed
 * Integer, so any of them can be left null. With Gson's default settings null fields are dropped
 * from the JSON, which lets a caller send only the parts it sets.
 */
package cn.dradaria.care.request;

import com.google.gson.annotations.Expose;

import cn.dradaria.care.bean.App;
import cn.dradaria.care.bean.ClockData;
import cn.dradaria.care.bean.ConfigTimeRule;
import cn.dradaria.care.bean.SosData;


public class ModifyConfigRequest {
    @Expose
    private App apps;
    @Expose
    private ClockData clock;
    @Expose
    private String deviceId;
    /**
     * Boxed Integer rather than int, so an unset mode is omitted instead of sent as 0; status and
     * type below work the same way.
     */
    @Expose
    private Integer mode;
    @Expose
    private ConfigTimeRule rule;
    @Expose
    private SosData sos;
    @Expose
    private Integer status;
    @Expose
    private Integer type;

    public App getApps() {
        return apps;
    }

    public ClockData getClock() {
        return clock;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Integer getMode() {
        return mode;
    }

    public ConfigTimeRule getRule() {
        return rule;
    }

    public SosData getSos() {
        return sos;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public void setApps(App apps) {
        this.apps = apps;
    }

    public void setClock(ClockData clock) {
        this.clock = clock;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public void setRule(ConfigTimeRule rule) {
        this.rule = rule;
    }

    public void setSos(SosData sos) {
        this.sos = sos;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
