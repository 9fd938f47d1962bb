package com.bradator.lpad;

/**
 * CallbackMarker callback marker <br>
 * for callback objects
 *
 */
public interface CallbackMarker {
}
