package com.bradator.lpad;

import android.os.Handler;

/**
 * Sends one APDU on its logical channel; the callback gets the ApduResponse. A transport failure
 * comes back as status 0x6F00 (no precise diagnosis), so the exchange ends with an ApduException.
 */
public class SecureChannel {
    public final CardDevice device;

    public SecureChannel(CardDevice device) {
        this.device = device;
    }

    public void transmit(ApduCommand command, ResponseCallback callback, Handler handler) {
        device.iccTransmitApduLogicalChannel(command.cla, command.ins, command.p1, command.p2, command.p3,
                command.channel, command.data, CommandSender.reply(handler, new ResponseCallback() {
                    @Override
                    public void onResult(Object result) {
                        callback.onResult(result instanceof ApduResponse ? result : new ApduResponse(0x6F, 0, null));
                    }
                }, rsp -> new ApduResponse(rsp.getTransmitApdu().getSw1(), rsp.getTransmitApdu().getSw2(),
                        rsp.getTransmitApdu().getPayload().toByteArray())));
    }
}
