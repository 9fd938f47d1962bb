package com.bradator.lpad;

/**
 * Receives the card's root SM-DS address.
 */
public interface SmdsAddressHandler extends CallbackMarker {
    void onSmdsAddress(int result, String address);
}
