/*
 * Holds a location record: type, latitude and lot coordinates, location and GPS times, device
 * imei, and address, point-of-interest and country text. It implements Serializable, which covers
 * every non-transient field, and Parcelable, which here carries only address_poi, address,
 * gps_time and address_country. After a Parcel round trip, loc_type and imei are null and lat, lot
 * and location_time are zero.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

import android.os.Parcel;
import android.os.Parcelable;


import java.io.Serializable;

public class LocationInfo implements Serializable, Parcelable {
    private String loc_type;
    private double lat;
    private double lot;
    private long   location_time;
    private String imei;
    @Expose
    private long   gps_time;
    @Expose
    private String address;
    @Expose
    private String address_poi;
    @Expose
    private String address_country;

    public String getAddress() {
        return address;
    }

    public String getAddress_country() {
        return address_country;
    }

    public String getAddress_poi() {
        return address_poi;
    }

    public long getGps_time() {
        return gps_time;
    }

    public String getImei() {
        return imei;
    }

    public double getLat() {
        return lat;
    }

    public String getLoc_type() {
        return loc_type;
    }

    public long getLocation_time() {
        return location_time;
    }

    public double getLot() {
        return lot;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress_country(String address_country) {
        this.address_country = address_country;
    }

    public void setAddress_poi(String address_poi) {
        this.address_poi = address_poi;
    }

    public void setGps_time(long gps_time) {
        this.gps_time = gps_time;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLoc_type(String loc_type) {
        this.loc_type = loc_type;
    }

    public void setLocation_time(long location_time) {
        this.location_time = location_time;
    }

    public void setLot(double lot) {
        this.lot = lot;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order address_poi, address, gps_time, address_country must match the read
        // order in the Parcel constructor.
        dest.writeString(this.address_poi);
        dest.writeString(this.address);
        dest.writeLong(this.gps_time);
        dest.writeString(this.address_country);

    }

    public LocationInfo() {
    }

    /**
     * Reads the same four fields in write order. Every other field keeps its default value.
     */
    protected LocationInfo(Parcel in) {
        this.address_poi = in.readString();
        this.address = in.readString();
        this.gps_time = in.readLong();
        this.address_country = in.readString();
    }

    /**
     * Parcelable requires this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<LocationInfo> CREATOR = new Parcelable.Creator<LocationInfo>() {
        @Override
        public LocationInfo createFromParcel(Parcel source) {
            return new LocationInfo(source);
        }

        @Override
        public LocationInfo[] newArray(int size) {
            return new LocationInfo[size];
        }
    };
}
