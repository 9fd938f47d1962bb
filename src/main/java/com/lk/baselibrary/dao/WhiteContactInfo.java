/*
 * Describes one contact record as exchanged in JSON and passed between Android components. Gson,
 * when set to require @Expose, maps only the annotated fields, so long_id and imei are never taken
 * from or written to JSON and must be set by the caller. All thirteen fields go through the
 * Parcel, and writeToParcel and the Parcel constructor share one fixed order that starts with
 * long_id and imei and ends with permissions and email.
 */
package com.lk.baselibrary.dao;

import com.google.gson.annotations.Expose;

import android.os.Parcel;
import android.os.Parcelable;


public class WhiteContactInfo  implements Parcelable {

    private long long_id;
    private String imei;
    @Expose
    private String id;
    @Expose
    private String name;
    @Expose
    private String phone;
    @Expose
    private int type;
    @Expose
    private String avator;
    @Expose
    private String relationship_image_id;
    @Expose
    private String identity;
    @Expose
    private String openid;
    /**
     * Kept as a double, so it is parceled with writeDouble and readDouble rather than as a long.
     */
    @Expose
    private double time;
    @Expose
    private String permissions;
    @Expose
    private String email;

    public String getAvator() {
        return avator;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getIdentity() {
        return identity;
    }

    public String getImei() {
        return imei;
    }

    public long getLong_id() {
        return long_id;
    }

    public String getName() {
        return name;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPermissions() {
        return permissions;
    }

    public String getPhone() {
        return phone;
    }

    public String getRelationship_image_id() {
        return relationship_image_id;
    }

    public double getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLong_id(long long_id) {
        this.long_id = long_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPermissions(String permissions) {
        this.permissions = permissions;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRelationship_image_id(String relationship_image_id) {
        this.relationship_image_id = relationship_image_id;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Empty constructor; Gson can use it to create the object before filling the exposed fields.
     */
    public WhiteContactInfo(){

    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the layout of the parcel; the Parcel constructor must read the same
     * types in the same sequence, for example the int type after phone and the double time after
     * openid.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.long_id);
        dest.writeString(this.imei);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeInt(this.type);
        dest.writeString(this.avator);
        dest.writeString(this.relationship_image_id);
        dest.writeString(this.identity);
        dest.writeString(this.openid);
        dest.writeDouble(this.time);
        dest.writeString(this.permissions);
        dest.writeString(this.email);
    }

    /**
     * Reads back in writeToParcel's order; a parcel written by WhiteContactInfoUtli cannot be read
     * here, because that class adds a byte after avator.
     */
    protected WhiteContactInfo(Parcel in) {
        this.long_id = in.readLong();
        this.imei = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.type = in.readInt();
        this.avator = in.readString();
        this.relationship_image_id = in.readString();
        this.identity = in.readString();
        this.openid = in.readString();
        this.time = in.readDouble();
        this.permissions = in.readString();
        this.email = in.readString();
    }

    /**
     * Static CREATOR that Android looks up by name when unparceling this class.
     */
    public static final Creator<WhiteContactInfo> CREATOR = new Creator<WhiteContactInfo>() {
        @Override
        public WhiteContactInfo createFromParcel(Parcel source) {
            return new WhiteContactInfo(source);
        }

        @Override
        public WhiteContactInfo[] newArray(int size) {
            return new WhiteContactInfo[size];
        }
    };
}
