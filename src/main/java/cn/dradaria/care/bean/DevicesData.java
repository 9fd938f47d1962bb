/*
 * Describes one device in a response that extends BaseResponse. It holds the wearer's profile
 * values, the device imei and phone numbers, battery, vendor, an account count and the ids of the
 * chat groups the device belongs to. Every getter and setter only reads or assigns its field, with
 * no checks. DevicesValue declares battery as a String and relationship_image_id as an int, the
 * reverse of the types used here.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

import com.lk.baselibrary.base.BaseResponse;


import java.util.List;

public class DevicesData extends BaseResponse {
    @Expose
    private String avator;
    /**
     * A primitive int, so a JSON document without a battery key leaves it at 0.
     */
    @Expose
    private int    battery;
    @Expose
    private String birthday;
    @Expose
    private String height;
    @Expose
    private String imei;
    @Expose
    private String my_phone;
    @Expose
    private String name;
    @Expose
    private String phone;
    @Expose
    private String relationship;
    @Expose
    private String relationship_image_id;
    @Expose
    private String sex;
    @Expose
    private int    vendor;
    @Expose
    private String weight;
    /**
     * A primitive int, so it reads 0 when the key is absent.
     */
    @Expose
    private int    accountNum;
    /**
     * Null when the JSON has no chatGroupList key. Each entry carries only an id.
     */
    @Expose
    private List<chatGroup> chatGroupList;


    /**
     * A non-static inner class, so in Java code each instance needs an enclosing DevicesData.
     */
    public class chatGroup {
        @Expose
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public int getAccountNum() {
        return accountNum;
    }

    public String getAvator() {
        return avator;
    }

    public int getBattery() {
        return battery;
    }

    public String getBirthday() {
        return birthday;
    }

    public List<chatGroup> getChatGroupList() {
        return chatGroupList;
    }

    public String getHeight() {
        return height;
    }

    public String getImei() {
        return imei;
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

    public String getRelationship_image_id() {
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

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setChatGroupList(List<chatGroup> chatGroupList) {
        this.chatGroupList = chatGroupList;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setImei(String imei) {
        this.imei = imei;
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

    public void setRelationship_image_id(String relationship_image_id) {
        this.relationship_image_id = relationship_image_id;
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
