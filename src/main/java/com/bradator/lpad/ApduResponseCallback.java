/*
 * Adapts a transmit result back into EuiccApduManager.collectResponse, carrying the channel, the
 * partly filled buffer, the final callback and the handler, so each GET RESPONSE round appends to
 * the same buffer until the card stops reporting more data.
 */
package com.bradator.lpad;

import android.os.Handler;

import java.io.ByteArrayOutputStream;

public class ApduResponseCallback extends ResponseCallback {
   public final EuiccApduManager manager;
   public final int channel;
   public final ByteArrayOutputStream buffer;
   public final ResponseCallback callback;
   public final Handler handler;

   public ApduResponseCallback(EuiccApduManager manager, int channel, ByteArrayOutputStream buffer, ResponseCallback callback, Handler handler) {
      this.manager = manager;
      this.channel = channel;
      this.buffer = buffer;
      this.callback = callback;
      this.handler = handler;
   }

   @Override
   public void onResult(Object result) {
      ApduResponse response = (ApduResponse)result;
      EuiccApduManager.collectResponse(this.manager, this.channel, response, this.buffer, this.callback, this.handler);
   }
}
