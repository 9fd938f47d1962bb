package com.bradator.lpad.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EuiccCardReq extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ADDRESS_FIELD_NUMBER = 12;
    public static final int AUTHENTICATESERVER_FIELD_NUMBER = 2;
    public static final int BOUNDPROFILEPACKAGE_FIELD_NUMBER = 4;
    public static final int CANCELSESSION_FIELD_NUMBER = 5;
    public static final int CARDID_FIELD_NUMBER = 10;
    public static final int CMD_FIELD_NUMBER = 1;
    public static final int ICCID_FIELD_NUMBER = 8;
    public static final int NICKNAME_FIELD_NUMBER = 11;
    private static volatile Parser PARSER = null;
    public static final int PREPAREDOWNLOAD_FIELD_NUMBER = 3;
    public static final int REMOVENOTIFICATIONFROMLIST_FIELD_NUMBER = 7;
    public static final int RESETMEMORY_FIELD_NUMBER = 9;
    public static final int RETRIEVENOTIFICATIONLIST_FIELD_NUMBER = 6;
    private static final EuiccCardReq DEFAULT_INSTANCE = new EuiccCardReq();
    private int cmd_;
    private Object data_;
    private int dataCase_ = 0;
    private String cardId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(EuiccCardReq.class, DEFAULT_INSTANCE);
    }

    private EuiccCardReq() {}

    public enum DataCase {
        AUTHENTICATESERVER(2),
        PREPAREDOWNLOAD(3),
        BOUNDPROFILEPACKAGE(4),
        CANCELSESSION(5),
        RETRIEVENOTIFICATIONLIST(6),
        REMOVENOTIFICATIONFROMLIST(7),
        ICCID(8),
        RESETMEMORY(9),
        NICKNAME(11),
        ADDRESS(12),
        DATA_NOT_SET(0);

        private final int value;

        private DataCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static DataCase valueOf(int value) {
            return forNumber(value);
        }

        public static DataCase forNumber(int value) {
            switch (value) {
                case 0:
                    return DATA_NOT_SET;
                case 2:
                    return AUTHENTICATESERVER;
                case 3:
                    return PREPAREDOWNLOAD;
                case 4:
                    return BOUNDPROFILEPACKAGE;
                case 5:
                    return CANCELSESSION;
                case 6:
                    return RETRIEVENOTIFICATIONLIST;
                case 7:
                    return REMOVENOTIFICATIONFROMLIST;
                case 8:
                    return ICCID;
                case 9:
                    return RESETMEMORY;
                case 11:
                    return NICKNAME;
                case 12:
                    return ADDRESS;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    private void clearAddress() {
        if (this.dataCase_ == 12) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearAuthenticateServer() {
        if (this.dataCase_ == 2) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearBoundProfilePackage() {
        if (this.dataCase_ == 4) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearCancelSession() {
        if (this.dataCase_ == 5) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearCardId() {
        this.cardId_ = getDefaultInstance().getCardId();
    }

    private void clearCmd() {
        this.cmd_ = 0;
    }

    private void clearData() {
        this.dataCase_ = 0;
        this.data_ = null;
    }

    private void clearIccid() {
        if (this.dataCase_ == 8) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearNickname() {
        if (this.dataCase_ == 11) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearPrepareDownload() {
        if (this.dataCase_ == 3) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearRemoveNotificationFromList() {
        if (this.dataCase_ == 7) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearResetMemory() {
        if (this.dataCase_ == 9) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearRetrieveNotificationList() {
        if (this.dataCase_ == 6) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    public static EuiccCardReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAuthenticateServer(AuthenticateServer value) {
        value.getClass();
        if (this.dataCase_ != 2 || this.data_ == AuthenticateServer.getDefaultInstance()) {
            this.data_ = value;
        } else {
            this.data_ = ((AuthenticateServer.Builder) AuthenticateServer.newBuilder((AuthenticateServer) this.data_).mergeFrom(value)).buildPartial();
        }
        this.dataCase_ = 2;
    }

    private void mergeCancelSession(CancelSession value) {
        value.getClass();
        if (this.dataCase_ != 5 || this.data_ == CancelSession.getDefaultInstance()) {
            this.data_ = value;
        } else {
            this.data_ = ((CancelSession.Builder) CancelSession.newBuilder((CancelSession) this.data_).mergeFrom(value)).buildPartial();
        }
        this.dataCase_ = 5;
    }

    private void mergeNickname(NickName value) {
        value.getClass();
        if (this.dataCase_ != 11 || this.data_ == NickName.getDefaultInstance()) {
            this.data_ = value;
        } else {
            this.data_ = ((NickName.Builder) NickName.newBuilder((NickName) this.data_).mergeFrom(value)).buildPartial();
        }
        this.dataCase_ = 11;
    }

    private void mergePrepareDownload(PrepareDownload value) {
        value.getClass();
        if (this.dataCase_ != 3 || this.data_ == PrepareDownload.getDefaultInstance()) {
            this.data_ = value;
        } else {
            this.data_ = ((PrepareDownload.PrepareDownloadBuilder) PrepareDownload.newBuilder((PrepareDownload) this.data_).mergeFrom(value)).buildPartial();
        }
        this.dataCase_ = 3;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EuiccCardReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EuiccCardReq parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (EuiccCardReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EuiccCardReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EuiccCardReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EuiccCardReq parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
        return (EuiccCardReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EuiccCardReq parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EuiccCardReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuiccCardReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (EuiccCardReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EuiccCardReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EuiccCardReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuiccCardReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (EuiccCardReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EuiccCardReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EuiccCardReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuiccCardReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (EuiccCardReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EuiccCardReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EuiccCardReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuiccCardReq parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (EuiccCardReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EuiccCardReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EuiccCardReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAddress(String value) {
        value.getClass();
        this.dataCase_ = 12;
        this.data_ = value;
    }

    private void setAddressBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.data_ = value.toStringUtf8();
        this.dataCase_ = 12;
    }

    private void setAuthenticateServer(AuthenticateServer value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 2;
    }

    private void setBoundProfilePackage(ByteString value) {
        value.getClass();
        this.dataCase_ = 4;
        this.data_ = value;
    }

    private void setCancelSession(CancelSession value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 5;
    }

    private void setCardId(String value) {
        value.getClass();
        this.cardId_ = value;
    }

    private void setCardIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.cardId_ = value.toStringUtf8();
    }

    private void setCmd(EuiccCardCommand value) {
        this.cmd_ = value.getNumber();
    }

    private void setCmdValue(int value) {
        this.cmd_ = value;
    }

    private void setIccid(String value) {
        value.getClass();
        this.dataCase_ = 8;
        this.data_ = value;
    }

    private void setIccidBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.data_ = value.toStringUtf8();
        this.dataCase_ = 8;
    }

    private void setNickname(NickName value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 11;
    }

    private void setPrepareDownload(PrepareDownload value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 3;
    }

    private void setRemoveNotificationFromList(int value) {
        this.dataCase_ = 7;
        this.data_ = Integer.valueOf(value);
    }

    private void setResetMemory(int value) {
        this.dataCase_ = 9;
        this.data_ = Integer.valueOf(value);
    }

    private void setRetrieveNotificationList(int value) {
        this.dataCase_ = 6;
        this.data_ = Integer.valueOf(value);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                // Field layout used by the lite runtime's schema-based parser
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\f\u0001\u0000\u0001\f\f\u0000\u0000\u0000\u0001\f\u0002<\u0000\u0003<\u0000\u0004=\u0000\u0005<\u0000\u00067\u0000\u00077\u0000\b\u023b\u0000\t7\u0000\n\u0208\u000b<\u0000\f\u023b\u0000", new Object[]{"data_", "dataCase_", "cmd_", AuthenticateServer.class, PrepareDownload.class, CancelSession.class, "cardId_", NickName.class});
            case NEW_MUTABLE_INSTANCE:
                return new EuiccCardReq();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                Parser parser2;
                if (parser != null) {
                    return parser;
                }
                synchronized (EuiccCardReq.class) {
                    parser2 = PARSER;
                    if (parser2 == null) {
                        parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser2;
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getAddress() {
        return this.dataCase_ == 12 ? (String) this.data_ : "";
    }

    public ByteString getAddressBytes() {
        return ByteString.copyFromUtf8(this.dataCase_ == 12 ? (String) this.data_ : "");
    }

    public AuthenticateServer getAuthenticateServer() {
        return this.dataCase_ == 2 ? (AuthenticateServer) this.data_ : AuthenticateServer.getDefaultInstance();
    }

    public ByteString getBoundProfilePackage() {
        if (this.dataCase_ == 4) {
            return (ByteString) this.data_;
        }
        return ByteString.EMPTY;
    }

    public CancelSession getCancelSession() {
        return this.dataCase_ == 5 ? (CancelSession) this.data_ : CancelSession.getDefaultInstance();
    }

    public String getCardId() {
        return this.cardId_;
    }

    public ByteString getCardIdBytes() {
        return ByteString.copyFromUtf8(this.cardId_);
    }

    public EuiccCardCommand getCmd() {
        EuiccCardCommand result = EuiccCardCommand.forNumber(this.cmd_);
        return result == null ? EuiccCardCommand.UNRECOGNIZED : result;
    }

    public int getCmdValue() {
        return this.cmd_;
    }

    public DataCase getDataCase() {
        return DataCase.forNumber(this.dataCase_);
    }

    public String getIccid() {
        return this.dataCase_ == 8 ? (String) this.data_ : "";
    }

    public ByteString getIccidBytes() {
        return ByteString.copyFromUtf8(this.dataCase_ == 8 ? (String) this.data_ : "");
    }

    public NickName getNickname() {
        return this.dataCase_ == 11 ? (NickName) this.data_ : NickName.getDefaultInstance();
    }

    public PrepareDownload getPrepareDownload() {
        return this.dataCase_ == 3 ? (PrepareDownload) this.data_ : PrepareDownload.getDefaultInstance();
    }

    public int getRemoveNotificationFromList() {
        if (this.dataCase_ == 7) {
            return ((Integer) this.data_).intValue();
        }
        return 0;
    }

    public int getResetMemory() {
        if (this.dataCase_ == 9) {
            return ((Integer) this.data_).intValue();
        }
        return 0;
    }

    public int getRetrieveNotificationList() {
        if (this.dataCase_ == 6) {
            return ((Integer) this.data_).intValue();
        }
        return 0;
    }

    public boolean hasAddress() {
        return this.dataCase_ == 12;
    }

    public boolean hasAuthenticateServer() {
        return this.dataCase_ == 2;
    }

    public boolean hasBoundProfilePackage() {
        return this.dataCase_ == 4;
    }

    public boolean hasCancelSession() {
        return this.dataCase_ == 5;
    }

    public boolean hasIccid() {
        return this.dataCase_ == 8;
    }

    public boolean hasNickname() {
        return this.dataCase_ == 11;
    }

    public boolean hasPrepareDownload() {
        return this.dataCase_ == 3;
    }

    public boolean hasRemoveNotificationFromList() {
        return this.dataCase_ == 7;
    }

    public boolean hasResetMemory() {
        return this.dataCase_ == 9;
    }

    public boolean hasRetrieveNotificationList() {
        return this.dataCase_ == 6;
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public Builder() {
            super(EuiccCardReq.DEFAULT_INSTANCE);
        }

        public Builder setCmd(EuiccCardCommand value) {
            copyOnWrite();
            ((EuiccCardReq) this.instance).setCmd(value);
            return this;
        }

        public Builder setResetMemory(int value) {
            copyOnWrite();
            ((EuiccCardReq) this.instance).setResetMemory(value);
            return this;
        }

        public Builder setRetrieveNotificationList(int value) {
            copyOnWrite();
            ((EuiccCardReq) this.instance).setRetrieveNotificationList(value);
            return this;
        }

        public Builder setAuthenticateServer(AuthenticateServer value) {
            copyOnWrite();
            ((EuiccCardReq) this.instance).setAuthenticateServer(value);
            return this;
        }

        public Builder setCardId(String value) {
            copyOnWrite();
            ((EuiccCardReq) this.instance).setCardId(value);
            return this;
        }

        public Builder setIccid(String value) {
            copyOnWrite();
            ((EuiccCardReq) this.instance).setIccid(value);
            return this;
        }

        public Builder setPrepareDownload(PrepareDownload.PrepareDownloadBuilder builderForValue) {
            copyOnWrite();
            ((EuiccCardReq) this.instance).setPrepareDownload((PrepareDownload) builderForValue.build());
            return this;
        }

        public Builder setBoundProfilePackage(ByteString value) {
            copyOnWrite();
            ((EuiccCardReq) this.instance).setBoundProfilePackage(value);
            return this;
        }

        public Builder setCancelSession(CancelSession value) {
            copyOnWrite();
            ((EuiccCardReq) this.instance).setCancelSession(value);
            return this;
        }

        public Builder setRemoveNotificationFromList(int value) {
            copyOnWrite();
            ((EuiccCardReq) this.instance).setRemoveNotificationFromList(value);
            return this;
        }

        public Builder setNickname(NickName value) {
            copyOnWrite();
            ((EuiccCardReq) this.instance).setNickname(value);
            return this;
        }

        public Builder setAddress(String value) {
            copyOnWrite();
            ((EuiccCardReq) this.instance).setAddress(value);
            return this;
        }
    }
}
