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
 * Protobuf type {@code com.bradator.lpad.grpc.SecurityRsp}
 */
public final class SecurityRsp extends
    GeneratedMessageLite<SecurityRsp, SecurityRsp.SecurityRspBuilder> implements
    MessageLiteOrBuilder {
  private SecurityRsp() {
    response_ = ByteString.EMPTY;
  }

  /**
   * Protobuf type {@code com.bradator.lpad.grpc.SecurityRsp}
   */
  public static final class SecurityRspBuilder extends GeneratedMessageLite.Builder<SecurityRsp,
      SecurityRsp.SecurityRspBuilder>
      implements MessageLiteOrBuilder {
    // Construct using com.bradator.lpad.grpc.SecurityRsp.newBuilder()
    public SecurityRspBuilder() {
      super(DEFAULT_INSTANCE);
    }

    // @@protoc_insertion_point(builder_scope:com.bradator.lpad.grpc.SecurityRsp)
  }

  public static final int ID_FIELD_NUMBER = 1;
  private int id_;

  /**
   * <code>int32 id = 1;</code>
   * @return The id.
   */
  public int getId() {
    return id_;
  }

  /**
   * <code>int32 id = 1;</code>
   * @param value The id to set.
   */
  private void setId(int value) {

    id_ = value;
  }

  /**
   * <code>int32 id = 1;</code>
   */
  private void clearId() {

    id_ = 0;
  }

  public static final int RESULT_FIELD_NUMBER = 2;
  private int result_;

  /**
   * <code>sint32 result = 2;</code>
   * @return The result.
   */
  public int getResult() {
    return result_;
  }

  /**
   * <code>sint32 result = 2;</code>
   * @param value The result to set.
   */
  private void setResult(int value) {
    result_ = value;
  }

  /**
   * <code>sint32 result = 2;</code>
   */
  private void clearResult() {

    result_ = 0;
  }

  public static final int RESPONSE_FIELD_NUMBER = 3;
  private ByteString response_;

  /**
   * <code>bytes response = 3;</code>
   * @return The response.
   */
  public ByteString getResponse() {
    return response_;
  }

  /**
   * <code>bytes response = 3;</code>
   * @param value The response to set.
   */
  private void setResponse(ByteString value) {
    Objects.requireNonNull(value);
    response_ = value;
  }

  /**
   * <code>bytes response = 3;</code>
   */
  private void clearResponse() {

    response_ = getDefaultInstance().getResponse();
  }

  public static SecurityRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<SecurityRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SecurityRsp();
      }
      case NEW_BUILDER: {
        return new SecurityRsp.SecurityRspBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "result_",
            "response_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002"
              + "\u000f\u0003\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SecurityRsp> parser = PARSER;
        if (parser == null) {
          synchronized (SecurityRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

  // @@protoc_insertion_point(class_scope:com.bradator.lpad.grpc.SecurityRsp)
  private static final SecurityRsp DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new SecurityRsp();
    registerDefaultInstance(
      SecurityRsp.class, DEFAULT_INSTANCE);
  }

  public static SecurityRsp.SecurityRspBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static SecurityRsp.SecurityRspBuilder newBuilder(SecurityRsp prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  private static volatile Parser<SecurityRsp> PARSER;

  public static SecurityRsp parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SecurityRsp parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SecurityRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SecurityRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SecurityRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SecurityRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SecurityRsp parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SecurityRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SecurityRsp parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SecurityRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SecurityRsp parseFrom(
    CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SecurityRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
}
