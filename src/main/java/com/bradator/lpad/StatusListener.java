package com.bradator.lpad;

/**
 * Marker type of a card call's callback; the call casts it to its handler interface.
 */
public interface StatusListener {
}
