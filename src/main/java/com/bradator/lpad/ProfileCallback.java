package com.bradator.lpad;

import java.util.concurrent.Executor;

/**
 * Delivers the result of one card call to the callback on the given executor; the host argument is
 * not kept.
 */
public class ProfileCallback extends IntResultBase implements EuiccInfo2Handler {
    public ProfileCallback(CallbackHost host, Executor executor, CallbackHost.ResultCallback callback) {
        super(executor, callback);
    }

    @Override
    public void onEuiccInfo2(int result, byte[] info) {
        post(result, info);
    }
}
