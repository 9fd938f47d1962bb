package com.bradator.lpad.grpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SmartCardRsp extends
        GeneratedMessageLite<
                SmartCardRsp, SmartCardRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:SmartCardRsp)
        MessageLiteOrBuilder {
    private SmartCardRsp() {
    }
    private int dataCase_ = 0;
    private Object data_;
    public enum DataCase {
        OPENCHANNEL(3),
        TRANSMITAPDU(4),
        DATA_NOT_SET(0);
        private final int value;
        private DataCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DataCase valueOf(int value) {
            return forNumber(value);
        }

        public static DataCase forNumber(int value) {
            switch (value) {
                case 3: return OPENCHANNEL;
                case 4: return TRANSMITAPDU;
                case 0: return DATA_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    public static final int CMD_FIELD_NUMBER = 1;
    private int cmd_;
    /**
     * <pre>
     *卡指令
     * </pre>
     *
     * <code>.SmartCardCommand cmd = 1;</code>
     * @return The enum numeric value on the wire for cmd.
     */
    public int getCmdValue() {
        return cmd_;
    }
    /**
     * <pre>
     *卡指令
     * </pre>
     *
     * <code>.SmartCardCommand cmd = 1;</code>
     * @param value The enum numeric value on the wire for cmd to set.
     */
    private void setCmdValue(int value) {
        cmd_ = value;
    }
    /**
     * <pre>
     *卡指令
     * </pre>
     *
     * <code>.SmartCardCommand cmd = 1;</code>
     * @return The cmd.
     */
    public SmartCardCommand getCmd() {
        SmartCardCommand result = SmartCardCommand.forNumber(cmd_);
        return result == null ? SmartCardCommand.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *卡指令
     * </pre>
     *
     * <code>.SmartCardCommand cmd = 1;</code>
     * @param value The cmd to set.
     */
    private void setCmd(SmartCardCommand value) {
        cmd_ = value.getNumber();

    }
    /**
     * <pre>
     *卡指令
     * </pre>
     *
     * <code>.SmartCardCommand cmd = 1;</code>
     */
    private void clearCmd() {
        cmd_ = 0;
    }

    public static final int RESULT_FIELD_NUMBER = 2;
    private int result_;
    /**
     * <pre>
     *执行结果<br>
     * </pre>
     *
     * <code>int32 result = 2;</code>
     * @return The result.
     */
    public int getResult() {
        return result_;
    }
    /**
     * <pre>
     *执行结果<br>
     * </pre>
     *
     * <code>int32 result = 2;</code>
     * @param value The result to set.
     */
    private void setResult(int value) {

        result_ = value;
    }

    private void clearResult() {
        result_ = 0;
    }

    public static final int OPENCHANNEL_FIELD_NUMBER = 3;
    /**
     * <pre>
     *打开通道
     * </pre>
     *
     * <code>.OpenChannelRsp openChannel = 3;</code>
     */
    public boolean hasOpenChannel() {
        return dataCase_ == 3;
    }
    /**
     * <pre>
     *打开通道
     * </pre>
     *
     * <code>.OpenChannelRsp openChannel = 3;</code>
     */
    public OpenChannelRsp getOpenChannel() {
        if (dataCase_ == 3) {
            return (OpenChannelRsp) data_;
        }
        return OpenChannelRsp.getDefaultInstance();
    }
    /**
     * <pre>
     *打开通道
     * </pre>
     *
     * <code>.OpenChannelRsp openChannel = 3;</code>
     */
    private void setOpenChannel(OpenChannelRsp value) {
        value.getClass();
        data_ = value;
        dataCase_ = 3;
    }
    /**
     * <pre>
     *打开通道
     * </pre>
     *
     * <code>.OpenChannelRsp openChannel = 3;</code>
     */
    @SuppressWarnings("unused")
    private void mergeOpenChannel(OpenChannelRsp value) {
        value.getClass();
        if (dataCase_ == 3 &&
                data_ != OpenChannelRsp.getDefaultInstance()) {
            data_ = OpenChannelRsp.newBuilder((OpenChannelRsp) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 3;
    }
    /**
     * <pre>
     *打开通道
     * </pre>
     *
     * <code>.OpenChannelRsp openChannel = 3;</code>
     */
    private void clearOpenChannel() {
        if (dataCase_ == 3) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static final int TRANSMITAPDU_FIELD_NUMBER = 4;
    /**
     * <pre>
     *apdu传输
     * </pre>
     *
     * <code>.TransmitApduRsp transmitApdu = 4;</code>
     */
    public boolean hasTransmitApdu() {
        return dataCase_ == 4;
    }
    /**
     * <pre>
     *apdu传输
     * </pre>
     *
     * <code>.TransmitApduRsp transmitApdu = 4;</code>
     */
    public TransmitApduRsp getTransmitApdu() {
        if (dataCase_ == 4) {
            return (TransmitApduRsp) data_;
        }
        return TransmitApduRsp.getDefaultInstance();
    }
    /**
     * <pre>
     *apdu传输
     * </pre>
     *
     * <code>.TransmitApduRsp transmitApdu = 4;</code>
     */
    private void setTransmitApdu(TransmitApduRsp value) {
        value.getClass();
        data_ = value;
        dataCase_ = 4;
    }
    /**
     * <pre>
     *apdu传输
     * </pre>
     *
     * <code>.TransmitApduRsp transmitApdu = 4;</code>
     */
    @SuppressWarnings("unused")
    private void mergeTransmitApdu(TransmitApduRsp value) {
        value.getClass();
        if (dataCase_ == 4 &&
                data_ != TransmitApduRsp.getDefaultInstance()) {
            data_ = TransmitApduRsp.newBuilder((TransmitApduRsp) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 4;
    }
    /**
     * <pre>
     *apdu传输
     * </pre>
     *
     * <code>.TransmitApduRsp transmitApdu = 4;</code>
     */
    private void clearTransmitApdu() {
        if (dataCase_ == 4) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    private void clearData() {
        dataCase_ = 0;
        data_ = null;
    }

    public static SmartCardRsp parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SmartCardRsp parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SmartCardRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SmartCardRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SmartCardRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SmartCardRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SmartCardRsp parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SmartCardRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SmartCardRsp parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SmartCardRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SmartCardRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SmartCardRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SmartCardRsp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SmartCardRsp}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    SmartCardRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:SmartCardRsp)
            MessageLiteOrBuilder {
        // Construct using com.bradator.lpad.grpc.SmartCardRsp.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *卡指令
         * </pre>
         *
         * <code>.SmartCardCommand cmd = 1;</code>
         * @param value The enum numeric value on the wire for cmd to set.
         * @return This builder for chaining.
         */
        public Builder setCmdValue(int value) {
            copyOnWrite();
            instance.setCmdValue(value);
            return this;
        }
        /**
         * <pre>
         *执行结果<br>
         * </pre>
         *
         * <code>int32 result = 2;</code>
         * @param value The result to set.
         * @return This builder for chaining.
         */
        public Builder setResult(int value) {
            copyOnWrite();
            instance.setResult(value);
            return this;
        }
        // @@protoc_insertion_point(builder_scope:SmartCardRsp)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SmartCardRsp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "data_",
                        "dataCase_",
                        "cmd_",
                        "result_",
                        OpenChannelRsp.class,
                        TransmitApduRsp.class,
                };
                String info =
                        "\u0000\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\u000f"
                                +"\u0003<\u0000\u0004<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SmartCardRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (SmartCardRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SmartCardRsp>(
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


    // @@protoc_insertion_point(class_scope:SmartCardRsp)
    private static final SmartCardRsp DEFAULT_INSTANCE;
    static {
        SmartCardRsp defaultInstance = new SmartCardRsp();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                SmartCardRsp.class, defaultInstance);
    }

    public static SmartCardRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SmartCardRsp> PARSER;

    public static com.google.protobuf.Parser<SmartCardRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
