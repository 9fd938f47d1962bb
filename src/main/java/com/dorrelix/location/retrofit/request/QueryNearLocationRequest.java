/*
 * Request body for a lookup around a lon/lat point, carrying the device imei, a language and a
 * token; every field is a string.
 */
package com.dorrelix.location.retrofit.request;

import com.google.gson.annotations.Expose;

public class QueryNearLocationRequest {
    @Expose
    private String imei;
    @Expose
    private String language;
    /**
     * lon and lat are strings, so the caller formats the numbers itself and they are serialized as
     * quoted JSON strings.
     */
    @Expose
    private String lon;
    @Expose
    private String lat;
    @Expose
    private String token;

    public String getImei() {
        return imei;
    }

    public String getLanguage() {
        return language;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getToken() {
        return token;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setToken(String token) {
        this.token = token;
    }


}
