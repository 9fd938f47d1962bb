/*
 * Holds one device the user owns as Gson maps it from JSON: identity fields such as imei, name,
 * model and phone, support_* capability flags, wearer profile data, a nested school location and
 * video call settings. @SerializedName ties several JSON keys to Java names that differ from them.
 * A field with the annotation can be renamed without changing its JSON key, while one without it
 * cannot. Only openid lacks @Expose, and each getter returns what was parsed or set, unchecked.
 */
package com.lk.baselibrary.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.lk.baselibrary.bean.LocationBean;


public class OwnedDevicesInfo {
	@Expose
	private String imei;
	@Expose
	private String name;
	@Expose
	private String model;
	@Expose
	private String avator;
	@Expose
	private int vendor;
	@Expose
	private String phone;
	@Expose
	private String groupid;
	/**
	 * Each support flag is an int read from its support_* key; the class gives no meaning to
	 * particular values, and a missing key leaves 0.
	 */
	@Expose
	@SerializedName("support_temperature")
	private int supportTemperature;
	@Expose
	@SerializedName("support_heartRate")
	private int supportHeartRate;
	@Expose
	@SerializedName("support_step")
	private int supportStep;
	/**
	 * The JSON key support_costFlow fills supportFlow, so a search for the key will not find the
	 * Java name.
	 */
	@Expose
	@SerializedName("support_costFlow")
	private int supportFlow;
	/**
	 * support_video fills supportVideoCall and support_find fills supportFindDevice.
	 */
	@Expose
	@SerializedName("support_video")
	private int supportVideoCall;
	@Expose
	@SerializedName("support_find")
	private int supportFindDevice;
	/**
	 * support_flower fills supportReward and support_voucherCenter fills supportRecharge; the Java
	 * names do not echo the keys.
	 */
	@Expose
	@SerializedName("support_flower")
	private int supportReward;
	@Expose
	@SerializedName("support_voucherCenter")
	private int supportRecharge;
	@Expose
	@SerializedName("support_photo")
	private int supportPhoto;
	/**
	 * support_timingSwitch fills supportTiming.
	 */
	@Expose
	@SerializedName("support_timingSwitch")
	private int supportTiming;
	@Expose
	@SerializedName("support_wifi")
	private int supportWiFi;
	/**
	 * height, weight and birthday are kept as the JSON strings and are never converted to numbers
	 * or dates here.
	 */
	@Expose
	@SerializedName("height")
	private String height;
	@Expose
	@SerializedName("weight")
	private String weight;
	@Expose
	@SerializedName("birthday")
	private String birthday;
	/**
	 * The real_name key fills realName, which is kept apart from name.
	 */
	@Expose
	@SerializedName("real_name")
	private String realName;

	/**
	 * The schoolDic object is parsed as a nested LocationBean; a missing key leaves schoolData
	 * null.
	 */
	@Expose
	@SerializedName("schoolDic")
	private LocationBean schoolData;

	private String openid;
	/**
	 * videoId, videoTime and waitDuration come from keys of the same names under default naming;
	 * their units are not fixed here.
	 */
	@Expose
	private String videoId;
	@Expose
	private int videoTime;
	@Expose
	private int waitDuration;

	public String getAvator() {
		return avator;
	}

	public String getBirthday() {
		return birthday;
	}

	public String getGroupid() {
		return groupid;
	}

	public String getHeight() {
		return height;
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

	public String getOpenid() {
		return openid;
	}

	public String getPhone() {
		return phone;
	}

	public String getRealName() {
		return realName;
	}

	public LocationBean getSchoolData() {
		return schoolData;
	}

	public int getSupportFindDevice() {
		return supportFindDevice;
	}

	public int getSupportFlow() {
		return supportFlow;
	}

	public int getSupportHeartRate() {
		return supportHeartRate;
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

	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}

	public void setHeight(String height) {
		this.height = height;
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

	public void setOpenid(String openid) {
		this.openid = openid;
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

	public void setSupportFindDevice(int supportFindDevice) {
		this.supportFindDevice = supportFindDevice;
	}

	public void setSupportFlow(int supportFlow) {
		this.supportFlow = supportFlow;
	}

	public void setSupportHeartRate(int supportHeartRate) {
		this.supportHeartRate = supportHeartRate;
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
