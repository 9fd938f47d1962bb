package com.lk.baselibrary.mqtt.event;

import com.lk.baselibrary.dao.ChatMessage;

/**
 * A private chat message envelope (MQTT type "singleGroupMessage").
 */
public class ChatSingleEvent {
    private String imei;
    private ChatMessage message;

    public String getImei() {
        return imei;
    }

    public ChatMessage getMessage() {
        return message;
    }
}
