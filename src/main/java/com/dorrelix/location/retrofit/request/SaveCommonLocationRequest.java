/*
 * Request body describing one saved location: device imei, an addrId, a name and detail text, a
 * coordinate string and an Integer type. Gson writes each set field under its own field name.
 */
package com.dorrelix.location.retrofit.request;

import com.google.gson.annotations.Expose;

public class SaveCommonLocationRequest {
    @Expose
    private String imei;
    @Expose
    private String addrId;
    @Expose
    private String addrName;
    @Expose
    private String addrDetail;
    /**
     * One string holds the whole coordinate; its layout is whatever the caller sets, since nothing
     * here parses it.
     */
    @Expose
    private String coordinate;
    /**
     * Boxed, so leaving type unset sends no key instead of 0.
     */
    @Expose
    private Integer type;

    public String getAddrDetail() {
        return addrDetail;
    }

    public String getAddrId() {
        return addrId;
    }

    public String getAddrName() {
        return addrName;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public String getImei() {
        return imei;
    }

    public Integer getType() {
        return type;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public void setAddrId(String addrId) {
        this.addrId = addrId;
    }

    public void setAddrName(String addrName) {
        this.addrName = addrName;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
