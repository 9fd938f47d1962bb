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

public final class ServerMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ServerMessage DEFAULT_INSTANCE;
    public static final int REQUEST_FIELD_NUMBER = 1;
    public static final int RESPONE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private int dataCase_ = 0;
    private Object data_;

    public enum DataCase {
        REQUEST(1),
        RESPONE(2),
        DATA_NOT_SET(0);
        
        private final int value;

        private DataCase(int i) {
            this.value = i;
        }

        @Deprecated
        public static DataCase valueOf(int i) {
            return forNumber(i);
        }

        public static DataCase forNumber(int i) {
            if (i == 0) {
                return DATA_NOT_SET;
            }
            if (i == 1) {
                return REQUEST;
            }
            if (i != 2) {
                return null;
            }
            return RESPONE;
        }

        public int getNumber() {
            return this.value;
        }
    }

    private ServerMessage() {
    }

    private void clearData() {
        this.dataCase_ = 0;
        this.data_ = null;
    }

    public DataCase getDataCase() {
        return DataCase.forNumber(this.dataCase_);
    }

    private void clearRequest() {
        if (this.dataCase_ == 1) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    public EuiccClientReq getRequest() {
        if (this.dataCase_ == 1) {
            return (EuiccClientReq) this.data_;
        }
        return EuiccClientReq.getDefaultInstance();
    }

    public boolean hasRequest() {
        return this.dataCase_ == 1;
    }

    private void setRequest(EuiccClientReq euiccClientReq) {
        euiccClientReq.getClass();
        this.data_ = euiccClientReq;
        this.dataCase_ = 1;
    }

    private void mergeRequest(EuiccClientReq euiccClientReq) {
        euiccClientReq.getClass();
        if (this.dataCase_ != 1 || this.data_ == EuiccClientReq.getDefaultInstance()) {
            this.data_ = euiccClientReq;
        } else {
            this.data_ = ((EuiccClientReq.Builder) EuiccClientReq.newBuilder((EuiccClientReq) this.data_).mergeFrom(euiccClientReq)).buildPartial();
        }
        this.dataCase_ = 1;
    }

    private void clearRespone() {
        if (this.dataCase_ == 2) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    public EuiccServiceRsp getRespone() {
        if (this.dataCase_ == 2) {
            return (EuiccServiceRsp) this.data_;
        }
        return EuiccServiceRsp.getDefaultInstance();
    }

    public boolean hasRespone() {
        return this.dataCase_ == 2;
    }

    private void setRespone(EuiccServiceRsp euiccServiceRsp) {
        euiccServiceRsp.getClass();
        this.data_ = euiccServiceRsp;
        this.dataCase_ = 2;
    }

    private void mergeRespone(EuiccServiceRsp euiccServiceRsp) {
        euiccServiceRsp.getClass();
        if (this.dataCase_ != 2 || this.data_ == EuiccServiceRsp.getDefaultInstance()) {
            this.data_ = euiccServiceRsp;
        } else {
            this.data_ = ((EuiccServiceRsp.EuiccServiceRspBuilder) EuiccServiceRsp.newBuilder((EuiccServiceRsp) this.data_).mergeFrom(euiccServiceRsp)).buildPartial();
        }
        this.dataCase_ = 2;
    }

    public static ServerMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ServerMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ServerMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ServerMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ServerMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ServerMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static ServerMessage parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ServerMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ServerMessage parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ServerMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ServerMessage parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ServerMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static ServerMessageBuilder newBuilder() {
        return (ServerMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ServerMessageBuilder newBuilder(ServerMessage serverMessage) {
        return (ServerMessageBuilder) DEFAULT_INSTANCE.createBuilder(serverMessage);
    }

    public static final class ServerMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public ServerMessageBuilder() {
            super(ServerMessage.DEFAULT_INSTANCE);
        }

        public ServerMessageBuilder setRequest2(EuiccClientReq value) {
            copyOnWrite();
            ((ServerMessage) this.instance).setRequest(value);
            return this;
        }

        public ServerMessageBuilder setRespone2(EuiccServiceRsp value) {
            copyOnWrite();
            ((ServerMessage) this.instance).setRespone(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ServerMessage();
            case NEW_BUILDER:
                return new ServerMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", new Object[]{"data_", "dataCase_", EuiccClientReq.class, EuiccServiceRsp.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ServerMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ServerMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        ServerMessage serverMessage = new ServerMessage();
        DEFAULT_INSTANCE = serverMessage;
        GeneratedMessageLite.registerDefaultInstance(ServerMessage.class, serverMessage);
    }
}
