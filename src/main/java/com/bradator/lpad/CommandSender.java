package com.bradator.lpad;

import android.os.Handler;
import android.os.Message;

import com.bradator.lpad.grpc.SmartCardRsp;

import java.util.function.Function;

/**
 * Opens the logical channel an exchange runs on; the callback gets the channel number, or the
 * Throwable when the card refused.
 */
public class CommandSender {
    public final CardDevice device;

    public CommandSender(CardDevice device) {
        this.device = device;
    }

    public void open(String aid, ResponseCallback callback, Handler handler) {
        device.iccOpenLogicalChannel(aid, 0, reply(handler, callback, rsp -> rsp.getOpenChannel().getDataCount() > 0
                ? (Object) rsp.getOpenChannel().getData(0) : new IllegalStateException("no channel")));
    }

    /**
     * A Message that, once the device has put its answer in obj, runs the callback on the handler's
     * thread with the answer read by read (a failure is passed on as it is).
     */
    static Message reply(Handler handler, ResponseCallback callback, Function<SmartCardRsp, Object> read) {
        Message[] message = new Message[1];
        message[0] = Message.obtain(handler, () -> {
            Object answer = message[0].obj;
            callback.onResult(answer instanceof SmartCardRsp ? read.apply((SmartCardRsp) answer) : answer);
        });
        return message[0];
    }
}
