package com.android_.internal.telephony.uicc.euicc.apdu;

/**
 * The card answered an APDU with a status word other than success.
 */
public class ApduException extends Exception {
    private final int mApduStatus;

    public ApduException(int apduStatus) {
        super("The APDU response status is " + String.format("%04X", apduStatus));
        mApduStatus = apduStatus;
    }

    /** The status word, SW1 in the high byte and SW2 in the low byte. */
    public int getApduStatus() {
        return mApduStatus;
    }
}
