package com.bradator.lpad;

import java.util.concurrent.Executor;

/**
 * Delivers the result of one card call to the callback on the given executor; the host argument is
 * not kept.
 */
public class TripleStringCallback extends IntResultBase implements NicknameHandler {
    public TripleStringCallback(CallbackHost host, Executor executor, CallbackHost.ResultCallback callback) {
        super(executor, callback);
    }

    @Override
    public void onNicknameSet(int result) {
        post(result, null);
    }
}
