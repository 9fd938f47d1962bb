package com.bradator.lpad;

/**
 * Receives the result of resetting the card's memory.
 */
public interface ResetMemoryHandler extends ResetMemoryCallback {
    void onMemoryReset(int result);
}
