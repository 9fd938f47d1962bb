/*
 * Response holding a list of family members read from the JSON key uuid_list. Each member is a
 * UuidListBean that can be parceled for passing between Android components. writeToParcel and the
 * protected Parcel constructor share one fixed field order, and the boolean isMe is stored as a
 * single byte.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.baselibrary.base.BaseResponse;


import java.util.List;

public class FamilyMemeberBeanResponse extends BaseResponse {
    /**
     * The JSON key uuid_list maps to this camel-case field. The getter uses the camel-case name,
     * while the setter keeps the underscore form.
     */
    @Expose
    @SerializedName("uuid_list")
    private List<UuidListBean> uuidList;

    public List<UuidListBean> getUuidList() {
        return uuidList;
    }

    public void setUuid_list(List<UuidListBean> uuidList) {
        this.uuidList = uuidList;
    }

    public static class UuidListBean implements Parcelable {

        /**
         * Must read in exactly the order writeToParcel writes: int, string, string, double,
         * string, string, byte. Any non-zero byte becomes true, not only 1.
         */
        protected UuidListBean(Parcel in) {
            relationship_image_id = in.readInt();
            relationship = in.readString();
            phone = in.readString();
            time = in.readDouble();
            id = in.readString();
            uuid = in.readString();
            isMe = in.readByte() != 0;
        }

        /**
         * Parcelable requires this creator to rebuild members and member arrays from a Parcel.
         */
        public static final Creator<UuidListBean> CREATOR = new Creator<UuidListBean>() {
            @Override
            public UuidListBean createFromParcel(Parcel in) {
                return new UuidListBean(in);
            }

            @Override
            public UuidListBean[] newArray(int size) {
                return new UuidListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(relationship_image_id);
            dest.writeString(relationship);
            dest.writeString(phone);
            dest.writeDouble(time);
            dest.writeString(id);
            dest.writeString(uuid);
            // true is stored as byte 1 and false as 0, which the constructor turns back into a
            // boolean.
            dest.writeByte((byte) (isMe ? 1 : 0));
        }

        @Expose
        private int relationship_image_id;
        @Expose
        private String relationship;
        @Expose
        private String phone;
        /**
         * A double, written with writeDouble, so fractional values survive a Parcel round trip. It
         * stays 0.0 when the JSON omits it.
         */
        @Expose
        private double time;
        @Expose
        private String id;
        @Expose
        private String uuid;
        /**
         * Gson matches the JSON key isMe by field name. The accessors are named isMe and setMe.
         */
        @Expose
        private boolean isMe;

        public String getId() {
            return id;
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

        public double getTime() {
            return time;
        }

        public String getUuid() {
            return uuid;
        }

        public boolean isMe() {
            return isMe;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMe(boolean me) {
            isMe = me;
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

        public void setTime(double time) {
            this.time = time;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
