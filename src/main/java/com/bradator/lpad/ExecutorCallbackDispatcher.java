/*
 * Forwards each default Smdp address notification to the listener by posting it to the given
 * executor, so the listener runs wherever the executor runs it, with both arguments passed
 * unchanged.
 */
package com.bradator.lpad;

import java.util.concurrent.Executor;

public class ExecutorCallbackDispatcher implements DefaultSmdpAddressHandler {
    public final Executor executor;
    public final CallbackHost.ResultCallback listener;
    public ExecutorCallbackDispatcher(CallbackHost host, Executor e, CallbackHost.ResultCallback l) {
        this.executor = e;
        this.listener = l;
    }

    public void onDefaultSmdpAddress(int notifyType, String statusStr) {
        executor.execute(() -> listener.onResult(notifyType, statusStr));
    }
}
