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

public final class EuiccClientReq extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int EUICC_FIELD_NUMBER = 1;
   private static final EuiccClientReq DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   public static final int SCARD_FIELD_NUMBER = 2;
   private Object req_;
   private int reqCase_ = 0;

   static {
      EuiccClientReq defaultInstance = new EuiccClientReq();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(EuiccClientReq.class, defaultInstance);
   }

   private EuiccClientReq() {
   }

   private void clearEuicc() {
      if (this.reqCase_ == 1) {
         this.reqCase_ = 0;
         this.req_ = null;
      }

   }

   private void clearReq() {
      this.reqCase_ = 0;
      this.req_ = null;
   }

   private void clearScard() {
      if (this.reqCase_ == 2) {
         this.reqCase_ = 0;
         this.req_ = null;
      }

   }

   public static EuiccClientReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeEuicc(EuiccCardReq value) {
      value.getClass();
      if (this.reqCase_ == 1 && this.req_ != EuiccCardReq.getDefaultInstance()) {
         this.req_ = EuiccCardReq.newBuilder((EuiccCardReq)this.req_).mergeFrom(value).buildPartial();
      } else {
         this.req_ = value;
      }

      this.reqCase_ = 1;
   }

   private void mergeScard(SmartCardReq value) {
      value.getClass();
      if (this.reqCase_ == 2 && this.req_ != SmartCardReq.getDefaultInstance()) {
         this.req_ = SmartCardReq.newBuilder((SmartCardReq)this.req_).mergeFrom(value).buildPartial();
      } else {
         this.req_ = value;
      }

      this.reqCase_ = 2;
   }

   public static EuiccClientReq.Builder newBuilder() {
      return (EuiccClientReq.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static EuiccClientReq.Builder newBuilder(EuiccClientReq prototype) {
      return (EuiccClientReq.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static EuiccClientReq parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (EuiccClientReq)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static EuiccClientReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EuiccClientReq)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EuiccClientReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (EuiccClientReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EuiccClientReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EuiccClientReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static EuiccClientReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (EuiccClientReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EuiccClientReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EuiccClientReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static EuiccClientReq parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (EuiccClientReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static EuiccClientReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EuiccClientReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EuiccClientReq parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (EuiccClientReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static EuiccClientReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EuiccClientReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EuiccClientReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (EuiccClientReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EuiccClientReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EuiccClientReq)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setEuicc(EuiccCardReq value) {
      value.getClass();
      this.req_ = value;
      this.reqCase_ = 1;
   }

   private void setScard(SmartCardReq value) {
      value.getClass();
      this.req_ = value;
      this.reqCase_ = 2;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new EuiccClientReq();
      case NEW_BUILDER:
         return new EuiccClientReq.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"req_", "reqCase_", EuiccCardReq.class, SmartCardReq.class};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazily create the parser with double-checked locking.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(EuiccClientReq.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public EuiccCardReq getEuicc() {
      return this.reqCase_ == 1 ? (EuiccCardReq)this.req_ : EuiccCardReq.getDefaultInstance();
   }

   public ReqCase getReqCase() {
      return ReqCase.forNumber(this.reqCase_);
   }

   public SmartCardReq getScard() {
      return this.reqCase_ == 2 ? (SmartCardReq)this.req_ : SmartCardReq.getDefaultInstance();
   }

   public boolean hasEuicc() {
      return this.reqCase_ == 1;
   }

   public boolean hasScard() {
      return this.reqCase_ == 2;
   }

   public enum ReqCase {
      EUICC(1),
      SCARD(2),
      REQ_NOT_SET(0);

      private final int value;

      ReqCase(int value) {
         this.value = value;
      }

      public static EuiccClientReq.ReqCase forNumber(int number) {
         EuiccClientReq.ReqCase result;
         if (number != 0) {
            if (number != 1) {
               if (number != 2) {
                  result = null;
               } else {
                  result = SCARD;
               }
            } else {
               result = EUICC;
            }
         } else {
            result = REQ_NOT_SET;
         }

         return result;
      }

      @Deprecated
      public static EuiccClientReq.ReqCase valueOf(int number) {
         return forNumber(number);
      }

      public int getNumber() {
         return this.value;
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
      public Builder() {
         super(EuiccClientReq.DEFAULT_INSTANCE);
      }

      public EuiccClientReq.Builder setEuicc2(EuiccCardReq req) {
         this.copyOnWrite();
         ((EuiccClientReq)this.instance).setEuicc(req);
         return this;
      }
   }
}
