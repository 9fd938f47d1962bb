/*
 * Holds the result of a video signing request: an error code, an int timestamp, a signature string
 * and an app id, with plain accessors and a debug toString.
 */
package com.lk.baselibrary.bean;

public class VideoSignResponse {

    private int errorcode;

    private int timestamp;

    private String sigStr;

    private String appId;

    public int getErrorcode() {
        return errorcode;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public String getSigStr() {
        return sigStr;
    }

    public String getAppId() {
        return appId;
    }

    public void setErrorcode(int errorcode) {
        this.errorcode = errorcode;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setSigStr(String sigStr) {
        this.sigStr = sigStr;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        return "VideoSignResponse{" +
                "errorcode=" + errorcode +
                ", timestamp=" + timestamp +
                ", sigStr='" + sigStr + '\'' +
                ", appId='" + appId + '\'' +
                '}';
    }
}
