/*
 * Holds one account message from the broker as read-only fields: a type string plus the union of
 * fields that the different message types use, such as battery and rail data, video call
 * parameters and login fields like username, password, token and appid. Only showDialog can change
 * after the object is built; its value is stored here and read back through isShowDialog.
 */
package com.lk.baselibrary.mqtt.event;

/**
 * The message of an account event (inside MsgBaseEvent): its type picks what the other fields mean
 * (alerts, approvals, unbinding, video call invites, ...). showDialog is set by the dispatcher, not
 * by the broker.
 */
public class MsgEvent {
    /**
     * No field except showDialog has a setter or constructor. Each one keeps its Java default
     * (null, 0, 0L) unless filled reflectively, and a field that a message type does not use stays
     * at that default.
     */
    private String type;
    private String imei;
    private String action;
    private String name;
    private String phone;
    private String content;
    private String permissions;
    private int battery;
    private String railName;
    private String bindNo;
    private String wifi;
    private String openid;
    private String video_id;
    private int video_type;
    private long limit_time;
    private long wait_time;
    private int distinguishability_width;
    private int distinguishability_heiger;
    private String username;
    private String device_username;
    private String password;
    private String juphoonAppKey;
    private String appid;
    private int uid;
    private String token;
    private String channelID;
    private String roomid;
    private long userid;
    /**
     * transient keeps this flag out of Java serialization and out of serializers that honor the
     * modifier, so it starts false and changes only through setShowDialog.
     */
    private transient boolean showDialog;

    public String getType() {
        return type;
    }

    public String getImei() {
        return imei;
    }

    public String getAction() {
        return action;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getContent() {
        return content;
    }

    public String getPermissions() {
        return permissions;
    }

    public int getBattery() {
        return battery;
    }

    public String getRailName() {
        return railName;
    }

    public String getBindNo() {
        return bindNo;
    }

    public String getWifi() {
        return wifi;
    }

    public String getOpenid() {
        return openid;
    }

    public String getVideo_id() {
        return video_id;
    }

    public int getVideo_type() {
        return video_type;
    }

    public long getLimit_time() {
        return limit_time;
    }

    public long getWait_time() {
        return wait_time;
    }

    public int getDistinguishability_width() {
        return distinguishability_width;
    }

    public int getDistinguishability_heiger() {
        return distinguishability_heiger;
    }

    public String getUsername() {
        return username;
    }

    public String getDevice_username() {
        return device_username;
    }

    public String getPassword() {
        return password;
    }

    public String getJuphoonAppKey() {
        return juphoonAppKey;
    }

    public String getAppid() {
        return appid;
    }

    public int getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getChannelID() {
        return channelID;
    }

    public String getRoomid() {
        return roomid;
    }

    public long getUserid() {
        return userid;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    @Override
    public String toString() {
        // Prints only type, imei, action, name, video_type and showDialog; password, token and the
        // other fields stay out of the string, so logging an event does not print them.
        return "MsgEvent{type='" + type + "', imei='" + imei + "', action='" + action + "', name='" + name
                + "', video_type=" + video_type + ", showDialog=" + showDialog + '}';
    }
}
