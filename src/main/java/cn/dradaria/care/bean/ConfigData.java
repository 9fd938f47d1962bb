/*
 * Gson model of a whole configuration snapshot: flat int settings, two time strings, nested
 * SosData and BatteryData, and lists of ClockData, ConfigTimeRule and App. Field names double as
 * JSON keys, since none carries SerializedName. Int fields default to 0 when their key is absent,
 * so a missing value looks like a zero, while objects and lists stay null. Getters return the
 * stored objects and lists themselves, so changes made through them show up in this instance.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ConfigData {
    /**
     * Copied as received; this class does no check on its form.
     */
    @Expose
    private String imei;
    @Expose
    private int appSwitch;
    @Expose
    private int smsSwitch;
    @Expose
    private int locMode;
    /**
     * Parsed by the same Gson call as the outer object; null when the key is missing.
     */
    @Expose
    private SosData sos;
    @Expose
    private int batterySwitch;
    @Expose
    private BatteryData battery;
    /**
     * sms and smsSwitch are separate JSON keys with separate values; neither is derived from the
     * other.
     */
    @Expose
    private int sms;
    @Expose
    private int callWhitelist;
    /**
     * Null when the key is absent and possibly empty when present, so code reading it should
     * handle both.
     */
    @Expose
    private List<ClockData> clock;
    @Expose
    private int positionSwitch;
    @Expose
    private int allowContact;
    @Expose
    private List<ConfigTimeRule> disBan;
    @Expose
    private int autoAnswer;
    /**
     * Each element is an App whose boxed fields may themselves be null.
     */
    @Expose
    private List<App> apps;
    @Expose
    private int longLifeMode;
    @Expose
    private int smsReceiveOnlyMember;
    @Expose
    private int bootOffSwitch;
    /**
     * bootOffStartTime and bootOffEndTime are kept as raw strings; nothing here parses or orders
     * them.
     */
    @Expose
    private String bootOffStartTime;
    @Expose
    private String bootOffEndTime;
    @Expose
    private int sportsSwitch;

    public int getAllowContact() {
        return allowContact;
    }

    public int getAppSwitch() {
        return appSwitch;
    }

    public List<App> getApps() {
        return apps;
    }

    public int getAutoAnswer() {
        return autoAnswer;
    }

    public BatteryData getBattery() {
        return battery;
    }

    public int getBatterySwitch() {
        return batterySwitch;
    }

    public String getBootOffEndTime() {
        return bootOffEndTime;
    }

    public String getBootOffStartTime() {
        return bootOffStartTime;
    }

    public int getBootOffSwitch() {
        return bootOffSwitch;
    }

    public int getCallWhitelist() {
        return callWhitelist;
    }

    public List<ClockData> getClock() {
        return clock;
    }

    public List<ConfigTimeRule> getDisBan() {
        return disBan;
    }

    public String getImei() {
        return imei;
    }

    public int getLocMode() {
        return locMode;
    }

    public int getLongLifeMode() {
        return longLifeMode;
    }

    public int getPositionSwitch() {
        return positionSwitch;
    }

    public int getSms() {
        return sms;
    }

    public int getSmsSwitch() {
        return smsSwitch;
    }

    public SosData getSos() {
        return sos;
    }

    public void setAllowContact(int allowContact) {
        this.allowContact = allowContact;
    }

    public void setAppSwitch(int appSwitch) {
        this.appSwitch = appSwitch;
    }

    public void setApps(List<App> apps) {
        this.apps = apps;
    }

    public void setAutoAnswer(int autoAnswer) {
        this.autoAnswer = autoAnswer;
    }

    public void setBattery(BatteryData battery) {
        this.battery = battery;
    }

    public void setBatterySwitch(int batterySwitch) {
        this.batterySwitch = batterySwitch;
    }

    public void setBootOffEndTime(String bootOffEndTime) {
        this.bootOffEndTime = bootOffEndTime;
    }

    public void setBootOffStartTime(String bootOffStartTime) {
        this.bootOffStartTime = bootOffStartTime;
    }

    public void setBootOffSwitch(int bootOffSwitch) {
        this.bootOffSwitch = bootOffSwitch;
    }

    public void setCallWhitelist(int callWhitelist) {
        this.callWhitelist = callWhitelist;
    }

    /**
     * Stores the given list without copying, so later changes by the caller show in this object.
     */
    public void setClock(List<ClockData> clock) {
        this.clock = clock;
    }

    public void setDisBan(List<ConfigTimeRule> disBan) {
        this.disBan = disBan;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLocMode(int locMode) {
        this.locMode = locMode;
    }

    public void setLongLifeMode(int longLifeMode) {
        this.longLifeMode = longLifeMode;
    }

    public void setPositionSwitch(int positionSwitch) {
        this.positionSwitch = positionSwitch;
    }

    public void setSms(int sms) {
        this.sms = sms;
    }

    public void setSmsSwitch(int smsSwitch) {
        this.smsSwitch = smsSwitch;
    }

    public void setSos(SosData sos) {
        this.sos = sos;
    }

    public int getSportsSwitch() {
        return sportsSwitch;
    }

    public int getSmsReceiveOnlyMember() {
        return smsReceiveOnlyMember;
    }

    public void setSmsReceiveOnlyMember(int smsReceiveOnlyMember) {
        this.smsReceiveOnlyMember = smsReceiveOnlyMember;
    }

    public void setSportsSwitch(int sportsSwitch) {
        this.sportsSwitch = sportsSwitch;
    }
}
