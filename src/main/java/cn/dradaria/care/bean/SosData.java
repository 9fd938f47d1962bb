/*
 * Holds three SOS strings, sos1 to sos3, which Gson can fill and Android can pass as a Parcelable.
 * The empty constructor serves Gson and callers that use the setters, while the Parcel constructor
 * and writeToParcel must both keep the order sos1, sos2, sos3.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

import android.os.Parcel;
import android.os.Parcelable;


/**
 * @ClassPath cn.dradaria.care.bean.SosData
 */
public class SosData implements Parcelable {
    @Expose private String sos1;
    @Expose private String sos2;
    @Expose private String sos3;

    public SosData() {
    }

    public String getSos1() {
        return sos1;
    }

    public String getSos2() {
        return sos2;
    }

    public String getSos3() {
        return sos3;
    }

    public void setSos1(String sos1) {
        this.sos1 = sos1;
    }

    public void setSos2(String sos2) {
        this.sos2 = sos2;
    }

    public void setSos3(String sos3) {
        this.sos3 = sos3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each string may be null, and it is read back as null by the matching readString in the
        // Parcel constructor.
        dest.writeString(this.sos1);
        dest.writeString(this.sos2);
        dest.writeString(this.sos3);
    }

    /**
     * Public, unlike the Parcel constructors in the other beans, so code outside CREATOR can also
     * rebuild an instance from a Parcel positioned at these three strings.
     */
    public SosData(Parcel in) {
        this.sos1 = in.readString();
        this.sos2 = in.readString();
        this.sos3 = in.readString();
    }

    public static final Parcelable.Creator<SosData> CREATOR = new Parcelable.Creator<SosData>() {
        @Override
        public SosData createFromParcel(Parcel source) {
            return new SosData(source);
        }

        @Override
        public SosData[] newArray(int size) {
            return new SosData[size];
        }
    };
}
