/*
 * Holds an ordered list of EuiccNotification messages as the single field of a protobuf-lite
 * message. The list starts as the shared empty list, which is not modifiable. Every private
 * mutator first calls ensureDataIsMutable, which swaps in a modifiable copy, and only then edits
 * the list. Messages come from the static parse overloads, which decode against DEFAULT_INSTANCE,
 * or from the Builder, whose addData builds a notification from its builder and appends it after
 * copyOnWrite. dynamicMethod answers the runtime's requests for instances, builders, the schema
 * and the lazily created parser.
 */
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
import com.bradator.lpad.EuiccCardMessageOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class EuiccNotificationList extends GeneratedMessageLite<EuiccNotificationList, EuiccNotificationList.Builder>
        implements MessageLiteOrBuilder {

    /**
     * Starts as the shared empty list from emptyProtobufList, which reports itself not modifiable,
     * so it must be replaced by a copy before any edit.
     */
    private Internal.ProtobufList<EuiccNotification> data_ = GeneratedMessageLite.emptyProtobufList();

    private static final EuiccNotificationList DEFAULT_INSTANCE;

    private static volatile Parser PARSER;

    private EuiccNotificationList() {
    }

    /**
     * ensureDataIsMutable must run first because the list may still be the shared immutable one;
     * the library's addAll then checks the values for null elements as it appends them.
     */
    private void addAllData(Iterable<? extends EuiccNotification> values) {
        ensureDataIsMutable();
        AbstractMessageLite.addAll(values, this.data_);
    }

    /**
     * Null is refused, so the list never holds a null entry.
     */
    private void addData(EuiccNotification value) {
        if (value != null) {
            ensureDataIsMutable();
            this.data_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void clearData() {
        // Reverts to the shared empty list instead of clearing in place, so a list that may be
        // immutable is never modified.
        this.data_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * The copy is made at most once per immutable list: after mutableCopy the list is modifiable,
     * and later calls leave it alone.
     */
    private void ensureDataIsMutable() {
        Internal.ProtobufList<EuiccNotification> list = this.data_;
        if (!list.isModifiable())
            this.data_ = GeneratedMessageLite.mutableCopy(list);
    }

    public static EuiccNotificationList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EuiccNotificationList.Builder newBuilder() {
        return (EuiccNotificationList.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EuiccNotificationList parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EuiccNotificationList parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeData(int index) {
        ensureDataIsMutable();
        // Indices above the removed one shift down by one; for example, removing index 1 from [a,
        // b, c] leaves [a, c]. An index outside 0 to size-1 throws IndexOutOfBoundsException.
        this.data_.remove(index);
    }

    private void setData(int index, EuiccNotification value) {
        if (value != null) {
            ensureDataIsMutable();
            // Replaces an existing entry in place; it cannot append, so the index must lie in 0 to
            // size-1.
            this.data_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            default:
                throw new UnsupportedOperationException();
        
            case NEW_MUTABLE_INSTANCE:
                return new EuiccNotificationList();
        
            case NEW_BUILDER:
                return new EuiccNotificationList.Builder();

            case BUILD_MESSAGE_INFO:
                Object[] objects = {"data_", EuiccNotification.class};
                // The array names the list field and its element class, so the runtime can create
                // and parse each nested EuiccNotification; it must stay in step with the encoded
                // string.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\001\0\0\001\001\001\0\001\0\001\033", objects);

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Same double-checked creation as in EuiccNotification: a lock-free fast path,
                // then a re-check under the class lock.
                Parser parser = PARSER;
                if (parser != null)
                    return parser;
                synchronized (EuiccNotificationList.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                    return parser;
                }

            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized, so neither build nor parse runs a required-field
                // check on the list or its entries.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
    }

    public EuiccNotification getData(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getDataCount()-1.
        return (EuiccNotification) this.data_.get(index);
    }

    public int getDataCount() {
        return this.data_.size();
    }

    public List<EuiccNotification> getDataList() {
        // Returns the stored list object itself rather than a copy.
        return this.data_;
    }

    public EuiccCardMessageOrBuilder getDataOrBuilder(int index) {
        // Every element is an EuiccNotification, which implements EuiccCardMessageOrBuilder, so
        // this cast holds for any valid index.
        return (EuiccCardMessageOrBuilder) this.data_.get(index);
    }

    public List<? extends EuiccCardMessageOrBuilder> getDataOrBuilderList() {
        return this.data_;
    }

    public static EuiccNotificationList.Builder newBuilder(EuiccNotificationList prototype) {
        return (EuiccNotificationList.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EuiccNotificationList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EuiccNotificationList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuiccNotificationList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Inserts and shifts later entries up; the index may equal the current size to append, so
     * inserting x at 2 into [a, b] gives [a, b, x].
     */
    private void addData(int index, EuiccNotification value) {
        if (value != null) {
            ensureDataIsMutable();
            this.data_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    public static EuiccNotificationList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuiccNotificationList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EuiccNotificationList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuiccNotificationList parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EuiccNotificationList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EuiccNotificationList parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EuiccNotificationList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EuiccNotificationList, EuiccNotificationList.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(EuiccNotificationList.DEFAULT_INSTANCE);
        }

        /**
         * The notification builder is built right away and its result is appended; copyOnWrite
         * runs first so a list already returned by build() is not changed.
         */
        public EuiccNotificationList.Builder addData(EuiccNotification.Builder builder) {
            copyOnWrite();
            ((EuiccNotificationList) this.instance).addData((EuiccNotification) builder.build());
            return this;
        }
    }

    /**
     * The list's only field, carried on the wire as repeated nested notification messages under
     * field number 1.
     */
    public static final int DATA_FIELD_NUMBER = 1;

    static {
        // Creating and registering the default instance here makes it available to parsers and
        // builders before first use, and lets the runtime look it up from the class.
        EuiccNotificationList euiccNotificationList = new EuiccNotificationList();
        DEFAULT_INSTANCE = euiccNotificationList;
        GeneratedMessageLite.registerDefaultInstance(EuiccNotificationList.class, euiccNotificationList);
    }
}
