/*
 * Holds one follow-guard record: an imei, an int status and an int distance. Gson fills it through
 * its @Expose fields, and Android can pass it between components as a Parcelable. CREATOR rebuilds
 * an instance through the protected Parcel constructor. That constructor must read the fields in
 * exactly the order writeToParcel writes them: imei, status, distance.
 */
package com.lk.baselibrary.dao;

import com.google.gson.annotations.Expose;

import android.os.Parcel;
import android.os.Parcelable;


public class FollowGuardInfo implements Parcelable {
    @Expose
    private String imei;
    @Expose
    private int status;
    @Expose
    private int distance;

    /**
     * Reads in the same order writeToParcel writes; swapping the two readInt calls would silently
     * exchange status and distance.
     */
    protected FollowGuardInfo(Parcel in) {
        imei = in.readString();
        status = in.readInt();
        distance = in.readInt();
    }
    public FollowGuardInfo() {
    }

    public static final Creator<FollowGuardInfo> CREATOR = new Creator<FollowGuardInfo>() {
        @Override
        public FollowGuardInfo createFromParcel(Parcel in) {
            return new FollowGuardInfo(in);
        }

        @Override
        public FollowGuardInfo[] newArray(int size) {
            return new FollowGuardInfo[size];
        }
    };

    public int getDistance() {
        return distance;
    }

    public String getImei() {
        return imei;
    }

    public int getStatus() {
        return status;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "FollowGuardInfo{" +
                "imei='" + imei + '\'' +
                ", status=" + status +
                ", distance=" + distance +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must be read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imei);
        dest.writeInt(status);
        dest.writeInt(distance);
    }
}
