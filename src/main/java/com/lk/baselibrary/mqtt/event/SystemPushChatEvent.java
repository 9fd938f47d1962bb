package com.lk.baselibrary.mqtt.event;

import com.lk.baselibrary.dao.ChatMessage;

/**
 * A chat message that arrived by system push for a group (groupid) or a single watch (imei); an
 * open chat screen of that group or watch adds it to its list.
 */
public class SystemPushChatEvent {
    private String groupid;
    private String imei;
    private ChatMessage message;

    public SystemPushChatEvent(String groupid, String imei, ChatMessage message) {
        this.groupid = groupid;
        this.imei = imei;
        this.message = message;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getImei() {
        return imei;
    }

    public ChatMessage getMessage() {
        return message;
    }
}
