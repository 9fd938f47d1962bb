/*
 * Client-side gRPC binding for one bidirectional streaming call, CommandLoop, in which
 * ClientMessage values go out and ServerMessage values come back. getCommandLoopMethod builds the
 * method descriptor lazily with protobuf-lite marshallers, and EuiccServiceStub opens calls with
 * that descriptor on its channel.
 */
package com.bradator.lpad.grpc;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

public final class EuiccServiceGrpc {

  /**
   * Joined with the method name to form the full method path grpc.EuiccService/CommandLoop.
   */
  private static final String SERVICE_NAME = "grpc.EuiccService";

  // Descriptor of the bidirectional CommandLoop call, created on first use.
  public static volatile MethodDescriptor<ClientMessage, ServerMessage> commandLoopMethod;

  /**
   * Double-checked locking: the first read of the volatile field skips the lock once it is set,
   * and the second read inside the lock keeps two threads from each building a descriptor.
   */
  public static MethodDescriptor<ClientMessage, ServerMessage> getCommandLoopMethod() {
    MethodDescriptor<ClientMessage, ServerMessage> getCommandLoopMethod;
    if ((getCommandLoopMethod = EuiccServiceGrpc.commandLoopMethod) == null) {
      synchronized (EuiccServiceGrpc.class) {
        if ((getCommandLoopMethod = EuiccServiceGrpc.commandLoopMethod) == null) {
          EuiccServiceGrpc.commandLoopMethod = getCommandLoopMethod =
              MethodDescriptor.<ClientMessage, ServerMessage>newBuilder()
              .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CommandLoop"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  ClientMessage.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  ServerMessage.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCommandLoopMethod;
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service EuiccService.
   */
  public static final class EuiccServiceStub extends AbstractAsyncStub {
    public EuiccServiceStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public AbstractStub build(
        Channel channel, CallOptions callOptions) {
      return new EuiccServiceStub(channel, callOptions);
    }

    /**
     * Each call opens a new stream; the returned observer sends ClientMessage values, and replies
     * arrive on responseObserver.
     */
    public StreamObserver<ClientMessage> commandLoop(
        StreamObserver<ServerMessage> responseObserver) {
      return ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getCommandLoopMethod(), getCallOptions()), responseObserver);
    }
  }
}
