/*
 * Call setup data kept in public mutable fields with no accessors; callers read and write them
 * directly, and the numeric fields are 0 until set.
 */
package com.lk.baselibrary.mqtt.event;

public class BaiduCallEvent {


    public String appid;
    public String appkey;
    public String roomid;
    public long userid;
    public String token;
    public String videoId;
    public String videoImei;
    public String deviceName;
    public int deviceUid;

    public int disWidth;
    public int disHeight;

    public int direction;

    public int callType;

    public int waitTime;

    public String username;

    public int limitTime;

}
