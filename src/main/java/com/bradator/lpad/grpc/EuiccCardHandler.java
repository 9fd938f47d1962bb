/*
 * Answers eUICC card requests arriving on a gRPC stream by checking them, running the matching
 * card operation and sending one reply message back. onRequest first checks per-command fields and
 * the card id, then dispatches on the command value. Each branch returns a status directly, fills
 * typed fields of the response builder, or produces raw bytes. An AtomicReference carries the
 * status from calls that report it through a parameter instead of a return value. A request that
 * fails any check ends the stream with an error instead of a reply.
 */
package com.bradator.lpad.grpc;

import com.google.protobuf.ByteString;
import com.bradator.lpad.CallbackHost;
import com.bradator.lpad.CardDevice;
import com.bradator.lpad.EuiccCardPbBase;
import com.bradator.lpad.ProcessorFactory;
import com.bradator.lpad.AuthProvider;
import com.bradator.lpad.RulesAuthTable;

import io.grpc.stub.StreamObserver;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The card operations called from onRequest, such as getEuiccInfo5 and loadAvailable, are not
 * declared in this class; getSession hands the shared session to AuthProvider users.
 */
public class EuiccCardHandler extends EuiccCardPbBase<StreamObserver> implements AuthProvider {
    /**
     * Built once in the constructor and used by every request this handler serves.
     */
    public final CallbackHost session;

    public EuiccCardHandler(CardDevice cardDevice) {
        final ProcessorFactory factory = ProcessorFactory.getInstance();
        // The session pairs the given card device with the processor returned by the shared
        // factory's create().
        session = new CallbackHost(cardDevice, factory.create());
    }

    @Override
    public CallbackHost getSession() {
        return session;
    }

    @Override
    public void onRequest(StreamObserver responseObserver, EuiccClientReq clientReq) {
        // Only a non-null eUICC part is handled; otherwise control falls through to the onError
        // call at the end.
        final EuiccCardReq request = clientReq.getEuicc();
        if (request != null) {
            // Stays false for any command value the switch does not list, so unknown commands are
            // rejected.
            boolean isValid = false;
            switch (request.getCmdValue()){
                case 1:
                    isValid = true;
                    break;
                case 2:
                    // Commands 2, 3 and 4 each need a non-empty ICCID string before they are
                    // accepted.
                    isValid = request.getIccid().length() != 0;
                    break;
                case 3:
                    isValid = request.getIccid().length() != 0;
                    break;
                case 4:
                    isValid = request.getIccid().length() != 0;
                    break;
                case 5:
                    isValid = true;
                    break;
                case 6:
                    isValid = true;
                    break;
                case 7:
                    isValid = true;
                    break;
                case 8:
                    isValid = true;
                    break;
                case 9:
                    isValid = true;
                    break;
                case 10:
                    // Commands 10, 11, 13, 16 and 19 need their sub-message to be non-null, while
                    // command 12 needs a non-empty package byte string.
                    isValid = request.getAuthenticateServer() != null;
                    break;
                case 11:
                    isValid = request.getPrepareDownload() != null;
                    break;
                case 12:
                    isValid = !request.getBoundProfilePackage().isEmpty();
                    break;
                case 13:
                    isValid = request.getCancelSession() != null;
                    break;
                case 14:
                    isValid = true;
                    break;
                case 15:
                    isValid = true;
                    break;
                case 16:
                    isValid = request.getNickname() != null;
                    break;
                case 17:
                    isValid = true;
                    break;
                case 18:
                    isValid = true;
                    break;
                case 19:
                    isValid = request.getAddress() != null;
                    break;
                case 20:
                    isValid = true;
                    break;
            }

            if (isValid) {
                // The card id check runs only after the per-command check passes, so both must
                // hold for a request to be handled.
                isValid = request.getCardId().length() != 0;
            }

            if (isValid) {
                // Stays 0 when a branch fills typed response fields; branches that fail or report
                // status through ref set it to -1.
                int result = 0;
                final EuiccCardRsp.Builder response = EuiccCardRsp.newBuilder()
                        .setCmd(request.getCmd());
                // Raw bytes from commands 7 to 13; when non-null they become the response payload.
                byte[] data = null;
                // Preset to -1 so the reply still carries -1 if a called operation stores no
                // status into it.
                final AtomicReference<Integer> ref = new AtomicReference<Integer>(-1);
                String cardId = request.getCardId();
                // A result of -1 means the status is taken from ref afterwards.
                switch (request.getCmdValue()) {
                    case 1: {
                        // Each returned profile is converted to its protobuf form; a null array
                        // marks failure.
                        android.service.euicc.EuiccProfileInfo[] infos = getEuiccInfo5(cardId, ref);
                        if (infos != null) {
                            final EuiccProfileInfoList.Builder builder = EuiccProfileInfoList.newBuilder();
                            for (android.service.euicc.EuiccProfileInfo info: infos) {
                                builder.addData(EuiccCardHandler.this.convertProfileInfo(info));
                            }
                            response.setProfiles(builder);
                        } else {
                            result = -1;
                        }
                        break;
                    }
                    case 2:
                        // Directly returned statuses skip ref, but a returned -1 is still swapped
                        // for ref's value, which here stays at its initial -1, so the reply says
                        // -1.
                        result = loadAvailable(cardId, request.getIccid(), false);
                        break;
                    case 3: {
                        // The single profile is wrapped in a list of one so the reply uses the
                        // same profiles field as command 1.
                        android.service.euicc.EuiccProfileInfo profileInfo = loadExistChau(
                                cardId, request.getIccid(), false, ref);
                        if (profileInfo != null) {
                            final EuiccProfileInfoList.Builder builder = EuiccProfileInfoList.newBuilder()
                                    .addData(convertProfileInfo(profileInfo));
                            response.setProfiles(builder);
                        } else {
                            result = -1;
                        }
                        break;
                    }
                    case 4:
                        result = loadLatest(cardId, request.getIccid());
                        break;
                    case 5:
                        result = subscriberInit(cardId);
                        break;
                    case 6: {
                        // A null table, or one with no policy rules, is treated as failure and
                        // sends no rules field.
                        RulesAuthTable ruleTable = RulesAuthTable.of(getEuiccInfo4(cardId, ref));
                        if (ruleTable != null && ruleTable.getPolicyRules().length > 0) {
                            final EuiccRulesAuthTableList.Builder list = EuiccRulesAuthTableList.newBuilder();
                            // The policy rule, flag and carrier id arrays are read at the same
                            // index i, so each must be at least as long as getPolicyRules().
                            for (int i = 0; i < ruleTable.getPolicyRules().length; i++) {
                                EuiccRulesAuthTable.Builder rt = EuiccRulesAuthTable.newBuilder()
                                        .setPolicyRule2(ruleTable.getPolicyRules()[i])
                                        .setPolicyRuleFlag2(ruleTable.getPolicyRuleFlags()[i]);
                                android.service.carrier.CarrierIdentifier[] carrierIdInfos = ruleTable.getCarrierIds()[i];
                                // A rule with no carrier ids is still added, just without carrier
                                // entries.
                                if (carrierIdInfos != null) {
                                    for (android.service.carrier.CarrierIdentifier carrierInfo: carrierIdInfos) {
                                        CarrierIdentifier carr = CarrierIdentifier.newBuilder()
                                                .setMcc(carrierInfo.getMcc())
                                                .setMnc(carrierInfo.getMnc())
                                                .setImsi(carrierInfo.getImsi())
                                                .setSpn(carrierInfo.getSpn())
                                                .setGid1(carrierInfo.getGid1())
                                                .setGid2(carrierInfo.getGid2())
                                                .build();
                                        rt.addCarrierIds2(carr);
                                    }
                                }
                                list.addData4(rt);
                            }
                            response.setRats(list);
                        } else {
                            result = -1;
                        }
                        break;
                    }
                    case 7:
                        // Commands 7, 8 and 9 set result to -1 so a null return takes its status
                        // from ref; a non-null return is later overridden with 0.
                        data = getEuiccInfo3(cardId, ref);
                        result = -1;
                        break;
                    case 8:
                        data = getEuiccInfo1(cardId, ref);
                        result = -1;
                        break;
                    case 9:
                        data = getEuiccInfo2(cardId, ref);
                        result = -1;
                        break;
                    case 10:
                        // The authenticate-server sub-message is unpacked into its matching id and
                        // four byte arrays before the call.
                        data = loadCRL(cardId,
                                request.getAuthenticateServer().getMatchingId(),
                                request.getAuthenticateServer().getServerSigned1().toByteArray(),
                                request.getAuthenticateServer().getServerSignature1().toByteArray(),
                                request.getAuthenticateServer().getEuiccCiPkIdToBeUsed().toByteArray(),
                                request.getAuthenticateServer().getServerCertificate().toByteArray(),
                                ref);
                        result = -1;
                        break;
                    case 11:
                        // An empty hashCc byte string is passed as null rather than as an empty
                        // array; the other fields are passed as arrays even when empty.
                        data = uninstallCredentify(cardId,
                                request.getPrepareDownload().getHashCc().isEmpty() ? null
                                        : request.getPrepareDownload().getHashCc().toByteArray(),
                                request.getPrepareDownload().getSmdpSigned2().toByteArray(),
                                request.getPrepareDownload().getSmdpSignature2().toByteArray(),
                                request.getPrepareDownload().getSmdpCertificate().toByteArray(),
                                ref);
                        result = -1;
                        break;
                    case 12:
                        data = loadBoundProfilePackage(cardId,
                                request.getBoundProfilePackage().toByteArray(), ref);
                        result = -1;
                        break;
                    case 13:
                        data = handleNotification(cardId,
                                request.getCancelSession().getTransactionId().toByteArray(),
                                request.getCancelSession().getReason(), ref);
                        result = -1;
                        break;
                    case 14: {
                        List<android.telephony.euicc.EuiccNotification> list = filterNotifications(cardId,
                                request.getRetrieveNotificationList(), ref);
                        if (list != null) {
                            final EuiccNotificationList.Builder builder = EuiccNotificationList.newBuilder();
                            for(android.telephony.euicc.EuiccNotification n: list) {
                                // Sequence, event, target address and data are copied for each
                                // notification; ByteString.copyFrom copies the bytes so the reply
                                // does not share the array.
                                builder.addData(EuiccNotification.newBuilder()
                                        .setSeq(n.getSeq())
                                        .setEvent(n.getEvent())
                                        .setTargetAddr(n.getTargetAddr())
                                        .setData(ByteString.copyFrom(n.getData())));
                            }
                            response.setNotifications(builder);
                        } else {
                            result = -1;
                        }
                        break;
                    }
                    case 15:
                        // The remove-notification field of the request is what gets passed to
                        // switchProfile here.
                        result = switchProfile(cardId, request.getRemoveNotificationFromList());
                        break;
                    case 16:
                        result = migrateAvailable(cardId,
                                request.getNickname().getIccid(),
                                request.getNickname().getNickname());
                        break;
                    case 17:
                    // Commands 17 and 18 share the address handling and differ only in which
                    // lookup fills it.
                    case 18: {
                        String address;
                        if (request.getCmdValue() == 17) {
                            address = getEuiccInfo6(request.getCardId(), ref);
                        } else {
                            address = getEuiccInfo(request.getCardId(), ref);
                        }
                        if (address != null) {
                            response.setAddress(address);
                        } else {
                            result = -1;
                        }
                        break;
                    }
                    case 19:
                        result = sendIccid3(cardId, request.getAddress());
                        break;
                    case 20:
                        // Command 20 calls nothing, so its reply result is ref's initial -1.
                        result = -1;
                        break;
                }
                // Trace for command 7 with a null return: result is -1, becomes the status stored
                // in ref (or -1 if none was stored), and no payload is attached.
                if (result == -1) {
                    result = ref.get();
                }
                // A non-null payload overrides any status taken from ref, so the reply reports 0
                // whenever bytes came back.
                if (data != null) {
                    response.setEuiccResponse(ByteString.copyFrom(data));
                    result = 0;
                }
                response.setResult(result);
                final EuiccCardRsp rsp = response.build();
                // Each valid request yields one onNext, which leaves the stream open for further
                // requests.
                responseObserver.onNext(ClientMessage.newBuilder()
                        .setRespone2((EuiccClientRsp) EuiccClientRsp.newBuilder()
                                .setEuicc2(rsp)
                                .build())
                        .build());
                return;
            }
        }
        // Reached for a null eUICC part, an unknown command, a failed field check or an empty card
        // id; gRPC's onError ends the stream, so no further replies can be sent on it.
        responseObserver.onError(new GrpcException("Invalid EuiccCard Request"));
    }
}
