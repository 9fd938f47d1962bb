/*
 * Holds one notification record of four fields as an immutable protobuf-lite message: an int
 * sequence number, a UTF-8 target address string, an int event code and an opaque byte payload.
 * Instances come from two places: the static parseFrom and parseDelimitedFrom overloads, which
 * pass DEFAULT_INSTANCE to GeneratedMessageLite to decode the input, or the nested Builder, whose
 * setters copy the message before writing through the private setters. dynamicMethod is the one
 * hook through which the protobuf runtime asks for new instances, builders, the schema and the
 * shared parser. The static initializer creates and registers the default instance that all of
 * these depend on.
 */
package com.bradator.lpad.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.bradator.lpad.EuiccCardMessageOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EuiccNotification extends GeneratedMessageLite<EuiccNotification, EuiccNotification.Builder>
        implements EuiccCardMessageOrBuilder {

    /**
     * Starts at 0 and stays 0 when the decoded input carries no value for it.
     */
    private int seq_;

    /**
     * Starts as the empty string rather than null, so getTargetAddr and getTargetAddrBytes never
     * see null; setTargetAddr keeps this by rejecting null.
     */
    private String targetAddr_ = "";

    private int event_;

    /**
     * ByteString.EMPTY as the start value means getData returns an empty payload, not null, for a
     * message that had no data field.
     */
    private ByteString data_ = ByteString.EMPTY;

    /**
     * Shared template message, set once in the static block and used as the prototype for every
     * builder and parser.
     */
    private static final EuiccNotification DEFAULT_INSTANCE;

    /**
     * volatile so that the double-checked creation in the GET_PARSER case publishes a fully built
     * parser to other threads.
     */
    private static volatile Parser PARSER;

    /**
     * Private because instances come only from the runtime through NEW_MUTABLE_INSTANCE, from the
     * static initializer, or through Builder.
     */
    private EuiccNotification() {
    }

    private void clearData() {
        // Copies the default instance's value (ByteString.EMPTY), so a cleared message matches one
        // where the field was never set.
        this.data_ = getDefaultInstance().getData();
    }

    private void clearEvent() {
        this.event_ = 0;
    }

    private void clearSeq() {
        this.seq_ = 0;
    }

    private void clearTargetAddr() {
        // Restores the default instance's value, the same one the field starts with.
        this.targetAddr_ = getDefaultInstance().getTargetAddr();
    }

    public static EuiccNotification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EuiccNotification.Builder newBuilder() {
        // createBuilder on the default instance gives a Builder whose fields all start at their
        // defaults.
        return (EuiccNotification.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EuiccNotification parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // sit back to back on one stream.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EuiccNotification parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setData(ByteString value) {
        // Refusing null keeps the payload non-null for getData.
        if (value != null) {
            this.data_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setEvent(int value) {
        this.event_ = value;
    }

    private void setSeq(int value) {
        this.seq_ = value;
    }

    private void setTargetAddr(String value) {
        if (value != null) {
            this.targetAddr_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setTargetAddrBytes(ByteString value) {
        // Throws if the bytes are not valid UTF-8, so malformed input is rejected before it
        // becomes the stored string.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.targetAddr_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Each case answers one request from the runtime; any request not listed falls to default
        // and throws UnsupportedOperationException.
        switch (method) {
            default:
                throw new UnsupportedOperationException();
        
            case NEW_MUTABLE_INSTANCE:
                return new EuiccNotification();
        
            case NEW_BUILDER:
                return new EuiccNotification.Builder();
        
            case BUILD_MESSAGE_INFO:
                Object[] objects = {
                    "seq_", "targetAddr_", "event_", "data_"
                };
                // The name array lists the four Java fields in field-number order (seq_ is 1
                // through data_ is 4, per the constants below); the runtime pairs it with the
                // encoded string to read and write them, so the array must stay in step with the
                // fields it names.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\004\0\0\001\004\004\0\0\0\001\004\002\u0208\003\004\004\n", objects);

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized read serves the common case, and the
                // second read inside the lock stops two threads from each installing a parser.
                Parser parser = PARSER;
                if (parser != null)
                    return parser;
                synchronized (EuiccNotification.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                    return parser;
                }

            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as always initialized, so build and parse find no missing
                // required field; the SET request below therefore has nothing to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
    }

    public ByteString getData() {
        return this.data_;
    }

    public int getEvent() {
        return this.event_;
    }

    public int getSeq() {
        return this.seq_;
    }

    public String getTargetAddr() {
        return this.targetAddr_;
    }

    public ByteString getTargetAddrBytes() {
        // Encodes a new UTF-8 ByteString from the stored string on every call rather than caching
        // it.
        return ByteString.copyFromUtf8(this.targetAddr_);
    }

    public static Builder newBuilder(EuiccNotification prototype) {
        // The builder starts from a copy of prototype's field values; its setters change only that
        // copy.
        return (EuiccNotification.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EuiccNotification parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EuiccNotification parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuiccNotification parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EuiccNotification parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuiccNotification parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EuiccNotification parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EuiccNotification parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EuiccNotification parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EuiccNotification parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EuiccNotification parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Mutable front end for the message: each setter calls copyOnWrite and then writes through the
     * message's private setter, so a message already returned by build() is left unchanged.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<EuiccNotification, EuiccNotification.Builder>
            implements EuiccCardMessageOrBuilder {

        public Builder() {
            super(EuiccNotification.DEFAULT_INSTANCE);
        }

        public Builder setTargetAddr(String str) {
            // Must come before the write; without it the setter could change an instance that an
            // earlier build() already handed out.
            copyOnWrite();
            ((EuiccNotification) this.instance).setTargetAddr(str);
            return this;
        }

        public Builder setSeq(int v) {
            copyOnWrite();
            ((EuiccNotification) this.instance).setSeq(v);
            return this;
        }

        public Builder setEvent(int v) {
            copyOnWrite();
            ((EuiccNotification) this.instance).setEvent(v);
            return this;
        }

        public Builder setData(ByteString value) {
            copyOnWrite();
            ((EuiccNotification) this.instance).setData(value);
            return this;
        }
    }

    /**
     * Field numbers on the wire; they follow the same order as the names in the BUILD_MESSAGE_INFO
     * array.
     */
    public static final int SEQ_FIELD_NUMBER = 1;
    public static final int TARGETADDR_FIELD_NUMBER = 2;
    public static final int EVENT_FIELD_NUMBER = 3;
    public static final int DATA_FIELD_NUMBER = 4;

    static {
        // Creating the default instance here makes it exist before any parse or builder call;
        // registering it lets the runtime find it from the class alone.
        EuiccNotification defaultInstance = new EuiccNotification();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EuiccNotification.class, defaultInstance);
    }
}
