/*
 * Holds a device name, an IMEI string and a count of unread messages, each marked @Expose. msgNum
 * is 0 and the strings are null when their JSON keys are absent.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

public class UnreadInfo {
    @Expose
    private String deviceName;
    @Expose
    private String imei;
    @Expose
    private int msgNum;

    public String getDeviceName() {
        return deviceName;
    }

    public String getImei() {
        return imei;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }
}
