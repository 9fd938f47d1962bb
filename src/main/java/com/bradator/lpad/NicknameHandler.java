package com.bradator.lpad;

/**
 * Receives the result of setting a profile's nickname.
 */
public interface NicknameHandler extends EuiccStateListener {
    void onNicknameSet(int result);
}
