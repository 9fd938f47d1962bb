package com.lk.baselibrary.mqtt.event;

/**
 * The app came to the foreground: a video call stored from a push is picked up.
 */
public class VideoEvent {
}
