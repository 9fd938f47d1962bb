package com.bradator.lpad;

import android.os.Handler;

/**
 * Closes a logical channel; the callback gets whether the card closed it.
 */
public class ResponseReader {
    public final CardDevice device;

    public ResponseReader(CardDevice device) {
        this.device = device;
    }

    public void post(int channel, ResponseCallback callback, Handler handler) {
        device.iccCloseLogicalChannel(channel, CommandSender.reply(handler, new ResponseCallback() {
            @Override
            public void onResult(Object result) {
                callback.onResult(Boolean.TRUE.equals(result));
            }
        }, rsp -> Boolean.TRUE));
    }
}
