package com.bradator.lpad;

/**
 * Receives the card's EID.
 */
public interface EidHandler extends EidCallback {
    void onEid(int result, String eid);
}
