package com.lk.baselibrary.mqtt.event;

/**
 * The watch rejected the current video call.
 */
public class RejectEvent {
}
