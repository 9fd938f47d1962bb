/*
 * Holds one nearby place: a name, a detail line, and coordinates that are kept as strings instead
 * of numbers. It supports both Java serialization and Parcelable. The four strings are parcelled
 * in the order name, detail, lat, lon, and the protected constructor, which CREATOR calls, reads
 * them back in that same order. writeString and readString both handle null, so unset fields come
 * back as null.
 */
package com.dorrelix.location.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class NearLocationInfo implements Serializable, Parcelable {
    @Expose
    private String addrName;
    @Expose
    private String addrDetail;
    /**
     * Latitude is stored as text exactly as it was set, and longitude is stored the same way.
     * Callers must parse them before doing arithmetic, and no check here rejects null or
     * non-numeric text.
     */
    @Expose
    private String lat;
    @Expose
    private String lon;

    public String getAddrDetail() {
        return addrDetail;
    }

    public String getAddrName() {
        return addrName;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public void setAddrName(String addrName) {
        this.addrName = addrName;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.addrName);
        dest.writeString(this.addrDetail);
        dest.writeString(this.lat);
        dest.writeString(this.lon);
    }

    public NearLocationInfo() {
    }

    /**
     * Order must match writeToParcel: swapping any two reads would put, for example, the detail
     * text into addrName.
     */
    protected NearLocationInfo(Parcel in) {
        this.addrName = in.readString();
        this.addrDetail = in.readString();
        this.lat = in.readString();
        this.lon = in.readString();
    }

    public static final Parcelable.Creator<NearLocationInfo> CREATOR = new Parcelable.Creator<NearLocationInfo>() {
        @Override
        public NearLocationInfo createFromParcel(Parcel source) {
            return new NearLocationInfo(source);
        }

        @Override
        public NearLocationInfo[] newArray(int size) {
            return new NearLocationInfo[size];
        }
    };
}
