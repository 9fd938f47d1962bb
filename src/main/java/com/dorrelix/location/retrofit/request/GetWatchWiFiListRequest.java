/*
 * Request body holding one device imei, which Gson writes as the only key of the JSON object.
 */
package com.dorrelix.location.retrofit.request;

import com.google.gson.annotations.Expose;

public class GetWatchWiFiListRequest {
    @Expose
    private String imei;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
