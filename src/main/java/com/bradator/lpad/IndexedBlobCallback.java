package com.bradator.lpad;

import java.util.concurrent.Executor;

/**
 * Delivers the result of one card call to the callback on the given executor; the host argument is
 * not kept.
 */
public class IndexedBlobCallback extends IntResultBase implements CancelSessionHandler {
    public IndexedBlobCallback(CallbackHost host, Executor executor, CallbackHost.ResultCallback callback) {
        super(executor, callback);
    }

    @Override
    public void onSessionCancelled(int result, byte[] response) {
        post(result, response);
    }
}
