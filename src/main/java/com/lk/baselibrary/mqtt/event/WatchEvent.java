package com.lk.baselibrary.mqtt.event;

/**
 * A watch setting or battery notice (MQTT types "watchSetting" and "electricity").
 */
public class WatchEvent {
    private String type;
    private int scene;
    private int topic;
    private int supportViewDetail;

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
}
