/*
 * Holds the settings for a video call; Gson fills it from JSON, and it passes between Android
 * components as a Parcelable. The parcel constructor and writeToParcel move the same 23 fields in
 * the same order, so they must change together: a new field has to be written and read at the same
 * position. The snake_case fields take their JSON keys from their own names, while the
 * any-prefixed fields and deviceUserName are mapped from other keys by @SerializedName.
 */
package com.lk.baselibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoConfigResponse extends BaseResponse implements Parcelable {


    /**
     * JSON keys are case-sensitive, so "AppID" here and "appid" below are separate keys that fill
     * separate fields, as are "AppKey" and "appkey".
     */
    @Expose
    @SerializedName("AppID")
    private String anyAppID;
    @Expose
    @SerializedName("AppKey")
    private String anyAppKey;
    @Expose
    @SerializedName("AppToken")
    private String anyAppToken;
    @Expose
    @SerializedName("DevelopId")
    private String anyDevelopId;
    /**
     * Maps the snake_case key device_username onto the camel-case field.
     */
    @Expose
    @SerializedName("device_username")
    private String deviceUserName;

    public String getAnyAppID() {
        return anyAppID;
    }

    public String getAnyAppKey() {
        return anyAppKey;
    }

    public String getAnyAppToken() {
        return anyAppToken;
    }

    public String getAnyDevelopId() {
        return anyDevelopId;
    }

    public String getDeviceUserName() {
        return deviceUserName;
    }

    public void setAnyAppID(String anyAppID) {
        this.anyAppID = anyAppID;
    }

    public void setAnyAppKey(String anyAppKey) {
        this.anyAppKey = anyAppKey;
    }

    public void setAnyAppToken(String anyAppToken) {
        this.anyAppToken = anyAppToken;
    }

    public void setAnyDevelopId(String anyDevelopId) {
        this.anyDevelopId = anyDevelopId;
    }

    public void setDeviceUserName(String deviceUserName) {
        this.deviceUserName = deviceUserName;
    }

    @Expose
    private int app_uid;
    @Expose
    private int device_uid;
    @Expose
    private int video_type;
    @Expose
    private int limit_time;
    @Expose
    private int wait_time;
    @Expose
    private String channelID;
    @Expose
    private String video_id;
    @Expose
    private String Customer_Certificate;
    @Expose
    private String appid;
    @Expose
    private String Customer_ID;
    @Expose
    private int distinguishability_heiger;
    @Expose
    private int distinguishability_width;
    @Expose
    private String token;
    @Expose
    private String username;
    /**
     * A double, so the parcel code must use writeDouble and readDouble for it; an int or long call
     * in its place would shift every field after it.
     */
    @Expose
    private double timestamp;
    @Expose
    private String imei;
    @Expose
    private String password;
    @Expose
    private String appkey;

    public String getAppkey() {
        return appkey;
    }

    public String getImei() {
        return imei;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Reads in exactly the order writeToParcel writes, because a Parcel stores values without
     * names. For example, swapping the channelID and Customer_Certificate reads would silently put
     * each value into the other field.
     */
    protected VideoConfigResponse(Parcel in) {
        app_uid = in.readInt();
        channelID = in.readString();
        Customer_Certificate = in.readString();
        appid = in.readString();
        Customer_ID = in.readString();
        distinguishability_heiger = in.readInt();
        distinguishability_width = in.readInt();
        device_uid = in.readInt();
        video_type = in.readInt();
        limit_time = in.readInt();
        wait_time = in.readInt();
        video_id = in.readString();
        token = in.readString();
        username = in.readString();
        timestamp = in.readDouble();
        imei = in.readString();
        password = in.readString();
        appkey = in.readString();
        anyDevelopId = in.readString();
        anyAppKey = in.readString();
        anyAppToken = in.readString();
        anyAppID = in.readString();
        deviceUserName = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel; createFromParcel
     * hands the parcel to the protected constructor, and newArray returns an array of the
     * requested size with every slot null.
     */
    public static final Creator<VideoConfigResponse> CREATOR = new Creator<VideoConfigResponse>() {
        @Override
        public VideoConfigResponse createFromParcel(Parcel in) {
            return new VideoConfigResponse(in);
        }

        @Override
        public VideoConfigResponse[] newArray(int size) {
            return new VideoConfigResponse[size];
        }
    };

    public int getApp_uid() {
        return app_uid;
    }

    public int getDevice_uid() {
        return device_uid;
    }

    public int getVideo_type() {
        return video_type;
    }

    public int getLimit_time() {
        return limit_time;
    }

    public int getWait_time() {
        return wait_time;
    }

    public String getChannelID() {
        return channelID;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getCustomer_Certificate() {
        return Customer_Certificate;
    }

    public String getAppid() {
        return appid;
    }

    public String getCustomer_ID() {
        return Customer_ID;
    }

    public void setApp_uid(int app_uid) {
        this.app_uid = app_uid;
    }

    public void setDevice_uid(int device_uid) {
        this.device_uid = device_uid;
    }

    public void setVideo_type(int video_type) {
        this.video_type = video_type;
    }

    public void setLimit_time(int limit_time) {
        this.limit_time = limit_time;
    }

    public void setWait_time(int wait_time) {
        this.wait_time = wait_time;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the assignment
     * needs no this qualifier.
     */
    public void setCustomer_Certificate(String customer_Certificate) {
        Customer_Certificate = customer_Certificate;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCustomer_ID(String customer_ID) {
        Customer_ID = customer_ID;
    }

    public int getDistinguishability_heiger() {
        return distinguishability_heiger;
    }

    public int getDistinguishability_width() {
        return distinguishability_width;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public double getTimestamp() {
        return timestamp;
    }

    public void setDistinguishability_heiger(int distinguishability_heiger) {
        this.distinguishability_heiger = distinguishability_heiger;
    }

    public void setDistinguishability_width(int distinguishability_width) {
        this.distinguishability_width = distinguishability_width;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setTimestamp(double timestamp) {
        this.timestamp = timestamp;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    /**
     * Lists every field in the same order the parcel code uses.
     */
    @Override
    public String toString() {
        return "AgoraPressionResponse{" +
                "app_uid=" + app_uid +
                ", channelID='" + channelID + '\'' +
                ", Customer_Certificate='" + Customer_Certificate + '\'' +
                ", appid='" + appid + '\'' +
                ", Customer_ID='" + Customer_ID + '\'' +
                ", distinguishability_heiger=" + distinguishability_heiger +
                ", distinguishability_width=" + distinguishability_width +
                ", device_uid=" + device_uid +
                ", video_type=" + video_type +
                ", limit_time=" + limit_time +
                ", wait_time=" + wait_time +
                ", video_id='" + video_id + '\'' +
                ", token='" + token + '\'' +
                ", username='" + username + '\'' +
                ", timestamp=" + timestamp +
                ", imei='" + imei + '\'' +
                ", password='" + password + '\'' +
                ", appkey='" + appkey + '\'' +
                ", anyDevelopId='" + anyDevelopId + '\'' +
                ", anyAppKey='" + anyAppKey + '\'' +
                ", anyAppToken='" + anyAppToken + '\'' +
                ", anyAppID='" + anyAppID + '\'' +
                ", deviceUserName='" + deviceUserName + '\'' +
                '}';
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the only content flag Parcelable
     * defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted; the method writes 7 ints, 1 double and 15 strings, which the parcel
     * constructor must read back in the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(app_uid);
        dest.writeString(channelID);
        dest.writeString(Customer_Certificate);
        dest.writeString(appid);
        dest.writeString(Customer_ID);
        dest.writeInt(distinguishability_heiger);
        dest.writeInt(distinguishability_width);
        dest.writeInt(device_uid);
        dest.writeInt(video_type);
        dest.writeInt(limit_time);
        dest.writeInt(wait_time);
        dest.writeString(video_id);
        dest.writeString(token);
        dest.writeString(username);
        dest.writeDouble(timestamp);
        dest.writeString(imei);
        dest.writeString(password);
        dest.writeString(appkey);
        dest.writeString(anyDevelopId);
        dest.writeString(anyAppKey);
        dest.writeString(anyAppToken);
        dest.writeString(anyAppID);
        dest.writeString(deviceUserName);
    }

    /**
     * Sets 13 of the 23 fields. username, imei, password, appkey, the four any-prefixed fields and
     * deviceUserName stay null, and timestamp stays 0.0, until a setter changes them.
     */
    public VideoConfigResponse(int app_uid, String channelID, String customer_Certificate, String appid,
                               String customer_ID, int distinguishability_heiger, int distinguishability_width,
                               int device_uid, int video_type, int limit_time, int wait_time, String video_id,
                               String token) {
        this.app_uid = app_uid;
        this.channelID = channelID;
        Customer_Certificate = customer_Certificate;
        this.appid = appid;
        Customer_ID = customer_ID;
        this.distinguishability_heiger = distinguishability_heiger;
        this.distinguishability_width = distinguishability_width;
        this.device_uid = device_uid;
        this.video_type = video_type;
        this.limit_time = limit_time;
        this.wait_time = wait_time;
        this.video_id = video_id;
        this.token = token;
    }

    /**
     * Java supplies no default constructor once another one is declared, so this empty one keeps
     * no-argument creation possible, which Gson uses when a class has one.
     */
    public VideoConfigResponse() {
    }
}
