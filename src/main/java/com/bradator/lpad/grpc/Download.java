package com.bradator.lpad.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Download extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final int ACTIVATION_CODE_FIELD_NUMBER = 1;
  public static final int CONFIRMATION_CODE_FIELD_NUMBER = 2;
  public static final int ENABLE_FIELD_NUMBER = 3;
  public static final int LAST_AUTH_FIELD_NUMBER = 4;
  private static final Download DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  private int bitField0_;
  private String activationCode_ = "";
  private mutualAuthenticationResult lastAuth_;
  private String confirmationCode_ = "";
  private boolean enable_;

  private Download() {
  }

  private void clearActivationCode() {
    this.activationCode_ = getDefaultInstance().getActivationCode();
  }

  private void clearConfirmationCode() {
    this.confirmationCode_ = getDefaultInstance().getConfirmationCode();
  }

  private void clearEnable() {
    this.enable_ = false;
  }

  private void clearLastAuth() {
    this.lastAuth_ = null;
    this.bitField0_ &= -2;
  }

  public static Download getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Merges into the current value unless it is unset or the default instance.
  private void mergeLastAuth(mutualAuthenticationResult mutualauthenticationresult) {
    mutualauthenticationresult.getClass();
    if (lastAuth_ != null && lastAuth_ != com.bradator.lpad.grpc.mutualAuthenticationResult.getDefaultInstance()) {
      lastAuth_ = (mutualAuthenticationResult)((com.bradator.lpad.grpc.mutualAuthenticationResult.MutualAuthenticationResultBuilder)com.bradator.lpad.grpc.mutualAuthenticationResult.newBuilder(lastAuth_).mergeFrom(mutualauthenticationresult)).buildPartial();
    } else {
      lastAuth_ = mutualauthenticationresult;
    }
    bitField0_ = bitField0_ | 1;
  }

  public static DownloadBuilder newBuilder() {
    return (DownloadBuilder)DEFAULT_INSTANCE.createBuilder();
  }

  public static Download parseDelimitedFrom(InputStream inputstream) throws InvalidProtocolBufferException {
    return (Download)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputstream);
  }

  public static Download parseFrom(ByteBuffer bytebuffer) throws InvalidProtocolBufferException {
    return (Download)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytebuffer);
  }

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setActivationCode(String s) {
    s.getClass();
    activationCode_ = s;
  }

  private void setActivationCodeBytes(ByteString bytestring) {
    AbstractMessageLite.checkByteStringIsUtf8(bytestring);
    activationCode_ = bytestring.toStringUtf8();
  }

  private void setConfirmationCode(String s) {
    s.getClass();
    confirmationCode_ = s;
  }

  private void setConfirmationCodeBytes(ByteString bytestring) {
    AbstractMessageLite.checkByteStringIsUtf8(bytestring);
    confirmationCode_ = bytestring.toStringUtf8();
  }

  private void setEnable(boolean flag) {
    enable_ = flag;
  }

  private void setLastAuth(mutualAuthenticationResult mutualauthenticationresult) {
    mutualauthenticationresult.getClass();
    lastAuth_ = mutualauthenticationresult;
    bitField0_ = bitField0_ | 1;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke methodtoinvoke, Object obj, Object obj1) {
    switch (methodtoinvoke) {
      default:
        throw new UnsupportedOperationException();

      case NEW_MUTABLE_INSTANCE:
        return new Download();

      case NEW_BUILDER:
        return new DownloadBuilder();

      case BUILD_MESSAGE_INFO:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0007\u0004\u1009\0", new Object[] {
          "bitField0_", "activationCode_", "confirmationCode_", "enable_", "lastAuth_"
        });

      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;

      case GET_PARSER:
        // Lazily creates the shared parser with double-checked locking.
        obj = PARSER;
        if (obj == null) {
          synchronized (Download.class) {
            obj = PARSER;
            if (obj == null) {
              obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = ((Parser) (obj));
            }
          }
        }
        return obj;

      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf((byte)1);

      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
  }

  public String getActivationCode() {
    return activationCode_;
  }

  public ByteString getActivationCodeBytes() {
    return ByteString.copyFromUtf8(activationCode_);
  }

  public String getConfirmationCode() {
    return confirmationCode_;
  }

  public ByteString getConfirmationCodeBytes() {
    return ByteString.copyFromUtf8(confirmationCode_);
  }

  public boolean getEnable() {
    return enable_;
  }

  public mutualAuthenticationResult getLastAuth() {
    mutualAuthenticationResult mutualauthenticationresult = lastAuth_;
    if (mutualauthenticationresult == null) {
      return com.bradator.lpad.grpc.mutualAuthenticationResult.getDefaultInstance();
    } else {
      return (mutualAuthenticationResult)mutualauthenticationresult;
    }
  }

  public boolean hasLastAuth() {
    int i = bitField0_;
    boolean flag = true;
    if ((i & 1) == 0) {
      flag = false;
    }
    return flag;
  }

  static 
  {
    DEFAULT_INSTANCE = new Download();
    GeneratedMessageLite.registerDefaultInstance(Download.class, DEFAULT_INSTANCE);
  }
    public static Download parseFrom(InputStream inputstream) throws InvalidProtocolBufferException {
    return (Download)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream);
  }

  public static DownloadBuilder newBuilder(Download download) {
    return (DownloadBuilder)((DownloadBuilder)DEFAULT_INSTANCE.createBuilder(download));
  }

  public static Download parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistry) throws InvalidProtocolBufferException {
    return (Download)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputstream, extensionregistry);
  }

  public static Download parseFrom(ByteBuffer bytebuffer, ExtensionRegistryLite extensionregistry) throws InvalidProtocolBufferException {
    return (Download)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytebuffer, extensionregistry);
  }

  public static Download parseFrom(ByteString bytestring) throws InvalidProtocolBufferException {
    return (Download)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring);
  }

  public static Download parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistry) throws InvalidProtocolBufferException {
    return (Download)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring, extensionregistry);
  }
    public static Download parseFrom(byte abyte0[]) throws InvalidProtocolBufferException {
    return (Download)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, abyte0);
  }

  public static Download parseFrom(byte abyte0[], ExtensionRegistryLite extensionregistry) throws InvalidProtocolBufferException {
    return (Download)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, abyte0, extensionregistry);
  }

  public static Download parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistry) throws InvalidProtocolBufferException {
    return (Download)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream, extensionregistry);
  }

  public static Download parseFrom(CodedInputStream codedinputstream) throws InvalidProtocolBufferException {
    return (Download)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedinputstream);
  }

  public static Download parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistry) throws InvalidProtocolBufferException {
    return (Download)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedinputstream, extensionregistry);
  }

  public static final class DownloadBuilder extends Builder
    implements MessageLiteOrBuilder
  {

    public DownloadBuilder setActivationCode2(String s)
    {
      copyOnWrite();
      ((Download)instance).setActivationCode(s);
      return this;
    }

    public DownloadBuilder setConfirmationCode2(String s)
    {
      copyOnWrite();
      ((Download)instance).setConfirmationCode(s);
      return this;
    }

    public DownloadBuilder setEnable3(boolean flag)
    {
      copyOnWrite();
      ((Download)instance).setEnable(flag);
      return this;
    }

    public DownloadBuilder setLastAuth2(mutualAuthenticationResult mutualauthenticationresult)
    {
      copyOnWrite();
      ((Download)instance).setLastAuth(mutualauthenticationresult);
      return this;
    }

    public DownloadBuilder()
    {
      super(DEFAULT_INSTANCE);
    }

  }

}
