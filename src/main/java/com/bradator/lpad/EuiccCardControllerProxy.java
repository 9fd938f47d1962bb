/*
 * Forwards eUICC card requests over a direct data interface as serialized protobuf bytes, tagged
 * with 1, and feeds each reply back to the pending request. A reply is parsed only when the status
 * is 0 and data is present; a nonzero status, missing data or a parse failure delivers null to
 * pendingRequest instead.
 */
package com.bradator.lpad;

import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.bradator.lpad.device.DirectDataInterface;
import com.bradator.lpad.grpc.EuiccCardReq;
import com.bradator.lpad.grpc.EuiccCardRsp;

public class EuiccCardControllerProxy extends AbstractEuiccCardService {
   public final DirectDataInterface<byte[]> dataInterface;

   public EuiccCardControllerProxy(DirectDataInterface<byte[]> dataInterface) {
      this.dataInterface = dataInterface;
   }

   @Override
   public void sendRequest(EuiccCardReq request) {
      Log.d("EuiccCardControllerProxy", Thread.currentThread().getName() + " sendRequest: " + request.getCmdValue());
      this.dataInterface.request(1, request.toByteArray(), (status, data) -> {
         this.onResponse(status, data);
      });
   }

   private void onResponse(int status, byte[] data) {
      if (status == 0 && data != null) {
         try {
            EuiccCardRsp response = EuiccCardRsp.parseFrom(data);
            this.pendingRequest.onResult(response);
            return;
         } catch (InvalidProtocolBufferException e) {
            Log.d("EuiccCardControllerProxy", "failed to parse euicc response");
         }
      }

      // Reached on every failure path, so the waiting request still gets an answer, null.
      this.pendingRequest.onResult(null);
   }
}
