package com.lk.baselibrary.mqtt.event;

import com.lk.baselibrary.dao.ChatMessage;

/**
 * A chat-group message envelope (MQTT type "chatGroupMessage").
 */
public class ChatBaseEvent {
    private String groupid;
    private ChatMessage message;

    public String getGroupid() {
        return groupid;
    }

    public ChatMessage getMessage() {
        return message;
    }
}
