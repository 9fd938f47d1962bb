package com.bradator.lpad;

/**
 * Receives the card's EUICCInfo2.
 */
public interface EuiccInfo2Handler extends EuiccInfo2Callback {
    void onEuiccInfo2(int result, byte[] info);
}
