/*
 * Narrows protobuf's MessageLiteOrBuilder, redeclaring its default-instance and initialization
 * methods.
 */
package com.bradator.lpad;

public interface EuiccCardMessageOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    @Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
