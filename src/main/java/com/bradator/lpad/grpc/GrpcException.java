package com.bradator.lpad.grpc;

/**
 * Error sent back down a CommandLoop call when a card request cannot be handled.
 */
public class GrpcException extends Exception {
    public GrpcException(String message) {
        super(message);
    }
}
