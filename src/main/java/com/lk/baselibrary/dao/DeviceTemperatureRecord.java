/*
 * Stores one device's last temperature reading with a timeout and a timestamp, and passes it
 * between Android components as a Parcelable. It follows the same pattern as the heart record:
 * only imei, lastTemp and timeOutMillions cross the parcel, in that order.
 */
package com.lk.baselibrary.dao;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceTemperatureRecord implements Parcelable {
    /**
     * Reads two strings and then one long, in the order writeToParcel wrote them. lastTimeStamp is
     * not part of the parcel and starts at 0 on the copy.
     */
    protected DeviceTemperatureRecord(Parcel in) {
        imei = in.readString();
        lastTemp = in.readString();
        timeOutMillions = in.readLong();
    }

    public static final Creator<DeviceTemperatureRecord> CREATOR = new Creator<DeviceTemperatureRecord>() {
        @Override
        public DeviceTemperatureRecord createFromParcel(Parcel in) {
            return new DeviceTemperatureRecord(in);
        }

        @Override
        public DeviceTemperatureRecord[] newArray(int size) {
            return new DeviceTemperatureRecord[size];
        }
    };

    public String getImei() {
        return imei;
    }

    public String getLastTemp() {
        return lastTemp;
    }

    /**
     * Returns what setLastTimeStamp stored, or 0 on a copy made through CREATOR.
     */
    public long getLastTimeStamp() {
        return lastTimeStamp;
    }

    public long getTimeOutMillions() {
        return timeOutMillions;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLastTemp(String lastTemp) {
        this.lastTemp = lastTemp;
    }

    public void setLastTimeStamp(long lastTimeStamp) {
        this.lastTimeStamp = lastTimeStamp;
    }

    public void setTimeOutMillions(long timeOutMillions) {
        this.timeOutMillions = timeOutMillions;
    }

    private String imei;
    private String lastTemp;
    private long lastTimeStamp;
    private long timeOutMillions;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order in step with the Parcel constructor, since each read takes the next value in
     * sequence. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imei);
        dest.writeString(lastTemp);
        dest.writeLong(timeOutMillions);
    }

    /**
     * Leaves the strings null and the longs 0 until the setters run.
     */
    public DeviceTemperatureRecord() {
    }
}
