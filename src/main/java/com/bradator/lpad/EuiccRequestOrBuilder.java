/*
 * Restates MessageLiteOrBuilder's getDefaultInstanceForType and isInitialized with identical
 * signatures, adding no members.
 */
package com.bradator.lpad;

public interface EuiccRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
   @Override
   com.google.protobuf.MessageLite getDefaultInstanceForType();

   @Override
   boolean isInitialized();
}
