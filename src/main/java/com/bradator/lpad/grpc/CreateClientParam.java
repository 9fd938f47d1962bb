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

public final class CreateClientParam extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int INFO_FIELD_NUMBER = 3;
    public static final int PARAM_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int SLOT_FIELD_NUMBER = 1;
    private static final CreateClientParam DEFAULT_INSTANCE = new CreateClientParam();
    private Object data_;
    private int dataCase_ = 0;
    private int slot_;

    public enum DataCase {
        PARAM(2),
        INFO(3),
        DATA_NOT_SET(0);
        
        private final int value;

        DataCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static DataCase valueOf(int value) {
            return forNumber(value);
        }

        public static DataCase forNumber(int value) {
            if (value == 0) {
                return DATA_NOT_SET;
            }
            if (value == 2) {
                return PARAM;
            }
            if (value != 3) {
                return null;
            }
            return INFO;
        }

        public int getNumber() {
            return this.value;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CreateClientParam.class, DEFAULT_INSTANCE);
    }

    private CreateClientParam() {
    }

    // Static entry points that forward to the private mutators of a message instance.
    public static void access$100(CreateClientParam self) {
        self.clearData();
    }

    public static void access$200(CreateClientParam self, int value) {
        self.setSlot(value);
    }

    public static void access$300(CreateClientParam self) {
        self.clearSlot();
    }

    public static void access$400(CreateClientParam self, ConnectDeviceParam value) {
        self.setParam(value);
    }

    public static void access$500(CreateClientParam self, ConnectDeviceParam value) {
        self.mergeParam(value);
    }

    public static void access$600(CreateClientParam self) {
        self.clearParam();
    }

    public static void access$700(CreateClientParam self, ConnectDeviceInfo value) {
        self.setInfo(value);
    }

    public static void access$800(CreateClientParam self, ConnectDeviceInfo value) {
        self.mergeInfo(value);
    }

    public static void access$900(CreateClientParam self) {
        self.clearInfo();
    }

    private void clearData() {
        this.dataCase_ = 0;
        this.data_ = null;
    }

    private void clearInfo() {
        if (this.dataCase_ == 3) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearParam() {
        if (this.dataCase_ == 2) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearSlot() {
        this.slot_ = 0;
    }

    public static CreateClientParam getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeInfo(ConnectDeviceInfo value) {
        value.getClass();
        if (this.dataCase_ == 3 && this.data_ != ConnectDeviceInfo.getDefaultInstance()) {
            this.data_ = ((ConnectDeviceInfo.Builder) ConnectDeviceInfo.newBuilder((ConnectDeviceInfo) this.data_).mergeFrom(value)).buildPartial();
        } else {
            this.data_ = value;
        }
        this.dataCase_ = 3;
    }

    private void mergeParam(ConnectDeviceParam value) {
        value.getClass();
        if (this.dataCase_ == 2 && this.data_ != ConnectDeviceParam.getDefaultInstance()) {
            this.data_ = ((ConnectDeviceParam.Builder) ConnectDeviceParam.newBuilder((ConnectDeviceParam) this.data_).mergeFrom(value)).buildPartial();
        } else {
            this.data_ = value;
        }
        this.dataCase_ = 2;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CreateClientParam parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (CreateClientParam) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CreateClientParam parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (CreateClientParam) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setInfo(ConnectDeviceInfo value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 3;
    }

    private void setParam(ConnectDeviceParam value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 2;
    }

    private void setSlot(int value) {
        this.slot_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CreateClientParam();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000f\u0002<\u0000\u0003<\u0000", new Object[]{"data_", "dataCase_", "slot_", ConnectDeviceParam.class, ConnectDeviceInfo.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser cachedParser = PARSER;
                if (cachedParser == null) {
                    synchronized (CreateClientParam.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return cachedParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public DataCase getDataCase() {
        return DataCase.forNumber(this.dataCase_);
    }

    public ConnectDeviceInfo getInfo() {
        if (this.dataCase_ == 3) {
            return (ConnectDeviceInfo) this.data_;
        }
        return ConnectDeviceInfo.getDefaultInstance();
    }

    public ConnectDeviceParam getParam() {
        if (this.dataCase_ == 2) {
            return (ConnectDeviceParam) this.data_;
        }
        return ConnectDeviceParam.getDefaultInstance();
    }

    public int getSlot() {
        return this.slot_;
    }

    public boolean hasInfo() {
        return this.dataCase_ == 3;
    }

    public boolean hasParam() {
        return this.dataCase_ == 2;
    }

    public static Builder newBuilder(CreateClientParam createClientParam) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(createClientParam);
    }

    public static CreateClientParam parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateClientParam) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CreateClientParam parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateClientParam) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static CreateClientParam parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (CreateClientParam) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CreateClientParam parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateClientParam) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static CreateClientParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CreateClientParam) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateClientParam parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateClientParam) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateClientParam parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (CreateClientParam) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CreateClientParam parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateClientParam) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CreateClientParam parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (CreateClientParam) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateClientParam parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateClientParam) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public Builder() {
            super(CreateClientParam.DEFAULT_INSTANCE);
        }
    }
}
