/*
 * Coordinates APDU traffic for one card device, building a command sender, response reader and
 * secure channel over it. collectResponse appends each reply's data to one buffer, and while SW1
 * is 0x61 it sends GET RESPONSE through the secure channel with an ApduResponseCallback that
 * re-enters collectResponse. closeChannel posts through the response reader and finishes in
 * ApduErrorCallback, which clears channelOpen.
 */
package com.bradator.lpad;

import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class EuiccApduManager {
   public final CardDevice device;
   public final CommandSender commandSender;
   public final ResponseReader responseReader;
   public final SecureChannel secureChannel;
   /**
    * Shared monitor for channelOpen; ApduErrorCallback holds it while clearing the flag.
    */
   public final Object lock = new Object();
   public boolean channelOpen;

   public EuiccApduManager(CardDevice device, String name, boolean flag) {
      this.device = device;
      this.commandSender = new CommandSender(this.device);
      this.responseReader = new ResponseReader(this.device);
      this.secureChannel = new SecureChannel(this.device);
   }

   // Status words 0x91xx call for an ICC reset instead of an error
   public static boolean needsIccReset(int status) {
      // 0x91AB & 0xFF00 is 0x9100, a match; 0x9000 stays 0x9000 and does not match.
      return (status & '\uff00') == '\u9100';
   }

   public static boolean setChannelOpen(EuiccApduManager manager, boolean open) {
      manager.channelOpen = open;
      return open;
   }

   public static void collectResponse(EuiccApduManager manager, int channel, ApduResponse response, ByteArrayOutputStream buffer, ResponseCallback callback, Handler handler) {
      ByteArrayOutputStream output = buffer;
      // Null starts a new chain; each GET RESPONSE round passes the same stream back in.
      if (buffer == null) {
         output = new ByteArrayOutputStream();
      }

      if (response.data != null) {
         try {
            output.write(response.data);
         } catch (IOException e) {
            // not thrown by ByteArrayOutputStream
         }
      }

      if (response.sw1 != 97) {
         // The final reply's data is replaced by all gathered bytes, so the caller sees one whole
         // response carrying the last status word.
         response.data = output.toByteArray();
         callback.onResult(response);
      } else {
         // SW1 0x61: more data is available, fetch it with GET RESPONSE (INS 0xC0)
         ApduCommand command = new ApduCommand(channel, 0, 192, 0, 0, response.length, "");
         manager.secureChannel.transmit(command, new ApduResponseCallback(manager, channel, output, callback, handler), handler);
      }

   }

   public static void closeChannel(EuiccApduManager manager, int channel, byte[] response, Throwable error, ResponseCallback callback, Handler handler) {
      manager.responseReader.post(channel, new ApduErrorCallback(manager, error, callback, response), handler);
   }
}
