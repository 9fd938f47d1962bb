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

public final class ClientMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ClientMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int REQUEST_FIELD_NUMBER = 1;
    public static final int RESPONE_FIELD_NUMBER = 2;
    private Object data_;
    private int dataCase_;

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public Builder() {
            super(ClientMessage.DEFAULT_INSTANCE);
        }

        public Builder setRequest2(com.bradator.lpad.grpc.EuiccServiceReq.Builder builderForValue) {
            copyOnWrite();
            ((ClientMessage) this.instance).setRequest((EuiccServiceReq) builderForValue.build());
            return this;
        }

        public Builder setRespone2(EuiccClientRsp value) {
            copyOnWrite();
            ((ClientMessage) this.instance).setRespone(value);
            return this;
        }

        public Builder setRespone2(com.bradator.lpad.grpc.EuiccClientRsp.Builder builderForValue) {
            copyOnWrite();
            ((ClientMessage) this.instance).setRespone((EuiccClientRsp) builderForValue.build());
            return this;
        }
    }

    public enum DataCase {
        REQUEST(1),
        RESPONE(2),
        DATA_NOT_SET(0);
        
        private final int value;

        private DataCase(int value) {
            this.value = value;
        }

        public static DataCase forNumber(int value) {
            switch (value) {
                case 0:
                    return DATA_NOT_SET;
                case 1:
                    return REQUEST;
                case 2:
                    return RESPONE;
                default:
                    return null;
            }
        }

        @Deprecated
        public static DataCase valueOf(int value) {
            return forNumber(value);
        }

        public int getNumber() {
            return this.value;
        }
    }

    private ClientMessage() {
        this.dataCase_ = 0;
    }

    private void clearData() {
        this.dataCase_ = 0;
        this.data_ = null;
    }

    private void clearRequest() {
        if (this.dataCase_ == 1) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearRespone() {
        if (this.dataCase_ == 2) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    public static ClientMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeRequest(EuiccServiceReq value) {
        value.getClass();
        if (this.dataCase_ != 1 || this.data_ == EuiccServiceReq.getDefaultInstance()) {
            this.data_ = value;
        } else {
            this.data_ = ((com.bradator.lpad.grpc.EuiccServiceReq.Builder) com.bradator.lpad.grpc.EuiccServiceReq.newBuilder((EuiccServiceReq) this.data_).mergeFrom(value)).buildPartial();
        }
        this.dataCase_ = 1;
    }

    private void mergeRespone(EuiccClientRsp value) {
        value.getClass();
        if (this.dataCase_ != 2 || this.data_ == EuiccClientRsp.getDefaultInstance()) {
            this.data_ = value;
        } else {
            this.data_ = ((com.bradator.lpad.grpc.EuiccClientRsp.Builder) com.bradator.lpad.grpc.EuiccClientRsp.newBuilder((EuiccClientRsp) this.data_).mergeFrom(value)).buildPartial();
        }
        this.dataCase_ = 2;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ClientMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ClientMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ClientMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ClientMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRequest(EuiccServiceReq value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 1;
    }

    private void setRespone(EuiccClientRsp value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 2;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"data_", "dataCase_", EuiccServiceReq.class, EuiccClientRsp.class};
                // Encoded field layout read by the protobuf lite runtime
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public DataCase getDataCase() {
        return DataCase.forNumber(this.dataCase_);
    }

    public EuiccServiceReq getRequest() {
        if (this.dataCase_ == 1) {
            return (EuiccServiceReq) this.data_;
        }
        return EuiccServiceReq.getDefaultInstance();
    }

    public EuiccClientRsp getRespone() {
        if (this.dataCase_ == 2) {
            return (EuiccClientRsp) this.data_;
        }
        return EuiccClientRsp.getDefaultInstance();
    }

    public boolean hasRequest() {
        return this.dataCase_ == 1;
    }

    public boolean hasRespone() {
        return this.dataCase_ == 2;
    }

    public static Builder newBuilder(ClientMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ClientMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ClientMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClientMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ClientMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClientMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ClientMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClientMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ClientMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClientMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ClientMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClientMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ClientMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClientMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ClientMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ClientMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ClientMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClientMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (ClientMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ClientMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ClientMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        DEFAULT_INSTANCE = new ClientMessage();
        GeneratedMessageLite.registerDefaultInstance(ClientMessage.class, DEFAULT_INSTANCE);
    }
}
