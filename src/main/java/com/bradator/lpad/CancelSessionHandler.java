package com.bradator.lpad;

/**
 * Receives the card's CancelSession response.
 */
public interface CancelSessionHandler extends CancelSessionCallback {
    void onSessionCancelled(int result, byte[] response);
}
