package com.bradator.lpad;

/**
 * Accessor interface of the CarrierIdentifier message.
 */
public interface CarrierIdentifierOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
