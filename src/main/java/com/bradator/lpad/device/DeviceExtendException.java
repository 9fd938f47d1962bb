/*
 * Checked exception that carries an integer error code along with its message. The two reserved
 * codes are Integer.MIN_VALUE and the value just above it, and the no-argument form reports the
 * unsupported code with a fixed message.
 */
package com.bradator.lpad.device;

public class DeviceExtendException extends Exception {
    public static final int DEVICE_EXTEND_UNKNOWN = -2147483647;
    public static final int DEVICE_EXTEND_UNSUPPORTED = -2147483648;
    private final int mErrorCode;

    public DeviceExtendException(){
        this(DEVICE_EXTEND_UNSUPPORTED,"This method is not supported!");
    }
    public DeviceExtendException(final int errorCode, final String msg) {
        super(msg);
        mErrorCode = errorCode;
    }

    public DeviceExtendException(final int errorCode, final String msg, final Throwable e) {
        super(msg, e);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
