package com.bradator.lpad;

/**
 * Receives the card's challenge.
 */
public interface EuiccChallengeHandler extends EuiccChallengeCallback {
    void onEuiccChallenge(int result, byte[] challenge);
}
