package com.lk.baselibrary.mqtt.event;

/**
 * A battery report came from the watch with this IMEI; its location time is refreshed.
 */
public class RefLocationTimeEvent {
    private final String imei;

    public RefLocationTimeEvent(String imei) {
        this.imei = imei;
    }

    public String getImei() {
        return imei;
    }
}
