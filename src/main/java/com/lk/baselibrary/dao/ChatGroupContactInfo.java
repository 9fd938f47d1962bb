/*
 * Holds seven values (imei, openid, name, phone, avator, groupid and an int type) with plain
 * getters and setters. As a Parcelable it can cross Android component boundaries: writeToParcel
 * writes the fields in a fixed order, the Parcel constructor reads them back in that same order,
 * and CREATOR is the hook the platform calls to rebuild instances.
 */
package com.lk.baselibrary.dao;

import com.google.gson.annotations.Expose;

import android.os.Parcel;
import android.os.Parcelable;


public class ChatGroupContactInfo implements Parcelable {
    private String imei;
    @Expose
    private String openid;
    @Expose
    private String name;
    @Expose
    private String phone;
    @Expose
    private String avator;
    @Expose
    private String groupid;
    @Expose
    private int type;

    public String getAvator() {
        return avator;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getImei() {
        return imei;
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

    public int getType() {
        return type;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setImei(String imei) {
        this.imei = imei;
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

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Lets reflective code such as Gson create an instance before filling its fields.
     */
    public ChatGroupContactInfo(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imei);
        dest.writeString(openid);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(avator);
        dest.writeString(groupid);
        dest.writeInt(type);
    }

    protected ChatGroupContactInfo(Parcel in) {
        this.imei = in.readString();
        this.openid = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.avator = in.readString();
        this.groupid = in.readString();
        this.type = in.readInt();
    }

    public static final Creator<ChatGroupContactInfo> CREATOR = new Creator<ChatGroupContactInfo>() {
        @Override
        public ChatGroupContactInfo createFromParcel(Parcel source) {
            return new ChatGroupContactInfo(source);
        }

        @Override
        public ChatGroupContactInfo[] newArray(int size) {
            return new ChatGroupContactInfo[size];
        }
    };
}
