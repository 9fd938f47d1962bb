/*
 * Minimal summary of a guard rule: rule id, device id, and status and type codes. Every field is
 * annotated with @Expose, so a Gson instance that requires that annotation maps all four. The
 * class has no time windows, addresses or name and no Parcelable support, only Java serialization.
 */
package com.dorrelix.location.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SecurityGuardRuleInfo implements Serializable {
    @Expose
    private String securityGuardId;

    @Expose
    private String imei;

    /**
     * A primitive int, so if the JSON lacks this value it stays 0 rather than null, and type
     * behaves the same way.
     */
    @Expose
    private int status;

    @Expose
    private int type;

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

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setSecurityGuardId(String securityGuardId) {
        this.securityGuardId = securityGuardId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
