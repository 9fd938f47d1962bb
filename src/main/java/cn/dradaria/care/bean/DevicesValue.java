package cn.dradaria.care.bean;

import com.lk.baselibrary.base.BaseResponse;

import g9.a_2;

/**
 * Device record in which battery, height, weight, curr_level and max_level are Strings, while
 * vendor, accountNum and relationship_image_id are ints.
 */
public class DevicesValue extends BaseResponse {
    @a_2
    private String avator;
    @a_2
    private String battery;
    @a_2
    private String birthday;
    /**
     * curr_level and max_level exist on this class but not on DevicesData.
     */
    @a_2
    private String curr_level;
    @a_2
    private String height;
    @a_2
    private String imei;
    @a_2
    private String max_level;
    @a_2
    private String my_phone;
    @a_2
    private String name;
    @a_2
    private String phone;
    @a_2
    private String relationship;
    /**
     * An int here, while DevicesData and FollowMessages hold relationship_image_id as a String.
     */
    @a_2
    private int relationship_image_id;
    @a_2
    private String sex;
    @a_2
    private int vendor;
    @a_2
    private String weight;
    @a_2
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

    /**
     * This accessor pair drops the "_id" suffix: getRelationship_image and setRelationship_image
     * both work on relationship_image_id.
     */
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
