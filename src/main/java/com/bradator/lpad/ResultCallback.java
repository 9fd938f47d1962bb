package com.bradator.lpad;

/**
 * In this package, errCode 0 comes with data and negative codes come with null.
 */
public interface ResultCallback<T> {
    /**
     * callback when got a result
     *
     * @param errCode error code
     * @param ret     result
     */
    void onResult(int errCode, T ret);
}
