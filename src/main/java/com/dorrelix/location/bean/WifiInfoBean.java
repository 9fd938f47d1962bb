/*
 * Describes one Wi-Fi network. mac, ssid and signal carry @Expose, while src and type do not, so a
 * Gson built to require @Expose leaves those two out. The two-argument constructor sets only ssid
 * and mac, leaving signal and type at 0 and src null.
 */
package com.dorrelix.location.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class WifiInfoBean implements Serializable {
    @Expose
    private String mac; // Wifi的mac地址
    @Expose
    private String ssid; // Wifi的名称
    @Expose
    private int signal; // Wifi的信号强度
    private String src;
    private int type;

    public WifiInfoBean() {
    }

    public String getMac() {
        return mac;
    }

    public int getSignal() {
        return signal;
    }

    public String getSrc() {
        return src;
    }

    public String getSsid() {
        return ssid;
    }

    public int getType() {
        return type;
    }

    public void setMac(String str) {
        mac = str;
    }

    public void setSignal(int i) {
        signal = i;
    }

    public void setSrc(String str) {
        src = str;
    }

    public void setSsid(String str) {
        ssid = str;
    }

    public void setType(int i) {
        type = i;
    }

    public WifiInfoBean(String ssid, String mac) {
        this.ssid = ssid;
        this.mac = mac;
    }
}
