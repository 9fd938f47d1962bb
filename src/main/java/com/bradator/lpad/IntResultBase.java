package com.bradator.lpad;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base of the callbacks that hand a card result to a CallbackHost.ResultCallback on an executor.
 */
public abstract class IntResultBase {
    public final Executor executor;
    public final CallbackHost.ResultCallback callback;

    protected IntResultBase(Executor executor, CallbackHost.ResultCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    protected final void post(int status, Object value) {
        executor.execute(() -> callback.onResult(status, value));
    }

    /**
     * Publishes the status and releases the waiting caller.
     */
    public static void setAndComplete(int status, AtomicReference result, CountDownLatch latch) {
        result.set(status);
        latch.countDown();
    }
}
