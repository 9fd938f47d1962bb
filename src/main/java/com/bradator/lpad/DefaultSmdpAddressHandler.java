package com.bradator.lpad;

/**
 * Receives the card's default SM-DP+ address.
 */
public interface DefaultSmdpAddressHandler extends StatusListener {
    void onDefaultSmdpAddress(int result, String address);
}
