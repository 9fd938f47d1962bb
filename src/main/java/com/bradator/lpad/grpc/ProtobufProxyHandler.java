/*
 * Forwards eUICC and smart card requests as serialized protobuf bytes to a DirectDataInterface and
 * turns each answer back into a reply on the gRPC stream. The constructor picks the session type
 * from the libdirect flag. onRequest serializes the request part and sends it with a type code.
 * Its callback then parses the returned bytes into the matching response type. When the call
 * reports failure or the bytes do not parse, the callback sends a reply with result -1 instead.
 */
package com.bradator.lpad.grpc;

import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.bradator.lpad.CallbackHost;
import com.bradator.lpad.DirectCommandProcessor;
import com.bradator.lpad.device.DirectDataInterface;
import com.bradator.lpad.ProcessorFactory;
import com.bradator.lpad.AuthProvider;
import com.bradator.lpad.DataInterfaceAdapter;

import io.grpc.stub.StreamObserver;

public class ProtobufProxyHandler implements AuthProvider {
    public final DirectDataInterface<byte[]> dataInterface;
    public final CallbackHost session;

    public ProtobufProxyHandler(DirectDataInterface<byte[]> dataInterface, boolean libdirect) {
        this.dataInterface = dataInterface;
        // With libdirect the session is a DirectCommandProcessor over the same interface;
        // otherwise the interface is adapted into a card device for a CallbackHost.
        if (libdirect) {
            this.session = new DirectCommandProcessor(dataInterface);
        } else {
            this.session = new CallbackHost(new DataInterfaceAdapter(dataInterface), ProcessorFactory.getInstance().create());
        }
    }

    @Override
    public CallbackHost getSession() {
        return session;
    }

    @Override
    public void onRequest(StreamObserver responseObserver, EuiccClientReq req) {
        final boolean isEuicc;
        final int cmd;
        final byte[] data;
        // The eUICC part wins. The smart card part is read only when the eUICC part is unset, and
        // if both are unset the request is rejected.
        if (req.hasEuicc()) {
            isEuicc = true;
            cmd = req.getEuicc().getCmdValue();
            // The whole sub-message is serialized and forwarded, not just its command value.
            data = req.getEuicc().toByteArray();
        } else {
            final SmartCardReq smartReq = req.getScard();
            if (req.hasScard()) {
                isEuicc = false;
                cmd = smartReq.getCmdValue();
                data = smartReq.toByteArray();
            } else {
                responseObserver.onError(new GrpcException("Invalid Request"));
                return;
            }
        }
        Log.d("ProtobufProxyServer", Thread.currentThread().getName() + " onRequest: " + cmd);
        // Request type 1 carries an eUICC command, 2 a smart card command.
        this.dataInterface.request(isEuicc ? 1 : 2,
                data, (code, rspData) -> {
            // A nonzero code or null bytes skip parsing and lead straight to the fallback reply.
            EuiccCardRsp euiccRsp;
            SmartCardRsp smartRsp;
            if (code == 0 && rspData != null) {
                SmartCardRsp scard = null;
                EuiccCardRsp ecard = null;
                try {
                    if (isEuicc) {
                        ecard = EuiccCardRsp.parseFrom(rspData);
                    } else {
                        scard = SmartCardRsp.parseFrom(rspData);
                    }
                    euiccRsp = ecard;
                    smartRsp = scard;
                } catch (InvalidProtocolBufferException e) {
                    Log.d("ProtobufProxyServer", "failed to parse response");
                    euiccRsp = null;
                    smartRsp = null;
                }
            } else {
                euiccRsp = null;
                smartRsp = null;
            }
            final EuiccClientRsp.Builder rspMsg = EuiccClientRsp.newBuilder();
            // The fallback reply echoes the original command value with result -1 so the client
            // can match it to its request.
            if (isEuicc) {
                rspMsg.setEuicc2(euiccRsp != null ? euiccRsp : EuiccCardRsp.newBuilder()
                        .setCmdValue(cmd)
                        .setResult(-1)
                        .build());
            } else {
                rspMsg.setScard2(smartRsp != null ? smartRsp : SmartCardRsp.newBuilder()
                        .setCmdValue(cmd)
                        .setResult(-1)
                        .build());
            }
            // Each callback invocation sends exactly one reply, whether parsed or fallback.
            responseObserver.onNext(ClientMessage.newBuilder()
                    .setRespone2(rspMsg)
                    .build());
        });
    }
}
