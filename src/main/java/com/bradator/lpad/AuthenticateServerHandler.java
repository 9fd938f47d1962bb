package com.bradator.lpad;

/**
 * Receives the card's AuthenticateServer response.
 */
public interface AuthenticateServerHandler extends AuthenticateCallback {
    void onServerAuthenticated(int result, byte[] response);
}
