package com.bradator.lpad;

import android.os.Message;

/**
 * Logical-channel access to the card; each answer is sent to the given Message.
 */
public interface CardDevice {
    void iccOpenLogicalChannel(String aid, int p2, Message response);

    void iccCloseLogicalChannel(int channel, Message response);

    void iccTransmitApduLogicalChannel(int cla, int instruction, int p1, int p2, int p3, int channel, String data, Message response);

    void iccReset();
}
