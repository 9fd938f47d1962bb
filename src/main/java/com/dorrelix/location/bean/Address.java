/*
 * Carries one rule address between the server's JSON, through the Gson-exposed fields, and the
 * app's screens, through either Serializable or the Parcelable form. writeToParcel and the Parcel
 * constructor have to handle the nine fields in the same order and with the same types. If they
 * drift apart, each later field reads the bytes of a different one.
 */
package com.dorrelix.location.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * One address of a guard rule: a named place (type 1 home, 2 school, others regions) with its
 * "lon,lat" coordinate and radius, or a Wi-Fi network, and an optional picture.
 */
public class Address implements Serializable, Parcelable {
    @Expose
    private String addrId;
    @Expose
    private String addrName;
    @Expose
    private String addrDetail;
    @Expose
    private int addrType;
    @Expose
    private String coordinate;
    @Expose
    private int addrRange;
    @Expose
    private String wifiMac;
    @Expose
    private String wifiSsid;
    @Expose
    private String imageUrl;

    public Address() {
    }

    /**
     * addrId has no setter, so it only gets a value from Gson deserialization or from the Parcel
     * constructor.
     */
    public String getAddrId() {
        return addrId;
    }

    public String getAddrName() {
        return addrName;
    }

    public void setAddrName(String addrName) {
        this.addrName = addrName;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public int getAddrType() {
        return addrType;
    }

    public void setAddrType(int addrType) {
        this.addrType = addrType;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    /**
     * addrRange has a setter but no getter here, so its value leaves the object only through JSON,
     * Java serialization or the parcel.
     */
    public void setAddrRange(int addrRange) {
        this.addrRange = addrRange;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

    public String getWifiSsid() {
        return wifiSsid;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        // 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fixed write order of strings and ints; the Parcel constructor reads back in exactly this
        // sequence.
        dest.writeString(addrId);
        dest.writeString(addrName);
        dest.writeString(addrDetail);
        dest.writeInt(addrType);
        dest.writeString(coordinate);
        dest.writeInt(addrRange);
        dest.writeString(wifiMac);
        dest.writeString(wifiSsid);
        dest.writeString(imageUrl);
    }

    /**
     * Mirrors writeToParcel: nine reads with the same types in the same order. Inserting a field
     * in only one of the two methods misaligns every read after it.
     */
    protected Address(Parcel in) {
        addrId = in.readString();
        addrName = in.readString();
        addrDetail = in.readString();
        addrType = in.readInt();
        coordinate = in.readString();
        addrRange = in.readInt();
        wifiMac = in.readString();
        wifiSsid = in.readString();
        imageUrl = in.readString();
    }

    /**
     * Android finds this static field by its name CREATOR when rebuilding an Address from a
     * Parcel.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(int size) {
            // Only allocates the array; its slots stay null until the framework fills them.
            return new Address[size];
        }
    };
}
