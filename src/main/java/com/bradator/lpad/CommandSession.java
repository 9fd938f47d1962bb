package com.bradator.lpad;

import java.util.function.BiPredicate;

/**
 * The one command awaiting its reply and the callback the reply goes to.
 */
public class CommandSession<C, R> {
    public interface ResultCallback<R> {
        void onResult(R rsp);
    }

    public volatile C command;
    public volatile ResultCallback<R> callback;
    private final BiPredicate<C, R> matcher;

    public CommandSession(BiPredicate<C, R> matcher) {
        this.matcher = matcher;
    }

    /**
     * Hands a reply to the pending callback once: null (a failed request) always, otherwise only a
     * reply that matches the pending command.
     */
    public void onResult(R rsp) {
        ResultCallback<R> pending;
        synchronized (this) {
            pending = callback;
            if (pending == null || rsp != null && !matcher.test(command, rsp)) {
                return;
            }
            callback = null;
        }
        pending.onResult(rsp);
    }
}
