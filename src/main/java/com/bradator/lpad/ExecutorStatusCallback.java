/*
 * Implements onDefaultSmdpAddressSet by relaying the status, with a null value, to the stored
 * result callback through the given executor, so the callback runs wherever that executor
 * schedules it rather than inline.
 */
package com.bradator.lpad;

import java.util.concurrent.Executor;

public class ExecutorStatusCallback implements SetDefaultSmdpAddressHandler {
   public final Executor executor;
   public final CallbackHost.ResultCallback callback;

   public ExecutorStatusCallback(CallbackHost host, Executor executor, CallbackHost.ResultCallback callback) {
      this.executor = executor;
      this.callback = callback;
   }

   public void onDefaultSmdpAddressSet(int status) {
      this.executor.execute(() -> {
         this.callback.onResult(status, null);
      });
   }
}
