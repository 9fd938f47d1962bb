/*
 * Request body holding a single addrId string, serialized by Gson as the one JSON key.
 */
package com.dorrelix.location.retrofit.request;

import com.google.gson.annotations.Expose;

public class QueryGuardRuleByIdRuquest {
    @Expose
    private String addrId;

    public String getAddrId() {
        return addrId;
    }

    public void setAddrId(String addrId) {
        this.addrId = addrId;
    }

}
