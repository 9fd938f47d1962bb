package cn.dradaria.care.bean;

import com.lk.baselibrary.base.BaseResponse;

import g9.a_2;

import java.util.List;

/**
 * Device details built on BaseResponse. battery and vendor are ints here, while DevicesValue holds
 * battery as a String, so the two classes are not interchangeable.
 */
public class DevicesData extends BaseResponse {
    @a_2
    private String avator;
    /**
     * battery is a primitive int, so it reads 0 when no value is set.
     */
    @a_2
    private int    battery;
    @a_2
    private String birthday;
    @a_2
    private String height;
    @a_2
    private String imei;
    @a_2
    private String my_phone;
    @a_2
    private String name;
    @a_2
    private String phone;
    @a_2
    private String relationship;
    @a_2
    private String relationship_image_id;
    @a_2
    private String sex;
    @a_2
    private int    vendor;
    @a_2
    private String weight;
    @a_2
    private int    accountNum;
    /**
     * Stays null until it is set or filled, so callers of getChatGroupList must handle null.
     */
    @a_2
    private List<chatGroup> chatGroupList;


    /**
     * Non-static inner class, so creating one with new requires an enclosing DevicesData instance.
     */
    public class chatGroup {
        @a_2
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
