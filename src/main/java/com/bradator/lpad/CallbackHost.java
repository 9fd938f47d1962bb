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
    private EuiccCardApi client;

    public CallbackHost(CardDevice device, Executor processor) {
        this.device = device;
        this.processor = processor;
    }

    /**
     * The card calls for this session's card, made on first use.
     */
    public synchronized EuiccCardApi getClient() {
        if (client == null) {
            client = new EuiccCard(device);
        }
        return client;
    }
}
