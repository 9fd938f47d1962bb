package com.lk.baselibrary.mqtt.event;

/**
 * Asks the location screens to load the watch's position again.
 */
public class RefreshLocationEvent {
}
