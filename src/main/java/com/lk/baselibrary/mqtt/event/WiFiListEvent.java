package com.lk.baselibrary.mqtt.event;

/**
 * The Wi-Fi list the watch reported, as sent by the broker.
 */
public class WiFiListEvent {
    private final String wifi;

    public WiFiListEvent(String wifi) {
        this.wifi = wifi;
    }

    public String getWifi() {
        return wifi;
    }
}
