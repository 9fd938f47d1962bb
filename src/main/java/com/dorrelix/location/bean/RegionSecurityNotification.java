package com.dorrelix.location.bean;

import java.io.Serializable;

/**
 * A region alert handed to the region map: which rule address it concerns, where the watch was
 * and whether the region may be edited from there.
 */
public class RegionSecurityNotification implements Serializable {
    private String imei;
    private String securityGuardId;
    private String addrId;
    private int type;
    private boolean canEdite;
    private double latitude;
    private double longitude;

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setSecurityGuardId(String securityGuardId) {
        this.securityGuardId = securityGuardId;
    }

    public String getAddrId() {
        return addrId;
    }

    public void setAddrId(String addrId) {
        this.addrId = addrId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCanEdite() {
        return canEdite;
    }

    public void setCanEdite(boolean canEdite) {
        this.canEdite = canEdite;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
