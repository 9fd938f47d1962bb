package com.bradator.lpad;

/**
 * ListenerMarker marker <br>
 * for listener objects
 *
 */
public interface ListenerMarker {
}
