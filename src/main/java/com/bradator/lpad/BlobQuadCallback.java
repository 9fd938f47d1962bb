package com.bradator.lpad;

import java.util.concurrent.Executor;

/**
 * Delivers the result of one card call to the callback on the given executor; the host argument is
 * not kept.
 */
public class BlobQuadCallback extends IntResultBase implements AuthenticateServerHandler {
    public BlobQuadCallback(CallbackHost host, Executor executor, CallbackHost.ResultCallback callback) {
        super(executor, callback);
    }

    @Override
    public void onServerAuthenticated(int result, byte[] response) {
        post(result, response);
    }
}
