/*
 * Extends LocationEvent with a type plus member, group and account fields, so one object holds
 * both the location data and these values. toString prints only the fields declared here, so
 * inherited ones such as imei, lat and lon do not appear.
 */
package com.lk.baselibrary.mqtt.event;

public class MqttEvent extends LocationEvent {

    private String type;

    private String name;

    private String phone;

    private String avator;

    private String groupid;

    private float enterTime;

    private String operator;

    private String memberid;

    private float removeTime;

    private String device_name;

    private String account_name;

    /**
     * An int, so it stays 0 until set.
     */
    private int badge;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    /**
     * Strings are wrapped in single quotes and numbers are printed bare, e.g. name x and badge 3
     * give name='x' and badge=3; a null string field prints as 'null'.
     */
    @Override
    public String toString() {
        return "MqttEvent{" +
                "type='" + type + '\'' +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", avator='" + avator + '\'' +
                ", groupid='" + groupid + '\'' +
                ", enterTime=" + enterTime +
                ", operator='" + operator + '\'' +
                ", memberid='" + memberid + '\'' +
                ", removeTime=" + removeTime +
                ", device_name='" + device_name + '\'' +
                ", account_name='" + account_name + '\'' +
                ", badge=" + badge +
                '}';
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public float getEnterTime() {
        return enterTime;
    }

    public void setEnterTime(float enterTime) {
        this.enterTime = enterTime;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public float getRemoveTime() {
        return removeTime;
    }

    public void setRemoveTime(float removeTime) {
        this.removeTime = removeTime;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getBadge() {
        return badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }
}
