package com.bradator.lpad;

/**
 * Receives the card's EUICCInfo1.
 */
public interface EuiccInfo1Handler extends EuiccInfo1Callback {
    void onEuiccInfo1(int result, byte[] info);
}
