/*
 * Keeps the last heart-rate value and timing data for one device, and passes it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor carry imei, lastHeart and
 * timeOutMillions in that order, while lastHeartStamp lives only in memory and is set through its
 * setter.
 */
package com.lk.baselibrary.dao;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceHeartRecord implements Parcelable {

    /**
     * Reads the values in the order writeToParcel wrote them: two strings, then one long.
     * lastHeartStamp is not read, so it stays 0 on the copy.
     */
    protected DeviceHeartRecord(Parcel in) {
        imei = in.readString();
        lastHeart = in.readString();
        timeOutMillions = in.readLong();
    }

    /**
     * Android calls CREATOR to rebuild a record from a Parcel; newArray returns an array of nulls
     * of the given size.
     */
    public static final Creator<DeviceHeartRecord> CREATOR = new Creator<DeviceHeartRecord>() {
        @Override
        public DeviceHeartRecord createFromParcel(Parcel in) {
            return new DeviceHeartRecord(in);
        }

        @Override
        public DeviceHeartRecord[] newArray(int size) {
            return new DeviceHeartRecord[size];
        }
    };

    public String getImei() {
        return imei;
    }

    public String getLastHeart() {
        return lastHeart;
    }

    /**
     * Returns what setLastHeartStamp stored, or 0 on an instance rebuilt through CREATOR.
     */
    public long getLastHeartStamp() {
        return lastHeartStamp;
    }

    public long getTimeOutMillions() {
        return timeOutMillions;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLastHeart(String lastHeart) {
        this.lastHeart = lastHeart;
    }

    public void setLastHeartStamp(long lastHeartStamp) {
        this.lastHeartStamp = lastHeartStamp;
    }

    public void setTimeOutMillions(long timeOutMillions) {
        this.timeOutMillions = timeOutMillions;
    }

    private String imei;
    private String lastHeart;
    private long lastHeartStamp;
    private long timeOutMillions;

    public DeviceHeartRecord() {
    }

    @Override
    public String toString() {
        return "DeviceHeartRecord{" +
                "imei='" + imei + '\'' +
                ", lastHeart='" + lastHeart + '\'' +
                ", lastHeartStamp=" + lastHeartStamp +
                ", timeOutMillions=" + timeOutMillions +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A field added here must be read at the same position in the Parcel constructor. flags is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imei);
        dest.writeString(lastHeart);
        dest.writeLong(timeOutMillions);
    }
}
