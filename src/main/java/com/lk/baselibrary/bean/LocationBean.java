/*
 * Converts a place between a JSON string, through Gson, and a Parcel. The Parcel constructor reads
 * the four fields in the order writeToParcel writes them.
 */
package com.lk.baselibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * A named place (a school, a searched address) with its coordinates; stored as JSON and passed
 * between screens as a Parcelable.
 */
public class LocationBean implements Parcelable {
    private String name;
    private String address;
    private double lat;
    /**
     * lot is written and read right after lat in the parcel, and it appears under its own name in
     * the JSON.
     */
    private double lot;

    public LocationBean() {
    }

    /**
     * Reads name, address, lat, lot in the order writeToParcel writes them; a changed order would
     * swap values silently.
     */
    protected LocationBean(Parcel in) {
        name = in.readString();
        address = in.readString();
        lat = in.readDouble();
        lot = in.readDouble();
    }

    public static final Creator<LocationBean> CREATOR = new Creator<LocationBean>() {
        @Override
        public LocationBean createFromParcel(Parcel in) {
            return new LocationBean(in);
        }

        @Override
        public LocationBean[] newArray(int size) {
            return new LocationBean[size];
        }
    };

    /** Null for empty or malformed JSON. */
    public static LocationBean fromJson(String json) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches Gson.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Only JsonSyntaxException is caught; any other exception Gson throws reaches the caller.
        try {
            return new Gson().fromJson(json, LocationBean.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public String toJson() {
        // A new Gson per call writes all four fields under their field names, so renaming a field
        // changes the stored JSON and older strings stop filling it.
        return new Gson().toJson(this);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLot() {
        return lot;
    }

    public void setLot(double lot) {
        this.lot = lot;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeDouble(lat);
        dest.writeDouble(lot);
    }
}
