package com.lk.baselibrary.mqtt.event;

import cn.dradaria.care.tinychat.bean.TinyChatMessage;

/**
 * A voice chat message envelope (MQTT types "api_messageVoice" and "api_singleMessageVoice").
 */
public class TinyChatEvent {
    private TinyChatMessage message;

    public TinyChatMessage getMessage() {
        return message;
    }
}
