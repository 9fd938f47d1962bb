/*
 * Holds one safety-guard alert as read-only fields: when it happened, which guard raised it, where
 * (address, address id, coordinates), plus the scene, topic and supportViewDetail fields it shares
 * with other alert events.
 */
package com.lk.baselibrary.mqtt.event;

/**
 * A safety-guard alert from the watch (MQTT type "securityGuard"); time is in milliseconds.
 */
public class SecurityGuardEvent {
    private String type;
    private int scene;
    private int topic;
    private int supportViewDetail;
    private long time;
    private String addr;
    private String addrId;
    private String guardId;
    /**
     * latitude and longitude default to 0.0 when unset, which cannot be told apart from a real
     * point at 0,0.
     */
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

    public long getTime() {
        return time;
    }

    public String getAddr() {
        return addr;
    }

    public String getAddrId() {
        return addrId;
    }

    public String getGuardId() {
        return guardId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
