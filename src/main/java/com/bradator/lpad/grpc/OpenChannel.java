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

public final class OpenChannel extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AID_FIELD_NUMBER = 1;
    private static final OpenChannel DEFAULT_INSTANCE = new OpenChannel();
    private static volatile Parser PARSER = null;
    public static final int P2_FIELD_NUMBER = 2;
    private String aID_ = "";
    private int p2_;

    static {
        GeneratedMessageLite.registerDefaultInstance(OpenChannel.class, DEFAULT_INSTANCE);
    }

    private OpenChannel() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public Builder() {
            super(OpenChannel.DEFAULT_INSTANCE);
        }

        public Builder setAID(String str) {
            copyOnWrite();
            ((OpenChannel) this.instance).setAID(str);
            return this;
        }

        public Builder setP2(int i) {
            copyOnWrite();
            ((OpenChannel) this.instance).setP2(i);
            return this;
        }
    }

    private void clearAID() {
        this.aID_ = getDefaultInstance().getAID();
    }

    private void clearP2() {
        this.p2_ = 0;
    }

    public static OpenChannel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OpenChannel parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (OpenChannel) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OpenChannel parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (OpenChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAID(String str) {
        str.getClass();
        this.aID_ = str;
    }

    private void setAIDBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.aID_ = byteString.toStringUtf8();
    }

    private void setP2(int i) {
        this.p2_ = i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OpenChannel();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u000f", new Object[]{"aID_", "p2_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OpenChannel.class) {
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

    public String getAID() {
        return this.aID_;
    }

    public ByteString getAIDBytes() {
        return ByteString.copyFromUtf8(this.aID_);
    }

    public int getP2() {
        return this.p2_;
    }

    public static Builder newBuilder(OpenChannel openChannel) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(openChannel);
    }

    public static OpenChannel parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OpenChannel) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static OpenChannel parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OpenChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static OpenChannel parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (OpenChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static OpenChannel parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OpenChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static OpenChannel parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (OpenChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static OpenChannel parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OpenChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static OpenChannel parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (OpenChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OpenChannel parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OpenChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static OpenChannel parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (OpenChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static OpenChannel parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OpenChannel) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
