/*
 * Splits a server response into two lists of UuidListBean entries, read from the JSON keys
 * checked_video_list and unchecked_video_list. Each entry holds a c string, a uuid filled from
 * openid, relationship text, a phone, a time, a relationship image id and an option string.
 * UuidListBean is static and Parcelable so single entries can move between Android components. Its
 * writeToParcel and Parcel constructor must keep the same seven-field order.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.baselibrary.base.BaseResponse;


import java.util.List;

public class VideoFamilyResponse extends BaseResponse {
    /**
     * The Java names checked_uuid_list and unchecked_uuid_list differ from their JSON keys, and a
     * missing key leaves that list null.
     */
    @Expose
    @SerializedName("checked_video_list")
    private List<UuidListBean> checked_uuid_list;
    @Expose
    @SerializedName("unchecked_video_list")
    private List<UuidListBean> unchecked_uuid_list;

    public List<UuidListBean> getChecked_uuid_list() {
        return checked_uuid_list;
    }

    public List<UuidListBean> getUnchecked_uuid_list() {
        return unchecked_uuid_list;
    }

    public void setChecked_uuid_list(List<UuidListBean> checked_uuid_list) {
        this.checked_uuid_list = checked_uuid_list;
    }

    public void setUnchecked_uuid_list(List<UuidListBean> unchecked_uuid_list) {
        this.unchecked_uuid_list = unchecked_uuid_list;
    }

    /**
     * Declared static, so instances need no enclosing VideoFamilyResponse; Gson and CREATOR both
     * create it on its own.
     */
    public static class UuidListBean implements Parcelable {

        // The field name is the JSON key "c".
        @Expose
        private String c;
        /**
         * Filled from the JSON key openid, although the code calls it uuid.
         */
        @Expose
        @SerializedName("openid")
        private String uuid;
        @Expose
        private String relationship;
        @Expose
        private String phone;
        /**
         * The SerializedName repeats the field name, so the key is time; getT and setT are its
         * accessors.
         */
        @Expose
        @SerializedName("time")
        private double time;
        @Expose
        private int relationship_image_id;
        @Expose
        private String option;

        /**
         * Empty constructor for Gson; the Parcel constructor is the other way instances are made.
         */
        public UuidListBean() {
        }

        public String getC() {
            return c;
        }

        public String getOption() {
            return option;
        }

        public String getPhone() {
            return phone;
        }

        public String getRelationship() {
            return relationship;
        }

        public int getRelationship_image_id() {
            return relationship_image_id;
        }

        /**
         * Returns the time field under the shorter name T.
         */
        public double getT() {
            return time;
        }

        public String getUuid() {
            return uuid;
        }

        public void setC(String c) {
            this.c = c;
        }
        public void setOption(String option) {
            this.option = option;
        }
        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }

        public void setRelationship_image_id(int relationship_image_id) {
            this.relationship_image_id = relationship_image_id;
        }

        public void setT(double time) {
            this.time = time;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.c);
            dest.writeString(this.uuid);
            dest.writeString(this.relationship);
            dest.writeString(this.phone);
            dest.writeDouble(this.time);
            dest.writeInt(this.relationship_image_id);
            dest.writeString(this.option);
        }

        /**
         * Mirrors writeToParcel field for field; a string written as null reads back as null.
         */
        public UuidListBean(Parcel in) {
            this.c = in.readString();
            this.uuid = in.readString();
            this.relationship = in.readString();
            this.phone = in.readString();
            this.time = in.readDouble();
            this.relationship_image_id = in.readInt();
            this.option = in.readString();
        }

        public static final Creator<UuidListBean> CREATOR = new Creator<UuidListBean>() {
            @Override
            public UuidListBean createFromParcel(Parcel source) {
                // Rebuilds one entry through the public Parcel constructor.
                return new UuidListBean(source);
            }
            @Override
            public UuidListBean[] newArray(int size) {
                // Returns an array of the given size with every entry null.
                return new UuidListBean[size];
            }
        };
    }
}
