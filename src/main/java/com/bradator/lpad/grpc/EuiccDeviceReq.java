package com.bradator.lpad.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EuiccDeviceReq extends
        GeneratedMessageLite<EuiccDeviceReq,
                EuiccDeviceReq.Builder> implements
        MessageLiteOrBuilder {
    public static final int CMD_FIELD_NUMBER = 1;
    public static final int REQUEST_FIELD_NUMBER = 2;
    private static final EuiccDeviceReq DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new EuiccDeviceReq();
        GeneratedMessageLite.registerDefaultInstance(EuiccDeviceReq.class,
                DEFAULT_INSTANCE);
    }

    private int cmd_;
    private ByteString request_;

    private EuiccDeviceReq() {
        request_ = ByteString.EMPTY;
    }

    public static EuiccDeviceReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EuiccDeviceReq parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static EuiccDeviceReq parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuiccDeviceReq parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static EuiccDeviceReq parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuiccDeviceReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static EuiccDeviceReq parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuiccDeviceReq parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static EuiccDeviceReq parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EuiccDeviceReq parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static EuiccDeviceReq parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EuiccDeviceReq parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static EuiccDeviceReq parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EuiccDeviceReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public int getCmdValue() {
        return cmd_;
    }

    public Command getCmd() {
        Command result = Command.forNumber(cmd_);
        return result == null ? Command.UNRECOGNIZED : result;
    }

    private void setCmdValue(int value) {
        cmd_ = value;
    }

    private void setCmd(Command value) {
        cmd_ = value.getNumber();
    }

    private void clearCmd() {
        cmd_ = 0;
    }

    public ByteString getRequest() {
        return request_;
    }

    private void setRequest(ByteString value) {
        value.getClass();

        request_ = value;
    }

    private void clearRequest() {
        request_ = getDefaultInstance().getRequest();
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EuiccDeviceReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "cmd_",
                        "request_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002" +
                                "\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EuiccDeviceReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EuiccDeviceReq>(DEFAULT_INSTANCE);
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

    public static final class Builder extends
            GeneratedMessageLite.Builder<EuiccDeviceReq, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * @param value The cmd to set.
         * @return This builder for chaining.
         */
        public Builder setCmd(Command value) {
            copyOnWrite();
            ((EuiccDeviceReq) instance).setCmd(value);
            return this;
        }

        /**
         * @param value The request to set.
         * @return This builder for chaining.
         */
        public Builder setRequest(ByteString value) {
            copyOnWrite();
            ((EuiccDeviceReq) instance).setRequest(value);
            return this;
        }


    }

    public enum Command
            implements Internal.EnumLite {
        /**
         * <code>COMMAND_DEVICE = 0;</code>
         */
        COMMAND_DEVICE(0),
        /**
         * <code>COMMAND_EUICC = 1;</code>
         */
        COMMAND_EUICC(1),
        /**
         * <code>COMMAND_SCARD = 2;</code>
         */
        COMMAND_SCARD(2),
        /**
         * <code>COMMAND_SECURITY = 3;</code>
         */
        COMMAND_SECURITY(3),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>COMMAND_DEVICE = 0;</code>
         */
        public static final int COMMAND_DEVICE_VALUE = 0;
        /**
         * <code>COMMAND_EUICC = 1;</code>
         */
        public static final int COMMAND_EUICC_VALUE = 1;
        /**
         * <code>COMMAND_SCARD = 2;</code>
         */
        public static final int COMMAND_SCARD_VALUE = 2;
        /**
         * <code>COMMAND_SECURITY = 3;</code>
         */
        public static final int COMMAND_SECURITY_VALUE = 3;
        public static final Internal.EnumLiteMap<
                Command> internalValueMap =
                new Internal.EnumLiteMap<Command>() {
                    @Override
                    public Command findValueByNumber(int number) {
                        return Command.forNumber(number);
                    }
                };
        private final int value;

        Command(int value) {
            this.value = value;
        }

        /**
         * Use {@link Command#forNumber(int)} instead.
         *
         * @deprecated Use {@link Command#forNumber(int)} instead.
         */
        @Deprecated
        public static Command valueOf(int value) {
            return forNumber(value);
        }

        public static Command forNumber(int value) {
            switch (value) {
                case 0:
                    return COMMAND_DEVICE;
                case 1:
                    return COMMAND_EUICC;
                case 2:
                    return COMMAND_SCARD;
                case 3:
                    return COMMAND_SECURITY;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Command>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ValueVerifier.verifier;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public static final class ValueVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier
                    verifier = new ValueVerifier();

            @Override
            public boolean isInRange(int number) {
                return forNumber(number) != null;
            }
        }


    }


}
