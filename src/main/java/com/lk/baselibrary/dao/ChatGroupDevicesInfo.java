package com.lk.baselibrary.dao;

import com.lk.baselibrary.bean.LocationBean;

import json.BeanField;
import json.JsonName;

/**
 * Per-device details within a chat group, with one int flag per optional feature. Unlike the
 * contact and message beans, it cannot be passed in a Parcel.
 */
public class ChatGroupDevicesInfo {
    @BeanField
    private String imei;
    @BeanField
    private String groupid;
    @BeanField
    private String avator;
    @BeanField
    private String name;
    /**
     * Int fields that are never set keep Java's default of 0.
     */
    @BeanField
    private int opDialSwitch;
    @BeanField
    private int vendor;
    @BeanField
    private String phone;
    @BeanField
    private int deviceType;
    @BeanField
    private int waitDuration;
    @BeanField
    private int videoTime;
    @BeanField
    private String model;
    @BeanField
    private String sex;
    @BeanField
    @JsonName("birthday")
    private String birthday;
    /**
     * Height and weight are held as strings; convert them before doing any arithmetic.
     */
    @BeanField
    @JsonName("height")
    private String height;
    @BeanField
    @JsonName("weight")
    private String weight;
    @BeanField
    private String identity;
    /**
     * Filled from the "real_name" key, which differs from the field name; search by the JSON key
     * when tracing server data.
     */
    @BeanField
    @JsonName("real_name")
    private String realName;

    /**
     * Mapped from the "schoolDic" key and held as a nested LocationBean object, not as a string.
     */
    @BeanField
    @JsonName("schoolDic")
    private LocationBean schoolData;
    /**
     * Several support_* keys differ from their field names: support_find feeds supportFindDevice,
     * support_costFlow feeds supportFlow, support_voucherCenter feeds supportRecharge,
     * support_video feeds supportVideoCall, support_flower feeds supportReward and
     * support_timingSwitch feeds supportTiming.
     */
    @BeanField
    @JsonName("support_disturb")
    private int supportDisturb;
    @BeanField
    @JsonName("support_whiteList")
    private int supportWhiteList;
    @BeanField
    @JsonName("support_alarm")
    private int supportAlarm;
    @BeanField
    @JsonName("support_family")
    private int supportFamily;
    @BeanField
    @JsonName("support_photo")
    private int supportPhoto;
    @BeanField
    @JsonName("support_find")
    private int supportFindDevice;
    @BeanField
    @JsonName("support_monitor")
    private int supportMonitor;
    @BeanField
    @JsonName("support_wifi")
    private int supportWiFi;
    /**
     * The key's mixed case "support_BT_Avoid_Losing" must be matched exactly.
     */
    @BeanField
    @JsonName("support_BT_Avoid_Losing")
    private int supportBTAvoidLosing;
    @BeanField
    @JsonName("support_step")
    private int supportStep;
    @BeanField
    @JsonName("support_temperature")
    private int supportTemperature;
    @BeanField
    @JsonName("support_chat")
    private int supportChat;
    @BeanField
    @JsonName("support_sos")
    private int supportSOS;
    @BeanField
    @JsonName("support_costFlow")
    private int supportFlow;
    @BeanField
    @JsonName("support_voucherCenter")
    private int supportRecharge;
    @BeanField
    @JsonName("support_callPhone")
    private int supportCallPhone;
    @BeanField
    @JsonName("support_video")
    private int supportVideoCall;
    @BeanField
    @JsonName("support_flower")
    private int supportReward;
    @BeanField
    @JsonName("support_safeArea")
    private int supportSafeArea;
    @BeanField
    @JsonName("support_timingSwitch")
    private int supportTiming;
    @BeanField
    @JsonName("support_heartRate")
    private int supportHeartRate;
    @BeanField
    @JsonName("support_healthCode")
    private int supportHealthCode;
    @BeanField
    private String videoId;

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
     * Returns the held LocationBean itself, so changes made through the returned object show up in
     * this one.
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

    /**
     * Stores the given reference without copying it.
     */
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
