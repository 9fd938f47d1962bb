package com.bradator.lpad;

import java.util.concurrent.Executor;

/**
 * Delivers the result of one card call to the callback on the given executor; the host argument is
 * not kept.
 */
public class StringPairCallback extends IntResultBase implements DeleteProfileHandler {
    public StringPairCallback(CallbackHost host, Executor executor, CallbackHost.ResultCallback callback) {
        super(executor, callback);
    }

    @Override
    public void onProfileDeleted(int result) {
        post(result, null);
    }
}
