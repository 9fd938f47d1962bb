/*
 * Holds a device's settings and status as Gson maps them from JSON: imei, name, phone, avatar
 * path, voltage and vendor code. It also holds three op switches and three numbered location
 * interval and model pairs. No field carries @SerializedName, so under Gson's default naming each
 * JSON key is the field name as written, such as location_interval1. The class extends
 * BaseResponse and does not implement Parcelable.
 */
package com.lk.baselibrary.dao;

import com.google.gson.annotations.Expose;

import com.lk.baselibrary.base.BaseResponse;


public class JuHuoDeviceInfo extends BaseResponse {
    @Expose
    private String imei;
    @Expose
    private String name;
    /**
     * A float, so Gson accepts a JSON number with a fraction here; nothing checks its range.
     */
    @Expose
    private float voltage;
    @Expose
    private String phone;
    @Expose
    private String avator;
    @Expose
    private int vendor;
    /**
     * The three op fields are plain ints with no fixed set of values in this class; callers decide
     * what each number means.
     */
    @Expose
    private int opRejectStrangeCall;
    @Expose
    private int opLocationMode;
    @Expose
    private int opSettingVolume;

    /**
     * Each location_intervalN and location_modelN is stored and returned as received. Nothing
     * enforces a link between an interval and the model of the same number, and nothing checks
     * that an interval is positive.
     */
    @Expose
    private int location_interval1;
    @Expose
    private int location_interval2;
    @Expose
    private int location_interval3;
    @Expose
    private String location_model1;
    @Expose
    private String location_model2;
    @Expose
    private String location_model3;

    /**
     * Returns avator exactly as parsed; under default naming the JSON key is spelled avator as
     * well.
     */
    public String getAvator() {
        return avator;
    }

    public String getImei() {
        return imei;
    }

    public int getLocation_interval1() {
        return location_interval1;
    }

    public int getLocation_interval2() {
        return location_interval2;
    }

    public int getLocation_interval3() {
        return location_interval3;
    }

    public String getLocation_model1() {
        return location_model1;
    }

    public String getLocation_model2() {
        return location_model2;
    }

    public String getLocation_model3() {
        return location_model3;
    }

    public String getName() {
        return name;
    }

    public int getOpLocationMode() {
        return opLocationMode;
    }

    public int getOpRejectStrangeCall() {
        return opRejectStrangeCall;
    }

    public int getOpSettingVolume() {
        return opSettingVolume;
    }

    public String getPhone() {
        return phone;
    }

    public int getVendor() {
        return vendor;
    }

    public float getVoltage() {
        return voltage;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLocation_interval1(int location_interval1) {
        this.location_interval1 = location_interval1;
    }

    public void setLocation_interval2(int location_interval2) {
        this.location_interval2 = location_interval2;
    }

    public void setLocation_interval3(int location_interval3) {
        this.location_interval3 = location_interval3;
    }

    public void setLocation_model1(String location_model1) {
        this.location_model1 = location_model1;
    }

    public void setLocation_model2(String location_model2) {
        this.location_model2 = location_model2;
    }

    public void setLocation_model3(String location_model3) {
        this.location_model3 = location_model3;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpLocationMode(int opLocationMode) {
        this.opLocationMode = opLocationMode;
    }

    public void setOpRejectStrangeCall(int opRejectStrangeCall) {
        this.opRejectStrangeCall = opRejectStrangeCall;
    }

    public void setOpSettingVolume(int opSettingVolume) {
        this.opSettingVolume = opSettingVolume;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVendor(int vendor) {
        this.vendor = vendor;
    }

    public void setVoltage(float voltage) {
        this.voltage = voltage;
    }
}
