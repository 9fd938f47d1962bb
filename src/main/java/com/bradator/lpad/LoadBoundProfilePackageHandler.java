package com.bradator.lpad;

/**
 * Receives the card's profile installation result.
 */
public interface LoadBoundProfilePackageHandler extends ListenerMarker {
    void onBoundProfilePackageLoaded(int result, byte[] response);
}
