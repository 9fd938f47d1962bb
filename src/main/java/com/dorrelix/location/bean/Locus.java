/*
 * Describes one point of a device track mapped from JSON: id, longitude, latitude, start and end
 * timestamps, location type and address. Device id and date carry no Gson annotations. The numbers
 * are boxed Doubles, so a value missing from the JSON stays null instead of becoming 0.0.
 * writeToParcel and the Parcel constructor keep that null by putting a 0/1 marker byte before each
 * number, and both must follow the same order. Fields inherited from BaseResponse are not written
 * to the Parcel by this class.
 */
package com.dorrelix.location.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Locus extends BaseResponse implements Parcelable {
    /**
     * Bound to the JSON key "id". The timestamp field below is bound to "timestamp" and endtime to
     * "endtime", so those keys and the Java names do not always match.
     */
    @Expose
    @SerializedName("id")
    private String id;

    /**
     * 设备经度
     */
    @Expose
    @SerializedName("lon")
    private Double lon;

    /**
     * 设备纬度
     */
    @Expose
    @SerializedName("lat")
    private Double lat;

    /**
     * 时间戳
     */
    @Expose
    @SerializedName("timestamp")
    private Double stamp;

    /**
     * 结束时间戳
     */
    @Expose
    @SerializedName("endtime")
    private Double endtime;



    /**
     * 定位方式
     */

    @Expose
    @SerializedName("loc_type")
    private String locationType;

    /**
     * 设备ID
     */
    private String device_id;
    /**
     * 日期
     */
    private String date;

    /**
     * Address is parcelled last but is left out of toString.
     */
    @Expose
    @SerializedName("address")
    private String address;


    public String getAddress() {
        return address;
    }

    public String getDate() {
        return date;
    }

    public String getDevice_id() {
        return device_id;
    }

    public Double getEndtime() {
        return endtime;
    }

    public String getId() {
        return id;
    }

    public Double getLat() {
        return lat;
    }

    public String getLocationType() {
        return locationType;
    }

    public Double getLon() {
        return lon;
    }

    public Double getStamp() {
        return stamp;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setEndtime(Double endtime) {
        this.endtime = endtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setStamp(Double stamp) {
        this.stamp = stamp;
    }

    /**
     * Prints every field except address, and null values appear as the text "null".
     */
    @Override
    public String toString() {
        return "Locus{" +
                "id='" + id + '\'' +
                ", lon=" + lon +
                ", lat=" + lat +
                ", stamp=" + stamp +
                ", locationType='" + locationType + '\'' +
                ", device_id='" + device_id + '\'' +
                ", date='" + date + '\'' +
                ", endtime=" + endtime +
                '}';
    }

    public Locus() {
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each Double is written as a marker byte, 0 for null or 1 followed by the double. For
     * example, lon=null and lat=22.5 write 0, then 1, then 22.5. Strings go through writeString,
     * which accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        if (this.lon == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.lon);
        }
        if (this.lat == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.lat);
        }
        if (this.stamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.stamp);
        }
        if (this.endtime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.endtime);
        }
        dest.writeString(this.locationType);
        dest.writeString(this.device_id);
        dest.writeString(this.date);
        dest.writeString(this.address);
    }

    /**
     * Mirrors writeToParcel: for each Double it reads the marker byte first and reads a double
     * only when the marker is non-zero. This way a null survives the round trip instead of turning
     * into 0.0.
     */
    protected Locus(Parcel in) {
        this.id = in.readString();
        if (in.readByte() == 0) {
            this.lon = null;
        } else {
            this.lon = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.lat = null;
        } else {
            this.lat = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.stamp = null;
        } else {
            this.stamp = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.endtime = null;
        } else {
            this.endtime = in.readDouble();
        }
        this.locationType = in.readString();
        this.device_id = in.readString();
        this.date = in.readString();
        this.address = in.readString();
    }

    /**
     * Lets the framework rebuild a Locus: createFromParcel calls the protected constructor, and
     * newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<Locus> CREATOR = new Parcelable.Creator<Locus>() {
        @Override
        public Locus createFromParcel(Parcel source) {
            return new Locus(source);
        }

        @Override
        public Locus[] newArray(int size) {
            return new Locus[size];
        }
    };
}
