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

public final class ConnectDeviceInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 2;
    public static final int INFO_FIELD_NUMBER = 1;
    private static final ConnectDeviceInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    private String id_;
    private DeviceInfo info_;

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public Builder() {
            super(ConnectDeviceInfo.DEFAULT_INSTANCE);
        }
    }

    private ConnectDeviceInfo() {
        this.id_ = "";
    }

    public static ConnectDeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private void clearId() {
        id_ = getDefaultInstance().getId();
    }

    private void clearInfo() {
        info_ = null;
        bitField0_ &= -2;
    }

    private void mergeInfo(DeviceInfo deviceInfo) {
        deviceInfo.getClass();
        DeviceInfo current = info_;
        if (current != null && current != DeviceInfo.getDefaultInstance()) {
            info_ = (DeviceInfo) ((DeviceInfo.Builder) DeviceInfo.newBuilder(info_).mergeFrom(deviceInfo)).buildPartial();
        } else {
            info_ = deviceInfo;
        }
        bitField0_ |= 1;
    }

    public static ConnectDeviceInfo parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ConnectDeviceInfo) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConnectDeviceInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ConnectDeviceInfo) parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(String str) {
        str.getClass();
        id_ = str;
    }

    private void setIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        id_ = byteString.toStringUtf8();
    }

    private void setInfo(DeviceInfo deviceInfo) {
        deviceInfo.getClass();
        info_ = deviceInfo;
        bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ConnectDeviceInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0208", new Object[]{"bitField0_", "info_", "id_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectDeviceInfo.class) {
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

    public String getId() {
        return id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    public DeviceInfo getInfo() {
        DeviceInfo deviceInfo = info_;
        return deviceInfo == null ? DeviceInfo.getDefaultInstance() : deviceInfo;
    }

    public boolean hasInfo() {
        return (bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(ConnectDeviceInfo connectDeviceInfo) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(connectDeviceInfo);
    }

    public static ConnectDeviceInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConnectDeviceInfo) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ConnectDeviceInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConnectDeviceInfo) parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ConnectDeviceInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ConnectDeviceInfo) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ConnectDeviceInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConnectDeviceInfo) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ConnectDeviceInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ConnectDeviceInfo) parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ConnectDeviceInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConnectDeviceInfo) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ConnectDeviceInfo parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ConnectDeviceInfo) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConnectDeviceInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConnectDeviceInfo) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ConnectDeviceInfo parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (ConnectDeviceInfo) parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ConnectDeviceInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConnectDeviceInfo) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        ConnectDeviceInfo connectDeviceInfo = new ConnectDeviceInfo();
        DEFAULT_INSTANCE = connectDeviceInfo;
        GeneratedMessageLite.registerDefaultInstance(ConnectDeviceInfo.class, connectDeviceInfo);
    }
}
