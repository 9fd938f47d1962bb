package com.lk.baselibrary.mqtt.event;

/**
 * An SMS the watch received (MQTT type "sms"); avator holds the sender's relation index.
 */
public class SmsEvent {
    private String type;
    private int scene;
    private int topic;
    private int supportViewDetail;
    private int avator;
    private String name;
    private String phone;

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

    public int getAvator() {
        return avator;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
