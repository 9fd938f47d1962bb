package com.bradator.lpad;

import java.util.concurrent.Executor;

/**
 * Delivers the result of one card call to the callback on the given executor; the host argument is
 * not kept.
 */
public class IntCallback extends IntResultBase implements ResetMemoryHandler {
    public IntCallback(CallbackHost host, Executor executor, CallbackHost.ResultCallback callback) {
        super(executor, callback);
    }

    @Override
    public void onMemoryReset(int result) {
        post(result, null);
    }
}
