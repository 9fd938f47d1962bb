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

/**
 * 卡操作返回
 */
public  final class EuiccCardRsp extends
        GeneratedMessageLite<EuiccCardRsp, EuiccCardRsp.Builder> implements
        MessageLiteOrBuilder {
    private EuiccCardRsp() {
    }
    private int dataCase_ = 0;
    private Object data_;
    public enum DataCase {
        PROFILES(3),
        RATS(4),
        NOTIFICATIONS(5),
        EUICCRESPONSE(6),
        ADDRESS(7),
        EID(8),
        DATA_NOT_SET(0);
        private final int value;
        private DataCase(int value) {
            this.value = value;
        }
        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DataCase valueOf(int value) {
            return forNumber(value);
        }

        public static DataCase forNumber(int value) {
            switch (value) {
                case 3: return PROFILES;
                case 4: return RATS;
                case 5: return NOTIFICATIONS;
                case 6: return EUICCRESPONSE;
                case 7: return ADDRESS;
                case 8: return EID;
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
     *操作标识
     * </pre>
     *
     * <code>.EuiccCardCommand cmd = 1;</code>
     */
    public int getCmdValue() {
        return cmd_;
    }

    private void setCmdValue(int value) {
        cmd_ = value;
    }

    /**
     * <pre>
     *操作标识
     * </pre>
     *
     * <code>.EuiccCardCommand cmd = 1;</code>
     */
    public EuiccCardCommand getCmd() {
        EuiccCardCommand result = EuiccCardCommand.forNumber(cmd_);
        return result == null ? EuiccCardCommand.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *操作标识
     * </pre>
     *
     * <code>.EuiccCardCommand cmd = 1;</code>
     */
    private void setCmd(EuiccCardCommand value) {
        if (value == null) {
            throw new NullPointerException();
        }
        cmd_ = value.getNumber();
    }

    private void clearCmd() {
        cmd_ = 0;
    }

    public static final int RESULT_FIELD_NUMBER = 2;
    private int result_;
    /**
     * <pre>
     *操作结果
     * </pre>
     */
    public int getResult() {
        return result_;
    }
    /**
     * <pre>
     *操作结果
     * </pre>
     */
    private void setResult(int value) {

        result_ = value;
    }

    private void clearResult() {
        result_ = 0;
    }

    public static final int PROFILES_FIELD_NUMBER = 3;
    /**
     * <pre>
     *ProfileList
     * </pre>
     *
     * <code>.EuiccProfileInfoList profiles = 3;</code>
     */
    public boolean hasProfiles() {
        return dataCase_ == 3;
    }
    /**
     * <pre>
     *ProfileList
     * </pre>
     *
     * <code>.EuiccProfileInfoList profiles = 3;</code>
     */
    public EuiccProfileInfoList getProfiles() {
        if (dataCase_ == 3) {
            return (EuiccProfileInfoList) data_;
        }
        return EuiccProfileInfoList.getDefaultInstance();
    }
    /**
     * <pre>
     *ProfileList
     * </pre>
     *
     * <code>.EuiccProfileInfoList profiles = 3;</code>
     */
    private void setProfiles(EuiccProfileInfoList value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 3;
    }
    /**
     * <pre>
     *ProfileList
     * </pre>
     *
     * <code>.EuiccProfileInfoList profiles = 3;</code>
     */
    private void mergeProfiles(EuiccProfileInfoList value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 3
                && data_ != EuiccProfileInfoList.getDefaultInstance()) {
            data_ = EuiccProfileInfoList.newBuilder((EuiccProfileInfoList) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 3;
    }
    /**
     * <pre>
     *ProfileList
     * </pre>
     *
     * <code>.EuiccProfileInfoList profiles = 3;</code>
     */
    private void clearProfiles() {
        if (dataCase_ == 3) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static final int RATS_FIELD_NUMBER = 4;
    /**
     * <pre>
     *发行商规则表
     * </pre>
     *
     * <code>.EuiccRulesAuthTableList rats = 4;</code>
     */
    public boolean hasRats() {
        return dataCase_ == 4;
    }
    /**
     * <pre>
     *发行商规则表
     * </pre>
     *
     * <code>.EuiccRulesAuthTableList rats = 4;</code>
     */
    public EuiccRulesAuthTableList getRats() {
        if (dataCase_ == 4) {
            return (EuiccRulesAuthTableList) data_;
        }
        return EuiccRulesAuthTableList.getDefaultInstance();
    }
    /**
     * <pre>
     *发行商规则表
     * </pre>
     *
     * <code>.EuiccRulesAuthTableList rats = 4;</code>
     */
    private void setRats(EuiccRulesAuthTableList value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 4;
    }
    /**
     * <pre>
     *发行商规则表
     * </pre>
     *
     * <code>.EuiccRulesAuthTableList rats = 4;</code>
     */
    private void mergeRats(EuiccRulesAuthTableList value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 4
                && data_ != EuiccRulesAuthTableList.getDefaultInstance()) {
            data_ = EuiccRulesAuthTableList.newBuilder((EuiccRulesAuthTableList) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 4;
    }
    /**
     * <pre>
     *发行商规则表
     * </pre>
     *
     * <code>.EuiccRulesAuthTableList rats = 4;</code>
     */
    private void clearRats() {
        if (dataCase_ == 4) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static final int NOTIFICATIONS_FIELD_NUMBER = 5;
    /**
     * <pre>
     *通知列表
     * </pre>
     *
     * <code>.EuiccNotificationList notifications = 5;</code>
     */
    public boolean hasNotifications() {
        return dataCase_ == 5;
    }
    /**
     * <pre>
     *通知列表
     * </pre>
     *
     * <code>.EuiccNotificationList notifications = 5;</code>
     */
    public EuiccNotificationList getNotifications() {
        if (dataCase_ == 5) {
            return (EuiccNotificationList) data_;
        }
        return EuiccNotificationList.getDefaultInstance();
    }
    /**
     * <pre>
     *通知列表
     * </pre>
     *
     * <code>.EuiccNotificationList notifications = 5;</code>
     */
    private void setNotifications(EuiccNotificationList value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 5;
    }
    /**
     * <pre>
     *通知列表
     * </pre>
     *
     * <code>.EuiccNotificationList notifications = 5;</code>
     */
    private void mergeNotifications(EuiccNotificationList value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 5
                && data_ != EuiccNotificationList.getDefaultInstance()) {
            data_ = EuiccNotificationList.newBuilder((EuiccNotificationList) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 5;
    }
    /**
     * <pre>
     *通知列表
     * </pre>
     *
     * <code>.EuiccNotificationList notifications = 5;</code>
     */
    private void clearNotifications() {
        if (dataCase_ == 5) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static final int EUICCRESPONSE_FIELD_NUMBER = 6;
    /**
     * <pre>
     *卡返回的原始数据
     * </pre>
     *
     * <code>bytes euiccResponse = 6;</code>
     */
    public boolean hasEuiccResponse() {
        return dataCase_ == 6;
    }
    /**
     * <pre>
     *卡返回的原始数据
     * </pre>
     *
     * <code>bytes euiccResponse = 6;</code>
     */
    public ByteString getEuiccResponse() {
        if (dataCase_ == 6) {
            return (ByteString) data_;
        }
        return ByteString.EMPTY;
    }
    /**
     * <pre>
     *卡返回的原始数据
     * </pre>
     *
     * <code>bytes euiccResponse = 6;</code>
     */
    private void setEuiccResponse(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        dataCase_ = 6;
        data_ = value;
    }
    /**
     * <pre>
     *卡返回的原始数据
     * </pre>
     *
     * <code>bytes euiccResponse = 6;</code>
     */
    private void clearEuiccResponse() {
        if (dataCase_ == 6) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static final int ADDRESS_FIELD_NUMBER = 7;
    /**
     * <pre>
     *卡地址
     * </pre>
     *
     * <code>string address = 7;</code>
     */
    public boolean hasAddress() {
        return dataCase_ == 7;
    }
    /**
     * <pre>
     *卡地址
     * </pre>
     *
     * <code>string address = 7;</code>
     */
    public String getAddress() {
        String ref = "";
        if (dataCase_ == 7) {
            ref = (String) data_;
        }
        return ref;
    }
    /**
     * <pre>
     *卡地址
     * </pre>
     *
     * <code>string address = 7;</code>
     */
    public ByteString
    getAddressBytes() {
        String ref = "";
        if (dataCase_ == 7) {
            ref = (String) data_;
        }
        return ByteString.copyFromUtf8(ref);
    }
    /**
     * <pre>
     *卡地址
     * </pre>
     *
     * <code>string address = 7;</code>
     */
    private void setAddress(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        dataCase_ = 7;
        data_ = value;
    }
    /**
     * <pre>
     *卡地址
     * </pre>
     *
     * <code>string address = 7;</code>
     */
    private void setAddressBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        data_ = value.toStringUtf8();
        dataCase_ = 7;
    }
    /**
     * <pre>
     *卡地址
     * </pre>
     *
     * <code>string address = 7;</code>
     */
    private void clearAddress() {
        if (dataCase_ == 7) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static final int EID_FIELD_NUMBER = 8;
    /**
     * <pre>
     *卡EID
     * </pre>
     *
     * <code>string eid = 8;</code>
     */
    public boolean hasEid() {
        return dataCase_ == 8;
    }
    /**
     * <pre>
     *卡EID
     * </pre>
     *
     * <code>string eid = 8;</code>
     */
    public String getEid() {
        String ref = "";
        if (dataCase_ == 8) {
            ref = (String) data_;
        }
        return ref;
    }
    /**
     * <pre>
     *卡EID
     * </pre>
     *
     * <code>string eid = 8;</code>
     */
    public ByteString
    getEidBytes() {
        String ref = "";
        if (dataCase_ == 8) {
            ref = (String) data_;
        }
        return ByteString.copyFromUtf8(ref);
    }
    /**
     * <pre>
     *卡EID
     * </pre>
     *
     * <code>string eid = 8;</code>
     */
    private void setEid(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        dataCase_ = 8;
        data_ = value;
    }
    /**
     * <pre>
     *卡EID
     * </pre>
     *
     * <code>string eid = 8;</code>
     */
    private void setEidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        data_ = value.toStringUtf8();
        dataCase_ = 8;
    }
    /**
     * <pre>
     *卡EID
     * </pre>
     *
     * <code>string eid = 8;</code>
     */
    private void clearEid() {
        if (dataCase_ == 8) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static EuiccCardRsp parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static EuiccCardRsp parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EuiccCardRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static EuiccCardRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EuiccCardRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static EuiccCardRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EuiccCardRsp parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static EuiccCardRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EuiccCardRsp parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EuiccCardRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EuiccCardRsp parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static EuiccCardRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(EuiccCardRsp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *卡操作返回
     * </pre>
     *
     * Protobuf type {@code EuiccCardRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    EuiccCardRsp, Builder> implements
            MessageLiteOrBuilder {
        // Construct using EuiccCardRsp.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *操作标识
         * </pre>
         *
         * <code>.EuiccCardCommand cmd = 1;</code>
         */
        public Builder setCmdValue(int value) {
            copyOnWrite();
            instance.setCmdValue(value);
            return this;
        }

        /**
         * <pre>
         *操作结果
         * </pre>
         */
        public Builder setResult(int value) {
            copyOnWrite();
            instance.setResult(value);
            return this;
        }

        /**
         * <pre>
         *操作标识
         * </pre>
         *
         * <code>.EuiccCardCommand cmd = 1;</code>
         */
        public Builder setCmd(EuiccCardCommand value) {
            copyOnWrite();
            instance.setCmd(value);
            return this;
        }

        /**
         * <pre>
         *ProfileList
         * </pre>
         *
         * <code>.EuiccProfileInfoList profiles = 3;</code>
         */
        public Builder setProfiles(
                EuiccProfileInfoList.Builder builderForValue) {
            copyOnWrite();
            instance.setProfiles((EuiccProfileInfoList) builderForValue.build());
            return this;
        }

        /**
         * <pre>
         *发行商规则表
         * </pre>
         *
         * <code>.EuiccRulesAuthTableList rats = 4;</code>
         */
        public Builder setRats(
                EuiccRulesAuthTableList.Builder builderForValue) {
            copyOnWrite();
            instance.setRats((EuiccRulesAuthTableList) builderForValue.build());
            return this;
        }

        /**
         * <pre>
         *通知列表
         * </pre>
         *
         * <code>.EuiccNotificationList notifications = 5;</code>
         */
        public Builder setNotifications(
                EuiccNotificationList.Builder builderForValue) {
            copyOnWrite();
            instance.setNotifications((EuiccNotificationList) builderForValue.build());
            return this;
        }

        /**
         * <pre>
         *卡返回的原始数据
         * </pre>
         *
         * <code>bytes euiccResponse = 6;</code>
         */
        public Builder setEuiccResponse(ByteString value) {
            copyOnWrite();
            instance.setEuiccResponse(value);
            return this;
        }

        /**
         * <pre>
         *卡地址
         * </pre>
         *
         * <code>string address = 7;</code>
         */
        public Builder setAddress(
                String value) {
            copyOnWrite();
            instance.setAddress(value);
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EuiccCardRsp();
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
                        EuiccProfileInfoList.class,
                        EuiccRulesAuthTableList.class,
                        EuiccNotificationList.class,
                };
                String info =
                        "\u0000\b\u0001\u0000\u0001\b\b\u0000\u0000\u0000\u0001\f\u0002\u000f\u0003<" +
                                "\u0000\u0004<\u0000\u0005<\u0000\u0006=\u0000\u0007\u023b\u0000\b\u023b\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<EuiccCardRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (EuiccCardRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<
                                    EuiccCardRsp>(DEFAULT_INSTANCE);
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


    private static final EuiccCardRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new EuiccCardRsp();
        GeneratedMessageLite.registerDefaultInstance(EuiccCardRsp.class, DEFAULT_INSTANCE);
    }

    public static EuiccCardRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EuiccCardRsp> PARSER;

    public static Parser<EuiccCardRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public DataCase getDataCase() {
        return DataCase.forNumber(dataCase_);
    }

    private void clearData() {
        dataCase_ = 0;
        data_ = null;
    }
}
