package com.bradator.lpad.grpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SmartCardReq extends
        GeneratedMessageLite<
                SmartCardReq, SmartCardReq.Builder> implements
        // @@protoc_insertion_point(message_implements:SmartCardReq)
        MessageLiteOrBuilder {
    private SmartCardReq() {
    }
    private int dataCase_ = 0;
    private Object data_;
    public enum DataCase {
        OPENCHANNEL(2),
        CLOSECHANNEL(3),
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
                case 2: return OPENCHANNEL;
                case 3: return CLOSECHANNEL;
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

    public static final int OPENCHANNEL_FIELD_NUMBER = 2;
    /**
     * <pre>
     *打开通道
     * </pre>
     *
     * <code>.OpenChannel openChannel = 2;</code>
     */
    public boolean hasOpenChannel() {
        return dataCase_ == 2;
    }
    /**
     * <pre>
     *打开通道
     * </pre>
     *
     * <code>.OpenChannel openChannel = 2;</code>

     */
    public OpenChannel getOpenChannel() {
        if (dataCase_ == 2) {
            return (OpenChannel) data_;
        }
        return OpenChannel.getDefaultInstance();
    }
    /**
     * <pre>
     *打开通道
     * </pre>
     *
     * <code>.OpenChannel openChannel = 2;</code>
     */
    private void setOpenChannel(OpenChannel value) {
        value.getClass();
        data_ = value;
        dataCase_ = 2;
    }
    /**
     * <pre>
     *打开通道
     * </pre>
     *
     * <code>.OpenChannel openChannel = 2;</code>

     */
    @SuppressWarnings("unused")
    private void mergeOpenChannel(OpenChannel value) {
        value.getClass();
        if (dataCase_ == 2 &&
                data_ != OpenChannel.getDefaultInstance()) {
            data_ = OpenChannel.newBuilder((OpenChannel) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 2;
    }
    /**
     * <pre>
     *打开通道
     * </pre>
     *
     * <code>.OpenChannel openChannel = 2;</code>
     */
    private void clearOpenChannel() {
        if (dataCase_ == 2) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static final int CLOSECHANNEL_FIELD_NUMBER = 3;
    /**
     * <pre>
     *关闭通道
     * </pre>
     *
     * <code>int32 closeChannel = 3;</code>
     * @return The closeChannel.
     */
    public int getCloseChannel() {
        if (dataCase_ == 3) {
            return (Integer) data_;
        }
        return 0;
    }
    /**
     * <pre>
     *关闭通道
     * </pre>
     *
     * <code>int32 closeChannel = 3;</code>
     * @return Whether the closeChannel field is set.
     */
    public boolean hasCloseChannel() {
        return dataCase_ == 3;
    }
    /**
     * <pre>
     *关闭通道
     * </pre>
     *
     * <code>int32 closeChannel = 3;</code>
     * @param value The closeChannel to set.
     */
    private void setCloseChannel(int value) {
        dataCase_ = 3;
        data_ = value;
    }
    /**
     * <pre>
     *关闭通道
     * </pre>
     *
     * <code>int32 closeChannel = 3;</code>
     */
    private void clearCloseChannel() {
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
     * <code>.TransmitApdu transmitApdu = 4;</code>
     */
    public boolean hasTransmitApdu() {
        return dataCase_ == 4;
    }
    /**
     * <pre>
     *apdu传输
     * </pre>
     *
     * <code>.TransmitApdu transmitApdu = 4;</code>
     */
    public TransmitApdu getTransmitApdu() {
        if (dataCase_ == 4) {
            return (TransmitApdu) data_;
        }
        return TransmitApdu.getDefaultInstance();
    }
    /**
     * <pre>
     *apdu传输
     * </pre>
     *
     * <code>.TransmitApdu transmitApdu = 4;</code>
     */
    private void setTransmitApdu(TransmitApdu value) {
        value.getClass();
        data_ = value;
        dataCase_ = 4;
    }
    /**
     * <pre>
     *apdu传输
     * </pre>
     *
     * <code>.TransmitApdu transmitApdu = 4;</code>
     */
    @SuppressWarnings("unused")
    private void mergeTransmitApdu(TransmitApdu value) {
        value.getClass();
        if (dataCase_ == 4 &&
                data_ != TransmitApdu.getDefaultInstance()) {
            data_ = TransmitApdu.newBuilder((TransmitApdu) data_)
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
     * <code>.TransmitApdu transmitApdu = 4;</code>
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

    public static SmartCardReq parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SmartCardReq parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SmartCardReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SmartCardReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SmartCardReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SmartCardReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SmartCardReq parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SmartCardReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SmartCardReq parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SmartCardReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SmartCardReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SmartCardReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SmartCardReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SmartCardReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    SmartCardReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:SmartCardReq)
            MessageLiteOrBuilder {
        // Construct using com.bradator.lpad.grpc.SmartCardReq.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *卡指令
         * </pre>
         *
         * <code>.SmartCardCommand cmd = 1;</code>
         * @param value The cmd to set.
         * @return This builder for chaining.
         */
        public Builder setCmd(SmartCardCommand value) {
            copyOnWrite();
            instance.setCmd(value);
            return this;
        }
        /**
         * <pre>
         *打开通道
         * </pre>
         *
         * <code>.OpenChannel openChannel = 2;</code>
         * @return This builder for chaining.
         */
        public Builder setOpenChannel(OpenChannel value) {
            copyOnWrite();
            instance.setOpenChannel(value);
            return this;
        }
        /**
         * <pre>
         *关闭通道
         * </pre>
         *
         * <code>int32 closeChannel = 3;</code>
         * @param value The closeChannel to set.
         * @return This builder for chaining.
         */
        public Builder setCloseChannel(int value) {
            copyOnWrite();
            instance.setCloseChannel(value);
            return this;
        }
        /**
         * <pre>
         *apdu传输
         * </pre>
         *
         * <code>.TransmitApdu transmitApdu = 4;</code>
         * @return This builder for chaining.
         */
        public Builder setTransmitApdu(TransmitApdu value) {
            copyOnWrite();
            instance.setTransmitApdu(value);
            return this;
        }
        // @@protoc_insertion_point(builder_scope:SmartCardReq)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SmartCardReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "data_",
                        "dataCase_",
                        "cmd_",
                        OpenChannel.class,
                        TransmitApdu.class,
                };
                String info =
                        "\u0000\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002<\u0000"
                                +"\u00037\u0000\u0004<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SmartCardReq> parser = PARSER;
                if (parser == null) {
                    synchronized (SmartCardReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SmartCardReq>(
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


    // @@protoc_insertion_point(class_scope:SmartCardReq)
    private static final SmartCardReq DEFAULT_INSTANCE;
    static {
        SmartCardReq defaultInstance = new SmartCardReq();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                SmartCardReq.class, defaultInstance);
    }

    public static SmartCardReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SmartCardReq> PARSER;

    public static com.google.protobuf.Parser<SmartCardReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
