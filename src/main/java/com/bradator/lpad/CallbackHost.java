package com.bradator.lpad;

import java.util.concurrent.Executor;

/**
 * Holds the card a session talks to and the executor its commands run on.
 */
public class CallbackHost {
    public interface ResultCallback<T> {
        void onResult(int status, T value);
    }

    public final CardDevice device;
    public final Executor processor;

    public CallbackHost(CardDevice device, Executor processor) {
        this.device = device;
        this.processor = processor;
    }
}
