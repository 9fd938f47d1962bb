package com.bradator.lpad;

import java.util.concurrent.Executor;

/**
 * Delivers the result of one card call to the callback on the given executor; the host argument is
 * not kept.
 */
public class BlobCallback extends IntResultBase implements LoadBoundProfilePackageHandler {
    public BlobCallback(CallbackHost host, Executor executor, CallbackHost.ResultCallback callback) {
        super(executor, callback);
    }

    @Override
    public void onBoundProfilePackageLoaded(int result, byte[] response) {
        post(result, response);
    }
}
