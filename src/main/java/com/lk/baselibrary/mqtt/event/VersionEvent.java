package com.lk.baselibrary.mqtt.event;

/**
 * The version snapshot carried by a watch firmware notice.
 */
public class VersionEvent {
    private String version;

    public String getVersion() {
        return version;
    }
}
