/*
 * Request body carrying only a securityGuardId string, which Gson writes as the single key of the
 * JSON object.
 */
package com.dorrelix.location.retrofit.request;

import com.google.gson.annotations.Expose;

public class UploadGuardImageRequest {
    @Expose
    private String securityGuardId;

    public String getSecurityGuardId() {
        return securityGuardId;
    }

    public void setSecurityGuardId(String securityGuardId) {
        this.securityGuardId = securityGuardId;
    }
}
