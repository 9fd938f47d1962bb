/*
 * Request body with six exposed fields: a rule id, two separate Integer status fields, a
 * securityGuardId, a type and an imei. Each Integer is boxed, so any left unset stays null and
 * Gson's default settings drop it from the JSON.
 */
package com.dorrelix.location.retrofit.request;

import com.google.gson.annotations.Expose;

public class SetGuardRuleStatusRuquest {

    /**
     * ruleId : string
     * ruleStatus : 0
     */

    @Expose
    private String ruleId;
    /**
     * ruleStatus and status are independent keys; setting one does not set the other, so callers
     * must fill whichever one the request needs.
     */
    @Expose
    private Integer ruleStatus;
    @Expose
    private Integer status;
    @Expose
    private String securityGuardId;
    @Expose
    private Integer type;
    @Expose
    private String imei;

    public String getImei() {
        return imei;
    }

    public String getRuleId() {
        return ruleId;
    }

    public Integer getRuleStatus() {
        return ruleStatus;
    }

    public String getSecurityGuardId() {
        return securityGuardId;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public void setRuleStatus(Integer ruleStatus) {
        this.ruleStatus = ruleStatus;
    }

    public void setSecurityGuardId(String securityGuardId) {
        this.securityGuardId = securityGuardId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
