/*
 * Bundles a device IMEI, a guard id, lists of addresses and time rules, and two int codes into one
 * Serializable payload, with every field marked @Expose for Gson. The setters store the given
 * lists directly without copying them, so later changes to a list show up here.
 */
package com.dorrelix.location.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class UpdateSecurityGuardRuleDetailInfo implements Serializable {
    @Expose
    private List<Address> addr;
    @Expose
    private List<TimeRule> guardRule;
    @Expose
    private String imei;
    @Expose
    private String securityGuardId;
    /**
     * status and type are primitives, so they read as 0 when never set, unlike the nullable
     * Integers in TimeRule.
     */
    @Expose
    private int status;
    @Expose
    private int type;

    public List<Address> getAddr() {
        return addr;
    }

    public List<TimeRule> getGuardRule() {
        return guardRule;
    }

    public String getImei() {
        return imei;
    }

    public String getSecurityGuardId() {
        return securityGuardId;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setAddr(List<Address> list) {
        addr = list;
    }

    public void setGuardRule(List<TimeRule> list) {
        guardRule = list;
    }

    public void setImei(String str) {
        imei = str;
    }

    public void setSecurityGuardId(String str) {
        securityGuardId = str;
    }

    public void setStatus(int i) {
        status = i;
    }

    public void setType(int i) {
        type = i;
    }
}
