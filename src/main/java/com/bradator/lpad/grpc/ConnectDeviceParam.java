package com.bradator.lpad.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ConnectDeviceParam extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ConnectDeviceParam DEFAULT_INSTANCE;
    public static final int PARAM1_FIELD_NUMBER = 2;
    public static final int PARAM2_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    public static final int TYPE_FIELD_NUMBER = 1;
    private String param1_;
    private int param2_;
    private int type_;

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public Builder() {
            super(ConnectDeviceParam.DEFAULT_INSTANCE);
        }
    }

    private ConnectDeviceParam() {
        this.param1_ = "";
    }

    public static ConnectDeviceParam getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private void clearParam1() {
        param1_ = getDefaultInstance().getParam1();
    }

    private void clearParam2() {
        param2_ = 0;
    }

    private void clearType() {
        type_ = 0;
    }

    public static ConnectDeviceParam parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ConnectDeviceParam) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConnectDeviceParam parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ConnectDeviceParam) parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setParam1(String str) {
        str.getClass();
        param1_ = str;
    }

    private void setParam1Bytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        param1_ = byteString.toStringUtf8();
    }

    private void setParam2(int i) {
        param2_ = i;
    }

    private void setType(ConnectType connectType) {
        type_ = connectType.getNumber();
    }

    private void setTypeValue(int i) {
        type_ = i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ConnectDeviceParam();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003\u000f", new Object[]{"type_", "param1_", "param2_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectDeviceParam.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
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

    public String getParam1() {
        return param1_;
    }

    public ByteString getParam1Bytes() {
        return ByteString.copyFromUtf8(param1_);
    }

    public int getParam2() {
        return param2_;
    }

    public ConnectType getType() {
        ConnectType forNumber = ConnectType.forNumber(type_);
        return forNumber == null ? ConnectType.UNRECOGNIZED : forNumber;
    }

    public int getTypeValue() {
        return type_;
    }

    public static Builder newBuilder(ConnectDeviceParam connectDeviceParam) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(connectDeviceParam);
    }

    public static ConnectDeviceParam parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConnectDeviceParam) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ConnectDeviceParam parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConnectDeviceParam) parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ConnectDeviceParam parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ConnectDeviceParam) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ConnectDeviceParam parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConnectDeviceParam) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ConnectDeviceParam parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ConnectDeviceParam) parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ConnectDeviceParam parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConnectDeviceParam) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ConnectDeviceParam parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ConnectDeviceParam) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConnectDeviceParam parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConnectDeviceParam) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ConnectDeviceParam parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (ConnectDeviceParam) parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ConnectDeviceParam parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConnectDeviceParam) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        ConnectDeviceParam connectDeviceParam = new ConnectDeviceParam();
        DEFAULT_INSTANCE = connectDeviceParam;
        GeneratedMessageLite.registerDefaultInstance(ConnectDeviceParam.class, connectDeviceParam);
    }
}
