/*
 * Holds one device's profile and its server-sent capability values, filled from JSON by Gson and
 * passed between Android components as a Parcelable. When Gson is built to honor @Expose, it maps
 * only the annotated fields, using the @SerializedName key where one is given and the field name
 * otherwise. Setters let callers fill or change values afterwards. The parcel form carries 26 of
 * the fields: writeToParcel writes them and the Parcel constructor reads them back in the same
 * order through CREATOR. Every other field comes back at its Java default after a trip through a
 * Parcel.
 */
package com.lk.baselibrary.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.baselibrary.bean.LocationBean;


/**
 * The support fields keep the server's int values unchanged; nothing here turns them into booleans
 * or checks their range.
 */
public class DeviceInfo implements Parcelable {
    /**
     * imei is the first value written to and read from the parcel.
     */
    @Expose
    private String imei;
    @Expose
    private String name;
    @Expose
    private String avator;
    @Expose
    private String sex;
    @Expose
    private String phone;
    @Expose
    private String identity;
    // 设备型号
    @Expose
    private String model;
    // 厂家
    @Expose
    private int vendor;
    // 家庭组
    @Expose
    private String groupid;
    /**
     * openid is parcelled second, right after imei, even though it is declared later. Parcel order
     * follows writeToParcel, not the order of declaration.
     */
    @Expose
    private String openid;
    // 亲情号个数
    private int accountNum = 0;
    // 群聊
    private int chatGroupNum = 0;
    @Expose
    @SerializedName("bindNo")
    private String bindNo;
    @Expose
    @SerializedName("bindUrl")
    private String bindUrl;
    // 出生时间
    @Expose
    @SerializedName("birthday")
    private String birthday;
    // 身高
    @Expose
    @SerializedName("height")
    private String height;
    // 体重
    @Expose
    @SerializedName("weight")
    private String weight;
    /**
     * realName reads the snake-case key real_name. It is parcelled between singleGroupId and
     * permissions.
     */
    @Expose
    @SerializedName("real_name")
    private String realName;
    // 孩子的校级信息数据
    @Expose
    @SerializedName("schoolDic")
    private LocationBean schoolData;
    private String schoolInfo;
    // 单聊Id
    @Expose
    @SerializedName("single_groupid")
    private String singleGroupId;
    /**
     * permissions keeps the raw string from the permissions key; nothing in this class parses it.
     */
    @Expose
    @SerializedName("permissions")
    private String permissions;
    // 步数
    @Expose
    @SerializedName("step_num")
    private int stepNum;
    // 成员数量
    @Expose
    @SerializedName("members_num")
    private int membersNum;
    // 是否支持视频电话
    @Expose
    @SerializedName("support_video")
    private int supportVideoCall;
    // 是否支持计步
    @Expose
    @SerializedName("support_step")
    private int supportStep;
    // 是否支持拍照
    @Expose
    @SerializedName("support_photo")
    private int supportPhoto;
    // 是否支持找手表功能
    @Expose
    @SerializedName("support_find")
    private int supportFindDevice;
    // 是否支持流量消费提醒
    @Expose
    @SerializedName("support_costFlow")
    private int supportFlow;
    // 是否支持打赏鲜花
    @Expose
    @SerializedName("support_flower")
    private int supportReward;
    // 是否支持充值（电话卡充值）
    @Expose
    @SerializedName("support_voucherCenter")
    private int supportRecharge;
    // 是否支持心率数据上报
    @Expose
    @SerializedName("support_heartRate")
    private int supportHeartRate;
    // 是否支持体温数据上报
    @Expose
    @SerializedName("support_temperature")
    private int supportTemperature;
    // 是否支持健康码
    @Expose
    @SerializedName("support_healthCode")
    private int supportHealthCode;
    // 是否支持wifi
    @Expose
    @SerializedName("support_wifi")
    private int supportWiFi;
    // 是否支持设置定时开关机
    @Expose
    @SerializedName("support_timingSwitch")
    private int supportTiming;
    /**
     * supportSafeArea is left out of the parcel, as is every support field except supportMcloud. A
     * copy made through CREATOR therefore reads 0 for it.
     */
    @Expose
    @SerializedName("support_safeArea")
    private int supportSafeArea;
    /**
     * supportChat comes from JSON only. It is printed by toString but not parcelled.
     */
    @Expose
    @SerializedName("support_chat")
    private int supportChat;

    /**
     * videoTime:可视对讲时间
     * waitDuration:未接听时长
     * videoId:视频Id
     */
    @Expose
    private int videoTime;
    /**
     * videoTime, waitDuration, videoId and countTimeEndMillions are exposed to Gson but never
     * parcelled. They survive a JSON round trip but read 0 or null after unparcelling.
     */
    @Expose
    private int waitDuration;
    @Expose
    private String videoId;
    // 计时结束时间戳
    @Expose
    private long countTimeEndMillions;
    //是否开启了双呼
    @Expose
    private int opDialSwitch;
    // 是否支持一键报警
    @Expose
    @SerializedName("support_alarm")
    private int supportAlarm;
    /**
     * supportFamily appears neither in toString nor in the parcel, so it can be seen only through
     * its getter.
     */
    @Expose
    @SerializedName("support_family")
    private int supportFamily;
    /**
     * supportWhiteList is printed by toString but, like the other support fields besides
     * supportMcloud, does not cross a Parcel.
     */
    @Expose
    @SerializedName("support_whiteList")
    private int supportWhiteList;
    @Expose
    @SerializedName("support_sos")
    private int supportSOS;
    @Expose
    private int deviceType;
    @Expose
    @SerializedName("support_callPhone")
    private int supportCallPhone;
    /**
     * Gson matches keys case-sensitively, so this mixed-case, underscored key must match the JSON
     * exactly. This field is also missing from toString.
     */
    @Expose
    @SerializedName("support_BT_Avoid_Losing")
    private int supportBTAvoidLosing;
    @Expose
    @SerializedName("support_monitor")
    private int supportMonitor;
    // 是否支持勿扰模式
    @Expose
    @SerializedName("support_disturb")
    private int supportDisturb;
    // 是否支持云盘
    @Expose
    @SerializedName("support_mcloud")
    private int supportMcloud;
    /**
     * esimid is the last value written and read in the parcel. A new parcelled field has to take
     * the same position in both writeToParcel and the Parcel constructor.
     */
    @Expose
    private String esimid;

    public int getAccountNum() {
        return accountNum;
    }

    public String getAvator() {
        return avator;
    }

    public String getBindNo() {
        return bindNo;
    }

    public String getBindUrl() {
        return bindUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getChatGroupNum() {
        return chatGroupNum;
    }

    public long getCountTimeEndMillions() {
        return countTimeEndMillions;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getEsimid() {
        return esimid;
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

    public int getMembersNum() {
        return membersNum;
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

    public String getOpenid() {
        return openid;
    }

    public String getPermissions() {
        return permissions;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Returns null on a copy made from a Parcel, because schoolData is never written there.
     */
    public LocationBean getSchoolData() {
        return schoolData;
    }

    public String getSchoolInfo() {
        return schoolInfo;
    }

    public String getSex() {
        return sex;
    }

    public String getSingleGroupId() {
        return singleGroupId;
    }

    /**
     * stepNum is parcelled and mapped from step_num, but toString does not print it.
     */
    public int getStepNum() {
        return stepNum;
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

    /**
     * supportMcloud is the only support value that crosses the parcel, written just before esimid.
     */
    public int getSupportMcloud() {
        return supportMcloud;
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

    public void setAccountNum(int accountNum) {
        this.accountNum = accountNum;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setBindNo(String bindNo) {
        this.bindNo = bindNo;
    }

    public void setBindUrl(String bindUrl) {
        this.bindUrl = bindUrl;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setChatGroupNum(int chatGroupNum) {
        this.chatGroupNum = chatGroupNum;
    }

    public void setCountTimeEndMillions(long countTimeEndMillions) {
        this.countTimeEndMillions = countTimeEndMillions;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setEsimid(String esimid) {
        this.esimid = esimid;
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

    public void setMembersNum(int membersNum) {
        this.membersNum = membersNum;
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

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPermissions(String permissions) {
        this.permissions = permissions;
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

    public void setSchoolInfo(String schoolInfo) {
        this.schoolInfo = schoolInfo;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSingleGroupId(String singleGroupId) {
        this.singleGroupId = singleGroupId;
    }

    public void setStepNum(int stepNum) {
        this.stepNum = stepNum;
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

    public void setSupportMcloud(int supportMcloud) {
        this.supportMcloud = supportMcloud;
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

    /**
     * Prints most fields for logging. It leaves out singleGroupId, permissions, stepNum,
     * membersNum, bindNo, bindUrl, schoolData, supportHealthCode, supportFamily and
     * supportBTAvoidLosing. Some string fields, such as birthday, realName and esimid, are printed
     * without quotes, so a null and the text null look the same.
     */
    @Override
    public String toString() {
        return "DeviceInfo{" +
                "imei='" + imei + '\'' +
                ", openid='" + openid + '\'' +
                ", vendor=" + vendor +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", avator='" + avator + '\'' +
                ", groupid='" + groupid + '\'' +
                ", sex='" + sex + '\'' +
                ", identity='" + identity + '\'' +
                ", model='" + model + '\'' +
                ", accountNum=" + accountNum +
                ", chatGroupNum=" + chatGroupNum +
                ", birthday=" + birthday +
                ", height=" + height +
                ", weight=" + weight +
                ", realName=" + realName +
                ", schoolInfo=" + schoolInfo +
                ", supportVideoCall=" + supportVideoCall +
                ", supportStep=" + supportStep +
                ", supportPhoto=" + supportPhoto +
                ", supportFindDevice=" + supportFindDevice +
                ", supportFlow=" + supportFlow +
                ", supportReward=" + supportReward +
                ", supportRecharge=" + supportRecharge +
                ", supportTemperature=" + supportTemperature +
                ", supportHeartRate=" + supportHeartRate +
                ", supportWiFi=" + supportWiFi +
                ", supportTiming=" + supportTiming +
                ", videoTime=" + videoTime +
                ", waitDuration=" + waitDuration +
                ", videoId='" + videoId + '\'' +
                ", countTimeEndMillions=" + countTimeEndMillions +
                ", opDialSwitch=" + opDialSwitch +
                ", supportWhiteList=" + supportWhiteList +
                ", deviceType=" + deviceType +
                ", supportCallPhone=" + supportCallPhone +
                ", supportMonitor=" + supportMonitor +
                ", supportAlarm=" + supportAlarm +
                ", supportDisturb=" + supportDisturb +
                ", supportSOS=" + supportSOS +
                ", supportSafeArea=" + supportSafeArea +
                ", supportChat=" + supportChat +
                ", supportMcloud=" + supportMcloud +
                ", esimid=" + esimid +
                '}';
    }

    /**
     * Reads the 26 values in exactly the order writeToParcel wrote them, choosing readString or
     * readInt by field type. For example, the third slot is read with readInt into vendor because
     * vendor was written third with writeInt. Changing the order or a type in only one of the two
     * methods shifts every later field. Fields not read here keep their defaults: 0 for ints and
     * longs, null for strings and schoolData.
     */
    protected DeviceInfo(Parcel in) {
        imei = in.readString();
        openid = in.readString();
        vendor = in.readInt();
        name = in.readString();
        phone = in.readString();
        avator = in.readString();
        groupid = in.readString();
        accountNum = in.readInt();
        chatGroupNum = in.readInt();
        sex = in.readString();
        identity = in.readString();
        model = in.readString();
        deviceType = in.readInt();
        birthday = in.readString();
        height = in.readString();
        weight = in.readString();
        schoolInfo = in.readString();
        singleGroupId = in.readString();
        realName = in.readString();
        permissions = in.readString();
        stepNum = in.readInt();
        membersNum = in.readInt();
        bindNo = in.readString();
        bindUrl = in.readString();
        supportMcloud = in.readInt();
        esimid = in.readString();
    }

    /**
     * Android calls CREATOR to rebuild a DeviceInfo from a Parcel. newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel in) {
            return new DeviceInfo(in);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };

    /**
     * Leaves every field at its Java default; accountNum and chatGroupNum get 0 from their
     * initializers. Gson uses this constructor when it builds an instance from JSON.
     */
    public DeviceInfo() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 26 values and ignores flags. schoolData, the video and timing fields, opDialSwitch
     * and all support values except supportMcloud are not written, so a receiver sees them at
     * their defaults.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imei);
        dest.writeString(openid);
        dest.writeInt(vendor);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(avator);
        dest.writeString(groupid);
        dest.writeInt(accountNum);
        dest.writeInt(chatGroupNum);
        dest.writeString(sex);
        dest.writeString(identity);
        dest.writeString(model);
        dest.writeInt(deviceType);
        dest.writeString(birthday);
        dest.writeString(height);
        dest.writeString(weight);
        dest.writeString(schoolInfo);
        dest.writeString(singleGroupId);
        dest.writeString(realName);
        dest.writeString(permissions);
        dest.writeInt(stepNum);
        dest.writeInt(membersNum);
        dest.writeString(bindNo);
        dest.writeString(bindUrl);
        dest.writeInt(supportMcloud);
        dest.writeString(esimid);
    }
}
