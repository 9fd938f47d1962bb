package com.dorrelix.location.retrofit.request;

import com.google.gson.annotations.Expose;

/**
 * Request body of four exposed fields that Gson writes as JSON keys named after the fields;
 * callers fill them through the setters before sending.
 */
public class QueryCommonLocationRequest {
    @Expose
    private String imei;
    @Expose
    private String securityGuardId;
    @Expose
    private String token;
    /**
     * Boxed Integer, so an unset type stays null and Gson by default leaves the key out rather
     * than sending 0.
     */
    @Expose
    private Integer type;

    public String getImei() {
        return imei;
    }

    public String getSecurityGuardId() {
        return securityGuardId;
    }

    public String getToken() {
        return token;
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

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
