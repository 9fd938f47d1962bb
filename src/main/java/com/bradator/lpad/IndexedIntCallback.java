package com.bradator.lpad;

import java.util.concurrent.Executor;

/**
 * Delivers the result of one card call to the callback on the given executor; the host argument is
 * not kept.
 */
public class IndexedIntCallback extends IntResultBase implements RemoveNotificationHandler {
    public IndexedIntCallback(CallbackHost host, Executor executor, CallbackHost.ResultCallback callback) {
        super(executor, callback);
    }

    @Override
    public void onNotificationRemoved(int result) {
        post(result, null);
    }
}
