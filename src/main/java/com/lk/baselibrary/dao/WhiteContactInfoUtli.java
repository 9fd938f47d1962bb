/*
 * Holds the same contact fields as WhiteContactInfo plus an isSelect flag, so contacts can be
 * marked as chosen. No field carries @Expose, so Gson set to require that annotation maps none of
 * them. Its parcel layout differs from WhiteContactInfo's: isSelect is written as one byte between
 * avator and relationship_image_id, so parcels of the two classes are not interchangeable even
 * though their other fields match.
 */
package com.lk.baselibrary.dao;

import android.os.Parcel;
import android.os.Parcelable;

public class WhiteContactInfoUtli implements Parcelable {

    private long long_id;
    private String imei;
    private String id;
    private String name;
    private String phone;
    private int type;
    private String avator;
    private String relationship_image_id;
    private String identity;
    private String openid;
    private double time;
    private String permissions;
    private String email;
    /**
     * Package-private selection flag, false for a new object and changed only through setSelect or
     * the Parcel constructor.
     */
    boolean isSelect = false;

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

    public boolean isSelect() {
        return isSelect;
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

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public WhiteContactInfoUtli(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here defines the parcel layout and must match the Parcel constructor field for field.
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
        // The flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.relationship_image_id);
        dest.writeString(this.identity);
        dest.writeString(this.openid);
        dest.writeDouble(this.time);
        dest.writeString(this.permissions);
        dest.writeString(this.email);
    }

    /**
     * Reads in the exact write order; dropping the byte read would make relationship_image_id
     * start on the flag's byte and shift every later field.
     */
    protected WhiteContactInfoUtli(Parcel in) {
        this.long_id = in.readLong();
        this.imei = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.type = in.readInt();
        this.avator = in.readString();
        // Any nonzero byte counts as true, so a written 1 comes back true and a written 0 comes
        // back false.
        this.isSelect = in.readByte() != 0;
        this.relationship_image_id = in.readString();
        this.identity = in.readString();
        this.openid = in.readString();
        this.time = in.readDouble();
        this.permissions = in.readString();
        this.email = in.readString();
    }

    /**
     * CREATOR lets Android rebuild single objects and arrays of this class from a Parcel.
     */
    public static final Creator<WhiteContactInfoUtli> CREATOR = new Creator<WhiteContactInfoUtli>() {
        @Override
        public WhiteContactInfoUtli createFromParcel(Parcel source) {
            return new WhiteContactInfoUtli(source);
        }

        @Override
        public WhiteContactInfoUtli[] newArray(int size) {
            return new WhiteContactInfoUtli[size];
        }
    };
}
