/*
 * Request body pairing a GPS point (lat, lon) with an imei, a language and a locType string, each
 * exposed to Gson under its field name.
 */
package cn.dradaria.care.request;

import com.google.gson.annotations.Expose;

public class GetAddrByGpsRequest {
    @Expose
    private String imei;
    @Expose
    private String language;
    /**
     * lat and lon are primitive doubles, so an unset coordinate is sent as 0.0 rather than left
     * out.
     */
    @Expose
    private double lat;
    @Expose
    private String locType;
    @Expose
    private double lon;

    public String getImei() {
        return imei;
    }

    public String getLanguage() {
        return language;
    }

    public double getLat() {
        return lat;
    }

    public String getLocType() {
        return locType;
    }

    public double getLon() {
        return lon;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLocType(String locType) {
        this.locType = locType;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
