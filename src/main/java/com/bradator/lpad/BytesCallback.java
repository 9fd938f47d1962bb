package com.bradator.lpad;

import java.util.concurrent.Executor;

/**
 * Delivers the result of one card call to the callback on the given executor; the host argument is
 * not kept.
 */
public class BytesCallback extends IntResultBase implements EuiccChallengeHandler {
    public BytesCallback(CallbackHost host, Executor executor, CallbackHost.ResultCallback callback) {
        super(executor, callback);
    }

    @Override
    public void onEuiccChallenge(int result, byte[] challenge) {
        post(result, challenge);
    }
}
