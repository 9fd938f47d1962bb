/*
 * Lets gRPC's stub factory mechanism create EuiccServiceStub instances for a given channel and
 * call options.
 */
package com.bradator.lpad.grpc;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

public class EuiccServiceStubFactory implements AbstractStub.StubFactory {
    @Override
    public AbstractStub newStub(Channel ch, CallOptions opts) {
        return new EuiccServiceGrpc.EuiccServiceStub(ch, opts);
    }
}
