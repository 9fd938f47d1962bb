package com.dorrelix.location.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * The address a rule id resolves to: its watch and its "lon,lat" coordinate.
 */
public class GuardRuleDetailInfo implements Serializable {
    @Expose
    private String imei;
    @Expose
    private String coordinate;

    public String getImei() {
        return imei;
    }

    public String getCoordinate() {
        return coordinate;
    }
}
