/*
 * Serializable holder for a guard rule: a device id, a rule name and id, status and type codes,
 * and lists of addresses and time windows. Nothing is initialised, so both lists stay null until
 * they are set. The getters return the stored list itself, so a caller who changes that list also
 * changes this object.
 */
package com.dorrelix.location.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Supports only Java serialization, not Parcelable, so instances can't be written with
 * Parcel.writeParcelable.
 */
public class HolidayGuradRule implements Serializable {
    private List<Address> addr;
    private String imei;
    private String ruleName;
    private String securityGuardId;
    private int status;
    private List<TimeRule> timeRule;
    private int type;

    public List<Address> getAddr() {
        return addr;
    }

    public String getImei() {
        return imei;
    }

    public String getRuleName() {
        return ruleName;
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

    public void setAddr(List<Address> addr) {
        this.addr = addr;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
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
