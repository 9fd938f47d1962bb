/*
 * Holds a watch's last known position as a bean with a getter and setter for each column. Two
 * identifiers sit side by side: the numeric long_id and the string id.
 */
package com.lk.baselibrary.dao;

/**
 * One row of tb_device_location: the last known position of a watch (one row per imei).
 */
public class DeviceLocation {
    /**
     * Primitive long, so it is 0 until set.
     */
    private long long_id;
    private String imei;
    private String id;
    /**
     * lon and lat are floats with about seven significant digits. Near 114 degrees the step
     * between floats is about 0.0000076, under a metre, so a double passed in is rounded.
     */
    private float lon;
    private float lat;
    private int radius;
    private String address;
    /**
     * The timestamp is a double; its unit is not fixed by this class.
     */
    private double timestamp;

    public long getLong_id() {
        return long_id;
    }

    public String getImei() {
        return imei;
    }

    public String getId() {
        return id;
    }

    public float getLon() {
        return lon;
    }

    public float getLat() {
        return lat;
    }

    public int getRadius() {
        return radius;
    }

    public String getAddress() {
        return address;
    }

    public double getTimestamp() {
        return timestamp;
    }

    public void setLong_id(long long_id) {
        this.long_id = long_id;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLon(float lon) {
        this.lon = lon;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTimestamp(double timestamp) {
        this.timestamp = timestamp;
    }
}
