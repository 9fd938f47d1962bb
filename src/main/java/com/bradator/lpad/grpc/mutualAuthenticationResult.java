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

public final class mutualAuthenticationResult extends
        com.google.protobuf.GeneratedMessageLite<
                mutualAuthenticationResult, com.bradator.lpad.grpc.mutualAuthenticationResult.MutualAuthenticationResultBuilder> implements
        MessageLiteOrBuilder {
    private int bitField0_;

    private mutualAuthenticationResult() {
        profileMetadata_ = com.google.protobuf.ByteString.EMPTY;
        smdpSigned2_ = com.google.protobuf.ByteString.EMPTY;
        smdpSignature2_ = com.google.protobuf.ByteString.EMPTY;
        smdpCertificate_ = com.google.protobuf.ByteString.EMPTY;
    }

    public static final int METADATA_FIELD_NUMBER = 1;
    private Metadata metaData_;

    public boolean hasMetaData() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public Metadata getMetaData() {
        return metaData_ == null ? Metadata.getDefaultInstance() : metaData_;
    }

    private void setMetaData(
            Metadata value) {
        value.getClass();
        metaData_ = value;
        bitField0_ |= 0x00000001;
    }

    @SuppressWarnings("unused")
    private void clearMetaData() {
        metaData_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    @SuppressWarnings("unused")
    private void mergeMetaData(Metadata value) {
        value.getClass();
        if (metaData_ != null &&
                metaData_ != Metadata.getDefaultInstance()) {
            metaData_ =
                    Metadata.newBuilder(metaData_).mergeFrom(value).buildPartial();
        } else {
            metaData_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    public static final int TRANSACTIONID_FIELD_NUMBER = 2;
    private String transactionID_ = "";

    public String getTransactionID() {
        return transactionID_;
    }

    public ByteString
    getTransactionIDBytes() {
        return ByteString.copyFromUtf8(transactionID_);
    }

    private void setTransactionID(
            String value) {
        value.getClass();
        transactionID_ = value;
    }

    @SuppressWarnings("unused")
    private void clearTransactionID() {

        transactionID_ = getDefaultInstance().getTransactionID();
    }

    private void setTransactionIDBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        transactionID_ = value.toStringUtf8();

    }

    public static final int PROFILEMETADATA_FIELD_NUMBER = 3;
    private ByteString profileMetadata_;

    public ByteString getProfileMetadata() {
        return profileMetadata_;
    }

    private void setProfileMetadata(ByteString value) {
        value.getClass();
        profileMetadata_ = value;
    }

    @SuppressWarnings("unused")
    private void clearProfileMetadata() {

        profileMetadata_ = getDefaultInstance().getProfileMetadata();
    }

    public static final int SMDPSIGNED2_FIELD_NUMBER = 4;
    private ByteString smdpSigned2_;

    public ByteString getSmdpSigned2() {
        return smdpSigned2_;
    }

    private void setSmdpSigned2(ByteString value) {
        value.getClass();
        smdpSigned2_ = value;
    }

    @SuppressWarnings("unused")
    private void clearSmdpSigned2() {

        smdpSigned2_ = getDefaultInstance().getSmdpSigned2();
    }

    public static final int SMDPSIGNATURE2_FIELD_NUMBER = 5;
    private ByteString smdpSignature2_;

    public ByteString getSmdpSignature2() {
        return smdpSignature2_;
    }

    private void setSmdpSignature2(ByteString value) {
        value.getClass();
        smdpSignature2_ = value;
    }

    @SuppressWarnings("unused")
    private void clearSmdpSignature2() {

        smdpSignature2_ = getDefaultInstance().getSmdpSignature2();
    }

    public static final int SMDPCERTIFICATE_FIELD_NUMBER = 6;
    private ByteString smdpCertificate_;

    public ByteString getSmdpCertificate() {
        return smdpCertificate_;
    }

    private void setSmdpCertificate(ByteString value) {
        value.getClass();
        smdpCertificate_ = value;
    }

    @SuppressWarnings("unused")
    private void clearSmdpCertificate() {

        smdpCertificate_ = getDefaultInstance().getSmdpCertificate();
    }

    public static mutualAuthenticationResult parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static mutualAuthenticationResult parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static mutualAuthenticationResult parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static mutualAuthenticationResult parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static mutualAuthenticationResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static mutualAuthenticationResult parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static mutualAuthenticationResult parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static mutualAuthenticationResult parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static mutualAuthenticationResult parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static mutualAuthenticationResult parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static mutualAuthenticationResult parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static mutualAuthenticationResult parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MutualAuthenticationResultBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static MutualAuthenticationResultBuilder newBuilder(mutualAuthenticationResult prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class MutualAuthenticationResultBuilder extends
            GeneratedMessageLite.Builder<
                    mutualAuthenticationResult, MutualAuthenticationResultBuilder> implements
            MessageLiteOrBuilder {
        public MutualAuthenticationResultBuilder() {
            super(DEFAULT_INSTANCE);
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new mutualAuthenticationResult();
            }
            case NEW_BUILDER: {
                return new MutualAuthenticationResultBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "metaData_",
                        "transactionID_",
                        "profileMetadata_",
                        "smdpSigned2_",
                        "smdpSignature2_",
                        "smdpCertificate_",
                };
                // Encoded field layout read by the protobuf lite runtime
                String info =
                        "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1009\u0000\u0002"
                                + "\u0208\u0003\n\u0004\n\u0005\n\u0006\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<mutualAuthenticationResult> parser = PARSER;
                if (parser == null) {
                    synchronized (mutualAuthenticationResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<mutualAuthenticationResult>(DEFAULT_INSTANCE);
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


    private static final mutualAuthenticationResult DEFAULT_INSTANCE;

    static {
        mutualAuthenticationResult defaultInstance = new mutualAuthenticationResult();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                mutualAuthenticationResult.class, defaultInstance);
    }

    public static mutualAuthenticationResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<mutualAuthenticationResult> PARSER;

    public static Parser<mutualAuthenticationResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
