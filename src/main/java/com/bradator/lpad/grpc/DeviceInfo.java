package com.bradator.lpad.grpc;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.List;

/*
设备信息
 */
public final class DeviceInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ABILITY_FIELD_NUMBER = 7;
    public static final int CAPABILITY_FIELD_NUMBER = 5;
    public static final int DEVICENAME_FIELD_NUMBER = 4;
    private static final Internal.ListAdapter.Converter<Integer, DeviceExtendAbility> ability_converter_ = new Internal.ListAdapter.Converter<Integer, DeviceExtendAbility>() {
        @Override
        public DeviceExtendAbility convert(Integer from) {
            DeviceExtendAbility result = DeviceExtendAbility.forNumber(from);
            return result == null ? DeviceExtendAbility.UNRECOGNIZED : result;
        }
    };
    private static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();
    public static final int IMEI_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int SCARDMODE_FIELD_NUMBER = 6;
    public static final int SN_FIELD_NUMBER = 3;
    public static final int VENDOR_FIELD_NUMBER = 1;
    private Internal.IntList ability_ = GeneratedMessageLite.emptyIntList();
    private int abilityMemoizedSerializedSize;
    private Internal.ProtobufList capability_ = GeneratedMessageLite.emptyProtobufList();
    private String deviceName_ = "";
    private String imei_ = "";
    private boolean scardMode_;
    private String sn_ = "";
    private String vendor_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class, DEFAULT_INSTANCE);
    }

    private DeviceInfo() {
    }

    private void addAbility(DeviceExtendAbility value) {
        if (value != null) {
            ensureAbilityIsMutable();
            this.ability_.addInt(value.getNumber());
            return;
        }
        throw new NullPointerException();
    }

    private void addAbilityValue(int value) {
        ensureAbilityIsMutable();
        this.ability_.addInt(value);
    }

    private void addAllAbility(Iterable<? extends DeviceExtendAbility> values) {
        ensureAbilityIsMutable();
        for (DeviceExtendAbility value : values) {
            this.ability_.addInt(value.getNumber());
        }
    }

    private void addAllAbilityValue(Iterable<Integer> values) {
        ensureAbilityIsMutable();
        for (Integer value : values) {
            this.ability_.addInt(value.intValue());
        }
    }

    private void addAllCapability(Iterable<String> values) {
        ensureCapabilityIsMutable();
        AbstractMessageLite.addAll(values, (List) this.capability_);
    }

    private void addCapability(String value) {
        if (value != null) {
            ensureCapabilityIsMutable();
            this.capability_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addCapabilityBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureCapabilityIsMutable();
        this.capability_.add(value.toStringUtf8());
    }

    private void clearAbility() {
        this.ability_ = GeneratedMessageLite.emptyIntList();
    }

    private void clearCapability() {
        this.capability_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearDeviceName() {
        this.deviceName_ = getDefaultInstance().getDeviceName();
    }

    private void clearImei() {
        this.imei_ = getDefaultInstance().getImei();
    }

    private void clearScardMode() {
        this.scardMode_ = false;
    }

    private void clearSn() {
        this.sn_ = getDefaultInstance().getSn();
    }

    private void clearVendor() {
        this.vendor_ = getDefaultInstance().getVendor();
    }

    private void ensureAbilityIsMutable() {
        Internal.IntList tmp = this.ability_;
        if (!tmp.isModifiable()) {
            this.ability_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void ensureCapabilityIsMutable() {
        Internal.ProtobufList tmp = this.capability_;
        if (!tmp.isModifiable()) {
            this.capability_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DeviceInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeviceInfo parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (DeviceInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeviceInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (DeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (DeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeviceInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeviceInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAbility(int index, DeviceExtendAbility value) {
        if (value != null) {
            ensureAbilityIsMutable();
            this.ability_.setInt(index, value.getNumber());
            return;
        }
        throw new NullPointerException();
    }

    private void setAbilityValue(int index, int value) {
        ensureAbilityIsMutable();
        this.ability_.setInt(index, value);
    }

    private void setCapability(int index, String value) {
        if (value != null) {
            ensureCapabilityIsMutable();
            this.capability_.set(index, (Object) value);
            return;
        }
        throw new NullPointerException();
    }

    private void setDeviceName(String value) {
        if (value != null) {
            this.deviceName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setDeviceNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.deviceName_ = value.toStringUtf8();
    }

    private void setImei(String value) {
        if (value != null) {
            this.imei_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setImeiBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.imei_ = value.toStringUtf8();
    }

    private void setScardMode(boolean value) {
        this.scardMode_ = value;
    }

    private void setSn(String value) {
        if (value != null) {
            this.sn_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setSnBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sn_ = value.toStringUtf8();
    }

    private void setVendor(String value) {
        if (value != null) {
            this.vendor_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setVendorBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.vendor_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"vendor_", "imei_", "sn_", "deviceName_", "capability_", "scardMode_", "ability_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\0\u0001\u0007\u0007\0\u0002\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u021a\u0006\u0007\u0007,", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfo.class) {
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

    public DeviceExtendAbility getAbility(int index) {
        DeviceExtendAbility result = DeviceExtendAbility.forNumber(this.ability_.getInt(index));
        return result == null ? DeviceExtendAbility.UNRECOGNIZED : result;
    }

    public int getAbilityCount() {
        return this.ability_.size();
    }

    public List<DeviceExtendAbility> getAbilityList() {
        return new Internal.ListAdapter(this.ability_, ability_converter_);
    }

    public int getAbilityValue(int index) {
        return this.ability_.getInt(index);
    }

    public List<Integer> getAbilityValueList() {
        return this.ability_;
    }

    public String getCapability(int index) {
        return (String) this.capability_.get(index);
    }

    public ByteString getCapabilityBytes(int index) {
        return ByteString.copyFromUtf8((String) this.capability_.get(index));
    }

    public int getCapabilityCount() {
        return this.capability_.size();
    }

    public List<String> getCapabilityList() {
        return this.capability_;
    }

    public String getDeviceName() {
        return this.deviceName_;
    }

    public ByteString getDeviceNameBytes() {
        return ByteString.copyFromUtf8(this.deviceName_);
    }

    public String getImei() {
        return this.imei_;
    }

    public ByteString getImeiBytes() {
        return ByteString.copyFromUtf8(this.imei_);
    }

    public boolean getScardMode() {
        return this.scardMode_;
    }

    public String getSn() {
        return this.sn_;
    }

    public ByteString getSnBytes() {
        return ByteString.copyFromUtf8(this.sn_);
    }

    public String getVendor() {
        return this.vendor_;
    }

    public ByteString getVendorBytes() {
        return ByteString.copyFromUtf8(this.vendor_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public Builder() {
            super(DeviceInfo.DEFAULT_INSTANCE);
        }
    }
}
