package com.bradator.lpad.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AuthenticateServer extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  private AuthenticateServer() {
    ByteString empty = ByteString.EMPTY;
    serverSigned1_ = empty;
    serverSignature1_ = empty;
    euiccCiPkIdToBeUsed_ = empty;
    serverCertificate_ = empty;
  }
  public static final int MATCHINGID_FIELD_NUMBER = 1;
  private String matchingId_ = "";
  /**
   * <code>string matchingId = 1;</code>
   */
  public String getMatchingId() {
    return matchingId_;
  }
  /**
   * <code>string matchingId = 1;</code>
   */
  public ByteString
      getMatchingIdBytes() {
    return ByteString.copyFromUtf8(matchingId_);
  }
  /**
   * <code>string matchingId = 1;</code>
   */
  private void setMatchingId(
      String value) {
    value.getClass();
  
    matchingId_ = value;
  }
  /**
   * <code>string matchingId = 1;</code>
   */
  private void setMatchingIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    matchingId_ = value.toStringUtf8();
  }
  /**
   * <code>string matchingId = 1;</code>
   */
  private void clearMatchingId() {
    matchingId_ = getDefaultInstance().getMatchingId();
  }

  public static final int SERVERSIGNED1_FIELD_NUMBER = 2;
  private ByteString serverSigned1_;
  /**
   * <code>bytes serverSigned1 = 2;</code>
   */
  public ByteString getServerSigned1() {
    return serverSigned1_;
  }
  /**
   * <code>bytes serverSigned1 = 2;</code>
   */
  private void setServerSigned1(ByteString value) {
    value.getClass();

    serverSigned1_ = value;
  }
  /**
   * <code>bytes serverSigned1 = 2;</code>
   */
  private void clearServerSigned1() {
    serverSigned1_ = getDefaultInstance().getServerSigned1();
  }

  public static final int SERVERSIGNATURE1_FIELD_NUMBER = 3;
  private ByteString serverSignature1_;
  /**
   * <code>bytes serverSignature1 = 3;</code>
   */
  public ByteString getServerSignature1() {
    return serverSignature1_;
  }
  /**
   * <code>bytes serverSignature1 = 3;</code>
   */
  private void setServerSignature1(ByteString value) {
    value.getClass();

    serverSignature1_ = value;
  }
  /**
   * <code>bytes serverSignature1 = 3;</code>
   */
  private void clearServerSignature1() {
    serverSignature1_ = getDefaultInstance().getServerSignature1();
  }

  public static final int EUICCCIPKIDTOBEUSED_FIELD_NUMBER = 4;
  private ByteString euiccCiPkIdToBeUsed_;
  /**
   * <code>bytes euiccCiPkIdToBeUsed = 4;</code>
   */
  public ByteString getEuiccCiPkIdToBeUsed() {
    return euiccCiPkIdToBeUsed_;
  }
  /**
   * <code>bytes euiccCiPkIdToBeUsed = 4;</code>
   */
  private void setEuiccCiPkIdToBeUsed(ByteString value) {
    value.getClass();

    euiccCiPkIdToBeUsed_ = value;
  }
  /**
   * <code>bytes euiccCiPkIdToBeUsed = 4;</code>
   */
  private void clearEuiccCiPkIdToBeUsed() {

    euiccCiPkIdToBeUsed_ = getDefaultInstance().getEuiccCiPkIdToBeUsed();
  }

  public static final int SERVERCERTIFICATE_FIELD_NUMBER = 5;
  private ByteString serverCertificate_;
  /**
   * <code>bytes serverCertificate = 5;</code>
   */
  public ByteString getServerCertificate() {
    return serverCertificate_;
  }
  /**
   * <code>bytes serverCertificate = 5;</code>
   */
  private void setServerCertificate(ByteString value) {
    value.getClass();

    serverCertificate_ = value;
  }
  /**
   * <code>bytes serverCertificate = 5;</code>
   */
  private void clearServerCertificate() {

    serverCertificate_ = getDefaultInstance().getServerCertificate();
  }

  public static AuthenticateServer parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AuthenticateServer parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuthenticateServer parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AuthenticateServer parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuthenticateServer parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AuthenticateServer parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuthenticateServer parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AuthenticateServer parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AuthenticateServer parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AuthenticateServer parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AuthenticateServer parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AuthenticateServer parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AuthenticateServer prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder implements
      MessageLiteOrBuilder {
    // Construct using com.bradator.lpad.grpc.AuthenticateServer.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string matchingId = 1;</code>
     */
    public Builder setMatchingId2(
        String value) {
      copyOnWrite();
      ((AuthenticateServer) instance).setMatchingId(value);
      return this;
    }

    /**
     * <code>bytes serverCertificate = 5;</code>
     */
    public Builder setServerCertificate2(ByteString value) {
      copyOnWrite();
      ((AuthenticateServer) instance).setServerCertificate(value);
      return this;
    }

    /**
     * <code>bytes serverSignature1 = 3;</code>
     */
    public Builder setServerSignature12(ByteString value) {
      copyOnWrite();
      ((AuthenticateServer) instance).setServerSignature1(value);
      return this;
    }

    /**
     * <code>bytes serverSigned1 = 2;</code>
     */
    public Builder setServerSigned12(ByteString value) {
      copyOnWrite();
      ((AuthenticateServer) instance).setServerSigned1(value);
      return this;
    }

    /**
     * <code>bytes euiccCiPkIdToBeUsed = 4;</code>
     */
    public Builder setEuiccCiPkIdToBeUsed2(ByteString value) {
      copyOnWrite();
      ((AuthenticateServer) instance).setEuiccCiPkIdToBeUsed(value);
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AuthenticateServer();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "matchingId_",
            "serverSigned1_",
            "serverSignature1_",
            "euiccCiPkIdToBeUsed_",
            "serverCertificate_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\n\u0003\n\u0004\n\u0005\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (AuthenticateServer.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser(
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


  private static final AuthenticateServer DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AuthenticateServer();
    GeneratedMessageLite.registerDefaultInstance(
      AuthenticateServer.class, DEFAULT_INSTANCE);
  }

  public static AuthenticateServer getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
