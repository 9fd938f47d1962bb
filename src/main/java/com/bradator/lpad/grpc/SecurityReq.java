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
 * Protobuf type {@code com.bradator.lpad.grpc.SecurityReq}
 */
public final class SecurityReq extends
    GeneratedMessageLite<SecurityReq, SecurityReq.SecurityReqBuilder> implements
    MessageLiteOrBuilder {
  private SecurityReq() {
    request_ = ByteString.EMPTY;
  }

  /**
   * Protobuf type {@code com.bradator.lpad.grpc.SecurityReq}
   */
  public static final class SecurityReqBuilder extends GeneratedMessageLite.Builder<SecurityReq,
      SecurityReq.SecurityReqBuilder>
      implements MessageLiteOrBuilder {
    // Construct using com.bradator.lpad.grpc.SecurityReq.newBuilder()
    public SecurityReqBuilder() {
      super(DEFAULT_INSTANCE);
    }

    // @@protoc_insertion_point(builder_scope:com.bradator.lpad.grpc.SecurityReq)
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

  public static final int TYPE_FIELD_NUMBER = 2;
  private int type_;

  /**
   * <code>int32 type = 2;</code>
   * @return The type.
   */
  public int getType() {
    return type_;
  }

  /**
   * <code>int32 type = 2;</code>
   * @param value The type to set.
   */
  private void setType(int value) {

    type_ = value;
  }

  /**
   * <code>int32 type = 2;</code>
   */
  private void clearType() {

    type_ = 0;
  }

  public static final int REQUEST_FIELD_NUMBER = 3;
  private ByteString request_;

  /**
   * <code>bytes request = 3;</code>
   * @return The request.
   */
  public ByteString getRequest() {
    return request_;
  }

  /**
   * <code>bytes request = 3;</code>
   * @param value The request to set.
   */
  private void setRequest(ByteString value) {
    Objects.requireNonNull(value);
    request_ = value;
  }

  /**
   * <code>bytes request = 3;</code>
   */
  private void clearRequest() {

    request_ = getDefaultInstance().getRequest();
  }

  public static SecurityReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<SecurityReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SecurityReq();
      }
      case NEW_BUILDER: {
        return new SecurityReq.SecurityReqBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "type_",
            "request_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002"
              + "\u0004\u0003\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SecurityReq> parser = PARSER;
        if (parser == null) {
          synchronized (SecurityReq.class) {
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

  // @@protoc_insertion_point(class_scope:com.bradator.lpad.grpc.SecurityReq)
  private static final SecurityReq DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new SecurityReq();
    registerDefaultInstance(
      SecurityReq.class, DEFAULT_INSTANCE);
  }

  public static SecurityReq.SecurityReqBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static SecurityReq.SecurityReqBuilder newBuilder(SecurityReq prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  private static volatile Parser<SecurityReq> PARSER;

  public static SecurityReq parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SecurityReq parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SecurityReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SecurityReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SecurityReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SecurityReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SecurityReq parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SecurityReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SecurityReq parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SecurityReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SecurityReq parseFrom(
    CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SecurityReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
}
