package com.bradator.lpad;

/**
 * The card's answer to one APDU. With SW1 0x61, length (SW2) is how many more bytes GET RESPONSE
 * can fetch.
 */
public class ApduResponse {
    public final int sw1;
    public final int length;
    public byte[] data;

    public ApduResponse(int sw1, int sw2, byte[] data) {
        this.sw1 = sw1;
        this.length = sw2;
        this.data = data;
    }

    public int getStatus() {
        return sw1 << 8 | length;
    }
}
