/*
 * Location record holding coordinates, a timestamp, an address, a radius and the device imei;
 * MqttEvent extends it. loc_type and address_poi keep their underscores in their accessor names,
 * e.g. getLoc_type. lon and lat are floats, and radius is an int that is 0 until set.
 */
package com.lk.baselibrary.mqtt.event;

public class LocationEvent{
    private float lon;
    private long timestamp;
    private String address;
    private String imei;
    private String loc_type;
    private String address_poi;
    private int radius;

    private float lat;

    public float getLon() {
        return lon;
    }

    public void setLon(float lon) {
        this.lon = lon;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public float getLat() {
        return lat;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public String getLoc_type() {
        return loc_type;
    }

    public void setLoc_type(String loc_type) {
        this.loc_type = loc_type;
    }

    public String getAddress_poi() {
        return address_poi;
    }

    public void setAddress_poi(String address_poi) {
        this.address_poi = address_poi;
    }
}
