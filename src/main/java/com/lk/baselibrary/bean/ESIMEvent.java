/*
 * A plain holder pairing a device IMEI with an activation flag; the flag is false until
 * setActivate changes it.
 */
package com.lk.baselibrary.bean;

public class ESIMEvent {

    private String imei;

    public String getImei() {
        return imei;
    }

    public boolean isActivate() {
        return activate;
    }

    public void setActivate(boolean activate) {
        this.activate = activate;
    }

    private boolean activate;



    public void setImei(String imei) {
        this.imei = imei;
    }
}
