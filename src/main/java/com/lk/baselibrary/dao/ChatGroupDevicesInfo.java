/*
 * Holds one record parsed from JSON: identity strings (imei, groupid, model, name, phone), profile
 * strings (sex, birthday, height, weight, real name), a nested LocationBean, a few int settings
 * and a long set of int values read from support_* keys. There is no logic; each getter and setter
 * only reads or writes its field. Gson maps fields directly, not through the accessors. A field's
 * JSON key therefore comes from its name or its @SerializedName, and renaming a field that has no
 * annotation changes the key it reads.
 */
package com.lk.baselibrary.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.lk.baselibrary.bean.LocationBean;


public class ChatGroupDevicesInfo {
    /**
     * No field is final and only the implicit no-arg constructor exists. An instance built by Gson
     * therefore holds 0 for int keys missing from the JSON and null for missing strings or
     * objects.
     */
    @Expose
    private String imei;
    @Expose
    private String groupid;
    @Expose
    private String avator;
    @Expose
    private String name;
    @Expose
    private int opDialSwitch;
    @Expose
    private int vendor;
    @Expose
    private String phone;
    @Expose
    private int deviceType;
    @Expose
    private int waitDuration;
    @Expose
    private int videoTime;
    /**
     * model, sex and identity take JSON keys equal to their field names.
     */
    @Expose
    private String model;
    @Expose
    private String sex;
    /**
     * Here the annotation repeats the field name, so it only pins the key: renaming birthday,
     * height or weight in code would not change what is read.
     */
    @Expose
    @SerializedName("birthday")
    private String birthday;
    @Expose
    @SerializedName("height")
    private String height;
    @Expose
    @SerializedName("weight")
    private String weight;
    @Expose
    private String identity;
    /**
     * realName is read from the snake_case key real_name.
     */
    @Expose
    @SerializedName("real_name")
    private String realName;

    /**
     * The schoolDic key is parsed into a nested LocationBean. A missing key leaves it null, so
     * callers must check before reading from it.
     */
    @Expose
    @SerializedName("schoolDic")
    private LocationBean schoolData;
    /**
     * From here on, the support_* keys map to camelCase fields, and several differ in wording,
     * which matters when matching a JSON key to its field.
     */
    @Expose
    @SerializedName("support_disturb")
    private int supportDisturb;
    @Expose
    @SerializedName("support_whiteList")
    private int supportWhiteList;
    @Expose
    @SerializedName("support_alarm")
    private int supportAlarm;
    @Expose
    @SerializedName("support_family")
    private int supportFamily;
    @Expose
    @SerializedName("support_photo")
    private int supportPhoto;
    /**
     * support_find lands in supportFindDevice, not in a field named supportFind.
     */
    @Expose
    @SerializedName("support_find")
    private int supportFindDevice;
    @Expose
    @SerializedName("support_monitor")
    private int supportMonitor;
    @Expose
    @SerializedName("support_wifi")
    private int supportWiFi;
    /**
     * The mixed-case key must match exactly, because Gson compares keys case-sensitively.
     */
    @Expose
    @SerializedName("support_BT_Avoid_Losing")
    private int supportBTAvoidLosing;
    @Expose
    @SerializedName("support_step")
    private int supportStep;
    @Expose
    @SerializedName("support_temperature")
    private int supportTemperature;
    @Expose
    @SerializedName("support_chat")
    private int supportChat;
    /**
     * The key is lowercase support_sos; only the Java name is uppercase.
     */
    @Expose
    @SerializedName("support_sos")
    private int supportSOS;
    /**
     * support_costFlow is stored as supportFlow, and support_voucherCenter just below is stored as
     * supportRecharge.
     */
    @Expose
    @SerializedName("support_costFlow")
    private int supportFlow;
    @Expose
    @SerializedName("support_voucherCenter")
    private int supportRecharge;
    @Expose
    @SerializedName("support_callPhone")
    private int supportCallPhone;
    /**
     * support_video goes to supportVideoCall, and support_flower below goes to supportReward.
     */
    @Expose
    @SerializedName("support_video")
    private int supportVideoCall;
    @Expose
    @SerializedName("support_flower")
    private int supportReward;
    @Expose
    @SerializedName("support_safeArea")
    private int supportSafeArea;
    /**
     * support_timingSwitch is read into supportTiming.
     */
    @Expose
    @SerializedName("support_timingSwitch")
    private int supportTiming;
    @Expose
    @SerializedName("support_heartRate")
    private int supportHeartRate;
    @Expose
    @SerializedName("support_healthCode")
    private int supportHealthCode;
    @Expose
    private String videoId;

    /**
     * Adding logic to these accessors does not affect parsing, since Gson reads and writes the
     * fields directly.
     */
    public String getAvator() {
        return avator;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getHeight() {
        return height;
    }

    public String getIdentity() {
        return identity;
    }

    public String getImei() {
        return imei;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public int getOpDialSwitch() {
        return opDialSwitch;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Returns the held LocationBean itself, not a copy, so changes made through the returned
     * object are seen by this instance.
     */
    public LocationBean getSchoolData() {
        return schoolData;
    }

    public String getSex() {
        return sex;
    }

    public int getSupportAlarm() {
        return supportAlarm;
    }

    public int getSupportBTAvoidLosing() {
        return supportBTAvoidLosing;
    }

    public int getSupportCallPhone() {
        return supportCallPhone;
    }

    public int getSupportChat() {
        return supportChat;
    }

    public int getSupportDisturb() {
        return supportDisturb;
    }

    public int getSupportFamily() {
        return supportFamily;
    }

    public int getSupportFindDevice() {
        return supportFindDevice;
    }

    public int getSupportFlow() {
        return supportFlow;
    }

    public int getSupportHealthCode() {
        return supportHealthCode;
    }

    public int getSupportHeartRate() {
        return supportHeartRate;
    }

    public int getSupportMonitor() {
        return supportMonitor;
    }

    public int getSupportPhoto() {
        return supportPhoto;
    }

    public int getSupportRecharge() {
        return supportRecharge;
    }

    public int getSupportReward() {
        return supportReward;
    }

    public int getSupportSOS() {
        return supportSOS;
    }

    public int getSupportSafeArea() {
        return supportSafeArea;
    }

    public int getSupportStep() {
        return supportStep;
    }

    public int getSupportTemperature() {
        return supportTemperature;
    }

    public int getSupportTiming() {
        return supportTiming;
    }

    public int getSupportVideoCall() {
        return supportVideoCall;
    }

    public int getSupportWhiteList() {
        return supportWhiteList;
    }

    public int getSupportWiFi() {
        return supportWiFi;
    }

    public int getVendor() {
        return vendor;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public int getWaitDuration() {
        return waitDuration;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Setters overwrite without checks, and null is accepted for every String and LocationBean
     * field.
     */
    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpDialSwitch(int opDialSwitch) {
        this.opDialSwitch = opDialSwitch;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSchoolData(LocationBean schoolData) {
        this.schoolData = schoolData;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSupportAlarm(int supportAlarm) {
        this.supportAlarm = supportAlarm;
    }

    public void setSupportBTAvoidLosing(int supportBTAvoidLosing) {
        this.supportBTAvoidLosing = supportBTAvoidLosing;
    }

    public void setSupportCallPhone(int supportCallPhone) {
        this.supportCallPhone = supportCallPhone;
    }

    public void setSupportChat(int supportChat) {
        this.supportChat = supportChat;
    }

    public void setSupportDisturb(int supportDisturb) {
        this.supportDisturb = supportDisturb;
    }

    public void setSupportFamily(int supportFamily) {
        this.supportFamily = supportFamily;
    }

    public void setSupportFindDevice(int supportFindDevice) {
        this.supportFindDevice = supportFindDevice;
    }

    public void setSupportFlow(int supportFlow) {
        this.supportFlow = supportFlow;
    }

    public void setSupportHealthCode(int supportHealthCode) {
        this.supportHealthCode = supportHealthCode;
    }

    public void setSupportHeartRate(int supportHeartRate) {
        this.supportHeartRate = supportHeartRate;
    }

    public void setSupportMonitor(int supportMonitor) {
        this.supportMonitor = supportMonitor;
    }

    public void setSupportPhoto(int supportPhoto) {
        this.supportPhoto = supportPhoto;
    }

    public void setSupportRecharge(int supportRecharge) {
        this.supportRecharge = supportRecharge;
    }

    public void setSupportReward(int supportReward) {
        this.supportReward = supportReward;
    }

    public void setSupportSOS(int supportSOS) {
        this.supportSOS = supportSOS;
    }

    public void setSupportSafeArea(int supportSafeArea) {
        this.supportSafeArea = supportSafeArea;
    }

    public void setSupportStep(int supportStep) {
        this.supportStep = supportStep;
    }

    public void setSupportTemperature(int supportTemperature) {
        this.supportTemperature = supportTemperature;
    }

    public void setSupportTiming(int supportTiming) {
        this.supportTiming = supportTiming;
    }

    public void setSupportVideoCall(int supportVideoCall) {
        this.supportVideoCall = supportVideoCall;
    }

    public void setSupportWhiteList(int supportWhiteList) {
        this.supportWhiteList = supportWhiteList;
    }

    public void setSupportWiFi(int supportWiFi) {
        this.supportWiFi = supportWiFi;
    }

    public void setVendor(int vendor) {
        this.vendor = vendor;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }

    public void setWaitDuration(int waitDuration) {
        this.waitDuration = waitDuration;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
