package com.bradator.lpad.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeviceExtendRsp extends GeneratedMessageLite<DeviceExtendRsp, DeviceExtendRsp.Builder>
    implements MessageLiteOrBuilder  {
    private DeviceExtendRsp() {
    }
    private int argCase_ = 0;
    private Object arg_;
    public enum ArgCase {
        APN(3),
        WIFI(4),
        ARG_NOT_SET(0);
        private final int value;
        private ArgCase(int value) {
            this.value = value;
        }
        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static ArgCase valueOf(int value) {
            return forNumber(value);
        }

        public static ArgCase forNumber(int value) {
            switch (value) {
                case 3: return APN;
                case 4: return WIFI;
                case 0: return ARG_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    public static final int CMD_FIELD_NUMBER = 1;
    public static final int RESULT_FIELD_NUMBER = 2;
    public static final int APN_FIELD_NUMBER = 3;
    public static final int WIFI_FIELD_NUMBER = 4;

    public ArgCase getArgCase() {
        return ArgCase.forNumber(
            argCase_);
    }

    private void clearArg() {
        argCase_ = 0;
        arg_ = null;
    }

    private int cmd_;
    public int getCmdValue() {
        return cmd_;
    }

    private void setCmdValue(int value)      {
        cmd_ = value;
    }

    public DeviceExtendAbility getCmd() {
        DeviceExtendAbility result =
                DeviceExtendAbility.forNumber(cmd_);
        return result == null ? DeviceExtendAbility.UNRECOGNIZED : result;
    }

    private void setCmd(DeviceExtendAbility value) {
        cmd_ = value.getNumber();
    }

    private void clearCmd() {
        cmd_ = 0;
    }

    private int result_;
    public int getResult() {
        return result_;
    }

    private void setResult(int value) {
        result_ = value;
    }

    private void clearResult() {
        result_ = 0;
    }

    public boolean hasApn() {
        return argCase_ == 3;
    }

    public APNInfo getApn() {
        if (argCase_ == 3) {
            return (APNInfo) arg_;
        }
        return APNInfo.getDefaultInstance();
    }

    private void setApn(APNInfo value) {
        value.getClass();
        arg_ = value;
        argCase_ = 3;
    }

    private void mergeApn(APNInfo value) {
        value.getClass();
        if (argCase_ == 3 && arg_ != APNInfo.getDefaultInstance()) {
            arg_ = ((APNInfo.Builder) APNInfo.newBuilder((APNInfo) arg_)
                    .mergeFrom(value)).buildPartial();
        } else {
            arg_ = value;
        }
        argCase_ = 3;
    }

    private void clearApn() {
        if (argCase_ == 3) {
            argCase_ = 0;
            arg_ = null;
        }
    }

    public boolean hasWifi() {
        return argCase_ == 4;
    }
    public WifiSetting getWifi() {
        if (argCase_ == 4) {
            return (WifiSetting) arg_;
        }
        return WifiSetting.getDefaultInstance();
    }

    private void setWifi(WifiSetting value) {
        value.getClass();
        arg_ = value;
        argCase_ = 4;
    }

    private void mergeWifi(WifiSetting value) {
        value.getClass();
        if (argCase_ == 4 && arg_ != WifiSetting.getDefaultInstance()) {
            arg_ = ((WifiSetting.Builder) WifiSetting.newBuilder((WifiSetting) arg_)
                    .mergeFrom(value)).buildPartial();
        } else {
            arg_ = value;
        }
        argCase_ = 4;
    }

    private void clearWifi() {
        if (argCase_ == 4) {
            argCase_ = 0;
            arg_ = null;
        }
    }

    public static DeviceExtendRsp parseFrom(ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceExtendRsp parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceExtendRsp parseFrom(CodedInputStream data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceExtendRsp parseFrom(
            CodedInputStream data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceExtendRsp parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceExtendRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceExtendRsp parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceExtendRsp parseDelimitedFrom(InputStream input,
                                                     ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceExtendRsp parseFrom(ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceExtendRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceExtendRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeviceExtendRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeviceExtendRsp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder <
                    DeviceExtendRsp, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeviceExtendRsp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "arg_",
                        "argCase_",
                        "cmd_",
                        "result_",
                        APNInfo.class,
                        WifiSetting.class,
                };
                String info =
                        "\u0000\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002" +
                                "\u0004\u0003<\u0000\u0004<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DeviceExtendRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceExtendRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DeviceExtendRsp>(DEFAULT_INSTANCE);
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


    private static final DeviceExtendRsp DEFAULT_INSTANCE;
    static {
        DeviceExtendRsp defaultInstance = new DeviceExtendRsp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DeviceExtendRsp.class, defaultInstance);
    }

    public static DeviceExtendRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DeviceExtendRsp> PARSER;

    public static Parser<DeviceExtendRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
