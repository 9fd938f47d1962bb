/*
 * Implements onRulesAuthTable by handing the status and table, unchanged, to the stored result
 * callback through the given executor; the table is passed along even when the status is nonzero,
 * leaving the callback to decide what to keep.
 */
package com.bradator.lpad;

import android.telephony.euicc.EuiccRulesAuthTable;

import java.util.concurrent.Executor;

public class RulesAuthTableCallback implements RulesAuthTableHandler {
   public final Executor executor;
   public final CallbackHost.ResultCallback callback;

   public RulesAuthTableCallback(CallbackHost host, Executor executor, CallbackHost.ResultCallback callback) {
      this.executor = executor;
      this.callback = callback;
   }

   public void onRulesAuthTable(int status, EuiccRulesAuthTable table) {
      this.executor.execute(() -> {
         this.callback.onResult(status, table);
      });
   }
}
