package com.lk.baselibrary.mqtt.event;

/**
 * Tells the message screens that a chat message arrived for a chat that is not open.
 */
public class NewChatMessageEvent {
}
