package com.bradator.lpad;

import android.os.Handler;

import com.android_.internal.telephony.uicc.euicc.apdu.ApduException;

import java.util.List;

/**
 * Takes the complete response to one command of an exchange: on success the next command is sent,
 * after the last one the channel is closed with the response; any other status closes it with an
 * ApduException.
 */
public class RetryCallback extends ResponseCallback {
    public final ForwardingCallback sent;

    public RetryCallback(ForwardingCallback sent) {
        this.sent = sent;
    }

    /**
     * Sends commands from index on, all on the first command's channel.
     */
    public static void send(EuiccApduManager manager, List<ApduCommand> commands, int index, ResponseCallback callback, Handler handler) {
        ApduCommand command = commands.get(index);
        manager.secureChannel.transmit(command, new ForwardingCallback(manager, command, callback, handler, index, commands), handler);
    }

    @Override
    public void onResult(Object result) {
        ApduResponse response = (ApduResponse) result;
        int channel = sent.config.channel;
        if (response.getStatus() != 0x9000) {
            EuiccApduManager.closeChannel(sent.dispatcher, channel, response.data, new ApduException(response.getStatus()), sent.delegate, sent.handler);
        } else if (sent.retryCount < sent.listeners.size() - 1) {
            send(sent.dispatcher, sent.listeners, sent.retryCount + 1, sent.delegate, sent.handler);
        } else {
            EuiccApduManager.closeChannel(sent.dispatcher, channel, response.data, null, sent.delegate, sent.handler);
        }
    }
}
