/*
 * Forwards each Smds address notification to the listener through the given executor, so the
 * listener runs where the executor runs it, with the state and result passed unchanged.
 */
package com.bradator.lpad;

import java.util.concurrent.Executor;

public class ExecutorResultDispatcher implements SmdsAddressHandler {
    public final Executor executor;
    public final CallbackHost.ResultCallback listener;
    public ExecutorResultDispatcher(CallbackHost host, Executor e, CallbackHost.ResultCallback l) {
        this.executor = e;
        this.listener = l;
    }
    public void onSmdsAddress(int newState, String result) {
        executor.execute(() -> listener.onResult(newState, result));
    }
}
