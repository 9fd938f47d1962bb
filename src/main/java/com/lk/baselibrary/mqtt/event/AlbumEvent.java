/*
 * Album notification data: four @Expose fields with getters, setters and a no-argument
 * constructor, so Gson can build it and AlbumInviteEvent can extend it with more fields.
 */
package com.lk.baselibrary.mqtt.event;

import com.google.gson.annotations.Expose;

public class AlbumEvent {

    @Expose
    private String deviceId;

    @Expose
    private String messageId;

    /**
     * An int, so it stays 0 when a message omits it.
     */
    @Expose
    private int supportViewDetail;

    @Expose
    private String type;

    public AlbumEvent() {
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMessageId() {
        return messageId;
    }

    public int getSupportViewDetail() {
        return supportViewDetail;
    }

    public String getType() {
        return type;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setSupportViewDetail(int supportViewDetail) {
        this.supportViewDetail = supportViewDetail;
    }

    public void setType(String type) {
        this.type = type;
    }
}
