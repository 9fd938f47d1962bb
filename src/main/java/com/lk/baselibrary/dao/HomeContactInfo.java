/*
 * Holds one contact entry tied to a device: a name, phone, number, type, openid and a time value,
 * plus a local long_id and an imei. The @Expose fields are the ones a Gson instance configured to
 * require @Expose reads and writes; long_id and imei lack it and are left to the app's own code.
 * As a Parcelable it writes all nine fields, and the protected constructor, reached through
 * CREATOR, reads them back in the same order.
 */
package com.lk.baselibrary.dao;

import com.google.gson.annotations.Expose;

import android.os.Parcel;
import android.os.Parcelable;


public class HomeContactInfo implements Parcelable {
    private long long_id;
    private String imei;
    @Expose
    private String id;
    @Expose
    private String name;
    @Expose
    private String phone;
    @Expose
    private int type;
    @Expose
    private String number;
    @Expose
    private String openid;
    /**
     * Stored as a double; nothing here converts or checks its unit or range.
     */
    @Expose
    private double time;
    /**
     * Reads long_id, imei, id, name, phone, type, number, openid and time, the exact order
     * writeToParcel uses; any mismatch would shift every later value.
     */
    protected HomeContactInfo(Parcel in) {
        long_id = in.readLong();
        imei = in.readString();
        id = in.readString();
        name = in.readString();
        phone = in.readString();
        type = in.readInt();
        number = in.readString();
        openid = in.readString();
        time = in.readDouble();
    }

    public HomeContactInfo() {
    }

    public static final Creator<HomeContactInfo> CREATOR = new Creator<HomeContactInfo>() {
        @Override
        public HomeContactInfo createFromParcel(Parcel in) {
            return new HomeContactInfo(in);
        }

        @Override
        public HomeContactInfo[] newArray(int size) {
            return new HomeContactInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getImei() {
        return imei;
    }

    public long getLong_id() {
        return long_id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPhone() {
        return phone;
    }

    public double getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLong_id(long long_id) {
        this.long_id = long_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(long_id);
        dest.writeString(imei);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeInt(type);
        dest.writeString(number);
        dest.writeString(openid);
        dest.writeDouble(time);
    }
}
