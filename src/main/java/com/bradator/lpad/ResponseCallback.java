package com.bradator.lpad;

/**
 * One step of an APDU exchange; the result is whatever that step produces (a response, a channel,
 * the final bytes or the Throwable that ended the exchange).
 */
public abstract class ResponseCallback {
    public abstract void onResult(Object result);
}
