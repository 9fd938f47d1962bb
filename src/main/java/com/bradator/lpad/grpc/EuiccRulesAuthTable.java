package com.bradator.lpad.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.bradator.lpad.CarrierIdentifierOrBuilder;
import com.bradator.lpad.EuiccRulesAuthTableOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf type {@code EuiccRulesAuthTable}
 */
public final class EuiccRulesAuthTable extends
    GeneratedMessageLite<EuiccRulesAuthTable, EuiccRulesAuthTable.Builder> implements
    EuiccRulesAuthTableOrBuilder {
  private EuiccRulesAuthTable() {
    carrierIds_ = emptyProtobufList();
  }
  public static final int POLICYRULE_FIELD_NUMBER = 1;
  private int policyRule_;
  public int getPolicyRule() {
    return policyRule_;
  }
  private void clearPolicyRule() {
    
    policyRule_ = 0;
  }
  private void setPolicyRule(int value) {
    
    policyRule_ = value;
  }
  public static final int POLICYRULEFLAG_FIELD_NUMBER = 2;
  private int policyRuleFlag_;
  public int getPolicyRuleFlag() {
    return policyRuleFlag_;
  }
  private void clearPolicyRuleFlag() {
    
    policyRuleFlag_ = 0;
  }
  private void setPolicyRuleFlag(int value) {
    
    policyRuleFlag_ = value;
  }
  public static final int CARRIERIDS_FIELD_NUMBER = 3;
  private Internal.ProtobufList<CarrierIdentifier> carrierIds_;
  public List<CarrierIdentifier> getCarrierIdsList() {
    return carrierIds_;
  }
  public List<? extends CarrierIdentifierOrBuilder> getCarrierIdsOrBuilderList() {
    return carrierIds_;
  }
  public int getCarrierIdsCount() {
    return carrierIds_.size();
  }
  public CarrierIdentifier getCarrierIds(int index) {
    return carrierIds_.get(index);
  }
  public CarrierIdentifierOrBuilder getCarrierIdsOrBuilder(
      int index) {
    return carrierIds_.get(index);
  }
  private void ensureCarrierIdsIsMutable() {
    Internal.ProtobufList<CarrierIdentifier> tmp = carrierIds_;
    if (!tmp.isModifiable()) {
      carrierIds_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void clearCarrierIds() {
    carrierIds_ = emptyProtobufList();
  }
  private void removeCarrierIds(int index) {
    ensureCarrierIdsIsMutable();
    carrierIds_.remove(index);
  }
  private void setCarrierIds(
      int index, CarrierIdentifier value) {
    value.getClass();
  ensureCarrierIdsIsMutable();
    carrierIds_.set(index, value);
  }
  private void addCarrierIds(CarrierIdentifier value) {
    value.getClass();
  ensureCarrierIdsIsMutable();
    carrierIds_.add(value);
  }
  private void addCarrierIds(
      int index, CarrierIdentifier value) {
    value.getClass();
  ensureCarrierIdsIsMutable();
    carrierIds_.add(index, value);
  }
  private void addAllCarrierIds(
      Iterable<? extends CarrierIdentifier> values) {
    ensureCarrierIdsIsMutable();
    AbstractMessageLite.addAll(
        values, carrierIds_);
  }

  public static EuiccRulesAuthTable parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EuiccRulesAuthTable parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EuiccRulesAuthTable parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EuiccRulesAuthTable parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EuiccRulesAuthTable parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EuiccRulesAuthTable parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EuiccRulesAuthTable parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EuiccRulesAuthTable parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EuiccRulesAuthTable parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EuiccRulesAuthTable parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EuiccRulesAuthTable parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EuiccRulesAuthTable parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(EuiccRulesAuthTable prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code EuiccRulesAuthTable}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        EuiccRulesAuthTable, Builder> implements
      EuiccRulesAuthTableOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>int32 policyRule = 1;</code>
     * @return This builder for chaining.
     */
    public Builder setPolicyRule2(int value) {
      copyOnWrite();
      instance.setPolicyRule(value);
      return this;
    }
    /**
     * <code>int32 policyRuleFlag = 2;</code>
     * @return This builder for chaining.
     */
    public Builder setPolicyRuleFlag2(int value) {
      copyOnWrite();
      instance.setPolicyRuleFlag(value);
      return this;
    }
    /**
     * <code>repeated CarrierIdentifier carrierIds = 3;</code>
     */
    public Builder addCarrierIds2(
        CarrierIdentifier value) {
      copyOnWrite();
      instance.addCarrierIds(value);
      return this;
    }
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EuiccRulesAuthTable();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "policyRule_",
            "policyRuleFlag_",
            "carrierIds_",
            CarrierIdentifier.class,
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0004\u0002" +
              "\u0004\u0003\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<EuiccRulesAuthTable> parser = PARSER;
        if (parser == null) {
          synchronized (EuiccRulesAuthTable.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<EuiccRulesAuthTable>(DEFAULT_INSTANCE);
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


  private static final EuiccRulesAuthTable DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new EuiccRulesAuthTable();
    GeneratedMessageLite.registerDefaultInstance(EuiccRulesAuthTable.class, DEFAULT_INSTANCE);
  }

  public static EuiccRulesAuthTable getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<EuiccRulesAuthTable> PARSER;

  public static Parser<EuiccRulesAuthTable> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
