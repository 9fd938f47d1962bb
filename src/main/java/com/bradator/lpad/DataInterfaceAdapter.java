/*
 * Each CardDevice call becomes a protobuf SmartCardReq whose bytes go through the data interface.
 * The interface's callback parses the reply and, when a Message was given, stores the outcome in
 * obj and sends the Message to its target. iccReset is the only call that passes no Message, so
 * its outcome is dropped.
 */
package com.bradator.lpad;

import android.os.Message;

import com.bradator.lpad.device.DirectDataInterface;
import com.bradator.lpad.grpc.OpenChannel;
import com.bradator.lpad.grpc.SmartCardCommand;
import com.bradator.lpad.grpc.SmartCardReq;
import com.bradator.lpad.grpc.SmartCardRsp;
import com.bradator.lpad.grpc.TransmitApdu;

/**
 * Card access over a device's data interface: each call is sent as a SmartCardReq (data type 2)
 * and the answer (or the failure as a Throwable) is put in the Message's obj.
 */
public class DataInterfaceAdapter implements CardDevice {
    public final DirectDataInterface<byte[]> dataInterface;

    public DataInterfaceAdapter(DirectDataInterface<byte[]> dataInterface) {
        this.dataInterface = dataInterface;
    }

    private void send(SmartCardReq.Builder req, Message response) {
        dataInterface.request(DirectDataInterface.DATA_TYPE_SCARD, req.build().toByteArray(), (code, data) -> {
            Object result;
            try {
                // The reply is parsed only when the transport code is 0 and bytes came back;
                // otherwise rsp stays null and becomes an Exception on the next line.
                SmartCardRsp rsp = code == 0 && data != null ? SmartCardRsp.parseFrom(data) : null;
                // A parsed reply with a non-zero result is also a failure. For code 0 with result
                // 3, the message reads "smart card error 0", because it carries the transport
                // code.
                result = rsp != null && rsp.getResult() == 0 ? rsp : new Exception("smart card error " + code);
            } catch (Exception e) {
                // A parse error is passed on as the failure itself.
                result = e;
            }
            if (response != null) {
                response.obj = result;
                response.sendToTarget();
            }
        });
    }

    @Override
    public void iccOpenLogicalChannel(String aid, int p2, Message response) {
        send(SmartCardReq.newBuilder().setCmd(SmartCardCommand.openLogicalChannel)
                .setOpenChannel((OpenChannel) OpenChannel.newBuilder().setAID(aid).setP2(p2).build()), response);
    }

    @Override
    public void iccCloseLogicalChannel(int channel, Message response) {
        send(SmartCardReq.newBuilder().setCmd(SmartCardCommand.closeLogicalChannel).setCloseChannel(channel), response);
    }

    @Override
    public void iccTransmitApduLogicalChannel(int cla, int instruction, int p1, int p2, int p3, int channel, String data, Message response) {
        send(SmartCardReq.newBuilder().setCmd(SmartCardCommand.transmitApduLogicalChannel)
                .setTransmitApdu((TransmitApdu) TransmitApdu.newBuilder().setCla(cla).setInstruction(instruction)
                        .setP1(p1).setP2(p2).setP3(p3).setChannel(channel).setData(data).build()), response);
    }

    @Override
    public void iccReset() {
        send(SmartCardReq.newBuilder().setCmd(SmartCardCommand.iccReset), null);
    }
}
