/*
 * Turns each eUICC card operation into a single request and response. Each public method picks a
 * command and, through a RequestCustomizer, fills that command's fields on an EuiccCardReq. It
 * then calls sendCommand, which records the command and its callback in pendingRequest before
 * handing the built request to the subclass's sendRequest. When the matching response arrives, a
 * lambda converts its protobuf payload into Android eUICC types and calls the callback, cast to a
 * specific handler interface. A null response is reported as result -1 with null data. Only one
 * command is tracked at a time, because each call overwrites pendingRequest.
 */
package com.bradator.lpad;

import android.service.euicc.EuiccProfileInfo;
import android.telephony.euicc.EuiccRulesAuthTable;

import com.google.protobuf.ByteString;
import com.bradator.lpad.grpc.AuthenticateServer;
import com.bradator.lpad.grpc.CancelSession;
import com.bradator.lpad.grpc.CarrierIdentifier;
import com.bradator.lpad.grpc.EuiccCardCommand;
import com.bradator.lpad.grpc.EuiccCardReq;
import com.bradator.lpad.grpc.EuiccCardRsp;
import com.bradator.lpad.grpc.EuiccNotification;
import com.bradator.lpad.grpc.EuiccNotificationList;
import com.bradator.lpad.grpc.EuiccProfileInfoList;
import com.bradator.lpad.grpc.EuiccRulesAuthTableList;
import com.bradator.lpad.grpc.NickName;
import com.bradator.lpad.grpc.PrepareDownload;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements every EuiccCardApi call on top of sendCommand, so a subclass only has to supply the
 * transport in sendRequest.
 */
public abstract class AbstractEuiccCardService implements EuiccCardApi {

    /**
     * Sets command-specific fields on the request builder after cmd and cardId are set and before
     * build; a null customizer sends the bare command.
     */
    public interface RequestCustomizer {
        void customize(EuiccCardReq.Builder builder);
    }

    // Holds the command awaiting a response and the callback to deliver it to.
    public final CommandSession<EuiccCardCommand, EuiccCardRsp> pendingRequest =
            new CommandSession<>(this::isSameCommand);

    /**
     * Matcher passed to pendingRequest: a response belongs to the pending command only when its
     * cmd enum equals that command. For example, a getEid response does not match a pending
     * deleteProfile.
     */
    private boolean isSameCommand(EuiccCardCommand command, EuiccCardRsp rsp) {
        return rsp.getCmd() == command;
    }

    /**
     * Transport hook implemented by subclasses; it receives the finished request after
     * pendingRequest already holds its command and callback.
     */
    public abstract void sendRequest(EuiccCardReq request);

    public final void sendCommand(String cardId, EuiccCardCommand cmd,
                                  RequestCustomizer customizer,
                                  CommandSession.ResultCallback<EuiccCardRsp> callback) {
        final EuiccCardReq.Builder builder = EuiccCardReq
                .newBuilder()
                .setCmd(cmd)
                .setCardId(cardId == null ? "" : cardId);

        // The customizer runs before pendingRequest is touched, so an exception thrown here, such
        // as from copying a null byte array, leaves the earlier pending command in place and sends
        // nothing.
        if (customizer != null) {
            customizer.customize(builder);
        }

        // Command and callback are stored before sendRequest, so a response that arrives during or
        // right after the send can be matched. Any earlier pair is overwritten, which means a
        // second command issued before the first completes takes over the slot.
        pendingRequest.command = cmd;
        pendingRequest.callback = callback;

        sendRequest((EuiccCardReq) builder.build());
    }

    @Override
    public void getAllProfiles(String cardId, ProfilesCallback cb) {
        sendCommand(cardId, EuiccCardCommand.getAllProfiles, null,
                rsp -> deliverProfileList(cb, rsp));
    }

    /**
     * Converts the response's profile list and reports it as an array. A null response gives -1
     * and a null array. A response without a profile list gives its own result and a null array.
     * An empty list gives an empty array rather than null.
     */
    private void deliverProfileList(ProfilesCallback cb, EuiccCardRsp rsp) {
        final List<EuiccProfileInfo> profiles = rsp == null
                ? null : toProfileInfoList(rsp);

        if (profiles != null) {
            ((AllProfilesHandler) cb).onAllProfiles(rsp.getResult(), profiles.toArray(new EuiccProfileInfo[0]));
        } else {
            ((AllProfilesHandler) cb).onAllProfiles(rsp == null ? -1 : rsp.getResult(), null);
        }
    }

    @Override
    public void disableProfile(String cardId, String iccid, boolean refresh, DisableProfileCallback cb) {
        // Only the iccid is added to the request; the result code, or -1 for a null response, is
        // all the callback receives.
        sendCommand(cardId,
                EuiccCardCommand.disableProfile,
                b -> b.setIccid(iccid),
                rsp -> ((DisableProfileHandler) cb).onProfileDisabled(rsp == null
                        ? -1 : rsp.getResult()));
    }

    @Override
    public void switchToProfile(String cardId, String iccid, boolean refresh, EuiccEventListener cb) {
        sendCommand(cardId,
                EuiccCardCommand.switchToProfile,
                b -> b.setIccid(iccid),
                rsp -> deliverEnabledProfile(cb, rsp));
    }

    /**
     * Reports the first converted profile as the one now enabled. With two profiles in the
     * response, only the first is passed. A null response gives -1 and a null profile, and an
     * empty or absent list gives the response's result and a null profile.
     */
    private void deliverEnabledProfile(EuiccEventListener cb, EuiccCardRsp rsp) {
        final List<EuiccProfileInfo> profiles = rsp == null
                ? null : toProfileInfoList(rsp);

        if (profiles != null && profiles.size() > 0) {
            ((SwitchProfileHandler) cb).onProfileSwitched(rsp.getResult(), profiles.get(0));
        } else {
            ((SwitchProfileHandler) cb).onProfileSwitched(rsp == null ? -1 : rsp.getResult(), null);
        }
    }

    @Override
    public void setNickname(String cardId, String iccid, String nickname,
                            EuiccStateListener cb) {
        sendCommand(cardId,
                EuiccCardCommand.setNickname,
                b -> b.setNickname(NickName.newBuilder().setIccid(iccid).setNickname(nickname).build()),
                rsp -> ((NicknameHandler) cb).onNicknameSet(rsp == null
                        ? -1 : rsp.getResult()));
    }

    @Override
    public void deleteProfile(String cardId, String iccid, DeleteProfileCallback cb) {
        sendCommand(cardId,
                EuiccCardCommand.deleteProfile,
                b -> b.setIccid(iccid),
                rsp -> ((DeleteProfileHandler) cb).onProfileDeleted(rsp == null
                        ? -1 : rsp.getResult()));
    }

    @Override
    public void resetMemory(String cardId, int resetOptions, ResetMemoryCallback cb) {
        sendCommand(cardId,
                EuiccCardCommand.resetMemory,
                b -> b.setResetMemory(resetOptions),
                rsp -> ((ResetMemoryHandler) cb).onMemoryReset(rsp == null
                        ? -1 : rsp.getResult()));
    }

    @Override
    public void getDefaultSmdpAddress(String cardId, StatusListener cb) {
        // The address comes from the response's address field, the same field getSmdsAddress
        // reads; only the command enum tells the two apart.
        sendCommand(cardId,
                EuiccCardCommand.getDefaultSmdpAddress,
                null,
                rsp -> {
                    if (rsp == null) {
                        ((DefaultSmdpAddressHandler) cb).onDefaultSmdpAddress(-1, null);
                    } else {
                        ((DefaultSmdpAddressHandler) cb).onDefaultSmdpAddress(rsp.getResult(), rsp.getAddress());
                    }
                });
    }

    @Override
    public void getSmdsAddress(String cardId, CallbackMarker cb) {
        sendCommand(cardId,
                EuiccCardCommand.getSmdsAddress,
                null,
                rsp -> {
                    if (rsp == null) {
                        ((SmdsAddressHandler) cb).onSmdsAddress(-1, null);
                    } else {
                        ((SmdsAddressHandler) cb).onSmdsAddress(rsp.getResult(), rsp.getAddress());
                    }
                });
    }

    @Override
    public void setDefaultSmdpAddress(String cardId, String address, EuiccResultListener cb) {
        // The address is sent in the request's address field, the field the two address queries
        // read back.
        sendCommand(cardId,
                EuiccCardCommand.setDefaultSmdpAddress,
                b -> b.setAddress(address),
                rsp -> ((SetDefaultSmdpAddressHandler) cb).onDefaultSmdpAddressSet(rsp == null
                        ? -1 : rsp.getResult()));
    }

    @Override
    public void getRulesAuthTable(String cardId, TableResultCallback cb) {
        sendCommand(cardId,
                EuiccCardCommand.getRulesAuthTable,
                null,
                rsp -> deliverRulesAuthTable(cb, rsp));
    }

    /**
     * Rebuilds an Android EuiccRulesAuthTable from the response's table list. The builder is sized
     * to the entry count, and each entry adds its policy rule, its converted carrier identifiers
     * and its flag, in received order. A null or empty list yields a null table with the
     * response's result; a null response yields -1.
     */
    private void deliverRulesAuthTable(TableResultCallback cb, EuiccCardRsp rsp) {
        if (rsp == null) {
            ((RulesAuthTableHandler) cb).onRulesAuthTable(-1, null);
        } else {
            final EuiccRulesAuthTableList rats = rsp.getRats();

            EuiccRulesAuthTable rulesAuthTable = null;

            if (null != rats) {
                final List<com.bradator.lpad.grpc.EuiccRulesAuthTable> rulesAuthTables = rats.getDataList();
                // An empty list leaves rulesAuthTable null instead of building a zero-sized table.
                if (rulesAuthTables.size() > 0) {

                    final EuiccRulesAuthTable.Builder builder =
                            new EuiccRulesAuthTable.Builder(rulesAuthTables.size());

                    for (com.bradator.lpad.grpc.EuiccRulesAuthTable e : rulesAuthTables) {
                        final List<CarrierIdentifier> caIds = e.getCarrierIdsList();

                        final List<android.service.carrier.CarrierIdentifier> carrierIds = new ArrayList<>();
                        for (CarrierIdentifier carrierIdentifier : caIds) {
                            // MCC and MNC are passed as received, while empty SPN, IMSI, GID1 and
                            // GID2 strings become null through nonEmpty.
                            carrierIds.add(new android.service.carrier.CarrierIdentifier(
                                    carrierIdentifier.getMcc(),
                                    carrierIdentifier.getMnc(),
                                    nonEmpty(carrierIdentifier.getSpn()),
                                    nonEmpty(carrierIdentifier.getImsi()),
                                    nonEmpty(carrierIdentifier.getGid1()),
                                    nonEmpty(carrierIdentifier.getGid2())));
                        }

                        builder.add(e.getPolicyRule(), carrierIds, e.getPolicyRuleFlag());
                    }

                    rulesAuthTable = builder.build();
                }
            }

            ((RulesAuthTableHandler) cb).onRulesAuthTable(rsp.getResult(), rulesAuthTable);
        }
    }

    @Override
    public void getEuiccChallenge(String cardId, EuiccChallengeCallback cb) {
        // The challenge bytes are passed on unparsed. The same euiccResponse field carries the
        // info1, info2, server authentication, download preparation, bound package and cancel
        // results below, each told apart only by the command.
        sendCommand(cardId,
                EuiccCardCommand.getEuiccChallenge,
                null,
                rsp -> {
                    if (rsp == null) {
                        ((EuiccChallengeHandler) cb).onEuiccChallenge(-1, null);
                    } else {
                        ((EuiccChallengeHandler) cb).onEuiccChallenge(rsp.getResult(), rsp.getEuiccResponse().toByteArray());
                    }
                });
    }

    @Override
    public void getEuiccInfo1(String cardId, EuiccInfo1Callback cb) {
        sendCommand(cardId,
                EuiccCardCommand.getEuiccInfo1,
                null,
                rsp -> {
                    if (rsp == null) {
                        ((EuiccInfo1Handler) cb).onEuiccInfo1(-1, null);
                    } else {
                        ((EuiccInfo1Handler) cb).onEuiccInfo1(rsp.getResult(), rsp.getEuiccResponse().toByteArray());
                    }
                });
    }

    @Override
    public void getEuiccInfo2(String cardId, EuiccInfo2Callback cb) {
        sendCommand(cardId,
                EuiccCardCommand.getEuiccInfo2,
                null,
                rsp -> {
                    if (rsp == null) {
                        ((EuiccInfo2Handler) cb).onEuiccInfo2(-1, null);
                    } else {
                        ((EuiccInfo2Handler) cb).onEuiccInfo2(rsp.getResult(), rsp.getEuiccResponse().toByteArray());
                    }
                });
    }

    @Override
    public void authenticateServer(String cardId,
                                   String matchingId,
                                   byte[] serverSigned,
                                   byte[] serverSignature1,
                                   byte[] euiccCiPkId,
                                   byte[] ctxParams,
                                   AuthenticateCallback cb) {
        // Each byte array is copied into a ByteString when the request is built, so a null array
        // throws out of sendCommand before anything is sent.
        sendCommand(cardId,
                EuiccCardCommand.authenticateServer,
                b -> b.setAuthenticateServer((AuthenticateServer) AuthenticateServer.newBuilder()
                        .setMatchingId2(matchingId)
                        .setServerSigned12(ByteString.copyFrom(serverSigned))
                        .setServerSignature12(ByteString.copyFrom(serverSignature1))
                        .setEuiccCiPkIdToBeUsed2(ByteString.copyFrom(euiccCiPkId))
                        .setServerCertificate2(ByteString.copyFrom(ctxParams))
                        .build()),
                rsp -> {
                    if (rsp == null) {
                        ((AuthenticateServerHandler) cb).onServerAuthenticated(-1, null);
                    } else {
                        ((AuthenticateServerHandler) cb).onServerAuthenticated(rsp.getResult(), rsp.getEuiccResponse().toByteArray());
                    }
                });
    }

    @Override
    public void prepareDownload(String cardId,
                                byte[] hashCc,
                                byte[] smdpSigned2,
                                byte[] smdpSignature2,
                                byte[] smdpCertificate,
                                PrepareDownloadCallback cb) {
        sendCommand(cardId,
                EuiccCardCommand.prepareDownload,
                b -> {
                    final PrepareDownload.PrepareDownloadBuilder builder = PrepareDownload.newBuilder()
                            .setSmdpSigned22(ByteString.copyFrom(smdpSigned2))
                            .setSmdpSignature22(ByteString.copyFrom(smdpSignature2))
                            .setSmdpCertificate2(ByteString.copyFrom(smdpCertificate));
                    // hashCc is optional and is set only when it is non-null and non-empty. For
                    // example, a zero-length array leaves the field unset, while the other three
                    // arrays are always copied.
                    if (hashCc != null && hashCc.length > 0) {
                        builder.setHashCc2(ByteString.copyFrom(hashCc));
                    }
                    b.setPrepareDownload(builder);
                },
                rsp -> {
                    if (rsp == null) {
                        ((PrepareDownloadHandler) cb).onDownloadPrepared(-1, null);
                    } else {
                        ((PrepareDownloadHandler) cb).onDownloadPrepared(rsp.getResult(), rsp.getEuiccResponse().toByteArray());
                    }
                });
    }

    @Override
    public void loadBoundProfilePackage(String cardId,
                                        byte[] boundProfilePackage,
                                        ListenerMarker cb) {
        sendCommand(cardId,
                EuiccCardCommand.loadBoundProfilePackage,
                b -> b.setBoundProfilePackage(ByteString.copyFrom(boundProfilePackage)),
                rsp -> {
                    if (rsp == null) {
                        ((LoadBoundProfilePackageHandler) cb).onBoundProfilePackageLoaded(-1, null);
                    } else {
                        ((LoadBoundProfilePackageHandler) cb).onBoundProfilePackageLoaded(rsp.getResult(), rsp.getEuiccResponse().toByteArray());
                    }
                });
    }

    @Override
    public void cancelSession(String cardId,
                              byte[] transactionId,
                              int reason,
                              CancelSessionCallback cb) {
        sendCommand(cardId,
                EuiccCardCommand.cancelSession,
                b -> b.setCancelSession((CancelSession) CancelSession.newBuilder()
                        .setTransactionId2(ByteString.copyFrom(transactionId))
                        .setReason2(reason)
                        .build()),
                rsp -> {
                    if (rsp == null) {
                        ((CancelSessionHandler) cb).onSessionCancelled(-1, null);
                    } else {
                        ((CancelSessionHandler) cb).onSessionCancelled(rsp.getResult(), rsp.getEuiccResponse().toByteArray());
                    }
                });
    }

    @Override
    public void retrieveNotificationList(String cardId, int seqNumber, NotificationCallback cb) {
        // seqNumber is sent as the request's retrieveNotificationList value, and
        // deliverNotifications converts the returned list.
        sendCommand(cardId,
                EuiccCardCommand.retrieveNotificationList,
                b -> b.setRetrieveNotificationList(seqNumber),
                rsp -> deliverNotifications(cb, rsp));
    }

    @Override
    public void removeNotificationFromList(String cardId, int seqNumber,
                                           RemoveNotificationCallback cb) {
        sendCommand(cardId,
                EuiccCardCommand.removeNotificationFromList,
                b -> b.setRemoveNotificationFromList(seqNumber),
                rsp -> ((RemoveNotificationHandler) cb).onNotificationRemoved(rsp == null
                        ? -1 : rsp.getResult()));
    }

    @Override
    public void getEid(EidCallback cb) {
        // getEid takes no card argument, so the request carries an empty cardId.
        sendCommand("",
                EuiccCardCommand.getEid,
                null,
                rsp -> {
                    if (rsp == null) {
                        ((EidHandler) cb).onEid(-1, null);
                    } else {
                        ((EidHandler) cb).onEid(rsp.getResult(), rsp.getEid());
                    }
                });
    }

    /**
     * Maps null or empty strings to null; for example, "" becomes null and "310" stays "310".
     * Absent optional carrier fields therefore reach Android as null rather than empty.
     */
    public final String nonEmpty(String value) {
        return value == null || value.length() <= 0 ? null : value;
    }

    /**
     * Converts each protobuf profile into an Android EuiccProfileInfo keyed by its iccid, in
     * received order. Returns null only when the response has no profile list; otherwise it
     * returns a new list, possibly empty.
     */
    public final List<EuiccProfileInfo> toProfileInfoList(EuiccCardRsp rsp) {
        List<EuiccProfileInfo> profileInfos = null;

        final EuiccProfileInfoList list = rsp.getProfiles();

        if (null != list) {
            final List<com.bradator.lpad.grpc.EuiccProfileInfo> data = list.getDataList();

            profileInfos = new ArrayList<>();

            for (com.bradator.lpad.grpc.EuiccProfileInfo e : data) {
                final EuiccProfileInfo.Builder builder = new EuiccProfileInfo.Builder(e.getIccid());

                builder.setNickname(e.getNickname());
                builder.setPolicyRules(e.getPolicyRules());
                builder.setProfileClass(e.getProfileClass());
                builder.setProfileName(e.getProfileName());
                builder.setServiceProviderName(e.getServiceProviderName());
                builder.setState(e.getState());

                // The carrier identifier is set only when the message has one; otherwise the
                // Android profile leaves it unset. It gets the same nonEmpty treatment as the
                // rules table entries.
                if (e.hasCarrierIdentifier()) {
                    final CarrierIdentifier carrierIdentifier = e.getCarrierIdentifier();
                    builder.setCarrierIdentifier(new android.service.carrier.CarrierIdentifier(
                            carrierIdentifier.getMcc(),
                            carrierIdentifier.getMnc(),
                            nonEmpty(carrierIdentifier.getSpn()),
                            nonEmpty(carrierIdentifier.getImsi()),
                            nonEmpty(carrierIdentifier.getGid1()),
                            nonEmpty(carrierIdentifier.getGid2())));
                }

                profileInfos.add(builder.build());
            }
        }

        return profileInfos;
    }

    /**
     * Follows the same null rules as deliverProfileList. A null response gives -1 and a null
     * array, and a missing list gives the response's result and a null array. Otherwise it builds
     * one Android EuiccNotification per entry, from its sequence number, target address, event and
     * payload.
     */
    private void deliverNotifications(NotificationCallback cb, EuiccCardRsp rsp) {
        List<android.telephony.euicc.EuiccNotification> notifications = null;

        if (null != rsp) {
            final EuiccNotificationList list = rsp.getNotifications();

            if (null != list) {
                final List<EuiccNotification> data = list.getDataList();

                notifications = new ArrayList<>();

                for (EuiccNotification e : data) {
                    notifications.add(new android.telephony.euicc.EuiccNotification(
                            e.getSeq(),
                            e.getTargetAddr(),
                            e.getEvent(),
                            e.getData() == null ? null : e.getData().toByteArray()));
                }
            }
        }

        // A non-null list, even an empty one, is reported as an array together with the response's
        // result.
        if (notifications != null) {
            ((NotificationListHandler) cb).onNotificationList(rsp.getResult(), notifications.toArray(new android.telephony.euicc.EuiccNotification[0]));
        } else {
            ((NotificationListHandler) cb).onNotificationList(rsp == null ? -1 : rsp.getResult(), null);
        }
    }
}
