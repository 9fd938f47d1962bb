package com.lk.baselibrary.mqtt.event;

/**
 * A contact added to or removed from the watch's address book (MQTT type "addressBook").
 */
public class AddressBookEvent {
    private String type;
    private int scene;
    private int topic;
    private int supportViewDetail;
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

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
