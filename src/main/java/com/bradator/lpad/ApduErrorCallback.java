/*
 * Completes an APDU exchange once the response reader reports back after closeChannel: it clears
 * the manager's channel-open flag under the manager's lock, then hands the caller either the
 * response bytes or the stored error.
 */
package com.bradator.lpad;

import com.android_.internal.telephony.uicc.euicc.apdu.ApduException;

public class ApduErrorCallback extends ResponseCallback {
   public final EuiccApduManager manager;
   public final Throwable error;
   public final ResponseCallback callback;
   public final byte[] response;

   public ApduErrorCallback(EuiccApduManager manager, Throwable error, ResponseCallback callback, byte[] response) {
      this.manager = manager;
      this.error = error;
      this.callback = callback;
      this.response = response;
   }

   @Override
   public void onResult(Object result) {
      Boolean closed = (Boolean)result;
      synchronized(this.manager.lock) {
         EuiccApduManager.setChannelOpen(this.manager, false);
      }

      Throwable error = this.error;
      // A status such as 0x9100 resets the card and drops the error, so the response bytes are
      // delivered instead of a failure.
      if (error != null && error instanceof ApduException && EuiccApduManager.needsIccReset(((ApduException)error).getApduStatus())) {
         this.manager.device.iccReset();
         error = null;
      }

      if (error == null) {
         this.callback.onResult(this.response);
      } else {
         this.callback.onResult(this.error);
      }

   }
}
