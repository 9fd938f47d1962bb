/*
 * Holds one contact's phone, id, name, display flag, avatar, type and edit permission, filled from
 * JSON and passed between Android components as a Parcelable. A Parcel is read back by position,
 * so writeToParcel and the Parcel constructor must list the same fields in the same order and with
 * the same types. email and time are not part of the Parcel and come back null after unparceling.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


public class ContactInfo implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is phone, contactId, name, isShow and avator as strings, then type and
        // isAllowModify as ints. The Parcel constructor reads them in this same sequence.
        dest.writeString(phone);
        dest.writeString(contactId);
        dest.writeString(name);
        dest.writeString(isShow);
        dest.writeString(avator);
        dest.writeInt(type);
        dest.writeInt(isAllowModify);

    }

    /**
     * Parcelable requires this creator so the framework can rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Creator<ContactInfo> CREATOR = new Creator<ContactInfo>() {
        @Override
        public ContactInfo createFromParcel(Parcel in) {
            return new ContactInfo(in);
        }

        @Override
        public ContactInfo[] newArray(int size) {
            return new ContactInfo[size];
        }
    };

    /**
     * Reads fields by position. A field added to writeToParcel must be read here at the same
     * position, or every later field shifts.
     */
    public ContactInfo(Parcel in) {
        this.phone = in.readString();
        this.contactId = in.readString();
        this.name = in.readString();
        this.isShow = in.readString();
        this.avator = in.readString();
        this.type = in.readInt();
        this.isAllowModify = in.readInt();
    }


    public ContactInfo() {
    }

    @Expose
    private String phone;
    @Expose
    @SerializedName("contactId")
    private String contactId;
    @Expose
    private String name;
    @Expose
    private String isShow;
    @Expose
    private String avator;
    /**
     * The JSON key isModified maps to this field.
     */
    @Expose
    @SerializedName("isModified")
    private int isAllowModify;

    private int type;
    private Long time;

    public String getAvator() {
        return avator;
    }

    public String getContactId() {
        return contactId;
    }

    public String getEmail() {
        return email;
    }

    @Expose
    private String email;


    public int getIsAllowModify() {
        return isAllowModify;
    }

    public String getIsShow() {
        return isShow;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }


    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsAllowModify(int isAllowModify) {
        this.isAllowModify = isAllowModify;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints contactId under the label "id".
        return "ContactInfo{" +
                "phone='" + phone + '\'' +
                ", id='" + contactId + '\'' +
                ", name='" + name + '\'' +
                ", isShow='" + isShow + '\'' +
                ", isAllowModify='" + isAllowModify + '\'' +
                ", avator='" + avator + '\'' +
                ", type='" + type + '\'' +
                ", time=" + time +
                '}';
    }
}
