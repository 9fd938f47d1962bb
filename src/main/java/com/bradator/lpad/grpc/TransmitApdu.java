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

public final class TransmitApdu extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CHANNEL_FIELD_NUMBER = 1;
    public static final int CLA_FIELD_NUMBER = 2;
    private static final TransmitApdu DEFAULT_INSTANCE = new TransmitApdu();
    public static final int DATA_FIELD_NUMBER = 7;
    public static final int INSTRUCTION_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int P1_FIELD_NUMBER = 4;
    public static final int P2_FIELD_NUMBER = 5;
    public static final int P3_FIELD_NUMBER = 6;
    private int channel_;
    private int cla_;
    private String data_ = "";
    private int instruction_;
    private int p1_;
    private int p2_;
    private int p3_;

    static {
        GeneratedMessageLite.registerDefaultInstance(TransmitApdu.class, DEFAULT_INSTANCE);
    }

    private TransmitApdu() {
    }

    private void clearChannel() {
        channel_ = 0;
    }

    private void clearCla() {
        cla_ = 0;
    }

    private void clearData() {
        data_ = getDefaultInstance().getData();
    }

    private void clearInstruction() {
        instruction_ = 0;
    }

    private void clearP1() {
        p1_ = 0;
    }

    private void clearP2() {
        p2_ = 0;
    }

    private void clearP3() {
        p3_ = 0;
    }

    public static TransmitApdu getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TransmitApdu parseDelimitedFrom(InputStream inputStream)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TransmitApdu parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setChannel(int i) {
        this.channel_ = i;
    }

    private void setCla(int i) {
        this.cla_ = i;
    }

    private void setData(String str) {
        str.getClass();
        this.data_ = str;
    }

    private void setDataBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.data_ = byteString.toStringUtf8();
    }

    private void setInstruction(int i) {
        this.instruction_ = i;
    }

    private void setP1(int i) {
        this.p1_ = i;
    }

    private void setP2(int i) {
        this.p2_ = i;
    }

    private void setP3(int i) {
        this.p3_ = i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TransmitApdu();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u000f\u0002\u000f\u0003\u000f\u0004\u000f\u0005\u000f\u0006\u000f\u0007\u0208", new Object[]{"channel_", "cla_", "instruction_", "p1_", "p2_", "p3_", "data_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TransmitApdu.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public int getChannel() {
        return this.channel_;
    }

    public int getCla() {
        return this.cla_;
    }

    public String getData() {
        return this.data_;
    }

    public ByteString getDataBytes() {
        return ByteString.copyFromUtf8(this.data_);
    }

    public int getInstruction() {
        return this.instruction_;
    }

    public int getP1() {
        return this.p1_;
    }

    public int getP2() {
        return this.p2_;
    }

    public int getP3() {
        return this.p3_;
    }

    public static Builder newBuilder(TransmitApdu transmitApdu) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(transmitApdu);
    }

    public static TransmitApdu parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TransmitApdu parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static TransmitApdu parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TransmitApdu parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static TransmitApdu parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static TransmitApdu parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static TransmitApdu parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TransmitApdu parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TransmitApdu parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TransmitApdu parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public Builder() {
            super(TransmitApdu.DEFAULT_INSTANCE);
        }

        public Builder setChannel(int i) {
            copyOnWrite();
            ((TransmitApdu) this.instance).setChannel(i);
            return this;
        }

        public Builder setCla(int i) {
            copyOnWrite();
            ((TransmitApdu) this.instance).setCla(i);
            return this;
        }

        public Builder setInstruction(int i) {
            copyOnWrite();
            ((TransmitApdu) this.instance).setInstruction(i);
            return this;
        }

        public Builder setP1(int i) {
            copyOnWrite();
            ((TransmitApdu) this.instance).setP1(i);
            return this;
        }

        public Builder setP2(int i) {
            copyOnWrite();
            ((TransmitApdu) this.instance).setP2(i);
            return this;
        }

        public Builder setP3(int i) {
            copyOnWrite();
            ((TransmitApdu) this.instance).setP3(i);
            return this;
        }

        public Builder setData(String str) {
            copyOnWrite();
            ((TransmitApdu) this.instance).setData(str);
            return this;
        }
    }
}
