package com.lk.baselibrary.mqtt.event;

/**
 * Posted once the user has agreed to the protocol on the splash screen.
 */
public class UserAgreeCtaEvent {
}
