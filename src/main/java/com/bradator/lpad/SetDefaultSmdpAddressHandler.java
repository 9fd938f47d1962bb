package com.bradator.lpad;

/**
 * Receives the result of setting the default SM-DP+ address.
 */
public interface SetDefaultSmdpAddressHandler extends EuiccResultListener {
    void onDefaultSmdpAddressSet(int result);
}
