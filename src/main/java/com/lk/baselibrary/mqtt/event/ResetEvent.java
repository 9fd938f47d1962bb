package com.lk.baselibrary.mqtt.event;

/**
 * The session ended (no device left); open screens close.
 */
public class ResetEvent {
}
