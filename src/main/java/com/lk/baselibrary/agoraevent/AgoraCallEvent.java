/*
 * Plain data holder for a call: public integer fields for sizes, times, direction and uid, and
 * string fields for names, keys, ids and a token, with no methods or checks.
 */
package com.lk.baselibrary.agoraevent;

public class AgoraCallEvent {

    public int callType;
    public int disWidth;
    public int disHeight;
    public int waitTime;
    public int limitTime;
    public String deviceName;
    public String appkey;
    public String appid;
    public String videoImei;
    public String channelID;

    public String videoId;
    public String token;
    public int direction;
    public int uid;
}
