/*
 * Every public call encodes its request with tlv and the bcd, bitString and integer helpers, then
 * hands it to send along with a lambda. That lambda reads fields from the response with value,
 * all, deep, code or failure, then casts cb to that call's handler interface. send claims
 * apdu.channelOpen under apdu.lock, opens the channel through apdu.commandSender, cuts the request
 * into STORE DATA blocks and has RetryCallback send them, with callbacks on the main-looper
 * handler. The static helpers form a small BER-TLV encoder and decoder plus BCD and BIT STRING
 * conversions. switchToProfile is the only call that chains a second exchange.
 */
package com.bradator.lpad;

import android.os.Handler;
import android.os.Looper;
import android.service.carrier.CarrierIdentifier;
import android.service.euicc.EuiccProfileInfo;
import android.telephony.euicc.EuiccNotification;
import android.telephony.euicc.EuiccRulesAuthTable;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The card calls as SGP.22 ES10 functions on a card device: each opens a logical channel to the
 * ISD-R, sends its BER-TLV request in STORE DATA blocks and reads the card's answer. A result is 0,
 * the card's own result code, or -1 when the card can't be reached or its answer can't be read.
 */
public class EuiccCard implements EuiccCardApi {
    private static final String ISD_R_AID = "A0000005591010FFFFFFFF8900000100";
    /**
     * The largest amount of data one STORE DATA command carries, since P3 is a single byte; longer
     * requests are split.
     */
    private static final int BLOCK = 255;

    /**
     * Holds the lock, the channelOpen flag and the commandSender that send uses, and is what
     * RetryCallback receives for the block exchange.
     */
    private final EuiccApduManager apdu;
    /** Each step of an exchange is short, so they run on the main thread; callers wait elsewhere. */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public EuiccCard(CardDevice device) {
        apdu = new EuiccApduManager(device, "EuiccCard", false);
    }

    private interface Reply {
        /** The card's response, null when the exchange failed. */
        void onReply(byte[] response);
    }

    /**
     * One exchange at a time: a request made while a channel is open fails at once.
     */
    private void send(byte[] request, Reply reply) {
        // The check and the set share one lock, so two concurrent calls can't both see the channel
        // as closed and both open it.
        synchronized (apdu.lock) {
            if (apdu.channelOpen) {
                // This failure reaches reply on the caller's own thread, not on the handler.
                reply.onReply(null);
                return;
            }
            EuiccApduManager.setChannelOpen(apdu, true);
        }
        apdu.commandSender.open(ISD_R_AID, new ResponseCallback() {
            @Override
            public void onResult(Object result) {
                // Anything other than a channel number is a failure from CommandSender, so the
                // flag is released before the reply hears of it.
                if (!(result instanceof Integer)) {
                    synchronized (apdu.lock) {
                        EuiccApduManager.setChannelOpen(apdu, false);
                    }
                    reply.onReply(null);
                    return;
                }
                int channel = (Integer) result;
                List<ApduCommand> blocks = new ArrayList<>();
                // The offset == 0 test makes an empty request still send one block. Example: a
                // 600-byte request gives blocks of 255, 255 and 90 bytes at offsets 0, 255 and
                // 510, with P1 0x11, 0x11, 0x91 and P2 0, 1, 2.
                for (int offset = 0; offset == 0 || offset < request.length; offset += BLOCK) {
                    int end = Math.min(request.length, offset + BLOCK);
                    // STORE DATA (INS E2): P1 0x11 for more blocks, 0x91 for the last; P2 numbers the block.
                    blocks.add(new ApduCommand(channel, 0x80, 0xE2, end == request.length ? 0x91 : 0x11, blocks.size(),
                            end - offset, HexUtils.bytesToHex(Arrays.copyOfRange(request, offset, end))));
                }
                RetryCallback.send(apdu, blocks, 0, new ResponseCallback() {
                    @Override
                    public void onResult(Object answer) {
                        // Anything other than a byte array from RetryCallback means the exchange
                        // failed.
                        byte[] response = answer instanceof byte[] ? (byte[]) answer : null;
                        try {
                            // If reply throws while reading a response, it is called once more
                            // with null so its callback still learns of the failure. A throw on a
                            // null response ends here, so no callback runs twice for one failure.
                            reply.onReply(response);
                        } catch (RuntimeException e) {
                            // an answer that can't be read is a failed exchange
                            if (response != null) {
                                reply.onReply(null);
                            }
                        }
                    }
                }, handler);
            }
        }, handler);
    }

    @Override
    public void getAllProfiles(String cardId, ProfilesCallback cb) {
        // An empty BF2D encodes as BF 2D 00 and asks for every profile; the list comes back as E3
        // entries under A0.
        send(tlv(0xBF2D), rsp -> {
            byte[] list = value(rsp, 0xBF2D, 0xA0);
            if (list == null) {
                cb.onAllProfiles(failure(rsp, 0xBF2D), null);
                return;
            }
            List<EuiccProfileInfo> profiles = new ArrayList<>();
            for (byte[] info : all(list, 0xE3)) {
                profiles.add(profile(info));
            }
            // Result 0 with an empty array when the card holds no profiles.
            cb.onAllProfiles(0, profiles.toArray(new EuiccProfileInfo[0]));
        });
    }

    @Override
    public void disableProfile(String cardId, String iccid, boolean refresh, DisableProfileCallback cb) {
        // The profile is named by its BCD ICCID inside A0, and the refresh flag is FF for true and
        // 00 for false. cb must implement DisableProfileHandler, because the cast is only made
        // when the reply arrives.
        send(tlv(0xBF32, tlv(0xA0, tlv(0x5A, bcd(iccid))), tlv(0x81, new byte[]{(byte) (refresh ? 0xFF : 0)})),
                rsp -> ((DisableProfileHandler) cb).onProfileDisabled(code(rsp, 0xBF32)));
    }

    /**
     * Enables the profile, then reads it back as it now stands.
     */
    @Override
    public void switchToProfile(String cardId, String iccid, boolean refresh, EuiccEventListener cb) {
        send(tlv(0xBF31, tlv(0xA0, tlv(0x5A, bcd(iccid))), tlv(0x81, new byte[]{(byte) (refresh ? 0xFF : 0)})), rsp -> {
            // Any result other than 0, including -1 for a lost exchange, ends the call without the
            // read-back.
            int result = code(rsp, 0xBF31);
            if (result != 0) {
                ((SwitchProfileHandler) cb).onProfileSwitched(result, null);
                return;
            }
            // Runs inside the enable's reply as a second exchange with the same card.
            getAllProfiles(cardId, new ProfilesCallback(null, Runnable::run, (status, profiles) -> {
                for (EuiccProfileInfo profile : status == 0 ? (EuiccProfileInfo[]) profiles : new EuiccProfileInfo[0]) {
                    // getIccid comes from digits, which strips the F padding, so an odd-length
                    // ICCID such as "123" (sent as 21 F3) still matches the string passed in.
                    if (profile.getIccid().equals(iccid)) {
                        ((SwitchProfileHandler) cb).onProfileSwitched(0, profile);
                        return;
                    }
                }
                ((SwitchProfileHandler) cb).onProfileSwitched(-1, null);
            }));
        });
    }

    @Override
    public void setNickname(String cardId, String iccid, String nickname, EuiccStateListener cb) {
        // The nickname goes under 90 as UTF-8 bytes, after the ICCID under 5A.
        send(tlv(0xBF29, tlv(0x5A, bcd(iccid)), tlv(0x90, nickname.getBytes(StandardCharsets.UTF_8))),
                rsp -> ((NicknameHandler) cb).onNicknameSet(code(rsp, 0xBF29)));
    }

    @Override
    public void deleteProfile(String cardId, String iccid, DeleteProfileCallback cb) {
        send(tlv(0xBF33, tlv(0x5A, bcd(iccid))), rsp -> ((DeleteProfileHandler) cb).onProfileDeleted(code(rsp, 0xBF33)));
    }

    /**
     * resetOptions bits 1, 2 and 4 (operational profiles, test profiles, default SM-DP+ address) are
     * the request's named bits 0, 1 and 2.
     */
    @Override
    public void resetMemory(String cardId, int resetOptions, ResetMemoryCallback cb) {
        // Example: resetOptions 5 (values 1 and 4) gives 82 02 05 A0, which is named bits 0 and 2
        // with five unused bits, so the request is BF 34 04 82 02 05 A0.
        send(tlv(0xBF34, tlv(0x82, bitString(resetOptions, 3))),
                rsp -> ((ResetMemoryHandler) cb).onMemoryReset(code(rsp, 0xBF34)));
    }

    @Override
    public void getDefaultSmdpAddress(String cardId, StatusListener cb) {
        // Both address calls send the same BF3C request. The result is -1 only when no response
        // came, and a missing address comes back as an empty string.
        send(tlv(0xBF3C), rsp -> ((DefaultSmdpAddressHandler) cb).onDefaultSmdpAddress(rsp == null ? -1 : 0, address(rsp, 0x80)));
    }

    @Override
    public void getSmdsAddress(String cardId, CallbackMarker cb) {
        // The same request as getDefaultSmdpAddress, reading tag 81 instead of 80.
        send(tlv(0xBF3C), rsp -> ((SmdsAddressHandler) cb).onSmdsAddress(rsp == null ? -1 : 0, address(rsp, 0x81)));
    }

    @Override
    public void setDefaultSmdpAddress(String cardId, String address, EuiccResultListener cb) {
        send(tlv(0xBF3F, tlv(0x80, address.getBytes(StandardCharsets.UTF_8))),
                rsp -> ((SetDefaultSmdpAddressHandler) cb).onDefaultSmdpAddressSet(code(rsp, 0xBF3F)));
    }

    /**
     * Each rule: pprIds (80, ppr1 and ppr2 as policy rules 1 and 2), allowed operators (A1, each a
     * PLMN with optional GID1/GID2) and flags (82, consent required as 1). No rules gives null.
     */
    @Override
    public void getRulesAuthTable(String cardId, TableResultCallback cb) {
        send(tlv(0xBF43), rsp -> {
            // Only a missing BF43 counts as a failure here, reported as -1 rather than as a card
            // error code.
            byte[] table = value(rsp, 0xBF43);
            if (table == null) {
                ((RulesAuthTableHandler) cb).onRulesAuthTable(-1, null);
                return;
            }
            List<byte[]> rules = all(table, 0x30);
            EuiccRulesAuthTable.Builder builder = new EuiccRulesAuthTable.Builder(rules.size());
            for (byte[] rule : rules) {
                List<CarrierIdentifier> operators = new ArrayList<>();
                byte[] allowed = value(rule, 0xA1);
                // A rule without an A1 gets an empty operator list.
                for (byte[] operator : allowed == null ? new ArrayList<byte[]>() : all(allowed, 0x30)) {
                    operators.add(carrier(operator));
                }
                // The shift drops named bit 0, so PPR1 lands on 1 and PPR2 on 2. Example: 80 02 05
                // 60 sets named bits 1 and 2, bits() gives 6, and the shift gives 3.
                builder.add(bits(value(rule, 0x80), 3) >> 1, operators, bits(value(rule, 0x82), 1));
            }
            ((RulesAuthTableHandler) cb).onRulesAuthTable(0, rules.isEmpty() ? null : builder.build());
        });
    }

    @Override
    public void getEuiccChallenge(String cardId, EuiccChallengeCallback cb) {
        send(tlv(0xBF2E), rsp -> {
            // Without the 80 value, the result is the card's error code from failure.
            byte[] challenge = value(rsp, 0xBF2E, 0x80);
            ((EuiccChallengeHandler) cb).onEuiccChallenge(challenge == null ? failure(rsp, 0xBF2E) : 0, challenge);
        });
    }

    @Override
    public void getEuiccInfo1(String cardId, EuiccInfo1Callback cb) {
        // The whole response is handed on undecoded; the result is -1 only when no response came.
        send(tlv(0xBF20), rsp -> ((EuiccInfo1Handler) cb).onEuiccInfo1(rsp == null ? -1 : 0, rsp));
    }

    @Override
    public void getEuiccInfo2(String cardId, EuiccInfo2Callback cb) {
        send(tlv(0xBF22), rsp -> ((EuiccInfo2Handler) cb).onEuiccInfo2(rsp == null ? -1 : 0, rsp));
    }

    /**
     * The signed data, signature, CI key id and certificate are the SM-DP+'s encoded TLVs, passed on
     * as they are; ctxParams1 carries the matching id and this device's info.
     */
    @Override
    public void authenticateServer(String cardId, String matchingId, byte[] serverSigned, byte[] serverSignature1,
                                   byte[] euiccCiPkId, byte[] serverCertificate, AuthenticateCallback cb) {
        // deviceInfo carries four zero bytes under 80 and an empty TLV under its inner A1 tag.
        byte[] deviceInfo = tlv(0xA1, tlv(0x80, new byte[4]), tlv(0xA1));
        // A null or empty matchingId gives a null part, which tlv skips, so ctxParams1 then holds
        // only deviceInfo.
        byte[] ctxParams1 = tlv(0xA0, matchingId == null || matchingId.isEmpty() ? null
                : tlv(0x80, matchingId.getBytes(StandardCharsets.UTF_8)), deviceInfo);
        // The four server parts are already encoded TLVs, so they are joined in this order inside
        // BF38 without being wrapped again.
        send(tlv(0xBF38, serverSigned, serverSignature1, euiccCiPkId, serverCertificate, ctxParams1),
                rsp -> ((AuthenticateServerHandler) cb).onServerAuthenticated(rsp == null ? -1 : 0, rsp));
    }

    @Override
    public void prepareDownload(String cardId, byte[] hashCc, byte[] smdpSigned2, byte[] smdpSignature2,
                                byte[] smdpCertificate, PrepareDownloadCallback cb) {
        // hashCc is optional; when present it is wrapped as an OCTET STRING (04) between the
        // signature and the certificate.
        send(tlv(0xBF21, smdpSigned2, smdpSignature2, hashCc == null ? null : tlv(0x04, hashCc), smdpCertificate),
                rsp -> ((PrepareDownloadHandler) cb).onDownloadPrepared(rsp == null ? -1 : 0, rsp));
    }

    @Override
    public void loadBoundProfilePackage(String cardId, byte[] boundProfilePackage, ListenerMarker cb) {
        // The package is sent as given, without wrapping, so it must already be the complete
        // encoded request; its size only decides how many STORE DATA blocks go out.
        send(boundProfilePackage, rsp -> ((LoadBoundProfilePackageHandler) cb).onBoundProfilePackageLoaded(rsp == null ? -1 : 0, rsp));
    }

    @Override
    public void cancelSession(String cardId, byte[] transactionId, int reason, CancelSessionCallback cb) {
        // The reason is encoded as a minimal signed integer, so reason 1 becomes 81 01 01.
        send(tlv(0xBF41, tlv(0x80, transactionId), tlv(0x81, integer(reason))),
                rsp -> ((CancelSessionHandler) cb).onSessionCancelled(rsp == null ? -1 : 0, rsp));
    }

    /**
     * seqNumber holds the events asked for (install 1, enable 2, disable 4, delete 8), the request's
     * named bits 0 to 3. Each notification keeps its whole encoded TLV as its data.
     */
    @Override
    public void retrieveNotificationList(String cardId, int seqNumber, NotificationCallback cb) {
        // Example: seqNumber 3 asks for install and enable events and is encoded as 81 02 04 C0
        // (four unused bits, named bits 0 and 1).
        send(tlv(0xBF2B, tlv(0xA0, tlv(0x81, bitString(seqNumber, 4)))), rsp -> {
            byte[] list = value(rsp, 0xBF2B, 0xA0);
            if (list == null) {
                ((NotificationListHandler) cb).onNotificationList(failure(rsp, 0xBF2B), null);
                return;
            }
            List<EuiccNotification> notifications = new ArrayList<>();
            for (int[] item : items(list)) {
                // The copy runs from the TLV's first byte (item[3]) to the end of its value, so
                // data is the whole notification TLV, tag and length included.
                byte[] data = Arrays.copyOfRange(list, item[3], item[1] + item[2]);
                // The metadata is searched at any depth, because it may be the item itself or
                // nested inside it.
                byte[] metadata = deep(data, 0xBF2F);
                byte[] address = value(metadata, 0x0C);
                // The sequence number is read as a signed integer, and the event bits are decoded
                // the same way as the bits the request sends.
                notifications.add(new EuiccNotification(integer(value(metadata, 0x80)),
                        address == null ? null : new String(address, StandardCharsets.UTF_8), bits(value(metadata, 0x81), 4), data));
            }
            ((NotificationListHandler) cb).onNotificationList(0, notifications.toArray(new EuiccNotification[0]));
        });
    }

    @Override
    public void removeNotificationFromList(String cardId, int seqNumber, RemoveNotificationCallback cb) {
        send(tlv(0xBF30, tlv(0x80, integer(seqNumber))),
                rsp -> ((RemoveNotificationHandler) cb).onNotificationRemoved(code(rsp, 0xBF30)));
    }

    @Override
    public void getEid(EidCallback cb) {
        // The 5C tag list names only 5A, so the card returns just the EID, which is read as hex
        // from BF3E and then 5A.
        send(tlv(0xBF3E, tlv(0x5C, new byte[]{0x5A})), rsp -> {
            String eid = HexUtils.bytesToHex(value(rsp, 0xBF3E, 0x5A));
            ((EidHandler) cb).onEid(eid == null ? failure(rsp, 0xBF3E) : 0, eid);
        });
    }

    /** ProfileInfo (E3): ICCID, state, nickname, provider, name, class, policy rules, owner. */
    private static EuiccProfileInfo profile(byte[] info) {
        // The ICCID comes back as digits with the padding removed; the text fields are decoded as
        // UTF-8 and stay null when absent.
        EuiccProfileInfo.Builder builder = new EuiccProfileInfo.Builder(digits(value(info, 0x5A)))
                .setNickname(text(value(info, 0x90)))
                .setServiceProviderName(text(value(info, 0x91)))
                .setProfileName(text(value(info, 0x92)));
        // State, class and policy rules are set only when their tag is present; otherwise the
        // builder keeps its own defaults.
        if (value(info, 0x9F70) != null) {
            builder.setState(integer(value(info, 0x9F70)));
        }
        if (value(info, 0x95) != null) {
            builder.setProfileClass(integer(value(info, 0x95)));
        }
        if (value(info, 0x99) != null) {
            // The same PPR mapping as in getRulesAuthTable: named bits 1 and 2 become 1 and 2.
            builder.setPolicyRules(bits(value(info, 0x99), 3) >> 1);
        }
        // A B7 owner without a PLMN (80) is ignored, since carrier needs the PLMN.
        if (value(info, 0xB7, 0x80) != null) {
            builder.setCarrierIdentifier(carrier(value(info, 0xB7)));
        }
        return builder.build();
    }

    /** An operator: PLMN (80, MCC and MNC in swapped BCD), GID1 (81), GID2 (82). */
    private static CarrierIdentifier carrier(byte[] operator) {
        String plmn = nibbles(value(operator, 0x80));
        // Example: PLMN bytes 32 F4 51 read as "234F15", giving MCC "234" and MNC "15". Bytes 13
        // 00 14 read as "310041", giving MCC "310" and MNC "410", because the third MNC digit sits
        // at position 3.
        String mnc = plmn.substring(4, 6) + (plmn.charAt(3) == 'F' ? "" : plmn.charAt(3));
        return new CarrierIdentifier(plmn.substring(0, 3), mnc, null, null,
                HexUtils.bytesToHex(value(operator, 0x81)), HexUtils.bytesToHex(value(operator, 0x82)));
    }

    private static String address(byte[] rsp, int tag) {
        byte[] address = value(rsp, 0xBF3C, tag);
        // No response gives null, a response without the tag gives "", and otherwise the result is
        // the UTF-8 text.
        return rsp == null ? null : address == null ? "" : text(address);
    }

    /** The result (80) in the response's outer TLV; -1 when there is none. */
    private static int code(byte[] rsp, int tag) {
        byte[] code = value(rsp, tag, 0x80);
        // For example, 80 01 02 gives 2.
        return code == null ? -1 : integer(code);
    }

    /** The card's error code for a response that lacks its data; never 0. */
    private static int failure(byte[] rsp, int tag) {
        int code = code(rsp, tag);
        if (code == -1) {
            byte[] error = value(rsp, tag, 0x81);
            // When 80 is missing, the error code is taken from 81, so 81 01 01 gives 1.
            code = error == null ? -1 : integer(error);
        }
        // A result of 0 here would claim success without any data, so it becomes -1; callers
        // therefore report 0 only when the data is present.
        return code == 0 ? -1 : code;
    }

    static byte[] tlv(int tag, byte[]... parts) {
        ByteArrayOutputStream value = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            // Null parts are skipped, which is how optional fields are left out.
            if (part != null) {
                value.write(part, 0, part.length);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A tag above 0xFF is written as two bytes, high byte first; out.write keeps only the low
        // byte of each int.
        if (tag > 0xFF) {
            out.write(tag >> 8);
        }
        out.write(tag);
        int length = value.size();
        // Lengths up to 0x7F take one byte, 0x80 to 0xFF take 81 xx, and larger ones take 82 hi
        // lo, so 300 bytes give 82 01 2C.
        if (length > 0xFF) {
            out.write(0x82);
            out.write(length >> 8);
        } else if (length > 0x7F) {
            out.write(0x81);
        }
        out.write(length);
        out.write(value.toByteArray(), 0, length);
        return out.toByteArray();
    }

    /** The TLVs in data, each as {tag, value offset, value length, TLV offset}; stops at a malformed one. */
    static List<int[]> items(byte[] data) {
        List<int[]> items = new ArrayList<>();
        try {
            for (int i = 0; i < data.length; ) {
                int start = i;
                int tag = data[i++] & 0xFF;
                // Low five bits all set mark a multi-byte tag; following bytes are added while
                // their top bit is set, so BF 2D gives 0xBF2D and 9F 70 gives 0x9F70.
                if ((tag & 0x1F) == 0x1F) {
                    do {
                        tag = tag << 8 | data[i] & 0xFF;
                    } while ((data[i++] & 0x80) != 0);
                }
                int length = data[i++] & 0xFF;
                // A first length byte above 0x80 gives the number of length bytes that follow, so
                // 82 01 2C is 300.
                if (length > 0x80) {
                    int count = length & 0x7F;
                    length = 0;
                    while (count-- > 0) {
                        length = length << 8 | data[i++] & 0xFF;
                    }
                }
                // A value that runs past the end stops the walk, and the items found so far are
                // kept.
                if (i + length > data.length) {
                    break;
                }
                items.add(new int[]{tag, i, length, start});
                i += length;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // a truncated TLV ends the list
        }
        return items;
    }

    static List<byte[]> all(byte[] data, int tag) {
        List<byte[]> values = new ArrayList<>();
        for (int[] item : items(data)) {
            if (item[0] == tag) {
                // Only top-level TLVs are matched; the values are copies, in order of appearance.
                values.add(Arrays.copyOfRange(data, item[1], item[1] + item[2]));
            }
        }
        return values;
    }

    /** The value at path, each tag looked up in the previous one's value; null if any is absent. */
    static byte[] value(byte[] data, int... path) {
        for (int tag : path) {
            List<byte[]> found = data == null ? null : all(data, tag);
            // Only the first match at each level is followed, so value(rsp, 0xBF2D, 0xA0) finds
            // the first A0 inside the first BF2D.
            data = found == null || found.isEmpty() ? null : found.get(0);
        }
        return data;
    }

    /** The first value tagged tag at any depth of data's constructed TLVs. */
    static byte[] deep(byte[] data, int tag) {
        for (int[] item : items(data)) {
            byte[] value = Arrays.copyOfRange(data, item[1], item[1] + item[2]);
            int first = item[0];
            // The constructed bit sits in the tag's first byte, so multi-byte tags are shifted
            // down to it; 0xBF2F becomes 0xBF, which has 0x20 set.
            while (first > 0xFF) {
                first >>= 8;
            }
            // Primitive TLVs are not searched into; the search runs depth-first in document order.
            byte[] found = item[0] == tag ? value : (first & 0x20) != 0 ? deep(value, tag) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static int integer(byte[] value) {
        // Big-endian two's complement: a leading byte with its top bit set starts from -1 to
        // extend the sign, so FF gives -1, 80 gives -128 and 00 80 gives 128. An empty array gives
        // 0.
        int n = value.length > 0 && value[0] < 0 ? -1 : 0;
        for (byte b : value) {
            n = n << 8 | b & 0xFF;
        }
        return n;
    }

    static byte[] integer(int n) {
        int size = 1;
        // The size grows until n shifted right by 8*size-1 is all zeros or all ones, meaning n
        // fits as a signed value. So 127 takes one byte (7F), 128 takes two (00 80), and -1 takes
        // one (FF).
        while (size < 4 && n >> 8 * size - 1 != 0 && n >> 8 * size - 1 != -1) {
            size++;
        }
        byte[] value = new byte[size];
        for (int i = 0; i < size; i++) {
            value[i] = (byte) (n >> 8 * (size - 1 - i));
        }
        return value;
    }

    /** A BIT STRING of count named bits; bit k of bits is named bit k. */
    static byte[] bitString(int bits, int count) {
        byte[] value = new byte[1 + (count + 7) / 8];
        // The first byte counts the unused bits in the last byte: 5 for count 3, and 4 for count
        // 4.
        value[0] = (byte) (value.length * 8 - 8 - count);
        for (int k = 0; k < count; k++) {
            if ((bits >> k & 1) != 0) {
                // Named bit 0 is the most significant bit of the first data byte.
                value[1 + k / 8] |= 0x80 >> k % 8;
            }
        }
        return value;
    }

    /** The first count named bits of a BIT STRING as bits of an int; 0 when absent. */
    static int bits(byte[] value, int count) {
        int bits = 0;
        // The unused-bit count byte is skipped without being checked, and reading stops at the end
        // of the value.
        for (int k = 0; value != null && k < count && 1 + k / 8 < value.length; k++) {
            if ((value[1 + k / 8] & 0x80 >> k % 8) != 0) {
                bits |= 1 << k;
            }
        }
        return bits;
    }

    /** Digits in swapped-nibble BCD, padded with F. */
    static byte[] bcd(String digits) {
        // An odd digit count gets one F; each pair stores its second digit in the high nibble, so
        // "8901" gives 98 10 and "123" gives 21 F3.
        String padded = digits.length() % 2 == 0 ? digits : digits + "F";
        byte[] value = new byte[padded.length() / 2];
        for (int i = 0; i < value.length; i++) {
            value[i] = (byte) (Character.digit(padded.charAt(2 * i + 1), 16) << 4 | Character.digit(padded.charAt(2 * i), 16));
        }
        return value;
    }

    static String digits(byte[] bcd) {
        // Every F nibble is dropped, which removes the padding.
        return bcd == null ? null : nibbles(bcd).replace("F", "");
    }

    private static String nibbles(byte[] bcd) {
        StringBuilder digits = new StringBuilder();
        for (byte b : bcd) {
            // Low nibble first, then high, in upper case, so 98 reads as "89".
            digits.append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)))
                    .append(Character.toUpperCase(Character.forDigit(b >> 4 & 0xF, 16)));
        }
        return digits.toString();
    }

    private static String text(byte[] value) {
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }
}
