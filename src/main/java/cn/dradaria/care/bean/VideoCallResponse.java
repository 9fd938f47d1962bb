/*
 * Carries the parameters for a video call as returned by the server. They cover ids for the user,
 * device, channel, room and video, an app id and key, a resolution height and width, a type, limit
 * and wait times, a timestamp and credential strings. Gson fills the @Expose fields by their Java
 * names, except deviceUserName, which comes from device_username. The thirteen-argument
 * constructor builds an instance without JSON, and the fields it does not take stay null or 0.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.lk.baselibrary.base.BaseResponse;


public class VideoCallResponse extends BaseResponse {
    @Expose
    private int uid;
    @Expose
    private String channelID;
    @Expose
    private String appid;
    @Expose
    private int distinguishability_heiger;
    @Expose
    private int distinguishability_width;
    @Expose
    private int device_uid;
    /**
     * video_type, limit_time and wait_time are copied exactly as sent. Nothing here checks their
     * range, and a missing key leaves 0.
     */
    @Expose
    private int video_type;
    @Expose
    private int limit_time;
    @Expose
    private int wait_time;
    /**
     * video_id is a String while uid and device_uid are ints, so the server's id types differ
     * between these fields.
     */
    @Expose
    private String video_id;
    @Expose
    private String username;
    /**
     * Stored as a double, so Gson accepts both whole and fractional JSON numbers here.
     */
    @Expose
    private double timestamp;
    @Expose
    private String imei;
    @Expose
    private String password;
    @Expose
    private String appkey;
    /**
     * Its Java name differs from the JSON key device_username; the getter and setter use the Java
     * name.
     */
    @Expose
    @SerializedName("device_username")
    private String deviceUserName;

    @Expose
    private String token;

    /**
     * A long, unlike the int uid and device_uid, so ids above 2147483647 still fit.
     */
    @Expose
    private long userid;
    @Expose
    private String roomid;

    /**
     * Stores the appKey and device_username parameters in appkey and deviceUserName. username,
     * timestamp, password, token, userid and roomid are not set here and keep null or 0.
     */
    public VideoCallResponse(int uid, String channelID, String appKey, String appid, String device_username, int distinguishability_heiger,
                             int distinguishability_width, int device_uid, int video_type, int limit_time, int wait_time, String video_id, String imei) {
        this.uid = uid;
        this.channelID = channelID;
        this.appkey = appKey;
        this.appid = appid;
        this.deviceUserName = device_username;
        this.distinguishability_heiger = distinguishability_heiger;
        this.distinguishability_width = distinguishability_width;
        this.device_uid = device_uid;
        this.video_type = video_type;
        this.limit_time = limit_time;
        this.wait_time = wait_time;
        this.video_id = video_id;
        this.imei = imei;
    }

    /**
     * Creates an empty instance whose fields Gson or setters fill afterwards.
     */
    public VideoCallResponse() {
    }

    public String getAppid() {
        return appid;
    }

    public String getAppkey() {
        return appkey;
    }

    public String getChannelID() {
        return channelID;
    }

    public String getDeviceUserName() {
        return deviceUserName;
    }

    public int getDevice_uid() {
        return device_uid;
    }

    public int getDistinguishability_heiger() {
        return distinguishability_heiger;
    }

    public int getDistinguishability_width() {
        return distinguishability_width;
    }

    public String getImei() {
        return imei;
    }

    public int getLimit_time() {
        return limit_time;
    }

    public String getPassword() {
        return password;
    }

    public String getRoomid() {
        return roomid;
    }

    public double getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public int getUid() {
        return uid;
    }

    public long getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getVideo_id() {
        return video_id;
    }

    public int getVideo_type() {
        return video_type;
    }

    public int getWait_time() {
        return wait_time;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public void setDeviceUserName(String deviceUserName) {
        this.deviceUserName = deviceUserName;
    }

    public void setDevice_uid(int device_uid) {
        this.device_uid = device_uid;
    }

    public void setDistinguishability_heiger(int distinguishability_heiger) {
        this.distinguishability_heiger = distinguishability_heiger;
    }

    public void setDistinguishability_width(int distinguishability_width) {
        this.distinguishability_width = distinguishability_width;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLimit_time(int limit_time) {
        this.limit_time = limit_time;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setTimestamp(double timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public void setVideo_type(int video_type) {
        this.video_type = video_type;
    }

    public void setWait_time(int wait_time) {
        this.wait_time = wait_time;
    }

    @Override
    public String toString() {
        // Lists sixteen of the nineteen fields under the label AgoraPressionResponse; token,
        // userid and roomid are left out, so they never appear in this output.
        return "AgoraPressionResponse{" +
                "uid=" + uid +
                ", channelID='" + channelID + '\'' +
                ", appid='" + appid + '\'' +
                ", distinguishability_heiger=" + distinguishability_heiger +
                ", distinguishability_width=" + distinguishability_width +
                ", device_uid=" + device_uid +
                ", video_type=" + video_type +
                ", limit_time=" + limit_time +
                ", wait_time=" + wait_time +
                ", video_id='" + video_id + '\'' +
                ", username='" + username + '\'' +
                ", timestamp=" + timestamp +
                ", imei='" + imei + '\'' +
                ", password='" + password + '\'' +
                ", appkey='" + appkey + '\'' +
                ", deviceUserName='" + deviceUserName + '\'' +
                '}';
    }
}
