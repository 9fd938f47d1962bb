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
import java.util.Objects;

/**
 * Protobuf type {@code com.bradator.lpad.grpc.PrepareDownload}
 */
public final class PrepareDownload extends
    GeneratedMessageLite<PrepareDownload, PrepareDownload.PrepareDownloadBuilder> implements
    MessageLiteOrBuilder {

  private PrepareDownload() {
    hashCc_ = ByteString.EMPTY;
    smdpSigned2_ = ByteString.EMPTY;
    smdpSignature2_ = ByteString.EMPTY;
    smdpCertificate_ = ByteString.EMPTY;
  }

  /**
   * Protobuf type {@code com.bradator.lpad.grpc.PrepareDownload}
   */
  public static final class PrepareDownloadBuilder extends GeneratedMessageLite.Builder<PrepareDownload,
      PrepareDownload.PrepareDownloadBuilder>
      implements MessageLiteOrBuilder {
    // Construct using com.bradator.lpad.grpc.PrepareDownload.newBuilder()
    public PrepareDownloadBuilder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>bytes hashCc = 1;</code>
     */
    public PrepareDownload.PrepareDownloadBuilder setHashCc2(ByteString value) {
      copyOnWrite();
      instance.setHashCc(value);
      return this;
    }

    /**
     * <code>bytes smdpSigned2 = 2;</code>
     */
    public PrepareDownload.PrepareDownloadBuilder setSmdpSigned22(ByteString value) {
      copyOnWrite();
      instance.setSmdpSigned2(value);
      return this;
    }

    /**
     * <code>bytes smdpSignature2 = 3;</code>
     */
    public PrepareDownload.PrepareDownloadBuilder setSmdpSignature22(ByteString value) {
      copyOnWrite();
      instance.setSmdpSignature2(value);
      return this;
    }

    /**
     * <code>bytes smdpCertificate = 4;</code>
     */
    public PrepareDownload.PrepareDownloadBuilder setSmdpCertificate2(ByteString value) {
      copyOnWrite();
      instance.setSmdpCertificate(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.bradator.lpad.grpc.PrepareDownload)
  }

  public static final int HASHCC_FIELD_NUMBER = 1;
  private ByteString hashCc_;

  /**
   * <code>bytes hashCc = 1;</code>
   * @return The hashCc.
   */
  public ByteString getHashCc() {
    return hashCc_;
  }

  /**
   * <code>bytes hashCc = 1;</code>
   * @param value The hashCc to set.
   */
  private void setHashCc(ByteString value) {
    Objects.requireNonNull(value);
    hashCc_ = value;
  }

  /**
   * <code>bytes hashCc = 1;</code>
   */
  private void clearHashCc() {

    hashCc_ = getDefaultInstance().getHashCc();
  }

  public static final int SMDPSIGNED2_FIELD_NUMBER = 2;
  private ByteString smdpSigned2_;

  /**
   * <code>bytes smdpSigned2 = 2;</code>
   * @return The smdpSigned2.
   */
  public ByteString getSmdpSigned2() {
    return smdpSigned2_;
  }

  /**
   * <code>bytes smdpSigned2 = 2;</code>
   * @param value The smdpSigned2 to set.
   */
  private void setSmdpSigned2(ByteString value) {
    Objects.requireNonNull(value);
    smdpSigned2_ = value;
  }

  /**
   * <code>bytes smdpSigned2 = 2;</code>
   */
  private void clearSmdpSigned2() {

    smdpSigned2_ = getDefaultInstance().getSmdpSigned2();
  }

  public static final int SMDPSIGNATURE2_FIELD_NUMBER = 3;
  private ByteString smdpSignature2_;

  /**
   * <code>bytes smdpSignature2 = 3;</code>
   * @return The smdpSignature2.
   */
  public ByteString getSmdpSignature2() {
    return smdpSignature2_;
  }

  /**
   * <code>bytes smdpSignature2 = 3;</code>
   * @param value The smdpSignature2 to set.
   */
  private void setSmdpSignature2(ByteString value) {
    Objects.requireNonNull(value);
    smdpSignature2_ = value;
  }

  /**
   * <code>bytes smdpSignature2 = 3;</code>
   */
  private void clearSmdpSignature2() {

    smdpSignature2_ = getDefaultInstance().getSmdpSignature2();
  }

  public static final int SMDPCERTIFICATE_FIELD_NUMBER = 4;
  private ByteString smdpCertificate_;

  /**
   * <code>bytes smdpCertificate = 4;</code>
   * @return The smdpCertificate.
   */
  public ByteString getSmdpCertificate() {
    return smdpCertificate_;
  }

  /**
   * <code>bytes smdpCertificate = 4;</code>
   * @param value The smdpCertificate to set.
   */
  private void setSmdpCertificate(ByteString value) {
    Objects.requireNonNull(value);
    smdpCertificate_ = value;
  }

  /**
   * <code>bytes smdpCertificate = 4;</code>
   */
  private void clearSmdpCertificate() {

    smdpCertificate_ = getDefaultInstance().getSmdpCertificate();
  }

  public static PrepareDownload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<PrepareDownload> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PrepareDownload();
      }
      case NEW_BUILDER: {
        return new PrepareDownload.PrepareDownloadBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "hashCc_",
            "smdpSigned2_",
            "smdpSignature2_",
            "smdpCertificate_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\n\u0002\n"
              + "\u0003\n\u0004\n";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PrepareDownload> parser = PARSER;
        if (parser == null) {
          synchronized (PrepareDownload.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
      default: {
      throw new UnsupportedOperationException();
      }
    }
  }

  // @@protoc_insertion_point(class_scope:com.bradator.lpad.grpc.PrepareDownload)
  private static final PrepareDownload DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new PrepareDownload();
    GeneratedMessageLite.registerDefaultInstance(
      PrepareDownload.class, DEFAULT_INSTANCE);
  }

  public static PrepareDownload.PrepareDownloadBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static PrepareDownload.PrepareDownloadBuilder newBuilder(PrepareDownload prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  private static volatile Parser<PrepareDownload> PARSER;

  public static PrepareDownload parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PrepareDownload parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PrepareDownload parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PrepareDownload parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PrepareDownload parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PrepareDownload parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PrepareDownload parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PrepareDownload parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static PrepareDownload parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PrepareDownload parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static PrepareDownload parseFrom(
    CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PrepareDownload parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
}
