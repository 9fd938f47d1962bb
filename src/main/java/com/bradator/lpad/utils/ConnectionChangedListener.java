/*
 * Callback that receives a changed connection status as a plain int.
 */
package com.bradator.lpad.utils;

public interface ConnectionChangedListener {

    void onConnectionChanged(int status);
}
