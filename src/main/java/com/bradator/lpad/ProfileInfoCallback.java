package com.bradator.lpad;

import java.util.concurrent.Executor;

/**
 * Delivers the result of one card call to the callback on the given executor; the host argument is
 * not kept.
 */
public class ProfileInfoCallback extends IntResultBase implements EuiccInfo1Handler {
    public ProfileInfoCallback(CallbackHost host, Executor executor, CallbackHost.ResultCallback callback) {
        super(executor, callback);
    }

    @Override
    public void onEuiccInfo1(int result, byte[] info) {
        post(result, info);
    }
}
