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

public final class EuiccDeviceReport extends
        GeneratedMessageLite<EuiccDeviceReport,
                EuiccDeviceReport.Builder> implements
        MessageLiteOrBuilder {
    public static final int TOKEN_FIELD_NUMBER = 1;
    public static final int EID_FIELD_NUMBER = 2;
    public static final int SMDP_FIELD_NUMBER = 3;
    public static final int SMDS_FIELD_NUMBER = 4;
    public static final int INFO_FIELD_NUMBER = 5;
    public static final int PROFILES_FIELD_NUMBER = 6;
    private static final EuiccDeviceReport DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new EuiccDeviceReport();
        GeneratedMessageLite.registerDefaultInstance(EuiccDeviceReport.class,
                DEFAULT_INSTANCE);
    }

    private int bitField0_;
    private String token_;
    private String eid_;
    private String smdp_;
    private String smds_;
    private DeviceInfo info_;
    private EuiccProfileInfoList profiles_;

    private EuiccDeviceReport() {
        token_ = "";
        eid_ = "";
        smdp_ = "";
        smds_ = "";
    }

    public static EuiccDeviceReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EuiccDeviceReport parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static EuiccDeviceReport parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuiccDeviceReport parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static EuiccDeviceReport parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuiccDeviceReport parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static EuiccDeviceReport parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuiccDeviceReport parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static EuiccDeviceReport parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EuiccDeviceReport parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static EuiccDeviceReport parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EuiccDeviceReport parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static EuiccDeviceReport parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EuiccDeviceReport prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getToken() {
        return token_;
    }

    private void setToken(String value) {
        value.getClass();

        token_ = value;
    }

    private void clearToken() {
        token_ = getDefaultInstance().getToken();
    }

    public ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(token_);
    }

    private void setTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        token_ = value.toStringUtf8();
    }

    public String getEid() {
        return eid_;
    }

    private void setEid(String value) {
        value.getClass();

        eid_ = value;
    }

    private void clearEid() {
        eid_ = getDefaultInstance().getEid();
    }

    public ByteString getEidBytes() {
        return ByteString.copyFromUtf8(eid_);
    }

    private void setEidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        eid_ = value.toStringUtf8();
    }

    public String getSmdp() {
        return smdp_;
    }

    private void setSmdp(String value) {
        value.getClass();

        smdp_ = value;
    }

    private void clearSmdp() {
        smdp_ = getDefaultInstance().getSmdp();
    }

    public ByteString getSmdpBytes() {
        return ByteString.copyFromUtf8(smdp_);
    }

    private void setSmdpBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        smdp_ = value.toStringUtf8();
    }

    public String getSmds() {
        return smds_;
    }

    private void setSmds(String value) {
        value.getClass();

        smds_ = value;
    }

    private void clearSmds() {
        smds_ = getDefaultInstance().getSmds();
    }

    public ByteString getSmdsBytes() {
        return ByteString.copyFromUtf8(smds_);
    }

    private void setSmdsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        smds_ = value.toStringUtf8();
    }

    public boolean hasInfo() {
        return ((bitField0_ & 0x00000001) == 1);
    }

    public DeviceInfo getInfo() {
        return info_ == null ? DeviceInfo.getDefaultInstance() : info_;
    }

    private void setInfo(DeviceInfo value) {
        value.getClass();
        info_ = value;
        bitField0_ |= 0x00000001;
    }

    private void clearInfo() {
        info_ = null;
        bitField0_ &= ~0x00000001;
    }

    private void mergeInfo(DeviceInfo value) {
        value.getClass();
        if (info_ != null &&
                info_ != DeviceInfo.getDefaultInstance()) {
            info_ = (DeviceInfo)
                    DeviceInfo.newBuilder(info_).mergeFrom(value)
                            .buildPartial();
        } else {
            info_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    public boolean hasProfiles() {
        return ((bitField0_ & 0x00000002) == 2);
    }

    public EuiccProfileInfoList getProfiles() {
        return profiles_ == null ? EuiccProfileInfoList.getDefaultInstance() : profiles_;
    }

    private void setProfiles(EuiccProfileInfoList value) {
        value.getClass();
        profiles_ = value;
        bitField0_ |= 0x00000002;
    }

    private void clearProfiles() {
        profiles_ = null;
        bitField0_ &= ~0x00000002;
    }

    private void mergeProfiles(EuiccProfileInfoList value) {
        value.getClass();
        if (profiles_ != null &&
                profiles_ != EuiccProfileInfoList.getDefaultInstance()) {
            profiles_ =
                    EuiccProfileInfoList.newBuilder(profiles_).mergeFrom(value)
                            .buildPartial();
        } else {
            profiles_ = value;
        }
        bitField0_ |= 0x00000002;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EuiccDeviceReport();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "token_",
                        "eid_",
                        "smdp_",
                        "smds_",
                        "info_",
                        "profiles_",
                };
                String info =
                        "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u1009\u0000\u0006\u1009\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EuiccDeviceReport.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EuiccDeviceReport>(DEFAULT_INSTANCE);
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
            GeneratedMessageLite.Builder<EuiccDeviceReport, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


    }


}
