/*
 * Describes one device entry in a response that extends BaseResponse. It holds profile values, the
 * device imei and phones, battery, a current and a maximum level, vendor and an account count.
 * Accessors only read or assign fields, with no conversion or validation. Unlike DevicesData,
 * battery is a String and relationship_image_id an int. DevicesValueResponse holds lists of this
 * type.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

import com.lk.baselibrary.base.BaseResponse;


public class DevicesValue extends BaseResponse {
    @Expose
    private String avator;
    /**
     * Stored as a String, so callers must parse it before using it as a number.
     */
    @Expose
    private String battery;
    @Expose
    private String birthday;
    /**
     * curr_level and max_level are both Strings. Comparing current against maximum means parsing
     * each one first, as nothing here does it.
     */
    @Expose
    private String curr_level;
    @Expose
    private String height;
    @Expose
    private String imei;
    @Expose
    private String max_level;
    @Expose
    private String my_phone;
    @Expose
    private String name;
    @Expose
    private String phone;
    @Expose
    private String relationship;
    /**
     * Accessed through getRelationship_image and setRelationship_image, whose names drop the _id
     * suffix. The JSON key still follows the field name.
     */
    @Expose
    private int relationship_image_id;
    @Expose
    private String sex;
    @Expose
    private int vendor;
    @Expose
    private String weight;
    /**
     * A primitive int that reads 0 when the key is absent.
     */
    @Expose
    private int accountNum;

    public int getAccountNum() {
        return accountNum;
    }

    public String getAvator() {
        return avator;
    }

    public String getBattery() {
        return battery;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCurr_level() {
        return curr_level;
    }

    public String getHeight() {
        return height;
    }

    public String getImei() {
        return imei;
    }

    public String getMax_level() {
        return max_level;
    }

    public String getMy_phone() {
        return my_phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRelationship() {
        return relationship;
    }

    public int getRelationship_image() {
        return relationship_image_id;
    }

    public String getSex() {
        return sex;
    }

    public int getVendor() {
        return vendor;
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

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCurr_level(String curr_level) {
        this.curr_level = curr_level;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMax_level(String max_level) {
        this.max_level = max_level;
    }

    public void setMy_phone(String my_phone) {
        this.my_phone = my_phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setRelationship_image(int relationship_image) {
        this.relationship_image_id = relationship_image;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setVendor(int vendor) {
        this.vendor = vendor;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
