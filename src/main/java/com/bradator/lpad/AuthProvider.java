package com.bradator.lpad;

import com.bradator.lpad.grpc.EuiccClientReq;

import io.grpc.stub.StreamObserver;

/**
 * Answers the card requests that the LPA service sends down the CommandLoop stream.
 */
public interface AuthProvider {
    CallbackHost getSession();

    void onRequest(StreamObserver responseObserver, EuiccClientReq req);
}
