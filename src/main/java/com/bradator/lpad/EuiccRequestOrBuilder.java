package com.bradator.lpad;

/**
 * Protobuf-style accessor interface exposing only the default instance and the initialization
 * check.
 */
public interface EuiccRequestOrBuilder extends com.google.protobuf.f1_2 {
   @Override
   com.google.protobuf.e1 getDefaultInstanceForType_2();

   @Override
   boolean isInitialized();
}
