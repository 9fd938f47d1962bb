/*
 * Serializable holder for a guard rule. It keeps the device id, rule id, status and type codes and
 * a list of time windows, but no name or address list. Nothing is initialised, so timeRule stays
 * null until setTimeRule is called, and the getter returns the stored list itself.
 */
package com.dorrelix.location.bean;

import java.io.Serializable;
import java.util.List;

public class RegionRule implements Serializable {

    private String imei;
    private String securityGuardId;
    private int status;
    private int type;
    private List<TimeRule> timeRule;

    public String getImei() {
        return imei;
    }

    public String getSecurityGuardId() {
        return securityGuardId;
    }

    public int getStatus() {
        return status;
    }

    public List<TimeRule> getTimeRule() {
        return timeRule;
    }

    public int getType() {
        return type;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setSecurityGuardId(String securityGuardId) {
        this.securityGuardId = securityGuardId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeRule(List<TimeRule> timeRule) {
        this.timeRule = timeRule;
    }

    public void setType(int type) {
        this.type = type;
    }

}
