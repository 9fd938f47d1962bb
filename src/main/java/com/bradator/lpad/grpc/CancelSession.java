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

public final class CancelSession extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  private CancelSession() {
  }
  public static final int TRANSACTIONID_FIELD_NUMBER = 1;
  private ByteString transactionId_ = ByteString.EMPTY;
  /**
   * <code>bytes transactionId = 1;</code>
   */
  public ByteString getTransactionId() {
    return transactionId_;
  }
  /**
   * <code>bytes transactionId = 1;</code>
   */
  private void setTransactionId(ByteString value) {
    value.getClass();

    transactionId_ = value;
  }
  /**
   * <code>bytes transactionId = 1;</code>
   */
  @SuppressWarnings("unused")
 private void clearTransactionId() {

    transactionId_ = getDefaultInstance().getTransactionId();
  }

  public static final int REASON_FIELD_NUMBER = 2;
  private int reason_;
  /**
   * <code>int32 reason = 2;</code>
   */
  public int getReason() {
    return reason_;
  }
  /**
   * <code>int32 reason = 2;</code>
   */
  private void setReason(int value) {
    reason_ = value;
  }
  /**
   * <code>int32 reason = 2;</code>
   */
  private void clearReason() {
    reason_ = 0;
  }

  public static CancelSession parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return (CancelSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CancelSession parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (CancelSession) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CancelSession parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return (CancelSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CancelSession parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (CancelSession) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CancelSession parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return (CancelSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CancelSession parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (CancelSession) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CancelSession parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return (CancelSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CancelSession parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (CancelSession) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CancelSession parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return (CancelSession) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CancelSession parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (CancelSession) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CancelSession parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return (CancelSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CancelSession parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (CancelSession) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CancelSession prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder implements
      MessageLiteOrBuilder {
    // Construct using com.bradator.lpad.grpc.CancelSession.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Builder setTransactionId2(ByteString value) {
      copyOnWrite();
      ((CancelSession) instance).setTransactionId(value);
      return this;
    }

    public Builder setReason2(int value) {
      copyOnWrite();
      ((CancelSession) instance).setReason(value);
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CancelSession();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "transactionId_",
            "reason_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n\u0002\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (CancelSession.class) {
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


  private static final CancelSession DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CancelSession();
    GeneratedMessageLite.registerDefaultInstance(
      CancelSession.class, DEFAULT_INSTANCE);
  }

  public static CancelSession getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
