package com.bradator.lpad;

/**
 * Receives the result of disabling a profile.
 */
public interface DisableProfileHandler extends DisableProfileCallback {
    void onProfileDisabled(int result);
}
