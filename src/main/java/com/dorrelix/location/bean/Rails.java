/*
 * Describes an area rule for a device. The centre is Float lon/lat, the size is an Integer radius,
 * and the rule also has a name, an address, a status code, start and end time strings and a week
 * string. Fields are mapped from JSON through @SerializedName keys, and the class extends
 * BaseResponse. An instance can be built empty, with all eleven fields at once, or from a Parcel.
 * writeToParcel and the Parcel constructor must agree on order, and each of the three boxed
 * numbers is preceded by a 0/1 null-marker byte.
 */
package com.dorrelix.location.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rails extends BaseResponse implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("lon")
    private Float lon;
    @Expose
    @SerializedName("lat")
    private Float lat;
    @Expose
    @SerializedName("radius")
    private Integer radius;
    @Expose
    @SerializedName("address")
    private String address;
    private String device_id;
    /**
     * A primitive int, so a missing JSON value gives 0 instead of null, and it is parcelled
     * without a marker byte.
     */
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("starttime")
    private String starttime;
    @Expose
    @SerializedName("endedtime")
    private String endedtime;
    /**
     * Kept as a raw string, and nothing in this class interprets its format.
     */
    @Expose
    @SerializedName("week")
    private String week;

    public String getAddress() {
        return address;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getEndedtime() {
        return endedtime;
    }

    public String getId() {
        return id;
    }

    public Float getLat() {
        return lat;
    }

    public Float getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    public Integer getRadius() {
        return radius;
    }

    public String getStarttime() {
        return starttime;
    }

    public int getStatus() {
        return status;
    }

    public String getWeek() {
        return week;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setEndedtime(String endedtime) {
        this.endedtime = endedtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(Float lat) {
        this.lat = lat;
    }

    public void setLon(Float lon) {
        this.lon = lon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRadius(Integer radius) {
        this.radius = radius;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public Rails() {
    }



    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is id and name, then lon, lat and radius, then address, device_id, status, starttime,
     * endedtime and week. Each of lon, lat and radius gets a marker byte, 0 for null or 1 followed
     * by the value. For example, radius=500 writes 1 and then the int 500, while radius=null
     * writes only 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        if (this.lon == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(this.lon);
        }
        if (this.lat == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(this.lat);
        }
        if (this.radius == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.radius);
        }
        dest.writeString(this.address);
        dest.writeString(this.device_id);
        dest.writeInt(this.status);
        dest.writeString(this.starttime);
        dest.writeString(this.endedtime);
        dest.writeString(this.week);
    }

    /**
     * Assigns each argument directly with no checks, so nulls passed for the boxed numbers or the
     * strings are kept.
     */
    public Rails(String id, String name, Float lon, Float lat, Integer radius, String address, String device_id, int status, String starttime, String endedtime, String week) {
        this.id = id;
        this.name = name;
        this.lon = lon;
        this.lat = lat;
        this.radius = radius;
        this.address = address;
        this.device_id = device_id;
        this.status = status;
        this.starttime = starttime;
        this.endedtime = endedtime;
        this.week = week;
    }

    /**
     * Reads in the same order writeToParcel used. Each marker byte decides whether a float or an
     * int follows, so missing coordinates or a missing radius come back as null.
     */
    protected Rails(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        if (in.readByte() == 0) {
            this.lon = null;
        } else {
            this.lon = in.readFloat();
        }
        if (in.readByte() == 0) {
            this.lat = null;
        } else {
            this.lat = in.readFloat();
        }
        if (in.readByte() == 0) {
            this.radius = null;
        } else {
            this.radius = in.readInt();
        }
        this.address = in.readString();
        this.device_id = in.readString();
        this.status = in.readInt();
        this.starttime = in.readString();
        this.endedtime = in.readString();
        this.week = in.readString();
    }

    /**
     * Framework factory: createFromParcel calls the protected constructor, and newArray returns an
     * array of nulls.
     */
    public static final Parcelable.Creator<Rails> CREATOR = new Parcelable.Creator<Rails>() {
        @Override
        public Rails createFromParcel(Parcel source) {
            return new Rails(source);
        }

        @Override
        public Rails[] newArray(int size) {
            return new Rails[size];
        }
    };
}
