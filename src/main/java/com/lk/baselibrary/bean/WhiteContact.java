/*
 * Holds one contact entry: phone, id, name, a show flag kept as a string, an avatar and an integer
 * type. It has plain getters and setters and implements Parcelable so instances can be passed
 * between Android components in a Parcel. Gson includes only the @Expose fields when it is built
 * to honour that annotation. writeToParcel and the Parcel constructor handle the same six values
 * in the same order, and time is not among them.
 */
package com.lk.baselibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class WhiteContact implements Parcelable {

    @Expose
    private String phone;
    @Expose
    private String id;
    @Expose
    private String name;
    @Expose
    private String isShow;
    @Expose
    private String avator;
    @Expose
    private int type;

    public String getAvator() {
        return avator;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    private Long time;

    public String getId() {
        return id;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "WhiteContact{" +
                "phone='" + phone + '\'' +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", isShow='" + isShow + '\'' +
                ", avator='" + avator + '\'' +
                ", type='" + type + '\'' +
                ", time=" + time +
                '}';
    }

    public WhiteContact() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled data holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order phone, id, name, isShow, avator, type must match the reads in
        // WhiteContact(Parcel). A Parcel is read back in sequence without field names, so changing
        // the order on either side shifts every later value.
        parcel.writeString(phone);
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(isShow);
        parcel.writeString(avator);
        parcel.writeInt(type);
    }

    public WhiteContact(Parcel in) {
      phone =in.readString();
      id=in.readString();
      name=in.readString();
      isShow=in.readString();
      avator=in.readString();
      type=in.readInt();
    }


    /**
     * Android finds this static field by the name CREATOR to rebuild objects. newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<WhiteContact> CREATOR = new Creator<WhiteContact>() {
        @Override
        public WhiteContact createFromParcel(Parcel in) {
            return new WhiteContact(in);
        }

        @Override
        public WhiteContact[] newArray(int size) {
            return new WhiteContact[size];
        }
    };
}
