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

public final class Metadata extends
        GeneratedMessageLite<Metadata, Metadata.Builder> implements
        MessageLiteOrBuilder {
    private Metadata() {
    }
    public static final int ACTIVATIONCODE_FIELD_NUMBER = 1;
    private String activationCode_ = "";
    /**
     * <code>string activationCode = 1;</code>
     * @return The activationCode.
     */
    public String getActivationCode() {
        return activationCode_;
    }
    /**
     * <code>string activationCode = 1;</code>
     * @return The bytes for activationCode.
     */
    public ByteString
    getActivationCodeBytes() {
        return ByteString.copyFromUtf8(activationCode_);
    }
    /**
     * <code>string activationCode = 1;</code>
     * @param value The activationCode to set.
     */
    private void setActivationCode(
            String value) {
        value.getClass();

        activationCode_ = value;
    }
    /**
     * <code>string activationCode = 1;</code>
     */
    private void clearActivationCode() {

        activationCode_ = getDefaultInstance().getActivationCode();
    }
    /**
     * <code>string activationCode = 1;</code>
     * @param value The bytes for activationCode to set.
     */
    private void setActivationCodeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        activationCode_ = value.toStringUtf8();

    }

    public static final int CARRIERNAME_FIELD_NUMBER = 2;
    private String carrierName_ = "";
    /**
     * <code>string carrierName = 2;</code>
     * @return The carrierName.
     */
    public String getCarrierName() {
        return carrierName_;
    }
    /**
     * <code>string carrierName = 2;</code>
     * @return The bytes for carrierName.
     */
    public ByteString
    getCarrierNameBytes() {
        return ByteString.copyFromUtf8(carrierName_);
    }
    /**
     * <code>string carrierName = 2;</code>
     * @param value The carrierName to set.
     */
    private void setCarrierName(
            String value) {
        value.getClass();

        carrierName_ = value;
    }
    /**
     * <code>string carrierName = 2;</code>
     */
    private void clearCarrierName() {

        carrierName_ = getDefaultInstance().getCarrierName();
    }
    /**
     * <code>string carrierName = 2;</code>
     * @param value The bytes for carrierName to set.
     */
    private void setCarrierNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        carrierName_ = value.toStringUtf8();

    }

    public static Metadata parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Metadata parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Metadata parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Metadata parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Metadata parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Metadata parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Metadata parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Metadata parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Metadata parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Metadata parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Metadata parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Metadata parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Metadata prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Metadata, Metadata.Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.bradator.lpad.grpc.Metadata.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setActivationCode(String value) {
            copyOnWrite();
            instance.setActivationCode(value);
            return this;
        }

        public Builder setCarrierName(String value) {
            copyOnWrite();
            instance.setCarrierName(value);
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Metadata();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "activationCode_",
                        "carrierName_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Metadata> parser = PARSER;
                if (parser == null) {
                    synchronized (Metadata.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Metadata>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Metadata DEFAULT_INSTANCE;
    static {
        Metadata defaultInstance = new Metadata();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Metadata.class, defaultInstance);
    }

    public static Metadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Metadata> PARSER;

    public static Parser<Metadata> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
