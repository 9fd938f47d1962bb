package com.lk.baselibrary.bean;

/**
 * Posted when a phone number is bound; carries no data beyond its type.
 */
public class BindPhoneEvent {
}
