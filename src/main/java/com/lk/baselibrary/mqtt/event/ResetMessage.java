package com.lk.baselibrary.mqtt.event;

/**
 * A watch was reset to factory state.
 */
public class ResetMessage {
    private final String mImei;

    public ResetMessage(String imei) {
        this.mImei = imei;
    }

    public String getmImei() {
        return mImei;
    }
}
