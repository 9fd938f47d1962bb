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

public final class NotifyDevice extends
        GeneratedMessageLite<NotifyDevice, NotifyDevice.Builder> implements
        MessageLiteOrBuilder {
    private NotifyDevice() {
    }
    public static final int OPERATION_FIELD_NUMBER = 1;
    private String operation_ = "";
    /**
     * <code>string operation = 1;</code>
     * @return The operation.
     */
    public String getOperation() {
        return operation_;
    }
    /**
     * <code>string operation = 1;</code>
     * @return The bytes for operation.
     */
    public ByteString
    getOperationBytes() {
        return ByteString.copyFromUtf8(operation_);
    }
    /**
     * <code>string operation = 1;</code>
     * @param value The operation to set.
     */
    private void setOperation(
            String value) {
        value.getClass();

        operation_ = value;
    }
    /**
     * <code>string operation = 1;</code>
     */
    private void clearOperation() {

        operation_ = getDefaultInstance().getOperation();
    }
    /**
     * <code>string operation = 1;</code>
     * @param value The bytes for operation to set.
     */
    private void setOperationBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        operation_ = value.toStringUtf8();

    }

    public static final int STATUS_FIELD_NUMBER = 2;
    private String status_ = "";
    /**
     * <code>string status = 2;</code>
     * @return The status.
     */
    public String getStatus() {
        return status_;
    }
    /**
     * <code>string status = 2;</code>
     * @return The bytes for status.
     */
    public ByteString
    getStatusBytes() {
        return ByteString.copyFromUtf8(status_);
    }
    /**
     * <code>string status = 2;</code>
     * @param value The status to set.
     */
    private void setStatus(
            String value) {
        value.getClass();

        status_ = value;
    }
    /**
     * <code>string status = 2;</code>
     */
    private void clearStatus() {

        status_ = getDefaultInstance().getStatus();
    }
    /**
     * <code>string status = 2;</code>
     * @param value The bytes for status to set.
     */
    private void setStatusBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        status_ = value.toStringUtf8();

    }

    public static final int MESSAGE_FIELD_NUMBER = 3;
    private String message_ = "";
    /**
     * <code>string message = 3;</code>
     * @return The message.
     */
    public String getMessage() {
        return message_;
    }
    /**
     * <code>string message = 3;</code>
     * @return The bytes for message.
     */
    public ByteString
    getMessageBytes() {
        return ByteString.copyFromUtf8(message_);
    }
    /**
     * <code>string message = 3;</code>
     * @param value The message to set.
     */
    private void setMessage(
            String value) {
        value.getClass();

        message_ = value;
    }
    /**
     * <code>string message = 3;</code>
     */
    private void clearMessage() {

        message_ = getDefaultInstance().getMessage();
    }
    /**
     * <code>string message = 3;</code>
     * @param value The bytes for message to set.
     */
    private void setMessageBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        message_ = value.toStringUtf8();

    }

    public static final int ICCID_FIELD_NUMBER = 4;
    private String iccid_ = "";
    /**
     * <code>string iccid = 4;</code>
     * @return The iccid.
     */
    public String getIccid() {
        return iccid_;
    }
    /**
     * <code>string iccid = 4;</code>
     * @return The bytes for iccid.
     */
    public ByteString
    getIccidBytes() {
        return ByteString.copyFromUtf8(iccid_);
    }
    /**
     * <code>string iccid = 4;</code>
     * @param value The iccid to set.
     */
    private void setIccid(
            String value) {
        value.getClass();

        iccid_ = value;
    }
    /**
     * <code>string iccid = 4;</code>
     */
    private void clearIccid() {

        iccid_ = getDefaultInstance().getIccid();
    }
    /**
     * <code>string iccid = 4;</code>
     * @param value The bytes for iccid to set.
     */
    private void setIccidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        iccid_ = value.toStringUtf8();

    }

    public static NotifyDevice parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static NotifyDevice parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NotifyDevice parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static NotifyDevice parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NotifyDevice parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static NotifyDevice parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NotifyDevice parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static NotifyDevice parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NotifyDevice parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static NotifyDevice parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NotifyDevice parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static NotifyDevice parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(NotifyDevice prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    NotifyDevice, NotifyDevice.Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.bradator.lpad.grpc.NotifyDevice.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string operation = 1;</code>
         * @param value The operation to set.
         * @return This builder for chaining.
         */
        public Builder setOperation(
                String value) {
            copyOnWrite();
            instance.setOperation(value);
            return this;
        }


        /**
         * <code>string status = 2;</code>
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(
                String value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }


        /**
         * <code>string message = 3;</code>
         * @param value The message to set.
         * @return This builder for chaining.
         */
        public Builder setMessage(
                String value) {
            copyOnWrite();
            instance.setMessage(value);
            return this;
        }


        /**
         * <code>string iccid = 4;</code>
         * @param value The iccid to set.
         * @return This builder for chaining.
         */
        public Builder setIccid(
                String value) {
            copyOnWrite();
            instance.setIccid(value);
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
                return new NotifyDevice();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "operation_",
                        "status_",
                        "message_",
                        "iccid_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<NotifyDevice> parser = PARSER;
                if (parser == null) {
                    synchronized (NotifyDevice.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<NotifyDevice>(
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


    private static final NotifyDevice DEFAULT_INSTANCE;
    static {
        NotifyDevice defaultInstance = new NotifyDevice();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                NotifyDevice.class, defaultInstance);
    }

    public static NotifyDevice getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NotifyDevice> PARSER;

    public static Parser<NotifyDevice> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
