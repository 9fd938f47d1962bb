/*
 * Holds one recorded position sample for a device: coordinates, time, accuracy radius, heading,
 * height, speed and several mode strings. Every field carries @Expose, so a Gson instance that
 * requires that annotation still maps all of them. The object can move between Android components
 * through Java serialization or through a Parcel. A Parcel stores no field names, so writeToParcel
 * and the Parcel constructor must handle the thirteen fields in the same order and with the same
 * types. CREATOR connects the two for the framework.
 */
package com.dorrelix.location.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class HistoryTrajectoryInfoAbroad implements Serializable, Parcelable {

    @Expose
    private String imei;
    @Expose
    private String id;
    @Expose
    private double lat;
    @Expose
    private double lon;
    @Expose
    private long locTime;
    @Expose
    private float radius;
    @Expose
    private String coordType;
    @Expose
    private int direction;
    @Expose
    private float height;
    @Expose
    private float speed;
    @Expose
    private String floor;
    @Expose
    private String locateMode;
    @Expose
    private String transportMode;


    public String getCoordType() {
        return coordType;
    }

    public int getDirection() {
        return direction;
    }

    public String getFloor() {
        return floor;
    }

    public float getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getImei() {
        return imei;
    }

    public double getLat() {
        return lat;
    }

    public long getLocTime() {
        return locTime;
    }

    public String getLocateMode() {
        return locateMode;
    }

    public double getLon() {
        return lon;
    }

    public float getRadius() {
        return radius;
    }

    public float getSpeed() {
        return speed;
    }

    public String getTransportMode() {
        return transportMode;
    }

    public void setCoordType(String coordType) {
        this.coordType = coordType;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLocTime(long locTime) {
        this.locTime = locTime;
    }

    public void setLocateMode(String locateMode) {
        this.locateMode = locateMode;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setTransportMode(String transportMode) {
        this.transportMode = transportMode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is the wire format: imei, id, two doubles, a long, a float, coordType, an
        // int, two floats, then three strings. The Parcel constructor reads in exactly this
        // sequence, so a new field has to be added at the same position in both methods.
        dest.writeString(this.imei);
        dest.writeString(this.id);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
        dest.writeLong(this.locTime);
        dest.writeFloat(this.radius);
        dest.writeString(this.coordType);
        dest.writeInt(this.direction);
        dest.writeFloat(this.height);
        dest.writeFloat(this.speed);
        dest.writeString(this.floor);
        dest.writeString(this.locateMode);
        dest.writeString(this.transportMode);
    }

    /**
     * Leaves every field at its default, which is null for strings and zero for numbers, so that
     * setters or a JSON mapper can fill the object afterwards.
     */
    public HistoryTrajectoryInfoAbroad() {
    }

    /**
     * Reads the values back in the order writeToParcel wrote them. If one read is out of order or
     * uses the wrong type, every value after it is misassigned.
     */
    protected HistoryTrajectoryInfoAbroad(Parcel in) {
        this.imei = in.readString();
        this.id = in.readString();
        this.lat = in.readDouble();
        this.lon = in.readDouble();
        this.locTime = in.readLong();
        this.radius = in.readFloat();
        this.coordType = in.readString();
        this.direction = in.readInt();
        this.height = in.readFloat();
        this.speed = in.readFloat();
        this.floor = in.readString();
        this.locateMode = in.readString();
        this.transportMode = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    /**
     * Factory the framework uses to rebuild instances: createFromParcel delegates to the protected
     * constructor, and newArray returns a typed array whose slots are all null.
     */
    public static final Parcelable.Creator<HistoryTrajectoryInfoAbroad> CREATOR = new Parcelable.Creator<HistoryTrajectoryInfoAbroad>() {
        @Override
        public HistoryTrajectoryInfoAbroad createFromParcel(Parcel source) {
            return new HistoryTrajectoryInfoAbroad(source);
        }

        @Override
        public HistoryTrajectoryInfoAbroad[] newArray(int size) {
            return new HistoryTrajectoryInfoAbroad[size];
        }
    };
}
