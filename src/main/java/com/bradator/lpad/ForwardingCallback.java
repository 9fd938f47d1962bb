package com.bradator.lpad;

import android.os.Handler;

import java.util.List;

/**
 * Wraps a response callback so APDU results go through EuiccApduManager processing first. The
 * wrapper keeps the dispatcher, handler, the command's index (retryCount) and the exchange's
 * commands (listeners) needed to send the next one.
 */
public class ForwardingCallback extends ResponseCallback {

    public final int retryCount;
    public final Handler handler;

    public final ApduCommand config;
    public final ResponseCallback delegate;

    public final EuiccApduManager dispatcher;
    public final List listeners;

    public ForwardingCallback(EuiccApduManager dispatcher, ApduCommand config,
                              ResponseCallback delegate, Handler handler,
                              int retryCount, List listeners) {
        this.dispatcher = dispatcher;
        this.config = config;
        this.delegate = delegate;
        this.handler = handler;
        this.retryCount = retryCount;
        this.listeners = listeners;
    }

    /**
     * Expects an ApduResponse. The full response is collected on the command's channel and
     * continues through a RetryCallback built from this wrapper.
     */
    @Override
    public void onResult(Object o) {
        ApduResponse rsp = (ApduResponse) o;
        EuiccApduManager.collectResponse(dispatcher, config.channel, rsp, null,
                new RetryCallback(this), handler);
    }
}
