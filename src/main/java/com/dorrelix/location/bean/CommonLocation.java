/*
 * Holds one saved place read from the server's JSON, with @Expose on all six fields for a Gson
 * that requires it. Serializable lets the object travel in an Intent or Bundle.
 */
package com.dorrelix.location.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * A saved place of a watch (type 1 home, 2 school, 3 other) with its "lon,lat" coordinate.
 */
public class CommonLocation implements Serializable {
    @Expose
    private String id;
    @Expose
    private String imei;
    @Expose
    private int type;
    @Expose
    private String addrName;
    @Expose
    private String addrDetail;
    /**
     * The coordinate stays one string here; splitting it into numbers is left to callers.
     */
    @Expose
    private String coordinate;

    /**
     * id and imei have getters only, so they come from deserialization and cannot be changed
     * afterwards.
     */
    public String getId() {
        return id;
    }

    public String getImei() {
        return imei;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAddrName() {
        return addrName;
    }

    public void setAddrName(String addrName) {
        this.addrName = addrName;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }
}
