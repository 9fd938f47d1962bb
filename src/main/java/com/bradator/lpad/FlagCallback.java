package com.bradator.lpad;

import java.util.concurrent.Executor;

/**
 * Delivers the result of one card call to the callback on the given executor; the host argument is
 * not kept.
 */
public class FlagCallback extends IntResultBase implements DisableProfileHandler {
    public FlagCallback(CallbackHost host, Executor executor, CallbackHost.ResultCallback callback) {
        super(executor, callback);
    }

    @Override
    public void onProfileDisabled(int result) {
        post(result, null);
    }
}
