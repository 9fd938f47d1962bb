/*
 * Holds an alarm's watch IMEI, address text and coordinates for Gson. Coordinates missing from the
 * JSON stay at 0.0 because they are primitives.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

/**
 * An SOS alarm of a watch: where it was raised.
 */
public class SosPushData {
    @Expose
    private String imei;
    /**
     * Null when the alarm carries no address.
     */
    @Expose
    private String addr;
    /**
     * A primitive, so a missing value reads as 0.0 rather than null, and a 0.0 here cannot be told
     * apart from an absent one.
     */
    @Expose
    private double latitude;
    @Expose
    private double longitude;

    public String getImei() {
        return imei;
    }

    public String getAddr() {
        return addr;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
