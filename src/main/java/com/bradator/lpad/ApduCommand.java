package com.bradator.lpad;

/**
 * One APDU for a logical channel; data is in hex, p3 its length in bytes.
 */
public class ApduCommand {
    public final int channel;
    public final int cla;
    public final int ins;
    public final int p1;
    public final int p2;
    public final int p3;
    public final String data;

    public ApduCommand(int channel, int cla, int ins, int p1, int p2, int p3, String data) {
        this.channel = channel;
        this.cla = cla;
        this.ins = ins;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.data = data;
    }
}
