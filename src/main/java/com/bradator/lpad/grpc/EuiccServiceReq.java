package com.bradator.lpad.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class EuiccServiceReq extends
        com.google.protobuf.GeneratedMessageLite<
                EuiccServiceReq, EuiccServiceReq.EuiccServiceReqBuilder> implements
        MessageLiteOrBuilder {
    public static final int CMD_FIELD_NUMBER = 1;
    public static final int CLIENT_TYPE_FIELD_NUMBER = 2;
    public static final int TOKEN_FIELD_NUMBER = 3;
    public static final int EID_FIELD_NUMBER = 4;
    public static final int SMDP_FIELD_NUMBER = 5;
    public static final int SMDS_FIELD_NUMBER = 6;
    public static final int ICCID_FIELD_NUMBER = 7;
    public static final int DOWNLOAD_FIELD_NUMBER = 8;
    public static final int IMEI_FIELD_NUMBER = 9;
    public static final int CAPABILITY_FIELD_NUMBER = 10;
    public static final int NICKNAME_FIELD_NUMBER = 11;
    private static final EuiccServiceReq DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int cmd_;
    private int clientType_;
    private String token_ = "";
    private String eid_ = "";
    private String smdp_ = "";
    private String smds_ = "";
    private int dataCase_ = 0;
    private Object data_;
    private String imei_ = "";
    private com.google.protobuf.Internal.ProtobufList<String> capability_ = emptyProtobufList();

    static {
        EuiccServiceReq defaultInstance = new EuiccServiceReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EuiccServiceReq.class, defaultInstance);
    }

    private EuiccServiceReq() {
    }

    public static EuiccServiceReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void addAllCapability(Iterable<String> values) {
        ensureCapabilityIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, capability_);
    }

    private void addCapability(String capability) {
        capability.getClass();
        ensureCapabilityIsMutable();
        capability_.add(capability);
    }

    private void addCapabilityBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureCapabilityIsMutable();
        capability_.add(value.toStringUtf8());
    }

    private void clearCapability() {
        capability_ = emptyProtobufList();
    }

    private void clearClientType() {
        clientType_ = 0;
    }

    private void clearCmd() {
        cmd_ = 0;
    }

    private void clearData() {
        dataCase_ = 0;
        data_ = null;
    }

    private void clearDownload() {
        if (dataCase_ == 8) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    private void clearEid() {
        eid_ = getDefaultInstance().getEid();
    }

    private void clearIccid() {
        if (dataCase_ == 7) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    private void clearImei() {
        imei_ = getDefaultInstance().getImei();
    }

    private void clearNickname() {
        if (dataCase_ == 11) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    private void clearSmdp() {
        smdp_ = getDefaultInstance().getSmdp();
    }

    private void clearSmds() {
        smds_ = getDefaultInstance().getSmds();
    }

    private void clearToken() {
        token_ = getDefaultInstance().getToken();
    }

    private void ensureCapabilityIsMutable() {
        com.google.protobuf.Internal.ProtobufList<String> tmp = capability_;
        if (!tmp.isModifiable()) {
            capability_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void mergeDownload(Download value) {
        value.getClass();
        if ((dataCase_ == 8)
                && (data_ != Download.getDefaultInstance())) {
            data_ = Download.newBuilder((Download) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 8;
    }

    private void mergeNickname(NickName value) {
        value.getClass();
        if ((dataCase_ == 11)
                && (data_ != NickName.getDefaultInstance())) {
            data_ = NickName.newBuilder((NickName) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 11;
    }

    public static EuiccServiceReqBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static EuiccServiceReq parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EuiccServiceReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setCapability(int index, String value) {
        value.getClass();
        ensureCapabilityIsMutable();
        capability_.set(index, value);
    }

    private void setClientType(ClientType value) {
        clientType_ = value.getNumber();
    }

    private void setClientTypeValue(int value) {
        clientType_ = value;
    }

    private void setCmd(ServiceCommand value) {
        cmd_ = value.getNumber();
    }

    private void setCmdValue(int value) {
        cmd_ = value;
    }

    private void setDownload(Download value) {
        value.getClass();
        data_ = value;
        dataCase_ = 8;
    }

    private void setEid(String value) {
        value.getClass();
        eid_ = value;
    }

    private void setEidBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        eid_ = value.toStringUtf8();
    }

    private void setIccid(String value) {
        value.getClass();
        dataCase_ = 7;
        data_ = value;
    }

    private void setIccidBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        data_ = value.toStringUtf8();
        dataCase_ = 7;
    }

    private void setImei(String value) {
        value.getClass();
        imei_ = value;
    }

    private void setImeiBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        imei_ = value.toStringUtf8();
    }

    private void setNickname(NickName value) {
        value.getClass();
        data_ = value;
        dataCase_ = 11;
    }

    private void setSmdp(String value) {
        value.getClass();
        smdp_ = value;
    }

    private void setSmdpBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        smdp_ = value.toStringUtf8();
    }

    private void setSmds(String value) {
        value.getClass();
        smds_ = value;
    }

    private void setSmdsBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        smds_ = value.toStringUtf8();
    }

    private void setToken(String value) {
        value.getClass();
        token_ = value;
    }

    private void setTokenBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        token_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0,
            Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EuiccServiceReq();
            case NEW_BUILDER:
                return new EuiccServiceReqBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{
                        "data_",
                        "dataCase_",
                        "cmd_",
                        "clientType_",
                        "token_",
                        "eid_",
                        "smdp_",
                        "smds_",
                        Download.class,
                        "imei_",
                        "capability_",
                        NickName.class
                };
                // Encoded field layout read by the lite runtime
                String info =
                        "\0\u000b\u0001\0\u0001\u000b\u000b\0\u0001\0\u0001\f\u0002\f"
                                + "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u023b\0\b<\0\t\u0208\n\u021a\u000b<\0";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EuiccServiceReq> parser = PARSER;
                if (parser == null) {
                    synchronized (EuiccServiceReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<EuiccServiceReq>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static EuiccServiceReqBuilder newBuilder(EuiccServiceReq prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EuiccServiceReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EuiccServiceReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuiccServiceReq parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EuiccServiceReq parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuiccServiceReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EuiccServiceReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuiccServiceReq parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EuiccServiceReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EuiccServiceReq parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EuiccServiceReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public ServiceCommand getCmd() {
        ServiceCommand result = ServiceCommand.forNumber(cmd_);
        return result == null ? ServiceCommand.UNRECOGNIZED : result;
    }

    /**
     * @return The enum numeric value on the wire for cmd.
     */
    public int getCmdValue() {
        return cmd_;
    }

    public ClientType getClientType() {
        ClientType result = ClientType.forNumber(clientType_);
        return result == null ? ClientType.UNRECOGNIZED : result;
    }

    /**
     * @return The enum numeric value on the wire for clientType.
     */
    public int getClientTypeValue() {
        return clientType_;
    }

    /**
     * <code>string token = 3;</code>
     *
     * @return The token.
     */
    public String getToken() {
        return token_;
    }

    /**
     * <code>string token = 3;</code>
     *
     * @return The bytes for token.
     */
    public com.google.protobuf.ByteString
    getTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(token_);
    }

    /**
     * <code>string eid = 4;</code>
     *
     * @return The eid.
     */
    public String getEid() {
        return eid_;
    }

    /**
     * <code>string eid = 4;</code>
     *
     * @return The bytes for eid.
     */
    public com.google.protobuf.ByteString
    getEidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(eid_);
    }

    /**
     * <code>string smdp = 5;</code>
     *
     * @return The smdp.
     */
    public String getSmdp() {
        return smdp_;
    }

    /**
     * <code>string smdp = 5;</code>
     *
     * @return The bytes for smdp.
     */
    public com.google.protobuf.ByteString
    getSmdpBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(smdp_);
    }

    /**
     * <code>string smds = 6;</code>
     *
     * @return The smds.
     */
    public String getSmds() {
        return smds_;
    }

    /**
     * <code>string smds = 6;</code>
     *
     * @return The bytes for smds.
     */
    public com.google.protobuf.ByteString
    getSmdsBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(smds_);
    }

    /**
     * @return Whether the iccid field is set.
     */
    public boolean hasIccid() {
        return dataCase_ == 7;
    }

    /**
     * @return The iccid.
     */
    public String getIccid() {
        if (dataCase_ == 7) {
            return (String) data_;
        }
        return "";
    }

    /**
     * @return The bytes for iccid.
     */
    public com.google.protobuf.ByteString
    getIccidBytes() {
        if (dataCase_ == 7) {
            return com.google.protobuf.ByteString.copyFromUtf8(
                    (String) data_);
        }
        return com.google.protobuf.ByteString.copyFromUtf8("");
    }

    /**
     * @return Whether the download field is set.
     */
    public boolean hasDownload() {
        return dataCase_ == 8;
    }

    /**
     * @return The download.
     */
    public Download getDownload() {
        if (dataCase_ == 8) {
            return (Download) data_;
        }
        return Download.getDefaultInstance();
    }

    /**
     * <code>string imei = 9;</code>
     *
     * @return The imei.
     */
    public String getImei() {
        return imei_;
    }

    /**
     * <code>string imei = 9;</code>
     *
     * @return The bytes for imei.
     */
    public com.google.protobuf.ByteString
    getImeiBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(imei_);
    }

    /**
     * <code>repeated string capability = 10;</code>
     *
     * @return A list containing the capability.
     */
    public List<String>
    getCapabilityList() {
        return capability_;
    }

    /**
     * <code>repeated string capability = 10;</code>
     *
     * @return The count of capability.
     */
    public int getCapabilityCount() {
        return capability_.size();
    }

    /**
     * <code>repeated string capability = 10;</code>
     *
     * @param index The index of the element to return.
     * @return The capability at the given index.
     */
    public String getCapability(int index) {
        return capability_.get(index);
    }

    /**
     * <code>repeated string capability = 10;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the capability at the given index.
     */
    public com.google.protobuf.ByteString
    getCapabilityBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(
                capability_.get(index));
    }

    /**
     * @return Whether the nickname field is set.
     */
    public boolean hasNickname() {
        return dataCase_ == 11;
    }

    /**
     * @return The nickname.
     */
    public NickName getNickname() {
        if (dataCase_ == 11) {
            return (NickName) data_;
        }
        return NickName.getDefaultInstance();
    }

    public DataCase getDataCase() {
        return DataCase.forNumber(dataCase_);
    }

    public enum ClientType
            implements Internal.EnumLite {
        /**
         * Client contains an eUICC card.
         */
        CLIENT_EUICCCARD(0),
        /**
         * Client is a smart card.
         */
        CLIENT_SMARTCARD(1),
        /**
         * Client is accessed remotely.
         */
        CLIENT_REMOTE(2),
        UNRECOGNIZED(-1),
        ;

        public static final int CLIENT_EUICCCARD_VALUE = 0;
        public static final int CLIENT_SMARTCARD_VALUE = 1;
        public static final int CLIENT_REMOTE_VALUE = 2;
        public static final Internal.EnumLiteMap<
                ClientType> internalValueMap =
                new Internal.EnumLiteMap<ClientType>() {
                    @Override
                    public ClientType findValueByNumber(int number) {
                        return ClientType.forNumber(number);
                    }
                };
        private final int value;

        ClientType(int value) {
            this.value = value;
        }

        public static ClientType forNumber(int value) {
            switch (value) {
                case 0:
                    return CLIENT_EUICCCARD;
                case 1:
                    return CLIENT_SMARTCARD;
                case 2:
                    return CLIENT_REMOTE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ClientType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ClientTypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Deprecated
        public static ClientType valueOf(int value) {
            return forNumber(value);
        }

        public static final class ClientTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new ClientTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return ClientType.forNumber(number) != null;
            }
        }
    }

    /**
     * Builder for {@link EuiccServiceReq}.
     */
    public static final class EuiccServiceReqBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    EuiccServiceReq, EuiccServiceReq.EuiccServiceReqBuilder> implements
            MessageLiteOrBuilder {
        public EuiccServiceReqBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public EuiccServiceReqBuilder setNickname(NickName value) {
            copyOnWrite();
            instance.setNickname(value);
            return this;
        }

        /**
         * @param value The cmd to set.
         * @return This builder for chaining.
         */
        public EuiccServiceReqBuilder setCmd(ServiceCommand value) {
            copyOnWrite();
            instance.setCmd(value);
            return this;
        }

        /**
         * @param value The enum numeric value on the wire for clientType to set.
         * @return This builder for chaining.
         */
        public EuiccServiceReqBuilder setClientTypeValue(int value) {
            copyOnWrite();
            instance.setClientTypeValue(value);
            return this;
        }

        /**
         * <code>string eid = 4;</code>
         *
         * @param value The eid to set.
         * @return This builder for chaining.
         */
        public EuiccServiceReqBuilder setEid(
                String value) {
            copyOnWrite();
            instance.setEid(value);
            return this;
        }

        /**
         * <code>string smdp = 5;</code>
         *
         * @param value The smdp to set.
         * @return This builder for chaining.
         */
        public EuiccServiceReqBuilder setSmdp(
                String value) {
            copyOnWrite();
            instance.setSmdp(value);
            return this;
        }

        /**
         * <code>string smds = 6;</code>
         *
         * @param value The smds to set.
         * @return This builder for chaining.
         */
        public EuiccServiceReqBuilder setSmds(
                String value) {
            copyOnWrite();
            instance.setSmds(value);
            return this;
        }

        /**
         * <code>string iccid = 7;</code>
         *
         * @param value The iccid to set.
         * @return This builder for chaining.
         */
        public EuiccServiceReqBuilder setIccid(
                String value) {
            copyOnWrite();
            instance.setIccid(value);
            return this;
        }

        /**
         * @param value The download to set.
         * @return This builder for chaining.
         */
        public EuiccServiceReqBuilder setDownload(
                Download.DownloadBuilder value) {
            copyOnWrite();
            instance.setDownload((Download) value.build());
            return this;
        }

        /**
         * <code>string imei = 9;</code>
         *
         * @param value The imei to set.
         * @return This builder for chaining.
         */
        public EuiccServiceReqBuilder setImei(
                String value) {
            copyOnWrite();
            instance.setImei(value);
            return this;
        }

        /**
         * <code>repeated string capability = 10;</code>
         *
         * @param value The capability to add.
         * @return This builder for chaining.
         */
        public EuiccServiceReqBuilder addCapability(
                String value) {
            copyOnWrite();
            instance.addCapability(value);
            return this;
        }

        /**
         * <code>string token = 3;</code>
         *
         * @param value The token to set.
         * @return This builder for chaining.
         */
        public EuiccServiceReqBuilder setToken(
                String value) {
            copyOnWrite();
            instance.setToken(value);
            return this;
        }
    }

    public enum DataCase {
        ICCID(7),
        DOWNLOAD(8),
        NICKNAME(11),
        DATA_NOT_SET(0),
        ;

        private final int value;

        DataCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DataCase valueOf(int value) {
            return forNumber(value);
        }

        public static DataCase forNumber(int value) {
            switch (value) {
                case 7:
                    return ICCID;
                case 8:
                    return DOWNLOAD;
                case 11:
                    return NICKNAME;
                case 0:
                    return DATA_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }
}
