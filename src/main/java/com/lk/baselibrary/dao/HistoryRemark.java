/*
 * Holds a saved place remark: an id, coordinates in log and lat, a radius, address text, a user id
 * and a name. Gson fills it from the @Expose fields, on top of the BaseResponse superclass. As a
 * Parcelable, writeToParcel emits a presence byte and then the fields in a fixed order, and the
 * protected constructor, reached through CREATOR, reads them back in that same order. A remarkId
 * of -1 stands for no id and is sent as the byte alone.
 */
package com.lk.baselibrary.dao;

import com.google.gson.annotations.Expose;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.baselibrary.base.BaseResponse;


public class HistoryRemark extends BaseResponse implements Parcelable {
    @Expose
    private long remarkId;
    @Expose
    private double log;
    @Expose
    private double lat;
    @Expose
    private String address;
    @Expose
    private String userId;
    @Expose
    private double radius;
    @Expose
    private String name;
    @Expose
    private String deticalAddress;


    public HistoryRemark() {
    }

    /**
     * A zero byte means no id follows, so remarkId becomes -1 and the next read is log; any other
     * byte means a long follows.
     */
    protected HistoryRemark(Parcel in) {
        if (in.readByte() == 0) {
            remarkId = -1;
        } else {
            remarkId = in.readLong();
        }
        log = in.readDouble();
        lat = in.readDouble();
        address = in.readString();
        userId = in.readString();
        radius = in.readDouble();
        name = in.readString();
    }

    public static final Creator<HistoryRemark> CREATOR = new Creator<HistoryRemark>() {
        @Override
        public HistoryRemark createFromParcel(Parcel in) {
            return new HistoryRemark(in);
        }

        @Override
        public HistoryRemark[] newArray(int size) {
            return new HistoryRemark[size];
        }
    };

    /**
     * getAdTipName and setAdTipName share the name field with getName and setName, so a write
     * through either pair shows up in both.
     */
    public String getAdTipName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDeticalAddress() {
        return deticalAddress;
    }

    public double getLat() {
        return lat;
    }

    public double getLog() {
        return log;
    }

    public String getName() {
        return name;
    }

    public double getRadius() {
        return radius;
    }

    public long getRemarkId() {
        return remarkId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAdTipName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDeticalAddress(String deticalAddress) {
        this.deticalAddress = deticalAddress;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLog(double log) {
        this.log = log;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public void setRemarkId(long remarkId) {
        this.remarkId = remarkId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Example: remarkId 42 writes byte 1 then long 42 and reads back as 42; remarkId -1 writes
        // only byte 0 and reads back as -1 without a long being read.
        if (remarkId == -1) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeLong(remarkId);
        }
        // log is written before lat, matching the read order in the constructor; swapping them
        // would exchange the coordinates on the receiving side.
        parcel.writeDouble(log);
        parcel.writeDouble(lat);
        parcel.writeString(address);
        parcel.writeString(userId);
        parcel.writeDouble(radius);
        parcel.writeString(name);
    }

    @Override
    public String toString() {
        return "HistoryRemark{" +
                "remarkId=" + remarkId +
                ", log=" + log +
                ", lat=" + lat +
                ", address='" + address + '\'' +
                ", userId='" + userId + '\'' +
                ", radius=" + radius +
                ", name='" + name + '\'' +
                '}';
    }
}
