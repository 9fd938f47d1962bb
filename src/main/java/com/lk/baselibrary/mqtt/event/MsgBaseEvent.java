package com.lk.baselibrary.mqtt.event;

/**
 * The envelope of an account message (MQTT type "accountMessage").
 */
public class MsgBaseEvent {
    private MsgEvent message;

    public MsgEvent getMessage() {
        return message;
    }
}
