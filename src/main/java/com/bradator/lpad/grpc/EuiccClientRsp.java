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

public final class EuiccClientRsp extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int EUICC_FIELD_NUMBER = 1;
   private static final EuiccClientRsp DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   public static final int SCARD_FIELD_NUMBER = 2;
   private Object rsp_;
   private int rspCase_ = 0;

   static {
      EuiccClientRsp defaultInstance = new EuiccClientRsp();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(EuiccClientRsp.class, defaultInstance);
   }

   private EuiccClientRsp() {
   }

   private void clearEuicc() {
      if (this.rspCase_ == 1) {
         this.rspCase_ = 0;
         this.rsp_ = null;
      }

   }

   private void clearRsp() {
      this.rspCase_ = 0;
      this.rsp_ = null;
   }

   private void clearScard() {
      if (this.rspCase_ == 2) {
         this.rspCase_ = 0;
         this.rsp_ = null;
      }

   }

   public static EuiccClientRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeEuicc(EuiccCardRsp value) {
      value.getClass();
      if (this.rspCase_ == 1 && this.rsp_ != EuiccCardRsp.getDefaultInstance()) {
         this.rsp_ = EuiccCardRsp.newBuilder((EuiccCardRsp)this.rsp_).mergeFrom(value).buildPartial();
      } else {
         this.rsp_ = value;
      }

      this.rspCase_ = 1;
   }

   private void mergeScard(SmartCardRsp value) {
      value.getClass();
      if (this.rspCase_ == 2 && this.rsp_ != SmartCardRsp.getDefaultInstance()) {
         this.rsp_ = SmartCardRsp.newBuilder((SmartCardRsp)this.rsp_).mergeFrom(value).buildPartial();
      } else {
         this.rsp_ = value;
      }

      this.rspCase_ = 2;
   }

   public static EuiccClientRsp.Builder newBuilder() {
      return (EuiccClientRsp.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static EuiccClientRsp.Builder newBuilder(EuiccClientRsp prototype) {
      return (EuiccClientRsp.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static EuiccClientRsp parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (EuiccClientRsp)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static EuiccClientRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EuiccClientRsp)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EuiccClientRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (EuiccClientRsp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EuiccClientRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EuiccClientRsp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static EuiccClientRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (EuiccClientRsp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EuiccClientRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EuiccClientRsp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static EuiccClientRsp parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (EuiccClientRsp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static EuiccClientRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EuiccClientRsp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EuiccClientRsp parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (EuiccClientRsp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static EuiccClientRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EuiccClientRsp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EuiccClientRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (EuiccClientRsp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EuiccClientRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EuiccClientRsp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setEuicc(EuiccCardRsp value) {
      value.getClass();
      this.rsp_ = value;
      this.rspCase_ = 1;
   }

   private void setScard(SmartCardRsp value) {
      value.getClass();
      this.rsp_ = value;
      this.rspCase_ = 2;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new EuiccClientRsp();
      case NEW_BUILDER:
         return new EuiccClientRsp.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"rsp_", "rspCase_", EuiccCardRsp.class, SmartCardRsp.class};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazily create the parser with double-checked locking.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(EuiccClientRsp.class) {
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

   public EuiccCardRsp getEuicc() {
      return this.rspCase_ == 1 ? (EuiccCardRsp)this.rsp_ : EuiccCardRsp.getDefaultInstance();
   }

   public RspCase getRspCase() {
      return RspCase.forNumber(this.rspCase_);
   }

   public SmartCardRsp getScard() {
      return this.rspCase_ == 2 ? (SmartCardRsp)this.rsp_ : SmartCardRsp.getDefaultInstance();
   }

   public boolean hasEuicc() {
      return this.rspCase_ == 1;
   }

   public boolean hasScard() {
      return this.rspCase_ == 2;
   }

   public enum RspCase {
      EUICC(1),
      SCARD(2),
      RSP_NOT_SET(0);

      private final int value;

      RspCase(int value) {
         this.value = value;
      }

      public static EuiccClientRsp.RspCase forNumber(int number) {
         EuiccClientRsp.RspCase result;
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
            result = RSP_NOT_SET;
         }

         return result;
      }

      @Deprecated
      public static EuiccClientRsp.RspCase valueOf(int number) {
         return forNumber(number);
      }

      public int getNumber() {
         return this.value;
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
      public Builder() {
         super(EuiccClientRsp.DEFAULT_INSTANCE);
      }

      public EuiccClientRsp.Builder setEuicc2(EuiccCardRsp rsp) {
         this.copyOnWrite();
         ((EuiccClientRsp)this.instance).setEuicc(rsp);
         return this;
      }

      public EuiccClientRsp.Builder setScard2(SmartCardRsp rsp) {
         this.copyOnWrite();
         ((EuiccClientRsp)this.instance).setScard(rsp);
         return this;
      }
   }
}
