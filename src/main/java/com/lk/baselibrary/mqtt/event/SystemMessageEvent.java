/*
 * Holds one read-only service message: the shared type, scene, topic and supportViewDetail fields
 * plus an address and its coordinates; with no setters, every field keeps null or 0 unless filled
 * reflectively.
 */
package com.lk.baselibrary.mqtt.event;

/**
 * A service message for the watch (MQTT type "serviceMessage").
 */
public class SystemMessageEvent {
    private String type;
    private int scene;
    private int topic;
    private int supportViewDetail;
    private String addr;
    private double latitude;
    private double longitude;

    public String getType() {
        return type;
    }

    public int getScene() {
        return scene;
    }

    public int getTopic() {
        return topic;
    }

    public int getSupportViewDetail() {
        return supportViewDetail;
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
}
