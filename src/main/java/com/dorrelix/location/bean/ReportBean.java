/*
 * Pairs a location id with an address string and can be built empty or through the two-argument
 * constructor. Neither constructor checks for null, and toString prints a null value as the text
 * "null".
 */
package com.dorrelix.location.bean;

public class ReportBean {
    private String locationId;
    private String address;

    public String getAddress() {
        return address;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    @Override
    public String toString() {
        return "ReportBean{" +
                "locationId='" + locationId + '\'' +
                ", address='" + address + '\'' +
                '}';
    }

    public ReportBean(String locationId, String address) {
        this.locationId = locationId;
        this.address = address;
    }

    public ReportBean() {
    }
}
