/*
 * Request body for a text address search: the device, the searched name, a language, city and
 * country, plus a lon/lat pair and a token. All eight fields are strings, so Gson sends each set
 * value as a JSON string and by default omits any left null.
 */
package com.dorrelix.location.retrofit.request;

import com.google.gson.annotations.Expose;

public class QueryLocationByTextRequest {
    @Expose
    private String imei;
    @Expose
    private String addrName;
    @Expose
    private String language;
    @Expose
    private String city;
    @Expose
    private String country;
    /**
     * Coordinates are held as strings, not numbers, so they go out quoted; whatever text the
     * caller sets, including its number of decimal places, is sent unchanged.
     */
    @Expose
    private String lon;
    @Expose
    private String lat;
    @Expose
    private String token;

    public String getAddrName() {
        return addrName;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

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

    public void setAddrName(String addrName) {
        this.addrName = addrName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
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
