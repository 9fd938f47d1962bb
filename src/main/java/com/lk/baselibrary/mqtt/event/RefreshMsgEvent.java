package com.lk.baselibrary.mqtt.event;

/**
 * Asks listeners to reload device messages; carries no data beyond its type.
 */
public class RefreshMsgEvent {
}
