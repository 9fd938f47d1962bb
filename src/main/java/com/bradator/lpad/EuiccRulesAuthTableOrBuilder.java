package com.bradator.lpad;

/**
 * Accessor interface of the EuiccRulesAuthTable message.
 */
public interface EuiccRulesAuthTableOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
