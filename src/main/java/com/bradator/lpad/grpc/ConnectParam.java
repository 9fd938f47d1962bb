package com.bradator.lpad.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ConnectParam extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DEFAULTVALUE_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    public static final int SELECTLIST_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final ConnectParam DEFAULT_INSTANCE = new ConnectParam();
    private int type_;
    private Internal.ProtobufList selectList_ = GeneratedMessageLite.emptyProtobufList();
    private String name_ = "";
    private String defaultValue_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ConnectParam.class, DEFAULT_INSTANCE);
    }

    private ConnectParam() {
    }

    // Static entry points that forward to the private mutators of a message instance.
    public static void access$100(ConnectParam self, int value) {
        self.setTypeValue(value);
    }

    public static void access$1000(ConnectParam self) {
        self.clearName();
    }

    public static void access$1100(ConnectParam self, ByteString value) {
        self.setNameBytes(value);
    }

    public static void access$1200(ConnectParam self, String value) {
        self.setDefaultValue(value);
    }

    public static void access$1300(ConnectParam self) {
        self.clearDefaultValue();
    }

    public static void access$1400(ConnectParam self, ByteString value) {
        self.setDefaultValueBytes(value);
    }

    public static void access$200(ConnectParam self, InputType value) {
        self.setType(value);
    }

    public static void access$300(ConnectParam self) {
        self.clearType();
    }

    public static void access$400(ConnectParam self, int index, String value) {
        self.setSelectList(index, value);
    }

    public static void access$500(ConnectParam self, String value) {
        self.addSelectList(value);
    }

    public static void access$600(ConnectParam self, Iterable values) {
        self.addAllSelectList(values);
    }

    public static void access$700(ConnectParam self) {
        self.clearSelectList();
    }

    public static void access$800(ConnectParam self, ByteString value) {
        self.addSelectListBytes(value);
    }

    public static void access$900(ConnectParam self, String value) {
        self.setName(value);
    }

    private void addAllSelectList(Iterable<String> values) {
        ensureSelectListIsMutable();
        AbstractMessageLite.addAll(values, this.selectList_);
    }

    private void addSelectList(String value) {
        value.getClass();
        ensureSelectListIsMutable();
        this.selectList_.add(value);
    }

    private void addSelectListBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureSelectListIsMutable();
        this.selectList_.add(byteString.toStringUtf8());
    }

    private void clearDefaultValue() {
        this.defaultValue_ = getDefaultInstance().getDefaultValue();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearSelectList() {
        this.selectList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearType() {
        this.type_ = 0;
    }

    private void ensureSelectListIsMutable() {
        Internal.ProtobufList selectList = this.selectList_;
        if (!selectList.isModifiable()) {
            this.selectList_ = GeneratedMessageLite.mutableCopy(selectList);
        }
    }

    public static ConnectParam getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConnectParam parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ConnectParam) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConnectParam parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ConnectParam) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDefaultValue(String value) {
        value.getClass();
        this.defaultValue_ = value;
    }

    private void setDefaultValueBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.defaultValue_ = byteString.toStringUtf8();
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    private void setSelectList(int index, String value) {
        value.getClass();
        ensureSelectListIsMutable();
        this.selectList_.set(index, value);
    }

    private void setType(InputType value) {
        this.type_ = value.getNumber();
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ConnectParam();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\f\u0002\u021a\u0003\u0208\u0004\u0208", new Object[]{"type_", "selectList_", "name_", "defaultValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser cachedParser = PARSER;
                if (cachedParser == null) {
                    synchronized (ConnectParam.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return cachedParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getDefaultValue() {
        return this.defaultValue_;
    }

    public ByteString getDefaultValueBytes() {
        return ByteString.copyFromUtf8(this.defaultValue_);
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public String getSelectList(int i) {
        return (String) this.selectList_.get(i);
    }

    public ByteString getSelectListBytes(int i) {
        return ByteString.copyFromUtf8((String) this.selectList_.get(i));
    }

    public int getSelectListCount() {
        return this.selectList_.size();
    }

    public List<String> getSelectListList() {
        return this.selectList_;
    }

    public InputType getType() {
        InputType forNumber = InputType.forNumber(this.type_);
        return forNumber == null ? InputType.UNRECOGNIZED : forNumber;
    }

    public int getTypeValue() {
        return this.type_;
    }

    public static Builder newBuilder(ConnectParam connectParam) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(connectParam);
    }

    public static ConnectParam parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ConnectParam) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ConnectParam parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ConnectParam) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ConnectParam parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ConnectParam) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ConnectParam parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ConnectParam) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ConnectParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ConnectParam) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConnectParam parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ConnectParam) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConnectParam parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (ConnectParam) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConnectParam parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ConnectParam) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ConnectParam parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (ConnectParam) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConnectParam parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ConnectParam) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public Builder() {
            super(ConnectParam.DEFAULT_INSTANCE);
        }
    }
}
