package com.bradator.lpad.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.bradator.lpad.EuiccRequestOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf-lite message describing a single eUICC profile.
 */
public final class EuiccProfileInfo extends
        GeneratedMessageLite<EuiccProfileInfo,
                EuiccProfileInfo.Builder> implements
        EuiccRequestOrBuilder {

    private int bitField0_;

    private EuiccProfileInfo() {
        iccid_ = "";
        nickname_ = "";
        serviceProviderName_ = "";
        profileName_ = "";
    }

    public static final int ICCID_FIELD_NUMBER = 1;
    private String iccid_;

    public String getIccid() {
        return iccid_;
    }

    public ByteString getIccidBytes() {
        return ByteString.copyFromUtf8(iccid_);
    }

    private void setIccid(
            String value) {
        value.getClass();

        iccid_ = value;
    }

    private void setIccidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        iccid_ = value.toStringUtf8();
    }

    private void clearIccid() {
        iccid_ = getDefaultInstance().getIccid();
    }

    public static final int PROFILECLASS_FIELD_NUMBER = 2;
    private int profileClass_;

    public int getProfileClass() {
        return profileClass_;
    }

    private void setProfileClass(int value) {

        profileClass_ = value;
    }

    private void clearProfileClass() {

        profileClass_ = 0;
    }

    public static final int STATE_FIELD_NUMBER = 3;
    private int state_;

    public int getState() {
        return state_;
    }

    private void setState(int value) {

        state_ = value;
    }

    private void clearState() {

        state_ = 0;
    }

    public static final int POLICYRULES_FIELD_NUMBER = 4;
    private int policyRules_;

    public int getPolicyRules() {
        return policyRules_;
    }

    private void setPolicyRules(int value) {

        policyRules_ = value;
    }

    private void clearPolicyRules() {

        policyRules_ = 0;
    }

    public static final int NICKNAME_FIELD_NUMBER = 5;
    private String nickname_;

    public String getNickname() {
        return nickname_;
    }

    public ByteString
    getNicknameBytes() {
        return ByteString.copyFromUtf8(nickname_);
    }

    private void setNickname(
            String value) {
        value.getClass();

        nickname_ = value;
    }

    private void setNicknameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        nickname_ = value.toStringUtf8();

    }

    private void clearNickname() {

        nickname_ = getDefaultInstance().getNickname();
    }

    public static final int SERVICEPROVIDERNAME_FIELD_NUMBER = 6;
    private String serviceProviderName_;

    public String getServiceProviderName() {
        return serviceProviderName_;
    }

    public ByteString
    getServiceProviderNameBytes() {
        return ByteString.copyFromUtf8(serviceProviderName_);
    }

    private void setServiceProviderName(
            String value) {
        value.getClass();

        serviceProviderName_ = value;
    }

    private void setServiceProviderNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        serviceProviderName_ = value.toStringUtf8();

    }

    private void clearServiceProviderName() {

        serviceProviderName_ = getDefaultInstance().getServiceProviderName();
    }

    public static final int PROFILENAME_FIELD_NUMBER = 7;
    private String profileName_;

    public String getProfileName() {
        return profileName_;
    }

    public ByteString
    getProfileNameBytes() {
        return ByteString.copyFromUtf8(profileName_);
    }

    private void setProfileName(
            String value) {
        value.getClass();

        profileName_ = value;
    }

    private void setProfileNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        profileName_ = value.toStringUtf8();

    }

    private void clearProfileName() {

        profileName_ = getDefaultInstance().getProfileName();
    }

    public static final int CARRIERIDENTIFIER_FIELD_NUMBER = 8;
    private CarrierIdentifier carrierIdentifier_;

    public boolean hasCarrierIdentifier() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public CarrierIdentifier getCarrierIdentifier() {
        return carrierIdentifier_ == null ? CarrierIdentifier.getDefaultInstance() : carrierIdentifier_;
    }

    private void setCarrierIdentifier(CarrierIdentifier value) {
        value.getClass();
        carrierIdentifier_ = value;
        bitField0_ |= 0x00000001;
    }

    // Merges into an existing non-default value, otherwise replaces it.
    private void mergeCarrierIdentifier(CarrierIdentifier value) {
        value.getClass();
        if (carrierIdentifier_ != null &&
                carrierIdentifier_ != CarrierIdentifier.getDefaultInstance()) {
            carrierIdentifier_ =
                    (CarrierIdentifier) ((CarrierIdentifier.Builder) CarrierIdentifier.newBuilder(carrierIdentifier_)
                            .mergeFrom(value)).buildPartial();
        } else {
            carrierIdentifier_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    private void clearCarrierIdentifier() {
        carrierIdentifier_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static EuiccProfileInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static EuiccProfileInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EuiccProfileInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static EuiccProfileInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EuiccProfileInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static EuiccProfileInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EuiccProfileInfo parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static EuiccProfileInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EuiccProfileInfo parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EuiccProfileInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EuiccProfileInfo parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static EuiccProfileInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(EuiccProfileInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link EuiccProfileInfo}.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    EuiccProfileInfo, Builder> implements
            EuiccRequestOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setIccid(
                String value) {
            copyOnWrite();
            instance.setIccid(value);
            return this;
        }

        public Builder setProfileClass(int value) {
            copyOnWrite();
            instance.setProfileClass(value);
            return this;
        }

        public Builder setState(int value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }

        public Builder setServiceProviderName(
                String value) {
            copyOnWrite();
            instance.setServiceProviderName(value);
            return this;
        }

        public Builder setPolicyRules(int value) {
            copyOnWrite();
            instance.setPolicyRules(value);
            return this;
        }

        public Builder setNickname(
                String value) {
            copyOnWrite();
            instance.setNickname(value);
            return this;
        }

        public Builder setProfileName(
                String value) {
            copyOnWrite();
            instance.setProfileName(value);
            return this;
        }

        public Builder setCarrierIdentifier(CarrierIdentifier.Builder builderForValue) {
            copyOnWrite();
            instance.setCarrierIdentifier((CarrierIdentifier) builderForValue.build());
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
                return new EuiccProfileInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names in the order the encoded schema below refers to them.
                Object[] objects = new Object[] {
                        "bitField0_",
                        "iccid_",
                        "profileClass_",
                        "state_",
                        "policyRules_",
                        "nickname_",
                        "serviceProviderName_",
                        "profileName_",
                        "carrierIdentifier_",
                };
                String info =
                        "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0004\u0004" +
                                "\u0004\u0005\u0208\u0006\u0208\u0007\u0208\b\u1009\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily created once, guarded by double-checked locking.
                Parser<EuiccProfileInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (EuiccProfileInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<EuiccProfileInfo>(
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


    private static final EuiccProfileInfo DEFAULT_INSTANCE;
    static {
        EuiccProfileInfo defaultInstance = new EuiccProfileInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                EuiccProfileInfo.class, defaultInstance);
    }

    public static EuiccProfileInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EuiccProfileInfo> PARSER;

    public static Parser<EuiccProfileInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
