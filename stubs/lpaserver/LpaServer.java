// Stands in for the LPA gRPC service (grpc.EuiccService/CommandLoop) on this machine, over TLS
// with the self-signed certificate next to this file (the app trusts it through assets/ca.crt).
// It reads activation codes "LPA:1$<SM-DP+ address>$<matching id>", drives the card through the
// app with EuiccCardReq messages (a download's package in SGP.22 BER-TLV, encoded with the card
// stand-in's helpers), and keeps the activation codes it is sent.
package lpaserver;

import static euicccard.EuiccCardStandIn.bcd;
import static euicccard.EuiccCardStandIn.tlv;

import com.bradator.lpad.grpc.ClientMessage;
import com.bradator.lpad.grpc.EuiccCardCommand;
import com.bradator.lpad.grpc.EuiccCardReq;
import com.bradator.lpad.grpc.EuiccCardRsp;
import com.bradator.lpad.grpc.EuiccClientReq;
import com.bradator.lpad.grpc.EuiccServiceGrpc;
import com.bradator.lpad.grpc.EuiccServiceReq;
import com.bradator.lpad.grpc.EuiccServiceRsp;
import com.bradator.lpad.grpc.Metadata;
import com.bradator.lpad.grpc.ServerMessage;
import com.bradator.lpad.grpc.ServiceCommand;

import com.google.protobuf.ByteString;

import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LpaServer {
    /** EuiccManager's OPERATION_DOWNLOAD and ERROR_INVALID_ACTIVATION_CODE, as one result code. */
    public static final int INVALID_ACTIVATION_CODE = (5 << 24) | 10006;

    /** Activation codes of the downloads the service was asked for. */
    public final List<String> downloads = new CopyOnWriteArrayList<>();
    private final Server server;

    private LpaServer(int port, File tlsDir) throws IOException {
        MethodDescriptor<ClientMessage, ServerMessage> method = EuiccServiceGrpc.getCommandLoopMethod();
        ServerServiceDefinition service = ServerServiceDefinition.builder(method.getServiceName())
                .addMethod(method, ServerCalls.asyncBidiStreamingCall(Session::new))
                .build();
        server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", port))
                .useTransportSecurity(new File(tlsDir, "server.crt"), new File(tlsDir, "server.key"))
                .addService(service)
                .build()
                .start();
    }

    /** Serves on 127.0.0.1 at the port the app is set to (system property lpad.server_port). */
    public static LpaServer start() throws IOException {
        int port = Integer.parseInt(System.getProperty("lpad.server_port", "8980"));
        return new LpaServer(port, new File(System.getProperty("lpad.tls_dir", "stubs/lpaserver")));
    }

    public void stop() {
        server.shutdownNow();
    }

    /** The SM-DP+ address of a well-formed activation code, else null. */
    static String smdpOf(String code) {
        String[] parts = code == null ? new String[0] : code.split("\\$");
        return parts.length >= 3 && parts[0].equals("LPA:1") && !parts[1].isEmpty() && !parts[2].isEmpty() ? parts[1] : null;
    }

    /** One CommandLoop call: one service request, at most one card request on the way. */
    private final class Session implements StreamObserver<ClientMessage> {
        private final StreamObserver<ServerMessage> out;
        private EuiccServiceReq request;

        Session(StreamObserver<ServerMessage> out) {
            this.out = out;
        }

        @Override
        public void onNext(ClientMessage message) {
            if (message.hasRequest()) {
                request = message.getRequest();
                start();
            } else if (message.hasRespone() && request != null) {
                EuiccCardRsp card = message.getRespone().getEuicc();
                EuiccServiceRsp.EuiccServiceRspBuilder rsp = EuiccServiceRsp.newBuilder()
                        .setCmd(request.getCmd()).setResult(card.getResult());
                if (request.getCmd() == ServiceCommand.GetEuiccProfileInfoList) {
                    rsp.setProfiles(card.getProfiles());
                }
                finish(rsp);
            }
        }

        private void start() {
            switch (request.getCmd()) {
                case onGetDownloadableSubscriptionMetadata: {
                    String code = request.getDownload().getActivationCode();
                    String smdp = smdpOf(code);
                    // The metadata comes from the activation code alone, with the SM-DP+ address
                    // as the carrier name; an SGP.22 LPA gets a profile's metadata from the SM-DP+
                    // the code names.
                    finish(EuiccServiceRsp.newBuilder().setCmd(request.getCmd())
                            .setResult(smdp == null ? INVALID_ACTIVATION_CODE : 0)
                            .setMetadata((Metadata) Metadata.newBuilder().setActivationCode(code)
                                    .setCarrierName(smdp == null ? "" : smdp).build()));
                    return;
                }
                case DownloadSubscription: {
                    String code = request.getDownload().getActivationCode();
                    String smdp = smdpOf(code);
                    if (smdp == null) {
                        finish(EuiccServiceRsp.newBuilder().setCmd(request.getCmd()).setResult(INVALID_ACTIVATION_CODE));
                        return;
                    }
                    downloads.add(code);
                    // The profile is built here from the activation code, with an ICCID made from
                    // the code's hash, and the package holds just one 88 segment inside A1; under
                    // SGP.22 the package comes from the SM-DP+ and also carries the secure-channel
                    // setup and the profile's protected segments.
                    String iccid = "89860" + String.format("%014d", Math.abs((long) code.hashCode()));
                    // A bound profile package (BF36) whose storeMetadata segment holds a plain BF25.
                    byte[] metadata = tlv(0xBF25, tlv(0x5A, bcd(iccid)), tlv(0x91, smdp.getBytes(StandardCharsets.UTF_8)),
                            tlv(0x92, code.substring(code.lastIndexOf('$') + 1).getBytes(StandardCharsets.UTF_8)),
                            tlv(0x95, new byte[]{2}), tlv(0x9F70, new byte[]{(byte) (request.getDownload().getEnable() ? 1 : 0)}));
                    card(EuiccCardReq.newBuilder().setCmd(EuiccCardCommand.loadBoundProfilePackage)
                            .setBoundProfilePackage(ByteString.copyFrom(tlv(0xBF36, tlv(0xA1, tlv(0x88, metadata))))));
                    return;
                }
                case GetEuiccProfileInfoList:
                    card(EuiccCardReq.newBuilder().setCmd(EuiccCardCommand.getAllProfiles));
                    return;
                case DeleteSubscription:
                    card(EuiccCardReq.newBuilder().setCmd(EuiccCardCommand.deleteProfile).setIccid(request.getIccid()));
                    return;
                case SwitchToSubscription:
                    card(EuiccCardReq.newBuilder().setCmd(EuiccCardCommand.switchToProfile).setIccid(request.getIccid()));
                    return;
                case DisableSubscription:
                    card(EuiccCardReq.newBuilder().setCmd(EuiccCardCommand.disableProfile).setIccid(request.getIccid()));
                    return;
                case UpdateSubscriptionNickname:
                    card(EuiccCardReq.newBuilder().setCmd(EuiccCardCommand.setNickname).setNickname(request.getNickname()));
                    return;
                default:
                    finish(EuiccServiceRsp.newBuilder().setCmd(request.getCmd()).setResult(1));
            }
        }

        /** The card is named by the watch it is in (the IMEI the app reports). */
        private void card(EuiccCardReq.Builder req) {
            req.setCardId(request.getImei());
            out.onNext((ServerMessage) ServerMessage.newBuilder()
                    .setRequest2((EuiccClientReq) EuiccClientReq.newBuilder().setEuicc2((EuiccCardReq) req.build()).build())
                    .build());
        }

        private void finish(EuiccServiceRsp.EuiccServiceRspBuilder rsp) {
            out.onNext((ServerMessage) ServerMessage.newBuilder().setRespone2((EuiccServiceRsp) rsp.build()).build());
            out.onCompleted();
        }

        @Override
        public void onError(Throwable t) {
        }

        @Override
        public void onCompleted() {
        }
    }
}
