package com.dorrelix.location.bean;

/**
 * One entry of the "daily" list of AmountListResponse; nothing in the app reads its fields.
 */
public class Amount {
}
