/*
 * Holds one SOS phone entry for a device: phone and id come from Gson via @Expose, plus an imei
 * and a local long_id that carry no @Expose. As a Parcelable, writeToParcel writes imei, phone and
 * id. The protected constructor, reached through CREATOR, reads those three back in that order.
 */
package com.lk.baselibrary.dao;

import com.google.gson.annotations.Expose;

import android.os.Parcel;
import android.os.Parcelable;


public class SosNumber implements Parcelable {
    private long long_id;
    private String imei;
    @Expose
    private String phone;
    @Expose
    private String id;

    public SosNumber() {
    }
    /**
     * long_id is not among the values read, so an instance rebuilt from a Parcel has long_id 0.
     */
    protected SosNumber(Parcel in) {
        imei = in.readString();
        phone = in.readString();
        id = in.readString();
    }

    public static final Creator<SosNumber> CREATOR = new Creator<SosNumber>() {
        @Override
        public SosNumber createFromParcel(Parcel in) {
            return new SosNumber(in);
        }

        @Override
        public SosNumber[] newArray(int size) {
            return new SosNumber[size];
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

    public String getPhone() {
        return phone;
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

    public void setPhone(String phone) {
        this.phone = phone;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imei);
        dest.writeString(phone);
        dest.writeString(id);
    }

    @Override
    public String toString() {
        return "SosNumber{" +
                "long_id=" + long_id +
                ", imei='" + imei + '\'' +
                ", phone='" + phone + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
