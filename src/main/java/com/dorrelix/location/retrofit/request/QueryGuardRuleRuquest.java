/*
 * Request body with imei, securityGuardId and type: the keys of QueryCommonLocationRequest without
 * the token.
 */
package com.dorrelix.location.retrofit.request;

import com.google.gson.annotations.Expose;

public class QueryGuardRuleRuquest {
    @Expose
    private String imei;
    @Expose
    private String securityGuardId;
    /**
     * Integer rather than int, so an unset type is null and is dropped from the JSON under Gson's
     * default settings.
     */
    @Expose
    private Integer type;

    public String getImei() {
        return imei;
    }

    public String getSecurityGuardId() {
        return securityGuardId;
    }

    public Integer getType() {
        return type;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setSecurityGuardId(String securityGuardId) {
        this.securityGuardId = securityGuardId;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
